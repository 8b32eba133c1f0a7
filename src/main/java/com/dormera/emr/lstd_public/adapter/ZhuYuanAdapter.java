/*
 * Supplies a ListView with at most two rows of score records: the first record and, when there are
 * more, the last one. setNihss stores the records together with a count string and an elapsed-time
 * string. getView fills item_zhuyuan_nihss rows through the ButterKnife-bound ViewHolder. The
 * first row shows the raw entry time, the score and NO.1. The second row shows the last record's
 * score, NO. followed by the list size, and a date line that starts with the two strings and
 * colours the elapsed part red.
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
import com.dormera.emr.lstd_public.bean.ZhuYuanYiSheBean;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.util.List;

public class ZhuYuanAdapter extends BaseAdapter {

    private List<ZhuYuanYiSheBean.PfListBean> pfBean;
    private OnClickListener listener;

    private Context context;
    private String count;
    private String timeExpend;

    public ZhuYuanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the new data without notifying the list, so notifyDataSetChanged is needed before a
     * visible ListView redraws.
     */
    public void setNihss(List<ZhuYuanYiSheBean.PfListBean> pfBean, String count, String timeExpend) {
        this.pfBean = pfBean;
        this.count = count;
        this.timeExpend = timeExpend;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 rows, a single record gives 1, and any other size gives 2.
        if (pfBean != null && pfBean.size() == 1) {
            return 1;
        } else if (pfBean == null || pfBean.isEmpty()) {
            return 0;
        }
        return 2;
    }

    @Override
    public Object getItem(int position) {
        // Looks up the raw index, so position 1 is the second record even though row 1 displays
        // the last one.
        return pfBean.get(position);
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
        if (pfBean != null && pfBean.size() != 0) {
            if (position == 0) {
                holder.itemDate.setText(pfBean.get(position).getPFLuRuShiJian());
                // An empty result shows 0分; otherwise only the text before the first full-width
                // comma is shown.
                if (pfBean.get(position).getJieGuo().equals("")){
                    holder.itemPingfen.setText("0分");
                }else {
                    holder.itemPingfen.setText(getPfStr(pfBean.get(position).getJieGuo()));
                }
                holder.item_num.setText("NO." + (position + 1));
            } else {
                // Row 1 always reads the last record, so with five records it shows the fifth
                // score and NO.5.
                if (pfBean.get(pfBean.size() - 1).getJieGuo().equals("")){
                    holder.itemPingfen.setText("0分");
                }else {
                    holder.itemPingfen.setText(getPfStr(pfBean.get(pfBean.size() - 1).getJieGuo()));
                }
                holder.item_num.setText("NO." + pfBean.size());
                // With count 3 and timeExpend 15 the text starts (315分钟). The span runs from the
                // length of (3, which is 2, to the length of (315, which is 4, so it covers 15.
                SpannableString spannableString =
                        new SpannableString("(" + count + timeExpend + "分钟)" + TimeFormatUtils.StringTimeForMat1(pfBean.get(pfBean.size() - 1).getPFLuRuShiJian()));
                // colour the elapsed time red
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        setStartLength("(" + count),
                        setEndLength("(" + count + timeExpend),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.itemDate.setText(spannableString);
            }
        }
        return convertView;
    }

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

    /**
     * Splits on the full-width comma and keeps the first piece: 12分，abc gives 12分, and a string
     * without that comma comes back whole.
     */
    public String getPfStr(String strs) {
        String str[] = strs.split("，");
        return str[0];
    }

    public interface OnClickListener {
        void onClick();
    }
}
