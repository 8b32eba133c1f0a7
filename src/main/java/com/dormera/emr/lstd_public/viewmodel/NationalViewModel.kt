/*
 * Runs the phone login flow for the national unified platform. Each public method posts form
 * parameters with OkGo, parses the JSON reply with Gson, and reports results through LiveData that
 * the UI observes. A password login either finishes at once or, when the server asks for an SMS
 * code, sets isGetCode so the UI can request a code and then call the three-argument overload with
 * it. A successful login parses the body again as LoginBean, publishes it on loginData and stores
 * it through SpUtil. isShowDialog is set true before each request and false in both the success
 * and error callbacks.
 */
package com.dormera.emr.lstd_public.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dormera.emr.lstd_public.bean.LoginBean
import com.dormera.emr.lstd_public.bean.NationalLoginBean
import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.dormera.emr.lstd_public.config.UrlConfig
import com.dormera.emr.lstd_public.utils.SpUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import org.json.JSONException
import org.json.JSONObject

class NationalViewModel: ViewModel() {
    // 获取验证码
    private val _isGetCode = MutableLiveData<Boolean>(false)
    /**
     * True when a password login needs an SMS code before it can finish, and false when the login
     * went through without one.
     */
    val isGetCode: LiveData<Boolean> = _isGetCode

    // 获取验证码成功
    private val _isGetCodeSuccess = MutableLiveData<Boolean>(false)
    /**
     * Only ever set to true, when the code request returns err 0. It is never reset, so a second
     * success emits true again.
     */
    val isGetCodeSuccess: LiveData<Boolean> = _isGetCodeSuccess

    // 显示加载对话框
    private val _isShowDialog = MutableLiveData<Boolean>(false)
    val isShowDialog: LiveData<Boolean> = _isShowDialog

    // 登录返回数据
    private val _loginData = MutableLiveData<LoginBean?>()
    /**
     * Starts as null and is set only by a successful login from either login method.
     */
    val loginData: LiveData<LoginBean?> = _loginData

    /*
    * 国家统一平台手机登录
     */
    fun nationalLogin(phone: String, password: String) {
        _isShowDialog.value = true
        OkGo.post<String>(UrlConfig.NATIONAL_LOGIN)
            .params("phoneNum", phone)
            .params("uPass", password)
            .execute(object : StringDialogCallback(null, false) {
                override fun onSuccess(response: Response<String>) {
                    _isShowDialog.value = false
                    // The first parse only reads err, yanZhengMa and msg to choose the branch.
                    val millionBean = Gson().fromJson<NationalLoginBean>(
                        response.body(),
                        NationalLoginBean::class.java
                    )

                    if (millionBean.err == 0) {
                        // Any value other than "1", including null, is treated as a direct login.
                        if (millionBean.yanZhengMa == "1") {// 1-获取短信验证码
                            _isGetCode.value = true
                        } else {// 不获取短信验证码
                            _isGetCode.value = false
                            // 成功后再重新调用一次转换成LoginBean
                            val loginBean = Gson().fromJson(response.body(), LoginBean::class.java)
                            // The same body is read again as LoginBean because it also carries the
                            // login and user fields that are saved below.
                            _loginData.value = loginBean
                            SpUtil.saveLoginInfo(loginBean)
                            SpUtil.saveUserInfo(loginBean.user)
                            // If IsShouFei or IsDuiJieZhuYuan is missing, JSONException is caught
                            // and printed. The login data saved just above stays, and only these
                            // two flags are left unsaved.
                            try {
                                val jsonObject = JSONObject(response.body())
                                SpUtil.saveShoufei(jsonObject.getString("IsShouFei"))
                                SpUtil.saveDuiJieZhuYuan(jsonObject.getBoolean("IsDuiJieZhuYuan"))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // When err is non-zero, the server's msg is shown as a long toast and no
                        // LiveData besides the dialog flag changes.
                        ToastUtils.showLong(millionBean.msg)
                    }
                }

                override fun onError(response: Response<String>) {
                    // The base callback's error handling runs before the dialog flag is cleared.
                    super.onError(response)
                    _isShowDialog.value = false
                }
            })
    }

    /*
    * 国家统一平台获取验证码
     */
    fun GET_VERIFYCODEPHONE(phone: String) {
        _isShowDialog.value = true
        OkGo.post<String>(UrlConfig.GET_VERIFYCODEPHONE)
            .params("phone", phone)
            .execute(object : StringDialogCallback(null, false) {
                override fun onSuccess(response: Response<String>) {

                    val loginBean = Gson().fromJson<NationalLoginBean>(
                        response.body(),
                        NationalLoginBean::class.java
                    )

                    // Here the dialog is hidden only after parsing, while the login callbacks hide
                    // it first.
                    _isShowDialog.value = false

                    if (loginBean.err == 0) {// 0-获取成功
                        // Inside this branch err is 0, so the value written is always true.
                        _isGetCodeSuccess.value = loginBean.err == 0
                    } else {
                        ToastUtils.showLong(loginBean.msg)
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    _isShowDialog.value = false
                }
            })
    }

    /*
    * 国家统一平台验证码登录
     */
    fun GET_VERIFYCODEPHONE(phone: String, password: String, code: String) {
        _isShowDialog.value = true

        // Sends the code as yZm together with phone and password. There is no yanZhengMa check, so
        // err 0 finishes the login the same way as the direct path.
        OkGo.post<String>(UrlConfig.NATIONAL_LOGIN_CODE)
            .params("phoneNum", phone)
            .params("uPass", password)
            .params("yZm", code)
            .execute(object : StringDialogCallback(null, false) {
                override fun onSuccess(response: Response<String>) {
                    _isShowDialog.value = false

                    val millionBean = Gson().fromJson<NationalLoginBean>(
                        response.body(),
                        NationalLoginBean::class.java
                    )

                    if (millionBean.err == 0) {
                        // 成功后再重新调用一次转换成LoginBean
                        val loginBean = Gson().fromJson(response.body(), LoginBean::class.java)
                        _loginData.value = loginBean
                        SpUtil.saveLoginInfo(loginBean)
                        SpUtil.saveUserInfo(loginBean.user)
                        try {
                            val jsonObject = JSONObject(response.body())
                            SpUtil.saveShoufei(jsonObject.getString("IsShouFei"))
                            SpUtil.saveDuiJieZhuYuan(jsonObject.getBoolean("IsDuiJieZhuYuan"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        ToastUtils.showLong(millionBean.msg)
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    _isShowDialog.value = false
                }
            })
    }
}
