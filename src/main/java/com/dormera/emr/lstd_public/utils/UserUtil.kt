/*
 * Decides whether the stored logged-in user counts as signed in, and can show a toast when not.
 */
package com.dormera.emr.lstd_public.utils

import android.text.TextUtils

import com.dormera.emr.lstd_public.bean.LoginBean

object  UserUtil{
    /**
     * 判断是否签到
     */
    @JvmStatic
    fun isSign(): Boolean {
        return  isSign(false)
    }
    @JvmStatic
    fun isSign(isTip: Boolean): Boolean {
        val userBean: LoginBean.UserBean = SpUtil.getUserInfo() ?: return  false
        val uStr5: String = userBean.uStr5
        // Users whose ugCode is 绿通卡 skip the check and count as signed; with no stored user the
        // result is false.
        if ((userBean.ugCode == "绿通卡").not()) {
            if (TextUtils.isEmpty(uStr5) || TimeFormatUtils.checkSignTime(uStr5)) { //没签到
                if (isTip) {
                    ToastUtil.showShort("当前用户未签到")
                }
                return  false
            }
        }
        return  true
    }
}
