/*
 * Holds helpers for patient data and simple form views. The patient checks compare the hzStr13
 * field with localized strings. The list helpers build bracketed or pipe-separated text.
 */
package com.dormera.emr.lstd_public.utils

import android.widget.CheckBox
import android.widget.LinearLayout
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.bean.FuJian
import com.dormera.emr.lstd_public.bean.LoginBean

val LoginBean.HzListBean.isFever: Boolean
    get() = hzStr13 == ResourceTools.getString(R.string.fever)
fun isFeverNow(): Boolean {
    // When SpUtil returns no patient, the safe call gives null, which never equals the string, so
    // the result is false.
    return SpUtil.getPatient()?.hzStr13 == ResourceTools.getString(R.string.fever)
}
val LoginBean.HzListBean.isStroke: Boolean
    get() = hzStr13 == ResourceTools.getString(R.string.stroke)

val LoginBean.HzListBean.isStethalgia: Boolean
    get() = hzStr13 == ResourceTools.getString(R.string.stethalgia)

fun MutableList<String>.toServerJson(): String{
    // Items are joined without quoting: ["a", "b"] becomes "[a,b]", and an empty list gives "[]".
    var text = "["
    for(i in 0 until size){
        text += this[i] + ","
    }
    // drop the trailing comma only when there is one
    if (size > 0) text = text.substring(0, text.length - 1)
    text += "]"
    return text
}
fun List<FuJian>.toJson(): String{
    var text = ""
    size.forEachIndex {
        val fuJian = this[it]
        // Keeps the name up to its first dot and appends a pipe, so "scan.v2.jpg" contributes
        // "scan|"; the final pipe is kept.
        text += fuJian.fjMingCheng.substring(0,fuJian.fjMingCheng.indexOf(".")) + "|"
    }
    return text
}
fun LinearLayout.onCheckNone(state: Boolean){
    // Every child is cast to CheckBox, so any other view type throws. With state true, every box
    // except the one labelled 无 is unchecked; with state false, only the 无 box is unchecked.
    for (i in 0 until childCount) {
        val checkBox = getChildAt(i) as CheckBox
        if (state){
            if (checkBox.text != "无") checkBox.isChecked = false
        }else{
            if (checkBox.text == "无") checkBox.isChecked = false
        }

    }
}
