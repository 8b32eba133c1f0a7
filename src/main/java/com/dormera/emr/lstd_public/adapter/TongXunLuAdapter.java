/*
 * Binds each KeYuanBean to a row showing name and phone number, and colours the phone text by the
 * UStr5 flag.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.KeYuanBean;

import java.util.List;

public class TongXunLuAdapter extends BaseQuickAdapter<KeYuanBean, BaseViewHolder> {
    private Context context;

    public TongXunLuAdapter(final int layoutResId, final List<KeYuanBean> data, final Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final KeYuanBean item) {
        helper.setText(R.id.tv_name, item.getUName());
        helper.setText(R.id.tv_phone, item.getUPhone());
        // UStr5 "1" gives main_color and "0" gives black. Any other value sets no colour, and
        // UStr5 must be non-null.
        if (item.getUStr5().equals("1")) {
            helper.setTextColor(R.id.tv_phone, context.getResources().getColor(R.color.main_color));
        }else if (item.getUStr5().equals("0")) {
            helper.setTextColor(R.id.tv_phone, context.getResources().getColor(R.color.black));
        }

    }
}
