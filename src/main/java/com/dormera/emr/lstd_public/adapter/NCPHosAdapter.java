/*
 * Binds each hospital record to a list row showing its name, address and distance, and registers
 * the row's go-to layout as a clickable child view.
 */
package com.dormera.emr.lstd_public.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPHospital;

import java.text.DecimalFormat;
import java.util.List;

public class NCPHosAdapter extends BaseQuickAdapter<NCPHospital, BaseViewHolder> {

    public NCPHosAdapter(int layoutResId, @Nullable List<NCPHospital> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NCPHospital item) {
        helper.setText(R.id.hname,item.getHosName());
        helper.setText(R.id.address,item.getHosAddress());
        // The pattern requires no integer digits and exactly two decimals, so 3.456 shows as
        // "距离3.46km" and 0.5 as "距离.50km".
        helper.setText(R.id.distance,"距离" + new DecimalFormat(".00").format(item.getDistance())+"km");

        helper.addOnClickListener(R.id.layout_qianwang);
    }
}
