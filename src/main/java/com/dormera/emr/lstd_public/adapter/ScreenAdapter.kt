/*
 * Shows one row per screening record, with the record's check time and screening result written
 * into the two text views of the row layout.
 */
package com.dormera.emr.lstd_public.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPBean

class ScreenAdapter(layoutResId: Int, data: MutableList<NCPBean.BDFYNCPBean>?) : BaseQuickAdapter<NCPBean.BDFYNCPBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Safe calls mean a null holder leaves the row unchanged, and a null item sets both texts to
     * null, which TextView shows as empty.
     */
    override fun convert(helper: BaseViewHolder?, item: NCPBean.BDFYNCPBean?) {
        helper?.getView<TextView>(R.id.tv_time)?.text = item?.jianChaShiJian
        helper?.getView<TextView>(R.id.tv_state)?.text = item?.ncpShaiCha
    }
}
