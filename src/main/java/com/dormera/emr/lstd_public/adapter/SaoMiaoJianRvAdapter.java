/*
 * Backs a RecyclerView of attachment thumbnails followed by two fixed tiles: an add tile and a
 * sample tile. Thumbnails come from the FuJian list when it has entries, loaded by Glide from
 * UrlConfig.IMG_URL plus each stored path. Otherwise they come from the local File list.
 * getItemCount works out the total and stores it in mMaxPosition, which onBindViewHolder then uses
 * to find the two fixed tiles. The adapter itself is the click and long-click listener of every
 * item view; it reads the bound position from the view's tag and forwards it to the
 * OnRecyclerViewItemClickListener.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.config.UrlConfig;

import java.io.File;
import java.util.List;

public class SaoMiaoJianRvAdapter extends RecyclerView.Adapter<SaoMiaoJianRvAdapter.ViewHolder> implements
        View.OnClickListener, View.OnLongClickListener {

    /**
     * Consulted only when mDatas is null or empty, both for the item count and for the thumbnails.
     */
    private List<File> localImages;

    private List<FuJian> mDatas;

    private LayoutInflater mInflater;

    private OnRecyclerViewItemClickListener mOnItemClickListener=null;

    /**
     * Starts at 2, so with no lists set the add tile is at position 0 and the sample tile at 1. If
     * both lists are null, getItemCount keeps whatever value was last stored.
     */
    private int mMaxPosition=2;

    public SaoMiaoJianRvAdapter(Context context,List<FuJian> datats) {
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    /**
     * Neither this setter nor setFuJians refreshes the view. The caller has to notify the adapter
     * afterward so that the count and mMaxPosition are worked out again.
     */
    public void setLocalPaths(List<File> localPaths) {
        this.localImages = localPaths;
    }

    public void setFuJians(List<FuJian> fuJians) {
        this.mDatas = fuJians;
    }

    public OnRecyclerViewItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {

        // With no listener set, taps are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemLongClick(v, (Integer) v.getTag());
            // Returning true consumes the long press in both branches, so no ordinary click is
            // delivered after it.
            return true;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        if (mDatas!=null) {
            // This also moves mMaxPosition, which onBindViewHolder uses to place the two fixed
            // items, so the count must be read before binding. With 3 attachments the count is 5,
            // add is at 3 and sample at 4. localImages sets the count when there are no attachments.
            mMaxPosition = mDatas.size()+2;
        }
        if ((mDatas==null||mDatas.isEmpty())&&localImages!=null) {
            mMaxPosition = localImages.size()+2;
        }
        return mMaxPosition;

    }

    /**
     * Returns the count last stored by getItemCount. Callers can compare a tapped position with
     * this value minus 2 (add tile) and minus 1 (sample tile).
     */
    public int getMaxPosition() {
        return mMaxPosition;
    }

    /**
     * 创建ViewHolder
     */
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view = mInflater.inflate(R.layout.item_saomiaojian_gallery,
                viewGroup, false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (ImageView) view
                .findViewById(R.id.id_index_gallery_item_image);
        viewHolder.rl_add=(RelativeLayout)view.findViewById(R.id.rl_add);
        viewHolder.tv_show_sample=(TextView)view.findViewById(R.id.tv_show_sample);

        return viewHolder;
    }


    /**
     * 设置值：倒数第二项为添加按钮，最后一项为示例图
     */
    public void onBindViewHolder(final ViewHolder viewHolder, final int i)
    {
        // onClick and onLongClick read this tag as the position, so it is set on every bind,
        // before any branch.
        viewHolder.itemView.setTag(i);
        if(i==mMaxPosition-2) {
            // Every branch sets the visibility of all three views, because a recycled holder may
            // last have been shown as a different kind of tile.
            viewHolder.rl_add.setVisibility(View.VISIBLE);
            viewHolder.mImg.setVisibility(View.GONE);
            viewHolder.tv_show_sample.setVisibility(View.GONE);
        } else if(i==mMaxPosition-1){
            viewHolder.rl_add.setVisibility(View.GONE);
            viewHolder.mImg.setVisibility(View.VISIBLE);
            viewHolder.mImg.setImageResource(R.mipmap.sao_miao_jian_sample_thumb);
            viewHolder.tv_show_sample.setVisibility(View.VISIBLE);
        } else{
            viewHolder.rl_add.setVisibility(View.GONE);
            viewHolder.mImg.setVisibility(View.VISIBLE);
            viewHolder.tv_show_sample.setVisibility(View.GONE);
            // Server attachments take priority whenever the list is non-empty. For example, with 3
            // FuJian and 5 local files the count is 5: positions 0 to 2 show the server images and
            // no local file is shown.
            if (mDatas!=null&&mDatas.size()>0) {
                FuJian fuJian = mDatas.get(i);
                Glide.with(viewHolder.mImg.getContext()).load(UrlConfig.IMG_URL+fuJian.getCunFangLuJing()).into(viewHolder.mImg);
            } else {
                // Local files are indexed by the same position, since the count was derived from
                // this list when mDatas is empty.
                File localPath = localImages.get(i);
                Glide.with(viewHolder.mImg.getContext()).load(localPath).into(viewHolder.mImg);
            }
        }

    }


    /**
     * 点击监听
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int i);
        void onItemLongClick(View view,int i);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView mImg;
        RelativeLayout rl_add;
        TextView tv_show_sample;

        public ViewHolder(View arg0)
        {
            super(arg0);
        }

    }

}
