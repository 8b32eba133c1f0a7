/*
 * Lets the user choose which kind of receiving hospital the patient goes to and forwards collected
 * data to the next screen. onCreate reads an optional StateBean and an ECG base64 string from the
 * launching intent. It labels tvCzorxt from patient.hzStr13, treating an empty value as "卒中". Both
 * clickable views first ask for fine location permission: tvFerver then opens
 * GenerateHeatHospitalActivity, while tvCzorxt branches on the user's UG code. The two launcher
 * methods fill PingFenResult from the stored patient state, attach the preset hospital when
 * present, and finish this screen after starting the next one.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.activity.MainActivity
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity1
import com.dormera.emr.lstd_public.activity.YuanJianZhuanZhenActivity
import com.dormera.emr.lstd_public.base.BaseActivity
import com.dormera.emr.lstd_public.bean.StateBean
import com.dormera.emr.lstd_public.databinding.ActivitySelectHosBinding
import com.dormera.emr.lstd_public.utils.PermissionHelper
import com.dormera.emr.lstd_public.utils.SpUtil
import java.io.Serializable

class SelectHosActivity : BaseActivity() {

    lateinit var activitySelectHosBinding: ActivitySelectHosBinding

    //    卒中 或 胸痛
    var hzType: String? = null

    var statebean: StateBean? = null

    //    心电图
    var PHEP_ECG_IMAGE_BASE64: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySelectHosBinding = ActivitySelectHosBinding.inflate(layoutInflater)
        setContentView(activitySelectHosBinding.root)
        //        标题
        initToolBar(activitySelectHosBinding.selecthosToolbar.toolbar, true, "送往医院")

        // The extra is optional; when it is present it must be a StateBean or the cast throws.
        val intentState = intent.getSerializableExtra("state")
        if (intentState != null) {
            statebean = intentState as StateBean
        }
//        获取心电图
        PHEP_ECG_IMAGE_BASE64 = intent.getStringExtra("PHEP_ECG_IMAGE_BASE64")
        activitySelectHosBinding.tvFerver.setOnClickListener {
            PermissionHelper.applyPermissionWithExplain(this@SelectHosActivity, "android.permission.ACCESS_FINE_LOCATION", object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    val intentToGenerateHeatHospitalActivity = Intent(this@SelectHosActivity, GenerateHeatHospitalActivity::class.java)
                    startActivity(intentToGenerateHeatHospitalActivity)
                    // Finishes only after permission is granted, so a denial leaves this screen
                    // open.
                    finish()
                }

                override fun onDenied(): Boolean {
                    return false
                }
            })
        }
        if (patient != null) {
            // Any hzStr13 value other than "卒中" or "胸痛" leaves the label text as defined in the
            // layout.
            hzType = if (!TextUtils.isEmpty(patient.hzStr13)) patient.hzStr13 else "卒中"
            if (hzType == "卒中") {
                activitySelectHosBinding.tvCzorxt.setText("卒中救治医院")
            }
            if (hzType == "胸痛") {
                activitySelectHosBinding.tvCzorxt.setText("胸痛救治医院")
            }
        }
        activitySelectHosBinding.tvCzorxt.setOnClickListener {
            PermissionHelper.applyPermissionWithExplain(this@SelectHosActivity, "android.permission.ACCESS_FINE_LOCATION", object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    // Only the UG codes "院前急救" and "调度员" go to SendToHospitalActivity1; every
                    // other user goes to YuanJianZhuanZhenActivity.
                    if (userBean.getUGCode() == "院前急救" || userBean.getUGCode() == "调度员") {
                        startSendToHospitalActivity()
                    } else {
                        toYuanJianZhuanZhengActivity()
                    }
                }

                override fun onDenied(): Boolean {
                    return false
                }
            })

        }


    }

    //    启动胸痛或卒中的远程转珍
    internal fun startSendToHospitalActivity() {
        val intentToSend = Intent(this, SendToHospitalActivity1::class.java)
        val intentFastED = SpUtil.getPatientState().fast_ED
        // An empty or null fast_ED is sent as "未完成", so the receiver always gets a non-empty
        // PingFenResult.
        if (intentFastED != null && !TextUtils.isEmpty(intentFastED)) {
            intentToSend.putExtra("PingFenResult", intentFastED)
        } else {
            intentToSend.putExtra("PingFenResult", "未完成")
        }
        // Sent only when the state bean and its preset hospital both exist.
        val referHos = statebean?.yuSheYiYuan
        if (referHos != null) {
            intentToSend.putExtra("YuSheYiYuan", referHos as Serializable)
        }
        // Unlike toYuanJianZhuanZhengActivity, this passes the ECG extra even when it is null or
        // empty.
        intentToSend.putExtra("PHEP_ECG_IMAGE_BASE64", PHEP_ECG_IMAGE_BASE64)

        // Only the "胸痛" case sets a type extra; the stroke case sends none.
        if (hzType == "胸痛") {
            intentToSend.putExtra("type", "胸痛")
        }
        // Reads the shared uuCode held on MainActivity at the moment of the click.
        intentToSend.putExtra("uucode", MainActivity.uuCode)
        startActivityForResult(intentToSend, 0)
        finish()
    }

    //    启动远程转诊
    internal fun toYuanJianZhuanZhengActivity() {
        val toYuanJianZhuanzhenI = Intent(this, YuanJianZhuanZhenActivity::class.java)
        val intentFastED = SpUtil.getPatientState().fast_ED
        if (intentFastED != null && !TextUtils.isEmpty(intentFastED)) {
            toYuanJianZhuanzhenI.putExtra("PingFenResult", intentFastED)
        } else {
            toYuanJianZhuanzhenI.putExtra("PingFenResult", "未完成")
        }
        // Adds the ECG only when it is non-empty.
        if (!TextUtils.isEmpty(PHEP_ECG_IMAGE_BASE64)) {
            toYuanJianZhuanzhenI.putExtra("PHEP_ECG_IMAGE_BASE64", PHEP_ECG_IMAGE_BASE64)
        }
        val referHos = statebean?.yuSheYiYuan
        if (referHos != null) {
            toYuanJianZhuanzhenI.putExtra("YuSheYiYuan", referHos as Serializable)
        }
        // Forwards this screen's own zhuanyuninfo extra as is, which is null if the caller did not
        // supply one.
        toYuanJianZhuanzhenI.putExtra("zhuanyuninfo", intent.getStringExtra("zhuanyuninfo"))
        // Uses request code 3, while the other launcher uses 0; both finish this screen right
        // after starting the next one.
        startActivityForResult(toYuanJianZhuanzhenI, 3)
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_select_hos
    }
}
