/*
 * Binds each patient in the list to a row with name, sex and age, and shows a short head label
 * made from the last two characters of the name.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LoginBean;

import java.util.List;

public class FenZhenPatientListAdapter extends BaseQuickAdapter<LoginBean.HzListBean,BaseViewHolder> {
    private Context context;

    public FenZhenPatientListAdapter(
            List<LoginBean.HzListBean> data, Context context) {
        super(R.layout.item_fen_zhen_patient, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LoginBean.HzListBean item) {
        helper.setText(R.id.tv_name, item.getXingMIng());
        helper.setText(R.id.tv_head, getHeadText(item.getXingMIng()));
        helper.setText(R.id.tv_sex, item.getXingBie());
        helper.setText(R.id.tv_age, item.getNianLing());


    }

    /**
     * Builds the head label from the name: null or empty gives "", a name of one or two characters
     * is returned whole, and a longer one keeps only its last two characters, so "ABCD" gives
     * "CD".
     */
    private String getHeadText(String name) {
        String head = "";
        if (TextUtils.isEmpty(name)) return head;

        if (name.length() <= 2) return name;

        head = name.substring(name.length() - 2);
        return head;
    }
}
