/*
 * Shows locally stored LocalBeaconTime entries one per row, with the hzid, the formatted time, the
 * Sbbh value, an upload state label and an upload button. Taps on the row and on the upload button
 * are only registered here as child clicks; they are handled by whatever item-child-click listener
 * the owner sets on the adapter.
 */
package com.dormera.emr.lstd_public.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.util.List;

public class HzListAdapterLocal extends BaseQuickAdapter<LocalBeaconTime, BaseViewHolder> {

    public HzListAdapterLocal(int layoutResId, List<LocalBeaconTime> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalBeaconTime item) {
        LinearLayout bcBg = (LinearLayout) helper.getView(R.id.ll_item);
        int layoutPosition = helper.getLayoutPosition();
        TextView bjTv = (TextView) helper.getView(R.id.tv_zt);
        // Concatenating with "" passes hzid as text. Both the row and the upload button are
        // registered as child-click targets.
        helper.setText(R.id.tv_name, item.getHzid()+ "")
                .setText(R.id.tv_create_date, TimeFormatUtils.StringTimeToFormatTime2String(item.getTime()))
                .setText(R.id.tv_dwd,item.getSbbh())
                .setText(R.id.tv_up_load,"上传")
                .addOnClickListener(R.id.ll_item)
                .addOnClickListener(R.id.tv_up_load);
        // Only a state of 1 counts as uploaded; any other value, including 0, shows the
        // not-uploaded label in gray.
        if(item.getState()==1){
            bjTv.setText("已上传");
            bjTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            bjTv.setText("未上传");
            bjTv.setTextColor(mContext.getResources().getColor(R.color.grgray));

        }
//灰白相间配色

        if (layoutPosition % 2 == 0) {
            bcBg.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
        } else {
            bcBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }
}
