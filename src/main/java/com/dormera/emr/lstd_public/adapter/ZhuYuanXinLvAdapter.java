/*
 * Summarises a heart-rate series in a list. setXieY stores the readings plus two header strings,
 * getCount caps the rows at two, and getView draws the first reading as NO.1 and the last as NO.n,
 * with a header whose interval part is red. The stored list is read on every call, so it must stay
 * non-null while rows are shown. setXieY does not notify the list, so the view updates only after
 * notifyDataSetChanged or a new setAdapter.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.util.List;

/**
 * Shows at most two rows of heart-rate readings: row 0 is the first record and row 1 the last
 * record, headed by the scheduled interval and the last record's time.
 */
public class ZhuYuanXinLvAdapter extends BaseAdapter {

    private List<TigeBeen> xinLv;
    private Context context;
    private String count;
    private String timeExpend;

    public ZhuYuanXinLvAdapter(Context context) {
        this.context = context;
    }

    public void setXieY(List<TigeBeen> xinLv, String count, String timeExpend) {
        this.xinLv = xinLv;
        this.count = count;
        this.timeExpend = timeExpend;
    }

    @Override
    public int getCount() {
        if (xinLv == null || xinLv.isEmpty()) {
            return 0;
        }
        // With one reading only row 0 exists, so a single reading is never drawn twice. Five
        // readings give two rows, NO.1 and NO.5.
        return xinLv.size() == 1 ? 1 : 2;
    }

    @Override
    public Object getItem(int position) {
        // Row 1 maps to the last element, which matches what getView draws for it.
        return position == 0 ? xinLv.get(0) : xinLv.get(xinLv.size() - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zhuyuan_nihss, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position == 0) {
            // Row 0 shows the first reading's time string as stored, while row 1 passes its time
            // through StringTimeForMat1.
            holder.itemDate.setText(xinLv.get(0).getTZZStr1());
            holder.itemPingfen.setText(xinLv.get(0).getTZZhi() + "次/分");
            holder.itemNum.setText("NO.1");
        } else {
            TigeBeen last = xinLv.get(xinLv.size() - 1);
            holder.itemPingfen.setText(last.getTZZhi() + "次/分");
            holder.itemNum.setText("NO." + xinLv.size());
            // The red span covers exactly timeExpend. With count "x" and timeExpend "15", the text
            // starts "(x15分钟)" and head is 2 characters long, so characters 2 up to 4 turn red.
            String head = "(" + count;
            SpannableString spannableString = new SpannableString(
                    head + timeExpend + "分钟)" + TimeFormatUtils.StringTimeForMat1(last.getTZZStr1()));
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), head.length(),
                    (head + timeExpend).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.itemDate.setText(spannableString);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView itemDate;
        TextView itemPingfen;
        TextView itemNum;

        ViewHolder(View view) {
            itemDate = view.findViewById(R.id.item_date);
            itemPingfen = view.findViewById(R.id.item_pingfen);
            itemNum = view.findViewById(R.id.tv_num);
        }
    }
}
