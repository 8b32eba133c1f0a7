/*
 * Backs a drop-down of plain strings, one TextView per row, and uses the usual holder-in-tag
 * pattern for recycled rows.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;

import java.util.List;

/**
 * 选择医生下拉框的适配器，每行显示一个名字
 */
public class TaskListAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public TaskListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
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
        // New rows inflate item_spinner and cache the TextView in the view's tag. Recycled rows
        // read it back, so each later bind costs only a setText.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null root means the layout's own root layout_ parameters are not
            // applied.
            convertView = View.inflate(context, R.layout.item_spinner, null);
            holder.tv_popname = (TextView) convertView.findViewById(R.id.tv_popname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_popname.setText(list.get(position));
        return convertView;
    }

    class ViewHolder {
        private TextView tv_popname;
    }
}
