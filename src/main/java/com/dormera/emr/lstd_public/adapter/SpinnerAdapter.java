/*
 * Feeds a Spinner from a doctor list. getView draws the closed spinner and getDropDownView draws
 * each list row, and both go through bind, which inflates or reuses the row and fills its text.
 * The two differ only in text colour: the closed view picks it by position, and the drop-down
 * picks it by the entry's UPass flag.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.DoctorBean;

import java.util.List;

/**
 * Doctor choices of the time-node screens. A doctor reads "UName_UCode"; an entry without a name
 * (the leading placeholder) shows its UBeiZhu. In the drop-down the entry whose UPass is
 * "selected" is coloured.
 */
public class SpinnerAdapter extends BaseAdapter {

    private final Context context;
    private final List<DoctorBean.UserListBean> list;

    public SpinnerAdapter(Context context, List<DoctorBean.UserListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        // The closed view greys position 0 and colours any other choice, so the placeholder looks
        // unselected.
        View view = bind(position, convertView, parent);
        TextView name = view.findViewById(R.id.tv_name);
        name.setTextColor(context.getResources().getColor(
                position == 0 ? R.color.gray : R.color.main_color));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = bind(position, convertView, parent);
        TextView name = view.findViewById(R.id.tv_name);
        // The colour here comes from UPass alone, so the list marks whichever entry the caller
        // flagged, whatever the spinner's current position.
        name.setTextColor(context.getResources().getColor(
                "selected".equals(list.get(position).getUPass()) ? R.color.main_color : R.color.gray));
        return view;
    }

    private View bind(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is. Its text is always rewritten below, and its colour
        // is set by the caller.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jd_ys, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_name);
        DoctorBean.UserListBean bean = list.get(position);
        // Only a null name triggers the UBeiZhu text. An empty name still shows "_" followed by
        // the code.
        if (bean.getUName() == null) {
            name.setText(bean.getUBeiZhu());
        } else {
            name.setText(bean.getUName() + "_" + bean.getUCode());
        }
        return convertView;
    }
}
