/*
 * Edits the current patient's epidemiology screening record: a list of checkboxes, a yes/no
 * commitment choice and attached commitment-letter images. onCreate reads the intent extras in
 * initView, then initData either queries the saved record by patient id and fills the form through
 * dataInject, or leaves a new record empty. Checked boxes are stored in liuXingBingShi as
 * ";"-separated child indexes, and onCheckedChanged keeps the "none of the above" box exclusive of
 * the others. Saving runs collectData and then calls addNCP or updataNCP depending on isNewCreate.
 * On success the screen returns RESULT_OK and closes.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.google.gson.Gson
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPBean
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter
import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.dormera.emr.lstd_public.config.Config
import com.dormera.emr.lstd_public.controller.PatientContraller
import com.dormera.emr.lstd_public.databinding.ActivityEpidemiologyBinding
import com.dormera.emr.lstd_public.utils.SpUtil
import com.dormera.emr.lstd_public.utils.StringUtil
import com.dormera.emr.lstd_public.utils.isNotNullOrEmpty
import com.dormera.emr.lstd_public.utils.ToastUtil
import com.dormera.emr.lstd_public.utils.isOutCome
import com.dormera.emr.lstd_public.utils.toJson
import com.dormera.emr.lstd_public.view.SegmentedGroup
import com.lzy.okgo.model.Response
import android.widget.Toast

/**
 * 筛查-流行病学史
 */

class EpidemiologyActivity : ImgUploadActivity(), CompoundButton.OnCheckedChangeListener {

    lateinit var activityEpidemiologyBinding: ActivityEpidemiologyBinding

    /**
     * Comes from the "newCreate" extra and is also set to true when the query finds no record, so
     * onSaveData then calls addNCP instead of updataNCP.
     */
    var isNewCreate = false
    /**
     * Set by onCheckedChanged: true after a box other than "none" is checked, false when "none" is
     * checked or any box is cleared.
     */
    var isHasLX = false
    var isHasZZ = false

    /**
     * Time in milliseconds of the last save click that was accepted; isFastSaveClick compares
     * against it.
     */
    private var saveClickTime: Long = 0
    /**
     * Starts from the "ncpId" extra and is replaced by the loaded record's ncpid; the update path
     * needs it to parse as an Int.
     */
    var ncpId: String = ""

    /**
     * The record being edited; it is replaced by the server copy on load, and collectData writes
     * the form into it before it is sent as JSON.
     */
    var ncpBean: NCPBean.BDFYNCPBean = NCPBean.BDFYNCPBean()

    val patientContraller by lazy { PatientContraller() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityEpidemiologyBinding = ActivityEpidemiologyBinding.inflate(layoutInflater)
        setContentView(activityEpidemiologyBinding.root)
        initToolBar(activityEpidemiologyBinding.epidemiologyToolbar.toolbar, true, "流行病学史")

        initView()
        initData()
        // The form is locked when hzState is non-empty and is not "0", "2" or "5", and
        // Config.isCanEdit is false; a tap on the toolbar then just closes the screen.
        if (!StringUtil.isEmpty(patient.hzState) && patient.hzState != "0" && patient.hzState != "2" && patient.hzState != "5") {
            if (!Config.isCanEdit) {
                setAllViewNotEndable(null)
                activityEpidemiologyBinding.epidemiologyToolbar.toolbar.setOnClickListener {
                    finish()
                }
            }
        }

        initListener()
    }

    /**
     * "0" checks the yes button and "1" checks the no button; null, empty or any other value
     * leaves the group unchanged.
     */
    fun commonCheckRadioGroup(str: String?, rg: SegmentedGroup, check: Int, notCheck: Int) {
        if (str != null && str.isNotEmpty()) {
            if (str == "0") { // 是
                rg.check(check)
            } else if (str == "1") {  // 否
                rg.check(notCheck)
            }
        }
    }

    /**
     * Checks box i when "i" appears among the ";"-separated parts, and never unchecks a box. For
     * example ";0;3" splits into "", "0" and "3", so boxes 0 and 3 get checked and the empty part
     * matches nothing. Every child must be a CheckBox, or the cast throws.
     */
    fun commonCheckLL(str: String, linearLayout: LinearLayout) {
        val list = str.split(";")
        val childCount = linearLayout.childCount
        for (i in 0 until childCount) {
            val childAt = linearLayout.getChildAt(i)
            val box = childAt as CheckBox
            if (list.contains("$i")) {
                box.isChecked = true
            }
        }
    }

    fun dataInject(ncpBean: NCPBean.BDFYNCPBean) {
        val liuXingBingShi = ncpBean.liuXingBingShi
        commonCheckLL(liuXingBingShi, activityEpidemiologyBinding.llEhCb)
        val shiFouChengNuo = ncpBean.shiFouChengNuo
        commonCheckRadioGroup(shiFouChengNuo, activityEpidemiologyBinding.rgCommitment, R.id.rb_commitment_true, R.id.rb_commitment_false)
    }

    //网络请求
    private fun initData() {
        // The patient id is set before anything else, so both the add and the update payloads
        // carry it.
        ncpBean.hzid = patient.hzid

        // A new record skips both the attachment query and the record query.
        if (!isNewCreate) {
            // Records where isOutCome is true for the stored patient are read-only.
            if (isOutCome(SpUtil.getPatient())) {
                setAllViewNotEndable(null)
                activityEpidemiologyBinding.epidemiologyToolbar.toolbar.setOnClickListener {
                    finish()
                }
            }
            // 查询图像附件
            uploadFileController.selectFile(patient.hzid, Table_name)

            // 查询 NCP
            patientContraller.querySingleNCPByHZID(patient.hzid, object : StringDialogCallback(this, true) {
                override fun onSuccess(response: Response<String>?) {
                    super.onSuccess(response)

                    val fromJson = Gson().fromJson(response?.body(), NCPBean::class.java)
                    // err 0 means success; a null bdfyncp means no record exists yet, so the
                    // screen switches to create mode.
                    if (fromJson.err == 0) {

                        if (fromJson.bdfyncp == null) {
                            isNewCreate = true
                        } else {
                            ncpBean = fromJson.bdfyncp
                            ncpId = fromJson.bdfyncp.ncpid.toString()
                            dataInject(fromJson.bdfyncp)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)

                }
            })

        }
    }

    private fun initView() {
        // Must be set before initData runs, because selectFile there uses Table_name.
        Table_name = "Epidemiology"

        isNewCreate = intent.getBooleanExtra("newCreate", false)
        ncpId  = intent.getStringExtra("ncpId") ?:""

        activityEpidemiologyBinding.rvLetterCommitment.layoutManager = manager
        activityEpidemiologyBinding.rvLetterCommitment.adapter = rvAdapter

        rvAdapter.setmOnItemClickListener(object : AddGalleryAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // While fewer than 9 images exist, the position just before getMaxPosition() is
                // the add tile and opens the picker dialog, unless hzState is "1". Any other tile
                // opens a preview of the images.
                if (position == rvAdapter.getMaxPosition() - 1 && cxList.size < 9) {
                    if (patient.hzState != "1" && bottomDialog != null) {
                        bottomDialog.show()
                    }
                } else {
                    previewImages(cxList, position, "承诺书")
                }
            }

            override fun onItemLongClick(view: View, position: Int) {
                // A long press on the add tile does nothing; a long press on any other tile
                // deletes that attachment.
                if (position == rvAdapter.getMaxPosition() - 1 && cxList.size < 9) {
                } else {
                    deleteFujian(cxList.get(position))
                }
            }

        })
    }

    /**
     * Returns true and shows a toast when the click comes within SAVE_CLICK_WAIT_TIME_MS of the
     * last accepted click. Only accepted clicks refresh the timestamp, so rapid taps do not extend
     * the wait. For example, with a 1000 ms wait, clicks at 0, 500 and 1100 ms are accepted,
     * rejected and accepted.
     */
    private fun isFastSaveClick(): Boolean {
        val curClickTime = System.currentTimeMillis()
        val isSaveClick = curClickTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS
        if (isSaveClick) {
            ToastUtil.showShort("点击过快, 请稍后重试")
        } else {
            saveClickTime = curClickTime
        }

        return isSaveClick
    }

    private fun initListener() {

        activityEpidemiologyBinding.tvSave.setOnClickListener {
            if (isFastSaveClick()) {
                return@setOnClickListener
            }
            onSaveData()
        }

        // This local is captured by the header click lambda, which keeps the open or closed state.
        // It starts true, so the first tap hides the sections.
        var isOpen = true;
        // 遍历
        val childCount = activityEpidemiologyBinding.llEhCb.childCount
        // The activity listens to every box, so onCheckedChanged can enforce the "none" rule.
        for (i in 0 until childCount) {
            // 获取每个子控件
            val childAt = activityEpidemiologyBinding.llEhCb.getChildAt(i)
            val checkBox = childAt as CheckBox
            // 添加选中状态侦听器
            checkBox.setOnCheckedChangeListener(this)
        }

        // One tap hides or shows the checkbox list and all upload sections together and swaps the
        // arrow icon.
        activityEpidemiologyBinding.llEh.setOnClickListener {
            activityEpidemiologyBinding.llEhCb.visibility = if (isOpen) View.GONE else View.VISIBLE
            activityEpidemiologyBinding.llFirst.visibility = if (isOpen) View.GONE else View.VISIBLE
            activityEpidemiologyBinding.rgUpload.visibility = if (isOpen) View.GONE else View.VISIBLE
            activityEpidemiologyBinding.llUpload.visibility = if (isOpen) View.GONE else View.VISIBLE
            activityEpidemiologyBinding.llUploadPromise.visibility = if (isOpen) View.GONE else View.VISIBLE
            if (isOpen) {
                activityEpidemiologyBinding.ivEhMore.setBackgroundResource(R.mipmap.jiantou)
            } else {
                activityEpidemiologyBinding.ivEhMore.setBackgroundResource(R.mipmap.jiantou_open)
            }
            isOpen = !isOpen
        }
    }

    private fun collectData() {
        // 按当前勾选状态重新拼接
        ncpBean.liuXingBingShi = ""
        val childCount = activityEpidemiologyBinding.llEhCb.childCount
        for (i in 0 until childCount) {
            val childAt = activityEpidemiologyBinding.llEhCb.getChildAt(i)
            val checkBox = childAt as CheckBox
            if (checkBox.isChecked) {
                // The string is built with a leading ";": checking boxes 1 and 4 gives ";1;4",
                // which commonCheckLL can read back. When no box is checked, the value stays "".
                if (isNotNullOrEmpty(ncpBean.liuXingBingShi)) {
                    ncpBean.liuXingBingShi = "${ncpBean.liuXingBingShi};$i"
                }else {
                    ncpBean.liuXingBingShi = ";$i"
                }
            }
        }

        // If neither button is checked, the previous shiFouChengNuo value is kept.
        if (activityEpidemiologyBinding.rbCommitmentTrue.isChecked) {
            ncpBean.shiFouChengNuo = "0"
        } else if (activityEpidemiologyBinding.rbCommitmentFalse.isChecked) {
            ncpBean.shiFouChengNuo = "1"
        }

        // The current attachment list is serialized into the record, so a deleted image also drops
        // out of the saved record.
        ncpBean.chengNuoShuFuJian = cxList.toJson()

    }

    private fun onSaveData() {
        collectData()

        // Create mode posts a new record under the patient id; otherwise the existing record is
        // updated by its numeric id.
        if (isNewCreate) {
            patientContraller.addNCP(patient.hzid, Gson().toJson(ncpBean), object : StringDialogCallback(this, true) {
                override fun onSuccess(response: Response<String>?) {
                    super.onSuccess(response)
                    Toast.makeText(this@EpidemiologyActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    // The launching intent is returned with RESULT_OK. On error only the base
                    // handler runs and the screen stays open.
                    this@EpidemiologyActivity.setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
        } else {
            // ncpId must hold an integer here; otherwise the record is not loaded and nothing is sent.
            val id = ncpId.toIntOrNull()
            if (id == null) {
                ToastUtil.showShort("数据未加载完成, 请稍后重试")
                return
            }
            patientContraller.updataNCP(id, Gson().toJson(ncpBean), object : StringDialogCallback(this, true) {
                override fun onSuccess(response: Response<String>?) {
                    super.onSuccess(response)
                    Toast.makeText(this@EpidemiologyActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    this@EpidemiologyActivity.setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
        }
    }

    companion object {

        /**
         * The ncpId extra is read in initView, and "time" is set to an empty string; the result
         * comes back with the given request code.
         */
        fun actionStart(context: Activity, code: Int = 0, isCreate: Boolean = false, ncpId: String = "") {
            val intent = Intent(context, EpidemiologyActivity::class.java)
            intent.putExtra("newCreate", isCreate)
            intent.putExtra("ncpId", ncpId)
            intent.putExtra("time", "")
            context.startActivityForResult(intent, code)
        }

        /**
         * No "newCreate" extra is sent, so isNewCreate defaults to false and the saved record is
         * loaded. The request code is fixed at 0.
         */
        fun actionStartForResult(context: Activity, serverTime: String) {
            val intent = Intent(context, EpidemiologyActivity::class.java)
            intent.putExtra("time", serverTime)
            intent.putExtra("ncpId", "")
            context.startActivityForResult(intent, 0)
        }

        /**
         * Uses startActivity, so the RESULT_OK set on save reaches no caller.
         */
        fun actionStart(context: Activity, serverTime: String) {
            val intent = Intent(context, EpidemiologyActivity::class.java)
            intent.putExtra("time", serverTime)
            intent.putExtra("ncpId", "")
            context.startActivity(intent)
        }
    }

    /**
     * Boxes are told apart by their label text, so renaming "无以上流行病史" breaks this rule. Checking
     * "none" clears every other box, and checking any other box clears "none". Each box cleared
     * this way runs this method again with isChecked false. Clearing liuXingBingShi here lasts
     * only until collectData rebuilds it.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            if (buttonView?.text == "无以上流行病史") {
                ncpBean.liuXingBingShi = ""
                // 遍历
                val childCount = activityEpidemiologyBinding.llEhCb.childCount
                for (i in 0 until childCount) {
                    // 获取每个子控件
                    val childAt = activityEpidemiologyBinding.llEhCb.getChildAt(i)
                    val checkBox = childAt as CheckBox
                    if (checkBox.text != "无以上流行病史") {
                        checkBox.isChecked = false
                        isHasLX = false
                    }
                }
            } else {
                // 遍历
                val childCount = activityEpidemiologyBinding.llEhCb.childCount
                for (i in 0 until childCount) {
                    // 获取每个子控件
                    val childAt = activityEpidemiologyBinding.llEhCb.getChildAt(i)
                    val checkBox = childAt as CheckBox
                    if (checkBox.text == "无以上流行病史") {
                        checkBox.isChecked = false
                        // This runs after the nested callback from the line above has set isHasLX
                        // to false, so the final value is true.
                        isHasLX = true
                    }
                }
            }
            ScreenResult()
        } else {
            isHasLX = false
            ScreenResult()
        }
    }

    private fun ScreenResult() {
    }

    override fun getFjStr5(): String {
        return "epidemiology"
    }

    /**
     * The content view comes from the view binding in onCreate, not from this value.
     */
    override fun getLayout(): Int {
        return 0
    }
}
