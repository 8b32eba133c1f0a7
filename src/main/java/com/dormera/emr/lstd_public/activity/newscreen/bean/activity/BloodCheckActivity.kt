/*
 * Shows and saves a blood-routine check form for the current patient, with three two-choice groups
 * stored as "0"/"1" strings on an NCPBean.BDFYNCPBean. onCreate asks the server for the patient's
 * existing record, and getHistory either marks the form as new or copies the record into ncpBean
 * and the radio groups through dataInject. The save button runs onSaveData, which writes the
 * checked buttons back into the same ncpBean and then adds or updates it, depending on what
 * getHistory found. isNewCreate and ncpId link the load step to the save step.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPBean
import com.dormera.emr.lstd_public.base.BaseActivity
import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.dormera.emr.lstd_public.config.Config
import com.dormera.emr.lstd_public.controller.PatientContraller
import com.dormera.emr.lstd_public.databinding.ActivityBloodCheckBinding
import com.dormera.emr.lstd_public.utils.StringUtil
import com.dormera.emr.lstd_public.utils.ToastUtil
import com.dormera.emr.lstd_public.view.SegmentedGroup
import com.lzy.okgo.model.Response

class BloodCheckActivity : BaseActivity() {
    lateinit var activityBloodCheckBinding: ActivityBloodCheckBinding
    var isNewCreate = false
    /**
     * Time of the last accepted save click, in milliseconds; it starts at 0, so the first click
     * always passes the throttle.
     */
    private var saveClickTime: Long = 0
    var ncpId: String = ""
    var ncpBean = NCPBean.BDFYNCPBean()

    val patientContraller by lazy { PatientContraller() }

    override fun getLayout(): Int {
        // The layout is inflated through view binding in onCreate, so no layout id is returned
        // here.
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBloodCheckBinding = ActivityBloodCheckBinding.inflate(layoutInflater)
        setContentView(activityBloodCheckBinding.getRoot())


        initToolBar(activityBloodCheckBinding.booldcheckToolbar.toolbar, true, "血常规检查")
        //检查历史数据，如果有自动注入
        getHistory();

        // The form is locked only when the patient state is set, is not "0", "2" or "5", and
        // Config.isCanEdit is false; in that case a toolbar click closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && patient.getHZState() != "0" && patient.getHZState() != "2" && patient.getHZState() != "5") {
            if (!Config.isCanEdit) {
                setAllViewNotEndable(null)
                activityBloodCheckBinding.booldcheckToolbar.toolbar.setOnClickListener { finish() }
            }
        }
        setListener()
    }

    /**
     * Maps "0" to idOne and "1" to idTwo; null, empty or any other value leaves the group's
     * current selection untouched.
     */
    private fun commonCheckRadioGroup(str: String?, rg: SegmentedGroup, idOne: Int, idTwo: Int) {
        if (!str.isNullOrEmpty()) {
            when (str) {
                "0" -> {
                    rg.check(idOne)
                }

                "1" -> {
                    rg.check(idTwo)
                }
            }
        }
    }

    private fun getHistory() {
        // On success with err 0, a null record means no saved data exists, so isNewCreate is set
        // and a later save adds a record. Otherwise the record becomes ncpBean and its id is kept
        // for the update. If the request fails or err is non-zero, neither value changes.
        patientContraller.querySingleNCPByHZID(patient.getHZID(), object : StringDialogCallback(this@BloodCheckActivity, true) {


            override fun onSuccess(response: Response<String?>?) {
                super.onSuccess(response)
                val mNCPBean = Gson().fromJson(response?.body(), NCPBean::class.java)
                if (mNCPBean.getErr() == 0) {
                    if (mNCPBean.getBDFYNCP() == null) {
                        isNewCreate = true
                    } else {
                        ncpBean = mNCPBean.getBDFYNCP()
                        ncpId = mNCPBean.getBDFYNCP().getNCPID().toString()
                        dataInject(mNCPBean.getBDFYNCP())
                    }
                }
            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
            }
        })
    }

    fun dataInject(ncpBean: NCPBean.BDFYNCPBean) {
        // The first group maps "0" to the false button, while the other two map "0" to the true
        // button; onSaveData uses the same pairing, and the two places must stay in step.
        commonCheckRadioGroup(ncpBean.getXueChangGui(), activityBloodCheckBinding.rgTem, R.id.rb_blood_false, R.id.rb_blood_true)
        commonCheckRadioGroup(ncpBean.getBaiXiBaoJiShu(), activityBloodCheckBinding.rgWhiteBlood, R.id.rb_tract_true, R.id.rb_tract_false)
        commonCheckRadioGroup(ncpBean.getLinBaXiBaoJiShu(), activityBloodCheckBinding.rgLym, R.id.rb_lym_true, R.id.rb_lym_false)

    }

    private fun onSaveData() {
        // Each field is written only when one of its buttons is checked; with neither checked, the
        // field keeps the value loaded into ncpBean.
        if (activityBloodCheckBinding.rbBloodFalse.isChecked()) {
            ncpBean.setXueChangGui("0")
        } else if (activityBloodCheckBinding.rbBloodTrue.isChecked()) {
            ncpBean.setXueChangGui("1")
        }

        if (activityBloodCheckBinding.rbTractTrue.isChecked()) {
            ncpBean.setBaiXiBaoJiShu("0")
        } else if (activityBloodCheckBinding.rbTractFalse.isChecked()) {
            ncpBean.setBaiXiBaoJiShu("1")
        }

        if (activityBloodCheckBinding.rbLymTrue.isChecked()) {
            ncpBean.setLinBaXiBaoJiShu("0")
        } else if (activityBloodCheckBinding.rbLymFalse.isChecked()) {
            ncpBean.setLinBaXiBaoJiShu("1")
        }

        // Both a successful add and a successful update return RESULT_OK with the incoming intent
        // and close the screen; on error, the screen stays open.
        if (isNewCreate) {
            patientContraller.addNCP(patient.getHZID(), Gson().toJson(ncpBean), object : StringDialogCallback(this@BloodCheckActivity, true) {
                override fun onSuccess(response: Response<String?>?) {
                    super.onSuccess(response)
                    Toast.makeText(this@BloodCheckActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK, getIntent())
                    finish()
                }

                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                }
            })
        } else if (ncpId.isEmpty()) {
            ToastUtil.showShort("数据加载失败, 请稍后重试")
            getHistory()
        } else {
            patientContraller.updataNCP(ncpId.toInt(), Gson().toJson(ncpBean), object : StringDialogCallback(this@BloodCheckActivity, true) {
                override fun onSuccess(response: Response<String?>?) {
                    super.onSuccess(response)
                    Toast.makeText(this@BloodCheckActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK, getIntent())
                    finish()
                }

                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                }
            })
        }

    }

    private fun setListener() {
        activityBloodCheckBinding.tvSave.setOnClickListener {
            if (isFastSaveClick()) return@setOnClickListener

            onSaveData()
        }
        // Choosing the false button hides the white-blood and lymphocyte rows. Their stored values
        // are not cleared, so onSaveData still writes whatever those groups have checked.
        activityBloodCheckBinding.rgTem.setOnCheckedChangeListener { radioButton, i ->
            when (i) {
                R.id.rb_blood_false -> {
                    activityBloodCheckBinding.rlWhiteBlood.setVisibility(View.GONE)
                    activityBloodCheckBinding.rlLym.setVisibility(View.GONE)
                }

                R.id.rb_blood_true -> {
                    activityBloodCheckBinding.rlLym.setVisibility(View.VISIBLE)
                    activityBloodCheckBinding.rlWhiteBlood.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * For example, with a wait time of 1000 ms, a click 300 ms after the last accepted one is
     * rejected. Rejected clicks do not move saveClickTime, so the window always counts from the
     * last accepted click.
     */
    private fun isFastSaveClick(): Boolean {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - saveClickTime
        if (elapsedTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试")
            return true
        }
        saveClickTime = currentClickTime
        return false
    }
}
