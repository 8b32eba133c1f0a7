/*
 * Shows task rows, each with a name whose text size shrinks for longer names and an icon chosen by
 * the row's status value. Tapping a row forwards the view and its position to the registered
 * OnRecyclerviewOnclick.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.config.UrlConfig;

import java.util.ArrayList;

public class GreenListAdapter extends RecyclerView.Adapter<GreenListAdapter.ViewHolder> {
    private Context context;
    private ArrayList<HzState> list;

    public GreenListAdapter(Context context, ArrayList<HzState> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnRecyclerviewOnclick{
        void onItemClick(View view, int position);
    }

    /**
     * Must be set before a row is tapped, because the click handler calls it without a null check.
     */
    public OnRecyclerviewOnclick mOnRecyclerviewOnclick = null;

    public void setmOnItemClickListener(OnRecyclerviewOnclick mOnItemClickListener){
        this.mOnRecyclerviewOnclick = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View View = LayoutInflater.from(context)
                .inflate(R.layout.activity_tasklist, parent, false);
        return new ViewHolder(View);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String hostDomain = UrlConfig.HOSTDOMAIN;
        holder.tv_name.setText(list.get(position).getKey());
        // Sizes text by character count: six or more gives 13, exactly five gives 15, and fewer
        // gives 16, so a four-character name is shown at 16.
        if (holder.tv_name.getText().length()>=6){
            holder.tv_name.setTextSize(13);
        }else if (holder.tv_name.getText().length()==5){
            holder.tv_name.setTextSize(15);
        }else {
            holder.tv_name.setTextSize(16);
        }
        // Defaults to empty so a null status falls through to the completed icon.
        String value = "";
        if (list.get(position).getValue() != null){
            value = list.get(position).getValue();
        }
        // Only these two status strings load the remote icon; any other value, including empty,
        // shows the local completed icon.
        if ("未完成".equals(value) || "未入院".equals(value)){
            // The icon URL is UrlConfig.HOSTDOMAIN joined to the item's path, with a local
            // placeholder shown while it loads.
            Glide.with(context).load(hostDomain+list.get(position).getIoc()).placeholder(R.mipmap.lv_buliang).into(holder.iv_image);
        }else {
            holder.iv_image.setImageResource(R.mipmap.lv_wancheng);
        }


        //  点击事件
        holder.ll_item_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound.
                mOnRecyclerviewOnclick.onItemClick(v,position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.isEmpty() ? 0 : list.size();
    }

    /**
     * Looks up the three views once per holder so binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_image;
        private TextView tv_name;
        private LinearLayout ll_item_task;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_taskname);
            ll_item_task = (LinearLayout) itemView.findViewById(R.id.ll_item_task);
        }
    }
}
