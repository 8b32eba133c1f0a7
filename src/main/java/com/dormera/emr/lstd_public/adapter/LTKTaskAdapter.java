/*
 * Shows task modules as list rows, each with a name and a nested grid of task cells three wide.
 * Each row view owns one TaskChildAdapter, which is rebound with the module's position and task
 * list on every getView. Cells are green with a done icon unless the value is 未完成 or 未入院. A click
 * reports the module position captured at bind time and the cell's current adapter position to the
 * optional listener.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LTKTaskBean;

import java.util.List;

/**
 * 绿通卡任务列表：每行是一个模块（模块名 + 任务格子），点击任务回调模块位置和任务位置
 */
public class LTKTaskAdapter extends BaseAdapter {
    /**
     * Grid columns per module row.
     */
    private static final int SPAN_COUNT = 3;
    private Context context;
    /**
     * May be null; getCount then returns 0.
     */
    private List<LTKTaskBean.NewLTKMoKuaiBean> list;
    private OnItemClickListener mItemClickListener;

    public LTKTaskAdapter(Context context, List<LTKTaskBean.NewLTKMoKuaiBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        /**
         * mPosition is the module's row index, and tmIndex is the cell's index in that module's
         * task list.
         */
        void onItemClick(int mPosition, int tmIndex);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_rl, parent, false);
            holder.user_name = (TextView) convertView.findViewById(R.id.user_name);
            holder.item_img = (RecyclerView) convertView.findViewById(R.id.item_img);
            // The layout manager and child adapter are made once per row view and reused when the
            // row is recycled, so binding only swaps data.
            holder.item_img.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
            holder.childAdapter = new TaskChildAdapter();
            holder.item_img.setAdapter(holder.childAdapter);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LTKTaskBean.NewLTKMoKuaiBean item = list.get(position);
        holder.user_name.setText(item.getName());
        // Passing the row position lets cell clicks name the module this row currently shows.
        holder.childAdapter.setData(position, item.getTmList());
        return convertView;
    }

    /**
     * 未完成、未入院以外的状态都算已完成
     */
    private static boolean isDone(String value) {
        // A null value is turned into an empty string before this, so it counts as done.
        return !"未完成".equals(value) && !"未入院".equals(value);
    }

    class ViewHolder {
        private TextView user_name;
        private RecyclerView item_img;
        private TaskChildAdapter childAdapter;
    }

    /**
     * 一个模块内的任务格子
     */
    class TaskChildAdapter extends RecyclerView.Adapter<TaskChildAdapter.ChildHolder> {
        private int mPosition;
        private List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList;

        void setData(int position, List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList) {
            this.mPosition = position;
            this.tmList = tmList;
            // Rebinds every cell, which also refreshes the module position their click listeners
            // capture.
            notifyDataSetChanged();
        }

        @Override
        public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ltk_count, parent, false);
            return new ChildHolder(view);
        }

        @Override
        public void onBindViewHolder(final ChildHolder holder, int position) {
            // tmList is non-null here, since getItemCount returns 0 when it is null.
            LTKTaskBean.NewLTKMoKuaiBean.TmListBean tm = tmList.get(position);
            holder.tv_key.setText(tm.getKey());
            String value = tm.getValue() != null ? tm.getValue() : "";
            if (isDone(value)) {
                holder.iv_wancheng.setImageResource(R.mipmap.lv_wancheng);
                holder.tv_key.setTextColor(context.getResources().getColor(R.color.theme_green));
            } else {
                holder.iv_wancheng.setImageResource(R.mipmap.lv_buliang);
                holder.tv_key.setTextColor(context.getResources().getColor(R.color.text_gray));
            }
            // Copied to a final local for the anonymous listener; a later setData rebinds all
            // cells, replacing it.
            final int modulePosition = mPosition;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Read at click time rather than bind time; during a data change it can be
                        // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                        mItemClickListener.onItemClick(modulePosition, holder.getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return tmList != null ? tmList.size() : 0;
        }

        class ChildHolder extends RecyclerView.ViewHolder {
            private TextView tv_key;
            private ImageView iv_wancheng;

            ChildHolder(View itemView) {
                super(itemView);
                tv_key = (TextView) itemView.findViewById(R.id.tv_key);
                iv_wancheng = (ImageView) itemView.findViewById(R.id.iv_wancheng);
            }
        }
    }
}
