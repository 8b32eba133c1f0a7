/*
 * RecyclerView adapter that shows one ProgressBean title per row. Each row holds a normal and a
 * highlighted TextView with the same text, and exactly one of them is visible depending on the
 * bean's statu value.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.ProgressBean;

import java.util.List;

public class LTKProgressAdapter extends RecyclerView.Adapter<LTKProgressAdapter.MyViewHolder> {
    private List<ProgressBean> lists;
    private Context mContext;

    public LTKProgressAdapter(List<ProgressBean> lists, Context mContext) {
        this.lists = lists;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; the adapter shows whatever the list holds at each layout
        // pass.
        return lists.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_progress, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.normalTitle.setText(lists.get(position).getTitle());
        holder.hLightTitle.setText(lists.get(position).getTitle());
        // Only statu 1 shows the highlighted title; any other value shows the normal one. Both
        // visibilities are set on every bind so a recycled holder never shows both or neither.
        if(lists.get(position).getStatu() == 1){
            holder.hLightTitle.setVisibility(View.VISIBLE);
            holder.normalTitle.setVisibility(View.GONE);
        }else{
            holder.hLightTitle.setVisibility(View.GONE);
            holder.normalTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both title views are looked up once per holder and reused on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView normalTitle,hLightTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            normalTitle = (TextView) itemView.findViewById(R.id.normalTitle);
            hLightTitle = (TextView) itemView.findViewById(R.id.highlightTitle);
        }
    }
}
