/*
 * Shows and saves the current patient's screening result as a choice between two radio buttons. On
 * creation the screen asks for any stored record. An empty reply marks the screen as new, while a
 * stored record supplies ncpBean, ncpId and the preselected button. On save, the chosen code ("2"
 * or "3") is written into ncpBean, which is sent as JSON, either as an add by patient id or as an
 * update by ncpId, and success closes the screen with RESULT_OK. isNewCreate and ncpId together
 * decide which request goes out, and a click-time guard drops save taps that come too close
 * together.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.os.Bundle
import android.widget.Toast

import com.google.gson.Gson
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPBean
import com.dormera.emr.lstd_public.base.BaseActivity
import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.dormera.emr.lstd_public.config.Config
import com.dormera.emr.lstd_public.controller.PatientContraller
import com.dormera.emr.lstd_public.databinding.ActivityNewCrownResultBinding
import com.dormera.emr.lstd_public.utils.StringUtil
import com.dormera.emr.lstd_public.utils.ToastUtil
import com.lzy.okgo.model.Response

/**
 * 新冠结果
 */
class NewCrownResultActivity : BaseActivity() {
    lateinit var activityNewCrownResultBinding: ActivityNewCrownResultBinding
    /**
     * Becomes true only when the history reply holds no record. It stays false until that reply
     * arrives, so an early save falls into the empty-ncpId branch.
     */
    var isNewCreate = false
    /**
     * Time of the last accepted save click in milliseconds; rejected clicks do not update it.
     */
    private var saveClickTime: Long = 0
    /**
     * Stays empty until a stored record is loaded. Empty together with isNewCreate false tells
     * onSaveData that history has not arrived yet.
     */
    var ncpId: String = ""
    var ncpBean: NCPBean.BDFYNCPBean = NCPBean.BDFYNCPBean()
    val patientContraller by lazy { PatientContraller() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNewCrownResultBinding = ActivityNewCrownResultBinding.inflate(layoutInflater)
        setContentView(activityNewCrownResultBinding.root)
        initToolBar(activityNewCrownResultBinding.crownToolbar.toolbar, true, "新冠结果")
        getHistory()
        // Editing is locked only when hzState is set, is not "0", "2" or "5", and Config.isCanEdit
        // is false; in that case a toolbar click also closes the screen.
        if (!StringUtil.isEmpty(patient.hzState)) {
            if (patient.hzState != "0" && patient.hzState != "2" && patient.hzState != "5") {
                if (!Config.isCanEdit) {
                    setAllViewNotEndable(null)
                    activityNewCrownResultBinding.crownToolbar.toolbar.setOnClickListener { finish() }
                }
            }
        }
        setListener()
    }

    /**
     * 查询之前存过的
     */
    private fun getHistory() {
        patientContraller.querySingleNCPByHZID(
            patient.hzid, object :
                StringDialogCallback(this@NewCrownResultActivity, true) {
                override fun onSuccess(response: Response<String>?) {
                    super.onSuccess(response)
                    val bean =
                        Gson().fromJson(response?.body(), NCPBean::class.java)
                    if (bean.getErr() == 0) {
                        // 没有记录时为新建
                        if (bean.getBDFYNCP() == null) {
                            isNewCreate = true
                        } else {
                            ncpBean = bean.getBDFYNCP()
                            ncpId = bean.getBDFYNCP().getNCPID().toString()
                            // Code "2" checks rb_pne and "3" checks rb_pne_like; any other stored
                            // value leaves both buttons unchecked.
                            if (bean.getBDFYNCP().getNCPShaiCha() == "2") {
                                activityNewCrownResultBinding.rgPneumonia.check(R.id.rb_pne)
                            } else if (bean.getBDFYNCP().getNCPShaiCha() == "3") {
                                activityNewCrownResultBinding.rgPneumonia.check(R.id.rb_pne_like)
                            }
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            }
        )
    }

    /**
     * 点击保存--设置主要数据
     */
    private fun onSaveData() {
        // If neither button is checked, NCPShaiCha keeps its earlier value, either the loaded one
        // or whatever the bean started with.
        if (activityNewCrownResultBinding.rbPne.isChecked) {
            ncpBean.setNCPShaiCha("2")
        } else if (activityNewCrownResultBinding.rbPneLike.isChecked) {
            ncpBean.setNCPShaiCha("3")
        }
        // 第一次保存
        if (isNewCreate) {
            patientContraller.addNCP(
                patient.hzid,
                Gson().toJson(ncpBean),
                object : StringDialogCallback(this, true) {
                    override fun onSuccess(response: Response<String>?) {
                        super.onSuccess(response)
                        Toast.makeText(this@NewCrownResultActivity, "保存成功", Toast.LENGTH_SHORT)
                            .show()
                        this@NewCrownResultActivity.setResult(RESULT_OK, this@NewCrownResultActivity.getIntent())
                        this@NewCrownResultActivity.finish()
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                    }
                })
        } else if (StringUtil.isEmpty(ncpId)) {
            ToastUtil.showShort("数据未加载完成, 请稍后重试")
            getHistory()
        } else {
            // 已保存  需要 ncpid
            patientContraller.updataNCP(
                Integer.parseInt(ncpId),
                Gson().toJson(ncpBean),
                object : StringDialogCallback(this, true) {
                    override fun onSuccess(response: Response<String>?) {
                        super.onSuccess(response)
                        Toast.makeText(this@NewCrownResultActivity, "保存成功", Toast.LENGTH_SHORT)
                            .show()
                        this@NewCrownResultActivity.setResult(RESULT_OK, this@NewCrownResultActivity.getIntent())
                        this@NewCrownResultActivity.finish()
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                    }
                })
        }
    }

    private fun isFastSaveClick(): Boolean {
        val time = System.currentTimeMillis()
        // Example with a 1000 ms wait: taps at 5000 and 5600 ms mean the second is rejected and
        // saveClickTime stays 5000, so a third tap at 6100 passes.
        if (time - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试")
            return true
        }
        saveClickTime = time
        return false
    }

    private fun setListener() {
        // Every tap passes the fast-click guard first, so onSaveData runs at most once per wait
        // interval.
        activityNewCrownResultBinding.tvSave.setOnClickListener{
            if (isFastSaveClick()) {
                return@setOnClickListener
            }
            onSaveData()
        }
    }

    /**
     * Returns the same layout that the binding inflated in onCreate.
     */
    override fun getLayout(): Int {
        return R.layout.activity_new_crown_result
    }

}
