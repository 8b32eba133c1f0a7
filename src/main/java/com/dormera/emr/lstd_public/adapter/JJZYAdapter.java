/*
 * ListView adapter that shows HzState key/value pairs as a label plus a colored status text,
 * reusing row views through a tag-held ViewHolder. The onset-time key gets special handling: its
 * value is either a literal "not done" text or a time string that is reformatted. Every other
 * value is shown as is and colored by the status words it matches.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.Utilss;

import java.util.List;

public class JJZYAdapter extends BaseAdapter {

    /**
     * May be null, and getCount then reports 0 rows; getItem and getView expect a valid index into
     * a non-null list.
     */
    private List<HzState> lvStates;
    private Context mContext;

    public JJZYAdapter(Context context, List<HzState> lvStates) {
        this.mContext = context;
        this.lvStates = lvStates;
    }

    @Override
    public int getCount() {
        return lvStates != null ? lvStates.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return lvStates.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A row is inflated only when no view is recycled; its two TextViews are cached in the tag
        // so later binds skip findViewById.
        if (view == null) {
            vh = new ViewHolder();
            view = Utilss.getView(mContext, R.layout.item_state);
            vh.txt_mft_name = (TextView) view.findViewById(R.id.txt_mft_name);
            vh.txt_mft_state = (TextView) view.findViewById(R.id.txt_mft_state);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        vh.txt_mft_name.setText(lvStates.get(i).getKey());
        // For the 发病时间 key the value has to be non-null. "未完成" is shown gray as is; any other
        // value is formatted as a time by StringTimeForMat4 and shown in main_color.
        if (lvStates.get(i).getKey().equals("发病时间")) {
            if (lvStates.get(i).getValue().equals("未完成")) {
                vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.gray));
                vh.txt_mft_state.setText("未完成");
            }else {
                vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.main_color));
                vh.txt_mft_state.setText(TimeFormatUtils.StringTimeForMat4(lvStates.get(i).getValue()));
            }
        }else {
            // A null value is shown as empty text.
            String value = "";
            if (lvStates.get(i).getValue() != null) {
                value = lvStates.get(i).getValue();
            }
            vh.txt_mft_state.setText(value);
            // text_gray is set first on every bind so a recycled view does not keep an earlier
            // color. The chain below then overrides it: 部分完成 is yellow, 已占用 red, and 已完成, 空闲中 and
            // any unlisted value main_color; e.g. "空闲中" ends up main_color.
            vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            if ("未开始".equals(value)) {
                // 保持默认的灰色
            } else if ("未完成".equals(value)) {
                vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            } else if ("待转运".equals(value)) {
                vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            } else if ("未转归".equals(value)) {
                vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            } else if ("部分完成".equals(value)) {
                vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.yellow));
            } else if ("已完成".equals(value)) {
                vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.main_color));
            } else if ("未设置".equals(value)) {
                vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            } else if ("已占用".equals(value)) {
                vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.red));
            } else if ("空闲中".equals(value)) {
                vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.main_color));
            } else {
                vh.txt_mft_state.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }
        }
        return view;
    }

    class ViewHolder {
        TextView txt_mft_name;
        TextView txt_mft_state;
    }
}
