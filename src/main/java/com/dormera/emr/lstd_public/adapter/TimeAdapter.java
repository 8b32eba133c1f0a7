/*
 * Shows a timeline of TimeBean entries as rows of a name label and an info block. Known role names
 * become colored badges whose text comes from string resources, and any other name shows as is.
 * The info string has quotes and braces removed and commas turned into blank lines. Every row is
 * inflated fresh, so nothing carries over between rows.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.TimeBean;

import java.util.List;

public class TimeAdapter extends BaseAdapter {
    private Context context;
    private List<TimeBean> list;

    public TimeAdapter(Context context, List<TimeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because size() is read directly.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored and a new row is inflated on every call. That is
        // why no color or text reset is needed for names outside the switch.
        View v = View.inflate(context, R.layout.item_timeadapter, null);
        TextView item_time_name = v.findViewById(R.id.item_time_name);
        TextView item_time_info = v.findViewById(R.id.item_time_info);
        // The raw name is written first, so a name matching no case keeps this text and the
        // layout's default colors.
        item_time_name.setText(list.get(i).getName());

        // Switching on a null name throws. The colors group roles in pairs: "转运" and "转院" share
        // orange, and "分诊护士" and "急诊分诊" share pink.
        switch (list.get(i).getName()){
            case "转运":
                // parseColor reads "#RRGGBB" as a fully opaque color.
                item_time_name.setBackgroundColor(Color.parseColor("#ff9800"));
                item_time_name.setTextColor(Color.WHITE);
                item_time_name.setText(context.getString(R.string.yuanqian));
                break;
            case "转院":
                item_time_name.setBackgroundColor(Color.parseColor("#ff9800"));
                item_time_name.setTextColor(Color.WHITE);
                item_time_name.setText(context.getString(R.string.zhuanyuan));
                break;
            case "分诊护士":
                item_time_name.setBackgroundColor(Color.parseColor("#ff4081"));
                item_time_name.setTextColor(Color.WHITE);
                item_time_name.setText(context.getString(R.string.fenzhenhushi));
                break;
            case "急诊分诊":
                item_time_name.setBackgroundColor(Color.parseColor("#ff4081"));
                item_time_name.setTextColor(Color.WHITE);
                item_time_name.setText(context.getString(R.string.fenzhen));
                break;
            case "急诊一线":
                item_time_name.setBackgroundColor(Color.parseColor("#6cccf5"));
                item_time_name.setTextColor(Color.WHITE);
                item_time_name.setText(context.getString(R.string.yixian));
                break;
            case "介入二线":
                item_time_name.setBackgroundColor(Color.parseColor("#0781b5"));
                item_time_name.setTextColor(Color.WHITE);
                item_time_name.setText(context.getString(R.string.jieru));
                break;
            case "跟车医生":
                item_time_name.setBackgroundColor(Color.parseColor("#0bb5a1"));
                item_time_name.setTextColor(Color.WHITE);
                item_time_name.setText(context.getString(R.string.genche));
                break;
            case "溶栓二线":
                item_time_name.setBackgroundColor(Color.parseColor("#1f9299"));
                item_time_name.setTextColor(Color.WHITE);
                item_time_name.setText(context.getString(R.string.rongshuan));
                break;
        }

        String info = list.get(i).getInfo();
        // Order matters here. For example, {"a":"1","b":"2"} loses its quotes, then its commas
        // become "\n\n", then its braces are removed, leaving a:1, a blank line, and b:2. Commas
        // inside values are split too, and a null info throws.
        info=info.replace("\"","").replace(",","\n\n").replace("{","").replace("}","");
        item_time_info.setText(info);

        return v;
    }
}
