/*
 * Binds two kinds of teaching items to one list: video rows (type 0) and text-with-image rows
 * (type 1), with the search term highlighted in red. Tapping a video records the view through the
 * upload controller, then plays a copy under the SD card's CZVIDEO folder if it exists, or else
 * starts or restarts an OkDownload task. The task's listener updates the row's progress views and
 * opens the player when the download finishes. Both row types show a finished marker when the
 * item's watched flag is nonzero.
 */
package com.dormera.emr.lstd_public.adapter;

import android.annotation.SuppressLint;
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
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.JzvPlayerUtils;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

public class LtkXuanJiaoAdapter extends BaseMultiItemQuickAdapter<XuanJiaoListBean.XuanJiaoBean, BaseViewHolder> {
    private UploadFileController uploadFileController;
    /**
     * Percent format with at least two fraction digits, so a progress fraction of 0.4567 shows as
     * "45.67%".
     */
    private NumberFormat numberFormat;
    private Context context;
    private int hzid;
    /**
     * Search term set from outside; null or empty turns highlighting off on the next bind.
     */
    private String content;

    public LtkXuanJiaoAdapter(Context context, List<XuanJiaoListBean.XuanJiaoBean> data, UploadFileController uploadFileController, int hzid) {
        super(data);
        this.context = context;
        this.uploadFileController = uploadFileController;
        this.hzid = hzid;
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);
        // Maps item type 0 to the video layout and type 1 to the text-and-image layout; convert
        // switches on the same two values.
        addItemType(0, R.layout.item_videoview_ltk);
        addItemType(1, R.layout.item_text_and_image_ltk);
    }

    public void setContent(String content) {
        this.content = content;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final BaseViewHolder helper, final XuanJiaoListBean.XuanJiaoBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                final String path = item.getVideoUrl();
                final String image = item.getImage();
                // name runs from character 40 of the video path up to the first dot, and names
                // from character 40 to the end. names is the local file name, and name is used as
                // the player title.
                final String name = path.substring(40, path.indexOf("."));
                final String names = path.substring(40, path.length());
                Log.d("hwz", "name：" + name);
                Log.d("hwz", "names：" + names);

                // Task keys are the adapter position, "_" and the full URL, so the same video at
                // two positions gets two separate tasks. A row with an existing task shows the
                // progress views and hides the play icon.
                if (OkDownload.getInstance().getTask(helper.getPosition() + "_" + UrlConfig.IMG_URL + path) != null) {
                    helper.setGone(R.id.video_progress, true);
                    helper.setGone(R.id.tv_progress, true);
                    helper.setGone(R.id.iv_play, false);
                } else {
                    helper.setGone(R.id.video_progress, false);
                    helper.setGone(R.id.tv_progress, false);
                    helper.setGone(R.id.iv_play, true);
                }
                Glide.with(context)
                        .load(UrlConfig.IMG_URL + image)
                        .into((ImageView) helper.getView(R.id.iv_video));
                helper.getView(R.id.iv_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view is recorded on every tap, before checking for a local copy.
                        uploadFileController.addUpdXuanJiaoJiLu(item.getTid(), hzid);
                        if (fileIsExists(PathUtils.getSDCardPath() + "/CZVIDEO/" + names)) {
                            JzvPlayerUtils.clearSavedProgress(context, null);
                            JzvPlayerUtils.startFullscreen(context, JzvPlayerUtils.class, PathUtils.getSDCardPath() + "/CZVIDEO/" + names, name);
                        } else {
                            LogUtil.d("hwz", "不存在，需下载" + name);
                            // A task already registered under this key is restarted; otherwise a
                            // new one is created, saved and started. Either way a fresh listener
                            // bound to this holder is registered.
                            if (OkDownload.getInstance().getTask(helper.getPosition() + "_" + UrlConfig.IMG_URL + path) != null) {
                                GetRequest<File> request = OkGo.get(UrlConfig.IMG_URL + path);
                                OkDownload.request(helper.getPosition() + "_" + UrlConfig.IMG_URL + path, request)
                                        .extra1(item)
                                        .save()
                                        .register(new ListDownloadListener(helper.getPosition() + "_" + UrlConfig.IMG_URL + path, helper))
                                        .restart();
                            } else {
                                GetRequest<File> request = OkGo.get(UrlConfig.IMG_URL + path);
                                OkDownload.request(helper.getPosition() + "_" + UrlConfig.IMG_URL + path, request)
                                        .extra1(item)
                                        .save()
                                        .register(new ListDownloadListener(helper.getPosition() + "_" + UrlConfig.IMG_URL + path, helper))
                                        .start();
                            }
                        }
                    }
                });
                // Only the first occurrence of the search term in the title is colored. For title
                // "abcd" and term "bc", fstart is 1 and fend is 3, so characters 1 to 2 turn red.
                if (content != null && !content.equals("")) {
                    int fstart = item.getTitle().indexOf(content);
                    if (fstart != -1) {
                        int fend = fstart + content.length();
                        //RED
                        SpannableStringBuilder style1 = new SpannableStringBuilder(item.getTitle());
                        style1.setSpan(new ForegroundColorSpan(Color.RED), fstart, fend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        helper.setText(R.id.video_name, style1);
                    } else {
                        helper.setText(R.id.video_name, item.getTitle());
                    }
                } else {
                    helper.setText(R.id.video_name, item.getTitle());
                }
                break;
            case 1:
                ImageView imageView = helper.getView(R.id.iv_image);
                // A missing or empty image path hides the image view, so a recycled row does not
                // keep an earlier row's picture.
                if (item.getImage() == null || item.getImage().equals("")) {
                    helper.setGone(R.id.iv_image, false);
                } else {
                    helper.setGone(R.id.iv_image, true);
                    Glide.with(context)
                            .load(UrlConfig.IMG_URL + item.getImage())
                            .into((ImageView) helper.getView(R.id.iv_image));
                }
                if (content != null && !content.equals("")) {
                    int fstart = item.getTitle().indexOf(content);
                    if (fstart != -1) {
                        int fend = fstart + content.length();
                        //RED
                        SpannableStringBuilder style1 = new SpannableStringBuilder(item.getTitle());
                        style1.setSpan(new ForegroundColorSpan(Color.RED), fstart, fend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        helper.setText(R.id.tv_title, style1);
                    } else {
                        helper.setText(R.id.tv_title, item.getTitle());
                    }
                    // The four-space indent is added before searching, so the highlight offsets
                    // include it: term "x" in an introduction "x" is found at 4.
                    String introduce = "    " + item.getIntroduce();
                    int fstart2 = introduce.indexOf(content);
                    if (fstart2 != -1) {
                        int fend2 = fstart2 + content.length();
                        LogUtil.d("hwz", "fstart2:" + fstart2);
                        LogUtil.d("hwz", "fend2:" + fend2);
                        //RED
                        SpannableStringBuilder style2 = new SpannableStringBuilder(introduce);
                        style2.setSpan(new ForegroundColorSpan(Color.RED), fstart2, fend2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        helper.setText(R.id.tv_introduce, style2);
                    } else {
                        helper.setText(R.id.tv_introduce, "    " + item.getIntroduce());
                    }
                } else {
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setText(R.id.tv_introduce, "    " + item.getIntroduce());
                }
                break;

        }
        // Both finished markers are looked up by id and changed only when the bound layout
        // contains them.
        if (helper.getView(R.id.time_finish) != null) {
            ImageView img = helper.getView(R.id.time_finish);
            if (item.getIsGuanKan() != 0) {
                img.setVisibility(View.VISIBLE);
            } else {
                img.setVisibility(View.GONE);
            }
        }
        if (helper.getView(R.id.time_finish_text) != null) {
            ImageView img = helper.getView(R.id.time_finish_text);
            if (item.getIsGuanKan() != 0) {
                img.setVisibility(View.VISIBLE);
            } else {
                img.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reflects one download's progress on the holder it was registered with, and starts fullscreen
     * playback of the file when the download finishes.
     */
    private class ListDownloadListener extends DownloadListener {
        private BaseViewHolder helper;
        private final int position;

        ListDownloadListener(Object tag, BaseViewHolder helper) {
            super(tag);
            this.helper = helper;
            // The position is captured at registration so refresh can tell when the holder has
            // been recycled for another row.
            this.position = helper.getPosition();
        }

        @Override
        public void onStart(Progress progress) {
            LogUtil.d("hwz", "下载开始");
        }

        @Override
        public void onProgress(Progress progress) {
            LogUtil.d("hwz", "下载中");
            refresh(progress);
        }

        @Override
        public void onError(Progress progress) {
            LogUtil.d("hwz", "下载错误");
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            LogUtil.d("hwz", "下载完成");
            JzvPlayerUtils.clearSavedProgress(context, null);
            // The downloaded file plays from its saved path with the file name as title, after any
            // saved playback progress is cleared.
            JZVideoPlayerStandard.startFullscreen(context, JzvPlayerUtils.class, file.getPath(), file.getName());
        }

        @Override
        public void onRemove(Progress progress) {

        }

        public void refresh(Progress progress) {
            // Skips updating when the holder now shows a different position, so progress does not
            // appear on an unrelated row.
            if (helper.getPosition() != position) {
                return;
            }
            switch (progress.status) {
                case Progress.NONE:
                    break;
                case Progress.PAUSE:
                    break;
                case Progress.ERROR:
                    break;
                case Progress.LOADING:
                    // LOADING shows the progress views and hides the play icon. WAITING shows only
                    // the progress bar, and FINISH restores the play icon.
                    String currentSize = Formatter.formatFileSize(context, progress.speed);
                    helper.setGone(R.id.video_progress, true);
                    helper.setGone(R.id.tv_progress, true);
                    helper.setGone(R.id.iv_play, false);
                    break;
                case Progress.WAITING:
                    helper.setGone(R.id.video_progress, true);
                    helper.setGone(R.id.tv_progress, false);
                    helper.setGone(R.id.iv_play, false);
                    break;
                case Progress.FINISH:
                    helper.setGone(R.id.video_progress, false);
                    helper.setGone(R.id.tv_progress, false);
                    helper.setGone(R.id.iv_play, true);
                    break;
            }

            // Runs for every status, including NONE, PAUSE and ERROR, so the percent text always
            // tracks the latest fraction.
            helper.setText(R.id.tv_progress, numberFormat.format(progress.fraction));
        }
    }

    //判断文件是否存在
    public boolean fileIsExists(String strFile) {
        // Returns true only when the path exists; any exception while checking counts as missing,
        // so the caller downloads again.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

}
