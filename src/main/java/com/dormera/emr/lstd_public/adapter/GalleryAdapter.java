/*
 * Shows attachment images in a RecyclerView grid, loading each from a server path joined to
 * UrlConfig.IMG_URL, with a branch for local files when the attachment list is empty. The adapter
 * is the click and long-click listener for every row view. It reads the row position back from the
 * view tag set at bind time and passes it to the registered OnRecyclerViewItemClickListener.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.config.UrlConfig;

import java.io.File;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private List<FuJian> mDatas;

    private LayoutInflater mInflater;

    /**
     * Holds the local files used by the local branch of onBindViewHolder, which looks them up by
     * the same index as the row.
     */
    public void setLocalPaths(List<File> localImages) {
        this.localImages = localImages;
    }

    private List<File> localImages;

    /**
     * Swaps the attachment list without notifying the RecyclerView, so the caller has to refresh
     * it for the change to show.
     */
    public void setFuJians(List<FuJian> list){
        mDatas = list;
    }

    public GalleryAdapter(Context context, List<FuJian> datats) {
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View arg0) {
            super(arg0);
        }

        ImageView mImg;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    public OnRecyclerViewItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Reads the position from the tag written in onBindViewHolder; with no listener set, the click
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取position
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Returns true even when no listener is set, so the long press is always consumed and no
     * normal click follows it.
     */
    @Override
    public boolean onLongClick(View v) {
        //注意这里使用getTag方法获取position
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemLongClick(v, (int) v.getTag());

        }
        return true;
    }

    /**
     * The row count comes from the attachment list alone.
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(
                R.layout.item_gallery, viewGroup, false);
        // A single adapter instance handles clicks for all rows, which is why the position has to
        // travel in the view tag.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.mImg = view
                .findViewById(R.id.id_index_gallery_item_image);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final GalleryAdapter.ViewHolder viewHolder, final int i) {
        // Re-set on every bind because holders are recycled, so the tag always matches the row
        // currently shown.
        viewHolder.itemView.setTag(i);

        Glide.with(viewHolder.mImg.getContext())
                .load(UrlConfig.IMG_URL + mDatas.get(i).getCunFangLuJing())
                .into(viewHolder.mImg);

        if (mDatas != null && mDatas.size() > 0) {

            FuJian fuJian = mDatas.get(i);
            Glide.with(viewHolder.mImg.getContext())
                    .load(UrlConfig.IMG_URL + fuJian.getCunFangLuJing())
                    .into(viewHolder.mImg);
        } else {
            File file = localImages.get(i);
            Glide.with(viewHolder.mImg.getContext())
                    .load(file)
                    .into(viewHolder.mImg);
        }

    }
}
