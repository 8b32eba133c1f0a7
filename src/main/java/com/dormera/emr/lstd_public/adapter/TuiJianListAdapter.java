/*
 * Shows a list of hospitals in a BaseAdapter row, with name, distance, StrokeGrade and a
 * HosBiaoQian label per row. Tapping either the go text or the pointer icon asks for confirmation
 * and, on confirm, reports the row position through CallBack.qianwang. The list is never modified
 * here.
 */
package com.dormera.emr.lstd_public.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.HospitalListBean;
import com.dormera.emr.lstd_public.utils.ShowTipDialog;

import java.text.DecimalFormat;
import java.util.List;

public class TuiJianListAdapter extends BaseAdapter {

    private List<HospitalListBean.HospitalBean> list;
    /**
     * Must be set through setCallBack before a user confirms a tap, since both confirm handlers
     * call it without a null check.
     */
    CallBack callBack;
    private Context context;


    public TuiJianListAdapter(Context ctx, List<HospitalListBean.HospitalBean> list) {
        this.context = ctx;
        this.list = list;
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        // Row count follows the list passed to the constructor, which must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates a row and caches its views only when no recycled view is supplied; otherwise
        // the holder stored in the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.tuijianlist_item, null);
            holder.pointer = (ImageView) convertView.findViewById(R.id.pointer);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.hname = (TextView) convertView.findViewById(R.id.hname);
            holder.distance = (TextView) convertView.findViewById(R.id.distance);
            holder.type = (TextView) convertView.findViewById(R.id.type);
            holder.tv_qianwang = (TextView) convertView.findViewById(R.id.tv_qianwang);
            holder.tv_jiuzhinengli = (TextView) convertView.findViewById(R.id.tv_jiuzhinengli);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HospitalListBean.HospitalBean hospital = list.get(position);
        // Every branch below sets visibility explicitly because recycled rows would otherwise keep
        // the previous hospital's state.
        if (hospital.getHosBiaoQian() != null) {
            holder.tv_jiuzhinengli.setVisibility(View.VISIBLE);
            holder.tv_jiuzhinengli.setText("救治能力:" + hospital.getHosBiaoQian());
        } else {
            holder.tv_jiuzhinengli.setVisibility(View.GONE);
        }
        holder.hname.setText(hospital.getHospitalName());
        // The pattern ".00" always prints two decimals and no required integer digit: 3.456 gives
        // "3.46", 12.3 gives "12.30", and 0.5 gives ".50".
        DecimalFormat df = new DecimalFormat(".00");
        // A distance of exactly 0 is treated as unknown and the view is hidden, so the "未知" text
        // is never visible.
        if (hospital.getDistance() != 0) {
            String distance = df.format(hospital.getDistance());
            holder.distance.setVisibility(View.VISIBLE);
            holder.distance.setText("距离" + distance + "km");
        } else {
            holder.distance.setText("距离:未知");
            holder.distance.setVisibility(View.GONE);
        }
        String StrokeGrade = hospital.getStrokeGrade();
        // An empty, null or "无" StrokeGrade hides the type view.
        if (!TextUtils.isEmpty(StrokeGrade)) {
            if (StrokeGrade.equals("无")) {
                holder.type.setVisibility(View.GONE);
            } else {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText(StrokeGrade);
            }
        } else {
            holder.type.setVisibility(View.GONE);
        }

        holder.tv_qianwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Both tap targets show the same confirmation message; on confirm, the captured
                // position is passed to the callback.
                ShowTipDialog.getInstance("", "确认送往" + hospital.getHospitalName() + "？", (Activity) context, false, new ShowTipDialog.TipListener() {
                    @Override
                    public void onFonfirm() {
                        callBack.qianwang(position);
                    }

                    @Override
                    public void onCancel() {
                    }
                });

            }
        });

        holder.pointer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowTipDialog.getInstance("", "确认送往" + hospital.getHospitalName() + "？", context, false, new ShowTipDialog.TipListener() {
                    @Override
                    public void onFonfirm() {
                        callBack.qianwang(position);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so getView avoids repeated findViewById calls on recycled rows.
     */
    static class ViewHolder {
        TextView distance;
        TextView hname;
        TextView type;
        TextView address;
        TextView time;
        ImageView pointer;
        TextView tv_qianwang;
        TextView tv_jiuzhinengli;
    }

    /**
     * Implemented by the host to act on the hospital at the given list position after the user
     * confirms.
     */
    public interface CallBack {
        void qianwang(final int position);
    }
}
