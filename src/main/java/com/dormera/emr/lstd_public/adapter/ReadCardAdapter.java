/*
 * Shows one RecyclerView row per drawable id in the given array, with that image and a caption
 * looked up from the same id. A tap reports the row's position to the OnItemClick set through
 * setItemClick. The caller supplies the item layout, which must contain the ids item_read_card and
 * tv_read_card that MyViewHolder looks up.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.R;

public class ReadCardAdapter extends RecyclerView.Adapter<ReadCardAdapter.MyViewHolder> {
    private LayoutInflater mLayoutInflater;
    /**
     * Drawable resource ids, one per row. The array length is the item count, and each id picks
     * both the image and, through label, the caption.
     */
    private int[] mDataList;
    /**
     * Set through setItemClick. onBindViewHolder's listener calls it on every tap, so it has to be
     * set before rows can be clicked.
     */
    private OnItemClick itemClick;
    private int mItemLayout;

    public ReadCardAdapter(Context mContext, int itemLayout, int[] list) {
        mLayoutInflater = LayoutInflater.from(mContext);
        mItemLayout = itemLayout;
        mDataList = list;
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(mItemLayout, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The same id drives both views, so an id that label does not match shows its image over
        // an empty caption.
        holder.img.setImageResource(mDataList[position]);
        holder.label.setText(label(mDataList[position]));
        // A new listener is attached on each bind and replaces the one left from the row's earlier
        // use, so the position passed on is the one just bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.length;
    }

    /** The word shown under each card's image, as ReadCardActivity names the cards. */
    private static String label(int image) {
        // Compares against the mipmap resource constants one at a time; any other id falls through
        // to the empty string at the end.
        if (image == R.mipmap.read_idcard) return "身份证";
        if (image == R.mipmap.read_yibao) return "医保卡";
        if (image == R.mipmap.read_banks) return "银行卡";
        if (image == R.mipmap.read_jiuzhen) return "就诊卡";
        if (image == R.mipmap.read_jijiuka) return "急救卡";
        return "";
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView label;
        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_read_card);
            label = itemView.findViewById(R.id.tv_read_card);
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }


}
