/*
 * Shows up to nine attachment images, followed by an add tile while fewer than nine exist.
 * getItemCount recomputes mMaxPosition from the attachment list, and onBindViewHolder uses that
 * value to make the last slot the add tile; RecyclerView asks for the count before binding, which
 * keeps the two in step. Remote attachments load from the image server by their storage path, and
 * otherwise images come from the local file list. Each item view's tag holds its position, and the
 * adapter itself forwards clicks and long clicks with that position to one registered listener.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.config.UrlConfig;

import java.io.File;
import java.util.List;

public class AddGalleryAdapter extends RecyclerView.Adapter<AddGalleryAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    //设置一个监听
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private LayoutInflater mInflater;
    private List<FuJian> mDatas;
    private List<File> localImages;

    /**
     * Starts at 1, which getItemCount keeps returning while no attachment list is set.
     */
    private int mMaxPosition = 1;// 显示的条目数，未满9个时加1用来显示添加按钮

    public AddGalleryAdapter(Context context, List<FuJian> datats) {
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    /**
     * Files used for thumbnails when the attachment list is empty; nothing is refreshed here, so
     * callers must notify the adapter.
     */
    public void setLocalPaths(List<File> localFiles){
        localImages = localFiles;
    }
    /**
     * Replaces the list without notifying, so the slot count changes only after the caller
     * refreshes the adapter.
     */
    public void setFuJians(List<FuJian> list) {
        mDatas = list;
    }

    public OnRecyclerViewItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * The tag set in onBindViewHolder is unboxed to the slot position; with no listener set, the
     * click is ignored.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemLongClick(v, (int) v.getTag());
        }
        // Returning true consumes the long press so that a normal click does not follow it.
        return true;
    }



    @Override
    public int getItemCount() {
        // For example, 3 attachments give 4 slots with the fourth as the add tile, while 9 give
        // exactly 9; a null list keeps the previous count.
        if (mDatas != null) {
            //满9个时，就不显示+图了
            if (mDatas.size() == 9) {
                mMaxPosition = mDatas.size();
            } else {
                mMaxPosition = mDatas.size() + 1;
            }
        }
        return mMaxPosition;
    }
    public int getMaxPosition(){
        return mMaxPosition;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTpe) {
        // The adapter is the click and long-click listener of every inflated item.
        View view = mInflater.inflate(R.layout.item_gallery, viewGroup, false);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (ImageView) view.findViewById(R.id.id_index_gallery_item_image);
        viewHolder.rl_add = (RelativeLayout) view.findViewById(R.id.rl_add);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Stored so that onClick and onLongClick can report which slot was tapped.
        viewHolder.itemView.setTag(position);
        //最后一个位置：满9个时显示图片，否则显示添加按钮
        if (position == mMaxPosition - 1) {
            // With nine attachments the last slot is the ninth image at position 8; otherwise it
            // is the add tile and the image is hidden.
            if (mDatas.size() == 9) {
                viewHolder.rl_add.setVisibility(View.GONE);
                viewHolder.mImg.setVisibility(View.VISIBLE);
                if (mDatas != null && mDatas.size() > 0) {
                    FuJian fuJian = mDatas.get(position);
                    Glide.with(viewHolder.mImg.getContext())
                            .load(UrlConfig.IMG_URL+fuJian.getCunFangLuJing())
                            .into(viewHolder.mImg);
                }else{
                    File file = localImages.get(position);
                    Glide.with(viewHolder.mImg.getContext())
                            .load(file)
                            .into(viewHolder.mImg);
                }
            } else {
                viewHolder.rl_add.setVisibility(View.VISIBLE);
                viewHolder.mImg.setVisibility(View.GONE);
            }


        } else {
            // Both views' visibility is reset on every bind because item views are reused across
            // slots, including the add tile.
            viewHolder.rl_add.setVisibility(View.GONE);
            viewHolder.mImg.setVisibility(View.VISIBLE);
            if (mDatas != null && mDatas.size() > 0) {
                FuJian fuJian = mDatas.get(position);
                Glide.with(viewHolder.mImg.getContext())
                        .load(UrlConfig.IMG_URL+fuJian.getCunFangLuJing())
                        .into(viewHolder.mImg);
            }else{
                File file = localImages.get(position);
                    Glide.with(viewHolder.mImg.getContext())
                            .load(file)
                            .into(viewHolder.mImg);
            }

        }

    }

    private void showImg(FuJian fuJian) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        RelativeLayout rl_add;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
