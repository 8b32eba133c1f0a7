/*
 * Binds hospital entries to rows of the given layout, but convert sets no view, so each row shows
 * its layout exactly as inflated.
 */
package com.dormera.emr.lstd_public.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dormera.emr.lstd_public.bean.HospitalListBean

class HosListAdapter(layoutResId: Int, data: MutableList<HospitalListBean.HospitalBean>) : BaseQuickAdapter<HospitalListBean.HospitalBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: HospitalListBean.HospitalBean?) {
    }
}
