/*
 * Feeds a RecyclerView with two kinds of rows, chosen by each bean's type. Type 0 binds a video
 * row with a thumbnail, a title and a play button; any other type binds a text row with an
 * optional image. Pressing play opens a full-screen player on a copy in the SD card's CZVIDEO
 * folder when that file exists, and otherwise starts an OkDownload task. Each task key is the
 * position, an underscore and the full video URL, and the holder stores the same string as its
 * tag. ListDownloadListener redraws a holder only while its tag still matches that key, and opens
 * the player on the finished file.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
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

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

public class XuanJiaoListAdapter extends RecyclerView.Adapter<XuanJiaoListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Rows in adapter order; the adapter reads this list on every call and never modifies it.
     */
    private List<XuanJiaoListBean.XuanJiaoBean> list;
    /**
     * Percent format with at least two decimals for the download progress text; in an English
     * locale a fraction of 0.4567 prints as 45.67%.
     */
    private NumberFormat numberFormat;

    public XuanJiaoListAdapter(Context context, List<XuanJiaoListBean.XuanJiaoBean> list) {
        this.context = context;
        this.list = list;
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);
    }

    /**
     * getItemViewType returns the bean's type, so 0 inflates the video layout and 1 the
     * text-and-image layout, and both share MyViewHolder.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_videoview, parent, false);
        }
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_text_and_image, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final XuanJiaoListBean.XuanJiaoBean xuanjiaoBean = list.get(position);

        if (xuanjiaoBean.getType() == 0) {
            // Backslashes become forward slashes so the same path works in the download URL and in
            // the local file name.
            final String videoPath = xuanjiaoBean.getVideoUrl().replace("\\", "/");
            final String imagePath = xuanjiaoBean.getImage().replace("\\", "/");
            // name runs from index 24 to the first dot of the whole path and is the displayed
            // title; names runs from index 24 to the end and is the local file name. If the path
            // from index 24 is clip.mp4, name is clip and names is clip.mp4.
            final String name = videoPath.substring(24, videoPath.indexOf("."));
            final String names = videoPath.substring(24, videoPath.length());
            holder.video_name.setText(name);
            // The tag holds the same key as the download task, so a listener made for this row can
            // tell when the holder has been rebound to another position.
            holder.setTag(position + "_" + UrlConfig.IMG_URL + videoPath);
            // Progress views show only while a task is registered under the same position-prefixed
            // key; otherwise the play button shows.
            if (OkDownload.getInstance().getTask(position + "_" + UrlConfig.IMG_URL + videoPath) != null) {
                holder.video_progress.setVisibility(View.VISIBLE);
                holder.tv_progress.setVisibility(View.VISIBLE);
                holder.iv_play.setVisibility(View.GONE);
            } else {
                holder.video_progress.setVisibility(View.GONE);
                holder.tv_progress.setVisibility(View.GONE);
                holder.iv_play.setVisibility(View.VISIBLE);
            }
            // The thumbnail URL is the base image URL plus the normalized image path.
            Glide.with(holder.iv_video.getContext()).load(UrlConfig.IMG_URL + imagePath).into(holder.iv_video);
            holder.iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A copy saved earlier is played directly, with name as the player title.
                    if (fileIsExists(PathUtils.getSDCardPath() + "/CZVIDEO/" + names)) {
                        JZVideoPlayerStandard.startFullscreen(context, JZVideoPlayerStandard.class, PathUtils.getSDCardPath() + "/CZVIDEO/" + names, name);
                    } else {
                        // An existing task under this key is rebuilt and restarted; otherwise a
                        // new one is created and started. Either way a new listener bound to the
                        // current holder is registered, extra1 keeps the bean with the task, and
                        // save() records the task in OkDownload's store.
                        if (OkDownload.getInstance().getTask(position + "_" + UrlConfig.IMG_URL + videoPath) != null) {
                            GetRequest<File> request = OkGo.<File>get(UrlConfig.IMG_URL + videoPath);
                            OkDownload.request(position + "_" + UrlConfig.IMG_URL + videoPath, request)
                                    .extra1(xuanjiaoBean)
                                    .save()
                                    .register(new ListDownloadListener(position + "_" + UrlConfig.IMG_URL + videoPath, holder))
                                    .restart();
                        } else {
                            GetRequest<File> request = OkGo.<File>get(UrlConfig.IMG_URL + videoPath);
                            OkDownload.request(position + "_" + UrlConfig.IMG_URL + videoPath, request)
                                    .extra1(xuanjiaoBean)
                                    .save()
                                    .register(new ListDownloadListener(position + "_" + UrlConfig.IMG_URL + videoPath, holder))
                                    .start();
                        }
                    }
                }
            });
        } else {
            // Text rows hide the image when the field is null or empty; otherwise the value is
            // loaded as given, without the base URL prefix that video thumbnails get.
            if (xuanjiaoBean.getImage() == null || xuanjiaoBean.getImage().equals("")) {
                holder.iv_image.setVisibility(View.GONE);
            } else {
                holder.iv_image.setVisibility(View.VISIBLE);
                Glide.with(context).load(xuanjiaoBean.getImage()).into(holder.iv_image);
            }
            holder.tv_introduce.setText(xuanjiaoBean.getIntroduce());
        }
    }

    /**
     * Returns true only when a File at strFile exists; any exception thrown while checking, such
     * as for a null path, yields false.
     */
    public boolean fileIsExists(String strFile) {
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

    @Override
    public int getItemCount() {
        // Logs the list size on every call.
        LogUtil.d("hwz", "数据长度" + list.size());
        return list.size();
    }

    /**
     * Holds the views of both layouts; fields whose ids are missing from the inflated layout stay
     * null. tag is the download key of the row last bound to this holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_video, iv_play, iv_image;
        ProgressBar video_progress;
        TextView tv_progress, video_name, tv_introduce;
        String tag;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_video = itemView.findViewById(R.id.iv_video);
            iv_play = itemView.findViewById(R.id.iv_play);
            video_progress = itemView.findViewById(R.id.video_progress);
            tv_progress = itemView.findViewById(R.id.tv_progress);
            video_name = itemView.findViewById(R.id.video_name);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
            iv_image = itemView.findViewById(R.id.iv_image);
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        /**
         * Maps a download status to visibility. Waiting shows only the progress bar, loading shows
         * the bar and the percentage, and finished brings back the play button. Other statuses
         * leave visibility as it was, while the percentage text is updated for every status.
         */
        public void refresh(Progress progress) {

            switch (progress.status) {
                case Progress.WAITING:
                    video_progress.setVisibility(View.VISIBLE);
                    tv_progress.setVisibility(View.GONE);
                    iv_play.setVisibility(View.GONE);
                    break;
                case Progress.LOADING:
                    Formatter.formatFileSize(context, progress.speed);
                    video_progress.setVisibility(View.VISIBLE);
                    tv_progress.setVisibility(View.VISIBLE);
                    iv_play.setVisibility(View.GONE);
                    break;
                case Progress.FINISH:
                    video_progress.setVisibility(View.GONE);
                    tv_progress.setVisibility(View.GONE);
                    iv_play.setVisibility(View.VISIBLE);
                    break;
            }
            tv_progress.setText(numberFormat.format(progress.fraction));
        }
    }

    /**
     * Per-task callbacks; the tag passed to super is the task key, which onProgress compares with
     * the holder's current tag.
     */
    private class ListDownloadListener extends DownloadListener {

        private MyViewHolder holder;

        ListDownloadListener(Object tag, MyViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {

            // A progress callback redraws the holder only while it is still bound to this task.
            if (tag.equals(holder.getTag())) {
                holder.refresh(progress);
            }
        }

        /**
         * Failures are only printed, and the row keeps whatever visibility the last progress
         * callback set.
         */
        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        /**
         * Plays the finished file full screen, titled with the file name, without checking which
         * row the holder now shows.
         */
        @Override
        public void onFinish(File file, Progress progress) {
            JZVideoPlayerStandard.startFullscreen(context, JZVideoPlayerStandard.class, file.getPath(), file.getName());
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    /**
     * The row type is the bean's type field, which drives both the layout choice and the branch
     * taken in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }
}
