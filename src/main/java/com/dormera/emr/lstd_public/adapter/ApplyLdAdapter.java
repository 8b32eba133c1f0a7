/*
 * Shows a grid of attached images capped at nine, with a trailing add tile while fewer than nine
 * are present. Images load from local files unless attachment records are set, in which case each
 * position loads the server copy by joining the image base URL with the stored path. The adapter
 * itself handles every item's click and long click, reads the position from the view tag and
 * forwards it to one registered listener.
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

public class ApplyLdAdapter extends RecyclerView.Adapter<ApplyLdAdapter.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Set by getItemCount and read by onBindViewHolder and getMaxPosition, so binding relies on
     * the count having been computed for the current list size.
     */
    private int mMaxPosition;
    private LayoutInflater mInflater;
    private List<File> localImages;
    private List<FuJian> mDatas;


    /**
     * Replaces the list reference without notifying; the caller must refresh the adapter.
     */
    public void setLocalPaths(List<File> localPaths) {
        this.localImages = localPaths;
    }



    /**
     * Attachment records indexed by the same positions as the local files; when non-empty they
     * take priority over the files when loading images.
     */
    public void setFuJians(List<FuJian> datas) {
        this.mDatas = datas;
    }






    public ApplyLdAdapter(Context context, List<File> localPaths) {
        mInflater = LayoutInflater.from(context);
        localImages = localPaths;
    }

    /**
     * item 监听器
     *
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public OnRecyclerViewItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag set in onBindViewHolder holds the position, so the listener learns which
            // tile was tapped, including the add tile at getMaxPosition() - 1.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemLongClick(v, (int) v.getTag());
        }
        // Returning true consumes the long press, so a plain click does not also fire.
        return true;
    }

    @Override
    public int getItemCount() {
        // With nine images the grid is full and gets no add tile; otherwise one extra slot follows
        // the images, e.g. three files give four items with the add tile at position 3.
        if (localImages.size() == 9) {
            mMaxPosition = localImages.size();
        } else {
            mMaxPosition = localImages.size() + 1;
        }
        return mMaxPosition;
    }


    public int getMaxPosition() {
        return mMaxPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gallery_item, parent, false);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (ImageView) view
                .findViewById(R.id.id_index_gallery_item_image);
        viewHolder.rl_add = (RelativeLayout) view.findViewById(R.id.rl_add);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // The last position is the add tile unless nine images fill the grid, in which case it
        // shows an ordinary image.
        if (position == mMaxPosition - 1) {
            if (localImages.size() == 9) {
                if (mDatas == null || mDatas.size() <= 0) {
                    File file = localImages.get(position);
                    Glide.with(holder.mImg.getContext()).load(file).into(holder.mImg);
                }else {
                    FuJian fuJian = mDatas.get(position);
                    Glide.with(holder.mImg.getContext()).load(UrlConfig.IMG_URL + fuJian.getCunFangLuJing()).into(holder.mImg);
                }
                holder.rl_add.setVisibility(View.GONE);
                holder.mImg.setVisibility(View.VISIBLE);
            } else {
                holder.rl_add.setVisibility(View.VISIBLE);
                holder.mImg.setVisibility(View.GONE);
            }

        } else {
            holder.rl_add.setVisibility(View.GONE);
            holder.mImg.setVisibility(View.VISIBLE);
            if (mDatas == null || mDatas.size() <= 0) {
                File file = localImages.get(position);
                Glide.with(holder.mImg.getContext()).load(file).into(holder.mImg);

            }else {
                FuJian fuJian = mDatas.get(position);
                Glide.with(holder.mImg.getContext()).load(UrlConfig.IMG_URL + fuJian.getCunFangLuJing()).into(holder.mImg);
            }

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        RelativeLayout rl_add;
        public ViewHolder(View arg0) {
            super(arg0);
        }
    }


}
