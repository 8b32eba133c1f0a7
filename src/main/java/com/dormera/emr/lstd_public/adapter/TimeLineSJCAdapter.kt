/*
 * Binds timing records to fixed-width rows showing each record's name, value and type label. The
 * value turns red when it passes the limit set for that name or is negative, and otherwise uses
 * #333333.
 */
package com.dormera.emr.lstd_public.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.bean.TimeLineSjcBean
import com.dormera.emr.lstd_public.utils.StringUtil

class TimeLineSJCAdapter(layoutResId: Int, mListBeans: MutableList<TimeLineSjcBean>?) : BaseQuickAdapter<TimeLineSjcBean, BaseViewHolder>(layoutResId, mListBeans) {
    /**
     * Width in pixels given to every row's root; set it before binding, because the default 0
     * gives zero-wide rows.
     */
    var width = 0
    val colorRed = "#e51c23"
    override fun convert(helper: BaseViewHolder?, item: TimeLineSjcBean?) {
        helper?.getView<RelativeLayout>(R.id.item_sjc_root)?.layoutParams = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT)
        // An empty value or type shows 无; a null is not equal to empty here, so it is passed
        // through as null.
        helper?.setText(R.id.item_sjc_zhi, if (item?.zhi.equals("")) "无" else item?.zhi)
        helper?.setText(R.id.item_sjc_name, item?.name)
        helper?.setText(R.id.item_sjc_names, if (item?.leixing.equals("")) "无" else item?.leixing)
        // Empty values never reach the numeric check below, so their color is set here.
        if (item?.zhi == "") {
            helper?.setTextColor(R.id.item_sjc_zhi, Color.parseColor("#333333"))
        }
        // Thresholds are chosen by name: for example, DNT with value 75 is above 60 and turns red,
        // while 45 stays #333333.
        if (!TextUtils.isEmpty(item?.zhi) && StringUtil.isNumeric(item?.zhi)) {
            var isClon = false
            when (item?.name) {
                "S2FMC" -> isClon =
                        (Integer.parseInt(item.zhi) > 90)
                "D2B" -> isClon =
                        (Integer.parseInt(item.zhi) > 20)
                "TNT/TNI" -> isClon =
                        (Integer.parseInt(item.zhi) > 20)
                "DNT" -> isClon =
                        (Integer.parseInt(item.zhi) > 60)
                "DPT" -> isClon =
                        (Integer.parseInt(item.zhi) > 90)
                "DRT" -> isClon =
                        (Integer.parseInt(item.zhi) > 150)
                "FMC2ECG" -> isClon =
                        (Integer.parseInt(item.zhi) > 10)
                "ONT" -> isClon =
                        (Integer.parseInt(item.zhi) > 180)
                "ODT" -> isClon =
                        (Integer.parseInt(item.zhi) > 1440)
                "导管室" -> isClon =
                        (Integer.parseInt(item.zhi) > 30)
            }
            // A negative value is red whatever the name; names missing from the table are colored
            // by this check alone.
            if (isClon || Integer.parseInt(item?.zhi!!) < 0) {
                helper?.setTextColor(R.id.item_sjc_zhi, Color.parseColor(colorRed))
            } else {
                helper?.setTextColor(R.id.item_sjc_zhi, Color.parseColor("#333333"))
            }
        }
    }
}
