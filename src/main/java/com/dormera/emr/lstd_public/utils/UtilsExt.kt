/*
 * Shared helpers: a fee display flag, a permission rule for a patient record, an array cleanup and
 * an outcome test on a record's state.
 */
package com.dormera.emr.lstd_public.utils

import com.dormera.emr.lstd_public.bean.LoginBean

fun isShowFei(): Boolean {
    return SpUtil.getShoufei() == "true"
}


// 来院方式
const val COMING_HOT_TYPE_IN = "院内发病"
const val COMING_HOT_TYPE_SELF = "自行来院(直达神内)"

/**
 *  检查操作权限
 *  @param hz 通过 hz的来院方式判断是否有操作权限
 *  @param user 通过 当前登录用户进行判断
 *  @return  boolean  true 有权限操作  false 无权限操作
 */
fun checkOperationAuthority(hz: LoginBean.HzListBean?, user: LoginBean.UserBean?): Boolean {
    // Requires uuCode 00684, department 神经内科 and an arrival mode matching neither constant; a null
    // hz passes the mode checks, a null user fails.
    return  user?.uuCode == "00684" && user.uKeShi == "神经内科" && hz?.hzStr6 != COMING_HOT_TYPE_IN && hz?.hzStr6 != COMING_HOT_TYPE_SELF
}



/**
 *  过滤掉空值和“接警”
 */
fun Array<String>.filter():Array<String>{
    val strBuffer = StringBuffer()
    for (index in 0 until this.size) {
        if ("" == this[index] || "接警" == this[index]) continue
        strBuffer.append(this[index])
        if (index != this.size - 1) {
            strBuffer.append(";")
        }
    }
    // Joining with ';' and splitting again also breaks elements containing ';'; trailing empties
    // are dropped, e.g. ["a",""] gives ["a"].
    return strBuffer.toString().split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
}

/**
 *  hZState 为 0/null/2/5 时返回 false，其他返回 true
 */
fun LoginBean.HzListBean?.isOutCome():Boolean{
    return when (this?.hzState ?: "0"){
        "0" -> false
        "null" -> false
        "2" -> false
        "5" -> false
        else -> true
    }
}
