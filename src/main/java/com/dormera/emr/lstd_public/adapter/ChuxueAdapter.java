/*
 * Turns a list of ChuxueBean into list-view rows. It inflates a row only when no recycled view is
 * offered and caches the row's two text views in a ViewHolder kept on its tag, so recycled rows
 * only get new text.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.ChuxueBean;

import java.util.List;

/**
 * Rows of bleeding types for a list dialog (layout item_chuxue): the type name and its
 * description.
 */
public class ChuxueAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Held by reference, not copied; it must be non-null, and changes show only after
     * notifyDataSetChanged.
     */
    private final List<ChuxueBean> list;

    public ChuxueAdapter(Context context, List<ChuxueBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chuxue, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.item_chuxue_name);
            holder.info = convertView.findViewById(R.id.item_chuxue_info);
            convertView.setTag(holder);
        } else {
            // Recycled rows reuse the holder set up above, skipping findViewById.
            holder = (ViewHolder) convertView.getTag();
        }
        ChuxueBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.info.setText(bean.getInfo());
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView info;
    }
}
