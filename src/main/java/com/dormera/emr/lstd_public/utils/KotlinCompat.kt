/*
 * Top-level functions that call extension functions in plain function form, plus a loop helper
 * over the indices 0 until n.
 */
package com.dormera.emr.lstd_public.utils

import com.dormera.emr.lstd_public.bean.FuJian
import com.dormera.emr.lstd_public.bean.LoginBean

/*
 * 扩展函数的普通函数写法，调用方写成 f(x) 时使用
 */

fun isFever(hz: LoginBean.HzListBean?): Boolean {
    // A null patient and a null isFever both give false.
    return hz?.isFever == true
}

fun isOutCome(hz: LoginBean.HzListBean?): Boolean {
    return hz.isOutCome()
}

fun toJson(list: List<FuJian>): String {
    return list.toJson()
}

fun isSuccess(code: Int): Boolean {
    return code.isSuccess()
}

fun isNotNullOrEmpty(text: String?): Boolean {
    // A null text returns false without calling the extension.
    return text != null && text.isNotNullOrEmpty()
}

/**
 * 依次以 0 until this 的下标调用 action
 */
inline fun Int.forEachIndex(action: (Int) -> Unit) {
    // A receiver of zero or less runs action no times.
    for (index in 0 until this) {
        action(index)
    }
}
