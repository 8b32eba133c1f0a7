/*
 * Lists education items in two layouts: type 0 is a video card and type 1 is a text card with an
 * optional image. Tapping a video thumbnail plays the copy in the CZVIDEO folder on the SD card if
 * it exists. Otherwise it starts an OkDownload task whose ListDownloadListener updates that row's
 * progress views and plays the file when done. Both layouts mark the first occurrence of the
 * search text set through setContent in red, in the title and, for text cards, also in the
 * introduction.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.XuanJiaoListBean;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

public class XuanJiaoAdapter extends BaseMultiItemQuickAdapter<XuanJiaoListBean.XuanJiaoBean, BaseViewHolder> {
    /**
     * Search text used for highlighting; null or empty turns highlighting off, and a new value
     * only shows once rows are bound again.
     */
    private String content;
    private NumberFormat numberFormat;
    private Context context;
    public XuanJiaoAdapter(Context context,List<XuanJiaoListBean.XuanJiaoBean> listBean) {
        super(listBean);
        this.context = context;
        // Percent formatter with at least two fraction digits, used for the download progress
        // text.
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);
        addItemType(0, R.layout.item_videoview);
        addItemType(1, R.layout.item_text_and_image);
    }

    public void setContent(String content){
        this.content = content;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final XuanJiaoListBean.XuanJiaoBean item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 0:
                String videoUrl = item.getVideoUrl();
                String image = item.getImage();
                // Both substrings start at index 40 of videoUrl; name ends before the first '.',
                // and names runs to the end and is used as the local file name. They require a URL
                // longer than 40 characters whose first '.' comes after index 40.
                final String name = videoUrl.substring(40,videoUrl.indexOf("."));
                final String names = videoUrl.substring(40,videoUrl.length());
                Log.d("hwz","name："+name);
                Log.d("hwz","names："+names);
                //下载的任务已经存在了, 根据tag判断
                DownloadTask task = OkDownload.getInstance().getTask(helper.getPosition()+"_" + UrlConfig.IMG_URL + videoUrl);
                // When a task already exists, the progress bar and text are shown and the play
                // icon hidden; otherwise only the play icon shows.
                if (task != null) {
                    helper.setGone(R.id.video_progress, true);
                    helper.setGone(R.id.tv_progress, true);
                    helper.setGone(R.id.iv_play, false);
                } else {
                    helper.setGone(R.id.video_progress, false);
                    helper.setGone(R.id.tv_progress, false);
                    helper.setGone(R.id.iv_play, true);
                }

                Glide.with(context)
                        .load(UrlConfig.IMG_URL+image)
                        .into((ImageView) helper.getView(R.id.iv_video));
                helper.getView(R.id.iv_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //根据文件名判断文件是否存在
                        if (fileIsExists(PathUtils.getSDCardPath()+"/CZVIDEO/"+names)){
                            JZVideoPlayerStandard.startFullscreen(context, JZVideoPlayerStandard.class,PathUtils.getSDCardPath()+"/CZVIDEO/"+names
                                    , name);
                        }else {
                            LogUtil.d("hwz","不存在，需下载"+name);


                            // Both branches build the same request with the same tag, the row item
                            // as extra1, and a new listener bound to this holder. An existing task
                            // is restarted, and a new one is started.
                            if (OkDownload.getInstance().getTask(helper.getPosition()+"_" + UrlConfig.IMG_URL + videoUrl) != null) {
                                GetRequest request = OkGo.get(UrlConfig.IMG_URL + videoUrl);
                                OkDownload.request(helper.getPosition()+"_" + UrlConfig.IMG_URL + videoUrl, request)
                                        .extra1(item)
                                        .save()
                                        .register(new ListDownloadListener(helper.getPosition()+"_" + UrlConfig.IMG_URL + videoUrl, helper))
                                        .restart();
                            } else {
                                GetRequest request = OkGo.get(UrlConfig.IMG_URL + videoUrl);
                                OkDownload.request(helper.getPosition()+"_" + UrlConfig.IMG_URL + videoUrl, request)
                                        .extra1(item)
                                        .save()
                                        .register(new ListDownloadListener(helper.getPosition()+"_" + UrlConfig.IMG_URL + videoUrl, helper))
                                        .start();
                            }


                        }




                    }
                });

                // Only the first match is coloured. For example title "abcdef" with content "cd"
                // spans 2 to 4. When there is no match, video_name shows the plain title.
                if (content != null && !content.equals("")){
                    int index = item.getTitle().indexOf(content);
                    if (index!=-1){
                        int fstart = index;
                        int fend = fstart + content.length();

                        SpannableStringBuilder style= new SpannableStringBuilder(item.getTitle());
                        style.setSpan(new ForegroundColorSpan(Color.RED),fstart,fend,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        helper.setText(R.id.video_name,style);
                    }else {
                        helper.setText(R.id.video_name,item.getTitle());
                    }
                }else {
                    helper.setText(R.id.video_name,item.getTitle());
                }
                break;
            case 1:
                // The image view is hidden when the image path is null or empty, and otherwise
                // shown and loaded from IMG_URL plus the path.
                if (item.getImage() ==null || item.getImage().equals("")){
                    helper.setGone(R.id.iv_image,false);
                }else {
                    helper.setGone(R.id.iv_image,true);
                    Glide.with(context)
                            .load(UrlConfig.IMG_URL+item.getImage())
                            .into((ImageView) helper.getView(R.id.iv_image));
                }
                if (content != null && !content.equals("")){
                    // 和video name  搜索 高亮 的处理一样
                    int index = item.getTitle().indexOf(content);
                    if (index!=-1){
                        int fstart1 = index;
                        int fend1 = fstart1 + content.length();

                        SpannableStringBuilder style= new SpannableStringBuilder(item.getTitle());
                        style.setSpan(new ForegroundColorSpan(Color.RED),fstart1,fend1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        helper.setText(R.id.tv_title,style);
                    }else {
                        helper.setText(R.id.tv_title,item.getTitle());
                    }
                    // The introduction is shown with four leading spaces, and matching runs on
                    // that padded text, so for introduce "abc" and content "b" the span covers 5
                    // to 6.
                    String ff = "    "+item.getIntroduce();
                    int index2 = ff.indexOf(content);
                    if (index2!=-1){
                        int fstart2 = index2;
                        int fend2 = fstart2 + content.length();
                        LogUtil.d("hwz","fstart2:"+fstart2);
                        LogUtil.d("hwz","fend2:"+fend2);

                        SpannableStringBuilder style= new SpannableStringBuilder(ff);
                        style.setSpan(new ForegroundColorSpan(Color.RED),fstart2,fend2,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        helper.setText(R.id.tv_introduce,style);

                    }else {
                        helper.setText(R.id.tv_introduce,"    "+item.getIntroduce());
                    }
                }else {
                    helper.setText(R.id.tv_title,item.getTitle());
                    helper.setText(R.id.tv_introduce,"    "+item.getIntroduce());
                }

                break;
        }
    }

    /**
     * 点击下载视频
     */
    public class ListDownloadListener extends DownloadListener {
        private BaseViewHolder helper;
        private final int position;

        ListDownloadListener(Object tag,BaseViewHolder holder) {
            super(tag);
            this.helper = holder;
            this.position = holder.getPosition();
        }

        @Override
        public void onStart(Progress progress) {
            LogUtil.d("hwz","下载开始");
        }

        @Override
        public void onProgress(Progress progress) {
            LogUtil.d("hwz","下载中");
            refresh(progress);
        }

        @Override
        public void onError(Progress progress) {
            LogUtil.d("hwz","下载错误");
            Throwable throwable = progress.exception;
            // A failure is only logged; the progress views are left as they were.
            if (throwable != null) throwable.printStackTrace();

        }

        @Override
        public void onFinish(File file, Progress progress) {
            LogUtil.d("hwz","下载完成");
            // Opens the finished file full screen, with its file name as the title.
            JZVideoPlayerStandard.startFullscreen(context, JZVideoPlayerStandard.class,file.getPath()
                    , file.getName());
        }

        @Override
        public void onRemove(Progress progress) {
        }

        /**
         * 根据下载状态切换进度和播放按钮的显示
         */
        public void refresh(Progress progress) {
            // A holder recycled for another row is left alone.
            if (helper.getPosition() != position) {
                return;
            }
            // Statuses other than WAITING, LOADING and FINISH skip the visibility changes, but
            // still update the percent text below.
            switch (progress.status) {
                case Progress.WAITING:
                    helper.setGone(R.id.video_progress,true);
                    helper.setGone(R.id.tv_progress,false);
                    helper.setGone(R.id.iv_play,false);
                    break;
                case Progress.LOADING:
                    Formatter.formatFileSize(context, progress.speed);
                    helper.setGone(R.id.video_progress,true);
                    helper.setGone(R.id.tv_progress,true);
                    helper.setGone(R.id.iv_play,false);
                    break;
                case Progress.FINISH:
                    helper.setGone(R.id.video_progress,false);
                    helper.setGone(R.id.tv_progress,false);
                    helper.setGone(R.id.iv_play,true);
                    break;
            }
            // progress.fraction runs from 0 to 1, so 0.1234 shows as "12.34%" in an English
            // locale.
            String format = numberFormat.format(progress.fraction);
            helper.setText(R.id.tv_progress, format);
        }
    }


    /**
     * Returns true only when the path exists; a missing file or any exception while checking
     * yields false.
     */
    public boolean fileIsExists(String strFile)
    {
        try
        {
            File f=new File(strFile);
            if(!f.exists())
            {
                return false;
            }

        }
        catch (Exception e)
        {
            return false;
        }

        return true;
    }

}
