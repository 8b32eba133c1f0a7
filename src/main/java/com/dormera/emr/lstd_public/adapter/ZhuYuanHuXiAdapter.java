/*
 * Shows at most two rows of TigeBeen readings in a ListView: the first reading and, when there are
 * more, the last one, each value followed by 次/分. setXieY stores the readings together with a
 * count string and an elapsed-time string. getView fills item_zhuyuan_nihss rows through the
 * ButterKnife-bound ViewHolder. The second row takes its number from the list size and puts the
 * two strings before its formatted time, colouring the elapsed part red.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhuYuanHuXiAdapter extends BaseAdapter {

    private List<TigeBeen> xieY;
    private OnClickListener listener;

    private Context context;
    private String count;
    private String timeExpend;
    private List<String> time = new ArrayList<>();
    private String tzzStr1;
    String addTime = "";

    public ZhuYuanHuXiAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the data without notifying the list, so notifyDataSetChanged is needed before a
     * visible ListView redraws.
     */
    public void setXieY(List<TigeBeen> xieY, String count, String timeExpend) {
        this.count = count;
        this.xieY = xieY;
        this.timeExpend = timeExpend;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 rows, a single record gives 1, and any other size gives 2.
        if (xieY != null&&xieY.size()==1) {
            return 1;
        } else if (xieY == null || xieY.isEmpty()) {
            return 0;
        }
        return 2;
    }

    @Override
    public Object getItem(int position) {
        // Looks up the raw index, so position 1 is the second reading, not the last one that row 1
        // displays.
        return xieY.get(position);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new view gets a new holder stored as its tag, and a reused view
        // hands back the stored one.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zhuyuan_nihss, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (xieY != null && xieY.size() != 0) {
            if (position == 0) {
                // Row 0 shows the first reading's TZZStr1 unformatted, its value and NO.1.
                holder.itemDate.setText(xieY.get(position).getTZZStr1());
                holder.itemPingfen.setText(xieY.get(position).getTZZhi() + "次/分");
                holder.item_num.setText("NO." + (position + 1));
            } else {
                // With count 3 and timeExpend 15 the text starts (315分钟), and the red span covers
                // indices 2 to 4, which is the 15.
                SpannableString spannableString =
                        new SpannableString("(" + count + timeExpend + "分钟)" + TimeFormatUtils.StringTimeForMat1(xieY.get(xieY.size() - 1).getTZZStr1()));
                // colour the elapsed time red
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        setStartLength("(" + count),
                        setEndLength("(" + count + timeExpend),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The value and number come from the last reading, so with four readings this row
                // shows the fourth value and NO.4.
                holder.itemPingfen.setText(xieY.get(xieY.size() - 1).getTZZhi() + "次/分");
                holder.item_num.setText("NO." + xieY.size());
                holder.itemDate.setText(spannableString);
            }
        }
        return convertView;
    }

    /**
     * Returns the argument's length, used as the span's start offset; setEndLength gives the end
     * offset the same way.
     */
    public int setStartLength(String count) {
        return count.length();
    }

    public int setEndLength(String timeExpend) {
        return timeExpend.length();
    }

    static class ViewHolder {
        @BindView(R.id.item_date)
        TextView itemDate;
        @BindView(R.id.item_pingfen)
        TextView itemPingfen;
        @BindView(R.id.tv_num)
        TextView item_num;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        void onClick();
    }

}
