/*
 * Lists videos by thumbnail and name, and a tap on play either opens a stored local copy in a
 * fullscreen player or downloads the video first through OkDownload. Each row's holder keeps a key
 * of the form position_URL, which is also the download task's key. The listener registered under
 * that key pushes progress into the holder's refresh method, which toggles the progress bar, the
 * percentage text and the play button, and when the download finishes the file plays fullscreen.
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
import com.dormera.emr.lstd_public.bean.VideoInfo;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

public class AdapterRecyclerViewVideo extends RecyclerView.Adapter<AdapterRecyclerViewVideo.MyViewHolder> {
    private Context context;
    private List<VideoInfo> list;

    /**
     * Percent format with at least two decimals, so a fraction of 0.5 is shown as 50.00%, with
     * symbols following the default locale.
     */
    private NumberFormat numberFormat;


    public AdapterRecyclerViewVideo(Context context, List<VideoInfo> list) {
        this.context = context;
        this.list = list;

        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_videoview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final VideoInfo video = list.get(position);
        // Backslashes become forward slashes so the path can be appended to the server URL and
        // reused as a file name.
        final String path =video.getPath().replace("\\", "/");
        final String thumb_path =video.getThub().replace("\\", "/");

         // Both values drop the first 24 characters of the path, and name also stops before the
         // first dot, so a 24-character prefix followed by clip.mp4 gives the title clip and the
         // file name clip.mp4. The path must be longer than 24 characters and have its first dot
         // past that prefix, or substring throws.
         final String name = path.substring(24,path.indexOf("."));
         final String names = path.substring(24,path.length());
        holder.video_name.setText(name);
        // Stores the same position_URL key that this row's download task is registered under.
        holder.setTag(position+"_"+UrlConfig.IMG_URL+path);

        // A task found under the base URL plus the unconverted path puts the row into its
        // downloading look, with progress shown and play hidden; otherwise the play button is
        // shown.
        if (OkDownload.getInstance().getTask(UrlConfig.IMG_URL+video.getPath()) != null) {
            holder.video_progress.setVisibility(View.VISIBLE);
            holder.tv_progress.setVisibility(View.VISIBLE);
            holder.iv_play.setVisibility(View.GONE);
        } else {
            holder.video_progress.setVisibility(View.GONE);
            holder.tv_progress.setVisibility(View.GONE);
            holder.iv_play.setVisibility(View.VISIBLE);
        }
        Glide.with(holder.iv_video.getContext())
                .load(UrlConfig.IMG_URL+thumb_path).into(holder.iv_video);


        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A copy already in the CZVIDEO folder on external storage is played directly with
                // name as the title, and no request is made.
                if(fileIsExists(PathUtils.getSDCardPath()+"/CZVIDEO/"+names)){
                    JZVideoPlayerStandard.startFullscreen(context, JZVideoPlayerStandard.class, PathUtils.getSDCardPath()+"/CZVIDEO/"+names,name);
                }else{
                    // In both cases the request is registered under the position_URL key, with the
                    // video attached, saved, and given a listener bound to this holder; a task
                    // already known under that key is restarted, otherwise a new one is started.
                    if (OkDownload.getInstance().getTask(position+"_"+UrlConfig.IMG_URL+path) != null) {
                        GetRequest request = OkGo.get(UrlConfig.IMG_URL+path);
                        OkDownload.request(position+"_"+UrlConfig.IMG_URL+path, request)
                                .extra1(video)
                                .save()
                                .register(new ListDownloadListener(position+"_"+UrlConfig.IMG_URL+path, holder))
                                .restart();
                    } else {
                        GetRequest request = OkGo.get(UrlConfig.IMG_URL+path);

                        OkDownload.request(position+"_"+UrlConfig.IMG_URL+path, request)
                                .extra1(video)
                                .save()
                                .register(new ListDownloadListener(position+"_"+UrlConfig.IMG_URL+path, holder))
                                .start();
                    }
                }

            }
        });

    }
    /*
	 * 判断文件是否存在
	 */
    public boolean fileIsExists(String strFile) {
        // Any exception while checking is treated as a missing file, so the tap falls through to
        // downloading rather than playback.
        boolean flag = false;
        try {
            File file = new File(strFile);
            if (!file.exists()) {
                flag = false;
            } else {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        String tag;

        ImageView iv_video;
        ImageView iv_play;
        ProgressBar video_progress;
        TextView tv_progress;

        TextView video_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_video = (ImageView) itemView.findViewById(R.id.iv_video);
            iv_play= (ImageView) itemView.findViewById(R.id.iv_play);
            video_progress =itemView.findViewById(R.id.video_progress);
            tv_progress = (TextView) itemView.findViewById(R.id.tv_progress);
            video_name= (TextView) itemView.findViewById(R.id.video_name);
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        public void refresh(Progress progress) {
            // NONE, PAUSE and ERROR leave the views as they are; WAITING shows only the progress
            // bar, LOADING adds the percentage text, and FINISH restores the play button.
            switch (progress.status) {
                case Progress.NONE:

                    break;
                case Progress.PAUSE:

                    break;
                case Progress.ERROR:

                    break;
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
            // Runs for every status, so the text always shows the latest fraction; for example
            // 0.25 becomes 25.00%.
            tv_progress.setText(numberFormat.format(progress.fraction));
        }
    }


    /**
     * Relays one download task's events, identified by the tag passed to the superclass, to the
     * holder that was bound when the download was requested.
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
            holder.refresh(progress);
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // The finished file opens fullscreen with its file name as the title.
            JZVideoPlayerStandard.startFullscreen(context, JZVideoPlayerStandard.class, file.getPath(), file.getName());

        }

        @Override
        public void onRemove(Progress progress) {

        }
    }
}
