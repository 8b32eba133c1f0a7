/*
 * Loads a patient's symptom screening record, shows it in two yes/no segmented groups and a row of
 * checkboxes, and saves the edited answers back through PatientContraller. onCreate fetches the
 * record with getHistory, may lock the screen depending on the patient state, then wires the
 * listeners. getHistory decides whether saving later creates a record or updates one, by setting
 * isNewCreate or storing the loaded bean and its id. onSaveData copies the view state into
 * ncpBean, sends it as JSON and finishes with RESULT_OK on success.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Toast
import com.google.gson.Gson
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPBean
import com.dormera.emr.lstd_public.base.BaseActivity
import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.dormera.emr.lstd_public.config.Config
import com.dormera.emr.lstd_public.controller.PatientContraller
import com.dormera.emr.lstd_public.databinding.ActivitySymCheckBinding
import com.dormera.emr.lstd_public.utils.StringUtil
import com.dormera.emr.lstd_public.utils.ToastUtil
import com.dormera.emr.lstd_public.view.SegmentedGroup
import com.lzy.okgo.model.Response

/**
 * 文 件 名: SymCheckActivity
 * 描  述: 症状排查界面
 */
class SymCheckActivity : BaseActivity() {

    lateinit var activitySymCheckBinding: ActivitySymCheckBinding
    /**
     * True only after the server answered without error and had no stored record; this makes
     * onSaveData call addNCP instead of updataNCP.
     */
    var isNewCreate = false
    /**
     * Time of the last accepted save click; starting at 0 lets the first click through.
     */
    private var saveClickTime: Long = 0
    /**
     * Stays empty until a stored record is loaded; onSaveData refuses to update while it is empty.
     */
    var ncpId = ""
    /**
     * Holds the answers being edited; it is replaced by the loaded record, so saving keeps that
     * record's other fields.
     */
    var ncpBean = NCPBean.BDFYNCPBean()
    val patientContraller: PatientContraller by lazy { PatientContraller() }

    override fun getLayout(): Int{
        return R.layout.activity_sym_check
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySymCheckBinding = ActivitySymCheckBinding.inflate(layoutInflater)
        setContentView(activitySymCheckBinding.root)
        initToolBar(activitySymCheckBinding.symcheckToolbar.toolbar, true, "症状排查")
        getHistory()
        // Editing is locked only when hzState is set, is not "0", "2" or "5", and Config.isCanEdit
        // is false.
        if (!StringUtil.isEmpty(patient.hzState)){
            if (patient.hzState != "0" && patient.hzState != "2" && patient.hzState !="5"){
                if (!Config.isCanEdit){
                    setAllViewNotEndable(null)
                    activitySymCheckBinding.symcheckToolbar.toolbar.setOnClickListener { finish() }
                }
            }
        }
        setListener()
    }

    /**
     * 初始化单选按钮
     */
    fun commonCheckRadioGroup(str: String?, rg: SegmentedGroup, check: Int, notCheck: Int) {
        // Maps "0" to the check id and "1" to notCheck; null, empty or any other value leaves the
        // group unchanged.
        if (!str.isNullOrEmpty()) {
            if (str == "0") {
                rg.check(check)
            } else if (str == "1") {
                rg.check(notCheck)
            }
        }
    }

    /**
     * 初始化多选按钮
     */
    fun commonCheckLL(str: String, linearLayout: LinearLayout){
        // Each checkbox index is stored followed by ";", so "0;2;" splits to "0", "2" and "" and
        // checks boxes 0 and 2. Every child must be a CheckBox or the cast fails; boxes are only
        // ever checked here, never cleared.
        val split = str.split(";")
        val llCount = linearLayout.childCount
        for (i in 0 until llCount) {
            val getChildAt = linearLayout.getChildAt(i)
            val cb = (getChildAt as CheckBox)
            if (split.contains(i.toString())){
                cb.isChecked = true
            }
        }
    }

    /**
     * 根据患者id获取新冠筛查表
     */
    private fun getHistory() {
        patientContraller.querySingleNCPByHZID(patient.hzid, object : StringDialogCallback(this@SymCheckActivity, true) {
            override fun onSuccess(response: Response<String?>?) {
                super.onSuccess(response)
                val ncpBean = Gson().fromJson(response?.body(), NCPBean::class.java)
                // A non-zero err leaves isNewCreate false and ncpId empty, so a later save only
                // shows the not-loaded toast.
                if (ncpBean.err == 0) {
                    if (ncpBean.bdfyncp == null) {
                        isNewCreate = true
                    } else {
                        this@SymCheckActivity.ncpBean = ncpBean.bdfyncp
                        ncpId = ncpBean.bdfyncp.ncpid.toString()
                        // A stored "0" selects rb_tract_false and "1" selects rb_tract_true,
                        // matching the values onSaveData writes.
                        commonCheckRadioGroup(ncpBean.bdfyncp.ncpStr1, activitySymCheckBinding.rgTract, R.id.rb_tract_false, R.id.rb_tract_true)
                        // For temperature the mapping runs the other way: "0" selects rb_tem_true
                        // and "1" selects rb_tem_false.
                        commonCheckRadioGroup(ncpBean.bdfyncp.twZhengChang, activitySymCheckBinding.rgTem, R.id.rb_tem_true, R.id.rb_tem_false)
                        commonCheckLL(ncpBean.bdfyncp.ncpStr2, activitySymCheckBinding.llCb)
                    }
                }
            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
            }
        })
        }

    /**
     * 保存一览表内的数据
     */
    private fun onSaveData(){
        // With neither button checked, the fields keep whatever value the loaded record had.
        if (activitySymCheckBinding.rbTemTrue.isChecked)
            ncpBean.twZhengChang = "0"
        else if (activitySymCheckBinding.rbTemFalse.isChecked)
            ncpBean.twZhengChang = "1"
        if (activitySymCheckBinding.rbTractTrue.isChecked){
            ncpBean.ncpStr1 = "1"
            // ncpStr2 is rebuilt from scratch so unchecked boxes drop out; ticking boxes 1 and 3
            // gives "1;3;".
            ncpBean.ncpStr2 = ""
            val childCount = activitySymCheckBinding.llCb.childCount
            for (i in 0 until childCount) {
                val getChildAt = activitySymCheckBinding.llCb.getChildAt(i)
                if ((getChildAt as CheckBox).isChecked){
                    ncpBean.ncpStr2 += "$i;"
                }
            }
        }else if (activitySymCheckBinding.rbTractFalse.isChecked){
            ncpBean.ncpStr1 = "0"
            // Choosing the other answer clears the checkbox list, even if boxes are still ticked
            // in the hidden layout.
            ncpBean.ncpStr2 = ""
        }
        if (isNewCreate) {
            patientContraller.addNCP(patient.hzid, Gson().toJson(ncpBean), object : StringDialogCallback(this@SymCheckActivity, true) {
                override fun onSuccess(response: Response<String?>?) {
                    super.onSuccess(response)
                    Toast.makeText(this@SymCheckActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK, intent)
                    finish()
                }

                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                }
            })
        } else {
            if (ncpId.isEmpty()) {
                ToastUtil.showShort("数据未加载, 请稍后重试")
                return
            }
            // ncpId comes from the record's ncpid, so toInt expects its numeric text.
            patientContraller.updataNCP(ncpId.toInt(), Gson().toJson(ncpBean), object : StringDialogCallback(this@SymCheckActivity, true) {
                override fun onSuccess(response: Response<String?>?) {
                    super.onSuccess(response)
                    Toast.makeText(this@SymCheckActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK, intent)
                    finish()
                }

                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                }
            })
        }
    }

    /**
     * 设置防快速点击
     */
    private fun isFastSaveClick(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // A blocked click does not move saveClickTime, so the wait is counted from the last
        // accepted click.
        return if (currentTimeMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试")
            true
        } else {
            saveClickTime = currentTimeMillis
            false
        }
    }

    /**
     * 设置监听
     */
    private fun setListener() {
        activitySymCheckBinding.tvSave.setOnClickListener{
            if (isFastSaveClick()) return@setOnClickListener
            onSaveData()
        }
        activitySymCheckBinding.rgTract.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb_tract_true ->{
                    // The checkbox list is shown only while rb_tract_true is selected, the same
                    // case in which onSaveData reads it.
                    activitySymCheckBinding.llCb.visibility = View.VISIBLE
                }
                R.id.rb_tract_false ->{
                    activitySymCheckBinding.llCb.visibility = View.GONE
                }
            }
        }
    }
}
