/*
 * A phone-and-password login screen that can switch into a verification-code step, with all
 * network work done by NationalViewModel. Button clicks validate the fields and call the view
 * model, and the view model answers through LiveData observers registered in initData. One flag
 * swaps the visible fields and relabels the login button, another starts the SMS countdown, and a
 * third shows or hides a progress dialog. Any value posted to loginData ends the screen with
 * RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.base.BaseActivity
import com.dormera.emr.lstd_public.utils.CProgressDialogUtils
import com.dormera.emr.lstd_public.utils.SmsTimeUtils
import com.dormera.emr.lstd_public.viewmodel.NationalViewModel
import com.dormera.emr.lstd_public.viewmodel.NationalViewModelFactory

/**
 * Des : 全国登录页
 */
class NationalLoginActivity : BaseActivity() {
    /**
     * Created lazily through the factory on first access, which happens when initData registers
     * its observers.
     */
    private val mViewModel by viewModels<NationalViewModel>{ NationalViewModelFactory() }

    lateinit var iv_back: ImageView
    lateinit var et_phone: EditText
    lateinit var et_pwd: EditText
    lateinit var et_code: EditText
    lateinit var btn_login: Button
    lateinit var btn_code: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView binds the lateinit views first, because the observers registered in initData
        // write to them.
        initView()
        initData()
    }

    private fun initData() {
        // Only true changes the layout and nothing restores it, so once in the code step this
        // screen stays there. The hidden phone and password fields keep their text, and the login
        // click still reads and checks them.
        mViewModel.isGetCode.observe(this) {
            if (it){
                et_code.visibility = View.VISIBLE
                btn_code.visibility = View.VISIBLE
                et_phone.visibility = View.GONE
                et_pwd.visibility = View.GONE
                btn_login.text = "下一步"
            }
        }
        mViewModel.isGetCodeSuccess.observe(this){
            if (it){
                // The countdown starts only after a successful code request, not when the code
                // button is tapped.
                SmsTimeUtils.check(1,false)
                SmsTimeUtils.startCountdown(btn_code)
            }
        }
        mViewModel.isShowDialog.observe(this){
            if (it){ CProgressDialogUtils.showProgressDialog(this)
            }else{ CProgressDialogUtils.cancelProgressDialog() }
        }
        // The payload is ignored, so any emission, whatever its content, counts as a completed
        // login.
        mViewModel.loginData.observe(this){
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun initView() {
        iv_back = findViewById(R.id.btn_back)
        et_phone = findViewById(R.id.et_phone)
        et_pwd = findViewById(R.id.et_pwd)
        et_code = findViewById(R.id.et_code)
        btn_login = findViewById(R.id.btn_login)
        btn_code = findViewById(R.id.btn_code)
        btn_login.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            val phone = et_phone.text.toString()
            val pwd = et_pwd.text.toString()
            if (phone.isEmpty()){
                ToastUtils.showShort("请输入手机号码")
                return@setOnClickListener
            }
            if (pwd.isEmpty()){
                ToastUtils.showShort("请输入密码")
                return@setOnClickListener
            }
            // The code input becomes visible only through the isGetCode observer, so its
            // visibility decides which request the login button sends.
            if (et_code.visibility == View.VISIBLE){
                val code = et_code.text.toString()
                if (code.isEmpty()){
                    ToastUtils.showShort("请输入验证码")
                    return@setOnClickListener
                }
                // In the code step the phone, password and entered code all go in one call,
                // instead of nationalLogin.
                mViewModel.GET_VERIFYCODEPHONE(phone,pwd,code)
            }else{
                mViewModel.nationalLogin(phone, pwd)
            }
        }
        btn_code.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            val phone = et_phone.text.toString()
            if (phone.isEmpty()){
                ToastUtils.showShort("请输入手机号码")
                return@setOnClickListener
            }
            // The one-argument form sends only the phone number, and the password field is not
            // checked here.
            mViewModel.GET_VERIFYCODEPHONE(phone)
        }
        iv_back.setOnClickListener {
            finish()
        }
    }

    /**
     * Supplies the layout resource for this screen to the base activity.
     */
    override fun getLayout(): Int { return R.layout.activity_national_login }
}
