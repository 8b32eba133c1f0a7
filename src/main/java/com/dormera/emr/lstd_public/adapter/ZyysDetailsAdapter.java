/*
 * Renders each TigeBeen as one row with its reading number, its time and its value with a unit.
 * The number comes from the row's place in the data list, not from the item. With five readings
 * and no header, layout position 0 shows NO.5 and position 4 shows NO.1; header rows are
 * subtracted first, so they do not shift the count.
 */
package com.dormera.emr.lstd_public.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.util.List;

/**
 * All readings of one vital sign for the inpatient doctor, newest first: reading number, time taken
 * and value with its unit (blood pressure in mmHg, heart rate and breathing in 次/分).
 */
public class ZyysDetailsAdapter extends BaseQuickAdapter<TigeBeen, BaseViewHolder> {

    public ZyysDetailsAdapter(int layoutResId, List<TigeBeen> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TigeBeen item) {
        // The list is newest first, so the top row carries the highest reading number.
        helper.setText(R.id.item_num, "NO." + (getData().size() - (helper.getLayoutPosition() - getHeaderLayoutCount())));
        // An empty or null TZZStr1 falls back to TZLuRuShiJian.
        String time = !TextUtils.isEmpty(item.getTZZStr1()) ? item.getTZZStr1() : item.getTZLuRuShiJian();
        helper.setText(R.id.item_time, TimeFormatUtils.StringTimeToFormatTimeString(time));
        // Only a TZCode of exactly 血压 gets mmHg; every other code is shown in 次/分.
        String unit = "血压".equals(item.getTZCode()) ? "mmHg" : "次/分";
        // A null value prints just the unit instead of the text "null".
        helper.setText(R.id.item_value, (item.getTZZhi() == null ? "" : item.getTZZhi()) + unit);
    }
}
