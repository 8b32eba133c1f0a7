/*
 * Runs a screening form for one patient record: the views are filled from, and written back to, an
 * NCPBean.BDFYNCPBean that is saved through PatientContraller. onCreate inflates the binding, then
 * calls initView, initData and initListener in that order. initView reads the intent extras and
 * builds the commitment-image list and the two tag adapters; initData fetches an existing record
 * by ncpId and pushes it into the views with dataInject; initListener wires the radio groups, the
 * checkboxes, the save button and the collapsible headers. The tag callbacks write symptom and
 * history indexes into ncpBean on each tap, while collectData copies every other field from the
 * views only at save time. The flags isHasZZ and isHasLX, kept by the symptom tags and the
 * epidemic-history checkboxes, feed ScreenResult, which sets rbYisi, cbSymNcp, cbSureNpc and the
 * llNcp group. On save, onSaveData picks an add, update or create-patient call, and finishIfSaved
 * closes the screen when the server accepts it.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.gson.Gson
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPBean
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter
import com.dormera.emr.lstd_public.bean.LoginBean
import com.dormera.emr.lstd_public.bean.TagBean
import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.dormera.emr.lstd_public.config.Config
import com.dormera.emr.lstd_public.controller.PatientContraller
import com.dormera.emr.lstd_public.databinding.ActivityNcpsimpleBinding
import com.dormera.emr.lstd_public.utils.LogUtil
import com.dormera.emr.lstd_public.utils.ResourceTools
import com.dormera.emr.lstd_public.utils.SpUtil
import com.dormera.emr.lstd_public.utils.ToastUtil
import com.dormera.emr.lstd_public.utils.isNotNullOrEmpty
import com.dormera.emr.lstd_public.utils.isOutCome
import com.dormera.emr.lstd_public.utils.toJson
import com.dormera.emr.lstd_public.view.FlowLayout
import com.dormera.emr.lstd_public.view.SegmentedGroup
import com.dormera.emr.lstd_public.view.TagAdapter
import com.dormera.emr.lstd_public.view.TagView
import com.lzy.okgo.model.Response
import org.json.JSONObject

class NCPSimpleActivity : ImgUploadActivity(), CompoundButton.OnCheckedChangeListener {
    companion object {
        /**
         * Opens the form to add or edit a record, with ncpTag as the request code, so the caller
         * gets RESULT_OK back from finishIfSaved. The empty "time" extra leaves serverTime empty.
         * That makes needUpload true in initView and lets the HZState "1" gate in the click and
         * tag callbacks apply.
         */
        fun actionStart(context: Activity, ncpTag: Int=0 ,isadd:Boolean=false, ncpid: String = "") {
            val intent = Intent(context, NCPSimpleActivity::class.java)
            intent.putExtra("newCreate", isadd)
            intent.putExtra("ncpId", ncpid)
            intent.putExtra("time","")
            context.startActivityForResult(intent,ncpTag)
        }
        /**
         * Opens the form with a server time and no record id, and expects no result. "newCreate"
         * is not put, so isNewCreate reads false. With the empty ncpId, a save then goes to
         * createPatient, which sends serverTime along.
         */
        fun actionStart(context: Activity, serverTime: String) {
            val intent = Intent(context, NCPSimpleActivity::class.java)
            intent.putExtra("time", serverTime)
            intent.putExtra("ncpId","")
            context.startActivity(intent)
        }
    }
    lateinit var activityNcpsimpleBinding: ActivityNcpsimpleBinding
    var symAdapter: TagAdapter<String>? = null
    /**
     * True when the symptom string in ncpBean is non-empty and holds no "0". Only the symptom tag
     * callbacks update it.
     */
    var isHasZZ: Boolean = false
    /**
     * True while any epidemic-history box other than "无以上流行病史" is checked; onCheckedChanged keeps
     * it.
     */
    var isHasLX: Boolean = false
    /**
     * isNewCreate, ncpId and serverTime are read from the intent in initView. In initData and
     * onSaveData they decide whether a record is loaded and which save call is made.
     */
    var isNewCreate = false
    var ncpId: String = ""
    var serverTime: String? = null
    /**
     * The record edited on this screen. It starts empty and is replaced by the server copy in
     * initData. The tag callbacks update it on each tap and collectData updates the rest, and it
     * is sent as JSON on save.
     */
    var ncpBean = NCPBean.BDFYNCPBean()
    var lxbAdapter: TagAdapter<String>? = null
    /**
     * Created on first use, either by the load in initData or by a save.
     */
    val patientContraller: PatientContraller by lazy { PatientContraller() }

    /**
     * The content view comes from the view binding in onCreate, not from this value.
     */
    override fun getLayout(): Int {
        return 0
    }

    override fun getFjStr5(): String {
        return "ncp"
    }

    /**
     * The order matters: initView reads the extras and creates symAdapter and lxbAdapter, which
     * initData and dataInject rely on, and initListener comes last. If the load reply arrives
     * after initListener has run, the checks made by dataInject fire those listeners. Sections
     * then open and ScreenResult reruns as if the user had made the choices.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNcpsimpleBinding = ActivityNcpsimpleBinding.inflate(layoutInflater)
        setContentView(activityNcpsimpleBinding.root)
        initToolBar(activityNcpsimpleBinding.ncpToolbar.toolbar, true, "新冠排查")
        initView()
        initData()
        initListener()
    }

    /**
     * "0" checks [check], "1" checks [notCheck]; anything else leaves the group unchanged
     */
    fun commonCheckRadioGroup(str: String?, rg: SegmentedGroup, check: Int, notCheck: Int) {
        // RadioGroup.check fires the group's OnCheckedChangeListener, so restoring a value also
        // runs the handler set for that group in initListener.
        if (!str.isNullOrEmpty()) {
            if (str == "0") {
                rg.check(check)
            } else if (str == "1") {
                rg.check(notCheck)
            }
        }
    }

    /**
     * Checks the checkboxes whose indexes appear in the ";"-separated [str]
     */
    fun commonCheckLL(str: String, linearLayout: LinearLayout) {
        // Example: "0;2;" splits into "0", "2" and an empty entry, so boxes 0 and 2 are checked.
        // contains compares whole entries, so "2" does not match "12". Boxes are only checked
        // here, never cleared, and every child must be a CheckBox or the cast throws.
        val list = str.split(";")
        val childCount = linearLayout.getChildCount()
        for (i in 0 until childCount) {
            val box = linearLayout.getChildAt(i) as CheckBox
            if (list.contains(i.toString())) {
                box.setChecked(true)
            }
        }
    }

    /**
     * For every pair, the button passed for "0" is the one collectData encodes as "0", so load and
     * save use the same encoding. For example, FeiBuCT "0" checks rg_lung_false because
     * collectData writes "0" when rgLungFalse is checked. A change on one side needs the same
     * change on the other.
     */
    fun dataInject(ncpBean: NCPBean.BDFYNCPBean) {
        commonCheckRadioGroup(ncpBean.getTWZhengChang(), activityNcpsimpleBinding.rgTem, R.id.rb_tem_true, R.id.rb_tem_false)
        activityNcpsimpleBinding.etFlever.setText(ncpBean.getTiWen())
        // Each box checked here calls onCheckedChanged, which can empty LiuXingBingShi in ncpBean
        // and updates isHasLX. The string is split before any box changes, so every index to check
        // is already known.
        commonCheckLL(ncpBean.getLiuXingBingShi(), activityNcpsimpleBinding.llEhCb)
        commonCheckRadioGroup(ncpBean.getShiFouChengNuo(), activityNcpsimpleBinding.rgCommitment, R.id.rb_commitment_true, R.id.rb_commitment_false)
        commonCheckRadioGroup(ncpBean.getFeiBuCT(), activityNcpsimpleBinding.rgLungCt, R.id.rg_lung_false, R.id.rg_lung_true)
        commonCheckRadioGroup(ncpBean.getFeiBuCTJieGuo(), activityNcpsimpleBinding.rgLungResult, R.id.rb_lung_true, R.id.rb_lung_false)
        commonCheckRadioGroup(ncpBean.getXueChangGui(), activityNcpsimpleBinding.rgBlood, R.id.rb_blood_false, R.id.rb_blood_true)
        commonCheckRadioGroup(ncpBean.getBaiXiBaoJiShu(), activityNcpsimpleBinding.rgWbc, R.id.rb_wbc_true, R.id.rb_wbc_false)
        commonCheckRadioGroup(ncpBean.getLinBaXiBaoJiShu(), activityNcpsimpleBinding.rgLy, R.id.rb_ly_true, R.id.rb_ly_false)
        commonCheckRadioGroup(ncpBean.getCRP(), activityNcpsimpleBinding.rgCrp, R.id.rb_crp_false, R.id.rb_crp_true)
        commonCheckRadioGroup(ncpBean.getCRPJieGuo(), activityNcpsimpleBinding.rgCprResult, R.id.eb_crp_true, R.id.eb_crp_false)
        commonCheckRadioGroup(ncpBean.getNCP(), activityNcpsimpleBinding.rgHeSuan, R.id.xxx, R.id.yyy)
        commonCheckRadioGroup(ncpBean.getNCPJieGuo(), activityNcpsimpleBinding.rgNcpResult, R.id.rb_ncp_false, R.id.rb_ncp_true)
        commonCheckRadioGroup(ncpBean.getNCPZhuanJiaHuiZhen(), activityNcpsimpleBinding.rgExpert, R.id.rg_expert_false, R.id.rg_expert_true)
        commonCheckRadioGroup(ncpBean.getNCPHuiZhenYiJian(), activityNcpsimpleBinding.rgExpertNcp, R.id.rb_expert_true, R.id.rb_expert_false)
        // NCPShaiCha holds the index of the checked RadioButton in llNcp, the same index
        // collectData writes. A value that matches no child checks nothing.
        val childCount = activityNcpsimpleBinding.llNcp.getChildCount()
        for (i in 0 until childCount) {
            val button = activityNcpsimpleBinding.llNcp.getChildAt(i) as RadioButton
            if (i.toString() == ncpBean.getNCPShaiCha()) {
                button.setChecked(true)
            }
        }
        // The stored strings are split on ";" before they reach the adapters. For example, ";0"
        // gives an empty entry and "0", and "2;;5" gives "2", "" and "5". initView creates both
        // adapters before any load, so the ?. calls reach them.
        val symList = ncpBean.getZhuYaoZhengZhuang().split(";")
        symAdapter?.setSelectedList(symList)
        val jiWangList = ncpBean.getJiWangBingShi().split(";")
        lxbAdapter?.setSelectedList(jiWangList)
        // The free-text boxes are shown only when the saved text is non-empty, and collectData
        // reads them back only while they are visible.
        if (ncpBean.getQiTaJiWangBingShi().length > 0) {
            activityNcpsimpleBinding.etEhOther.setVisibility(View.VISIBLE)
            activityNcpsimpleBinding.etEhOther.setText(ncpBean.getQiTaJiWangBingShi())
        }
        if (ncpBean.getQiTaZhuYaoZhengZhuang().length > 0) {
            activityNcpsimpleBinding.etSymOther.setVisibility(View.VISIBLE)
            activityNcpsimpleBinding.etSymOther.setText(ncpBean.getQiTaZhuYaoZhengZhuang())
        }
    }

    private fun initData() {
        // patient is inherited. Its HZID is copied into the bean so that every save carries it.
        if(patient!=null){
            ncpBean.setHZID(patient.getHZID())
        }
        // Only an edit of an existing record loads from the server; a new form keeps the empty
        // bean.
        if (!isNewCreate && ncpId.length > 0) {
            // When isOutCome is true for the patient stored in SpUtil, setAllViewNotEndable(null)
            // is called and a tap on the toolbar finishes the screen.
            if (isOutCome(SpUtil.getPatient())) {
                setAllViewNotEndable(null)
                activityNcpsimpleBinding.ncpToolbar.toolbar.setOnClickListener {
                    finish()
                }
            }
            // ncpId must parse as an Int here; toInt throws NumberFormatException otherwise.
            patientContraller.querySingleNCP(ncpId.toInt(), object : StringDialogCallback(this) {
                override fun onSuccess(response: Response<String>) {
                    val bean = Gson().fromJson(response.body(), NCPBean.BDFYNCPBean::class.java)
                    // A null result, which Gson gives for an empty body, leaves the default bean
                    // and the empty form in place. Otherwise the bean is replaced first, so any
                    // listener fired by dataInject writes into the loaded record.
                    if (bean != null) {
                        ncpBean = bean
                        dataInject(bean)
                    }
                }
            })
        }
    }

    private fun initView() {
        // Table_name and needUpload are inherited fields. needUpload is true when no server time
        // came in, as with the first actionStart.
        Table_name = "NCP"
        isNewCreate = intent.getBooleanExtra("newCreate", false)
        ncpId = intent.getStringExtra("ncpId").orEmpty()
        serverTime = intent.getStringExtra("time")
        needUpload = serverTime.isNullOrEmpty()
        /**
         * 承诺书图片
         */
        activityNcpsimpleBinding.rvLetterCommitment.layoutManager = getManager()
        // rvAdapter and cxList are inherited. cxList holds the commitment-letter images, which
        // collectData stores as JSON.
        activityNcpsimpleBinding.rvLetterCommitment.adapter = rvAdapter
        rvAdapter.setmOnItemClickListener(object : AddGalleryAdapter.OnRecyclerViewItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // While cxList has fewer than 9 entries, the cell at maxPosition - 1 acts as the
                // add cell and a tap on it shows bottomDialog. Any other cell opens the preview of
                // cxList at that position.
                if (position === rvAdapter.maxPosition - 1 && cxList.size < 9) {
                            // With HZState "1" and no server time, the add tap is ignored. The tag
                            // callbacks below use the same test.
                            if (patient.getHZState() == "1") {
                                if (serverTime.isNullOrEmpty()) {
                                    return
                                }
                            }

                                bottomDialog?.show()

                } else {
                     previewImages(
                            cxList,
                            position,
                            "承诺书"
                        )
                }
            }

            // A long press on an image deletes it through deleteFujian; on the add cell it does
            // nothing. Once cxList has 9 entries, the last cell counts as an image as well.
            override fun onItemLongClick(view: View, position: Int) {
                if (position == rvAdapter.maxPosition - 1 && cxList.size < 9) {
                } else {
                    deleteFujian(cxList[position])
                }

                       }
        })
        /**
         * 症状
         */
        var tagList = ArrayList<TagBean>()
        // The tagList above holds the symptom tags chosen through onSelected and keeps "无症状"
        // exclusive with the rest. Every selection adds an entry. The list is reset only when
        // "无症状" is chosen, and unSelected leaves it alone.
        var array = resources.getStringArray(R.array.sym_respiratory_new)
        var list = array.asList()
        // Positions are indexes into sym_respiratory_new, and those indexes are what
        // ZhuYaoZhengZhuang stores. Reordering that array changes what saved records mean.
        symAdapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                var layoutTag =
                    getLayoutInflater().inflate(R.layout.tv, activityNcpsimpleBinding.tfSymptom, false)
                var textview = layoutTag.findViewById<TextView>(R.id.tv)
                textview.setText(t)
                return layoutTag
            }

            // The symAdapter?.unSelected calls below dispatch to this object's own unSelected
            // override. Each removed tag therefore also drops its index from the bean and
            // recomputes isHasZZ.
            override fun onSelected(position: Int, view: View) {
                if (patient.getHZState() == "1") {
                    if (serverTime.isNullOrEmpty()) {
                        // isPressed is true while the user is touching the view. The gate
                        // therefore blocks taps but lets selections made from code through.
                        if (view.isPressed)
                            return
                    }
                }
                super.onSelected(position, view)
                LogUtil.d("99788/app", "onSelected" + position)
                // Selected look: white text on shape_tv_select. unSelected restores shape_tv with
                // hui text.
                view.setBackgroundResource(0)
                var tv = view.findViewById<TextView>(R.id.tv)
                tv.setTextColor(ResourceTools.getColor(R.color.white))
                tv.setBackground(
                    ResourceTools.getDrawable(
                        R.drawable.shape_tv_select
                    )
                );
                var tagBean = TagBean()
                tagBean.setPosition(position)
                tagBean.setTextView(tv)
                // The TagView at the same position is marked checked so that its state matches the
                // styling.
                var childAt = activityNcpsimpleBinding.tfSymptom.getChildAt(position) as TagView
                childAt.isChecked = true
                // Choosing "其他" or any ordinary symptom unselects every "无症状" entry in tagList.
                // Choosing "无症状" unselects every other entry and then resets tagList to hold only
                // itself. Example: tagList holds a symptom and "其他"; picking "无症状" unselects both
                // and leaves one entry.
                if (tv.getText() == "其他") {
                    tagList.add(tagBean)
                    for (i in tagList) {
                        var toString = i.getTextView().getText()
                        if (toString.trim().equals("无症状")) {
                            symAdapter?.unSelected(i.getPosition(), i.getTextView())
                        }
                    }
                    // Choosing "其他" also opens etSymOther, whose text collectData saves while it
                    // is visible.
                    activityNcpsimpleBinding.etSymOther.setVisibility(View.VISIBLE)
                } else if (tv.getText() == "无症状") {
                    for (i in tagList) {
                        var toString = i.getTextView().getText()
                        if (!toString.trim().equals("无症状")) {
                            symAdapter?.unSelected(i.getPosition(), i.getTextView())
                        }
                    }
                    tagList.clear()
                    tagList.add(tagBean)
                } else {
                    tagList.add(tagBean)
                    for (i in tagList) {
                        var toString = i.getTextView().getText()
                        if (toString.trim().equals("无症状")) {
                            symAdapter?.unSelected(i.getPosition(), i.getTextView())
                        }
                    }
                }

                /**
                 * 赋值
                 */
                val zhuYaoZhengZhuang = ncpBean.getZhuYaoZhengZhuang()
                // Positions are kept in one ";"-separated string. Position 0 replaces the whole
                // value with ";0". Other positions are appended as ";" plus the index when the
                // value is not empty; otherwise the value becomes the index plus ";".
                if (!zhuYaoZhengZhuang.contains(position.toString())) {
                    // Worked example from an empty value: picking 2 gives "2;", then 5 gives
                    // "2;;5", and picking 0 after that gives ";0". The contains check keeps an
                    // index already in the string from being added again.
                    if (position == 0) {
                        ncpBean.setZhuYaoZhengZhuang(";$position")
                    } else {
                        if (!ncpBean.getZhuYaoZhengZhuang().isNullOrEmpty())
                            ncpBean.setZhuYaoZhengZhuang("${ncpBean.getZhuYaoZhengZhuang()};$position")
                        else {
                            ncpBean.setZhuYaoZhengZhuang("$position;")
                    }
                    }
                }
                // Any "0" in the string, as left by selecting position 0, makes isHasZZ false. So
                // does an empty value.
                isHasZZ = if (!ncpBean.getZhuYaoZhengZhuang().isNullOrEmpty())
                    !ncpBean.getZhuYaoZhengZhuang().contains("0")
                else {
                    false
                }
                // Each selection reruns ScreenResult so that the outcome buttons follow the new
                // isHasZZ.
                ScreenResult()
            }
            // Mirrors onSelected: the same gate, then the unselected look, the TagView unchecked
            // and the index removed from the bean.
            override fun unSelected(position: Int, view: View) {
                if (patient.getHZState().equals("1")) {
                    if (serverTime.isNullOrEmpty()) {
                        if (view.isPressed)
                            return
                    }
                }
                super.unSelected(position, view)
                LogUtil.d("99788/app", "unSelected" + position)
                var tv = view.findViewById<View>(R.id.tv) as TextView
                // Unselecting "其他" hides etSymOther and empties the saved other-symptom text, so
                // that text is not sent on save.
                if (tv.getText() == "其他") {
                    activityNcpsimpleBinding.etSymOther.setVisibility(View.GONE)
                    ncpBean.setQiTaZhuYaoZhengZhuang("")
                }
                tv.setBackgroundResource(0)
                tv.setTextColor(ResourceTools.getColor(R.color.hui))
                tv.setBackground(
                    ResourceTools.getDrawable(
                        R.drawable.shape_tv
                    )
                );
                var childAt = activityNcpsimpleBinding.tfSymptom.getChildAt(position) as TagView
                childAt.isChecked = false
                // Removes ";" plus the index, the form the append branch in onSelected writes, and
                // the index plus ";" written when the list was empty.
                ncpBean.setZhuYaoZhengZhuang(ncpBean.getZhuYaoZhengZhuang().replace(";$position", "").replace("$position;", ""))
                LogUtil.d("zhuYaoZhengZhuang", ncpBean.getZhuYaoZhengZhuang())
                // Example: removing 5 from "2;;5" leaves "2;" and isHasZZ true. Removing 2 from
                // "2;" leaves "" and isHasZZ false, and removing 0 from ";0" also leaves "".
                isHasZZ = if (!ncpBean.getZhuYaoZhengZhuang().isNullOrEmpty())
                    !(ncpBean.getZhuYaoZhengZhuang().contains("0") || ncpBean.getZhuYaoZhengZhuang().equals(""))
                else {
                    false
                }
                LogUtil.d("zhuYaoZhengZhuang", isHasZZ.toString())
                ScreenResult()
            }
        }
        activityNcpsimpleBinding.tfSymptom.setAdapter(symAdapter)
        /**
         * 既往病史
         */
        var array1 = resources.getStringArray(R.array.jiwang)
        var list1 = array1.asList()
        // History tags index the jiwang array and are stored in JiWangBingShi with the same ";"
        // scheme. They have no exclusive tag, no position-0 case, no flag and no ScreenResult
        // call, so they never change the outcome buttons.
        lxbAdapter = object : TagAdapter<String>(list1) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                var layoutTag =
                    getLayoutInflater().inflate(R.layout.tv, activityNcpsimpleBinding.tfSymptom, false)
                var textview = layoutTag.findViewById<TextView>(R.id.tv)
                textview.setText(t)
                return layoutTag
            }

            override fun onSelected(position: Int, view: View) {
                // Same HZState "1" gate as the symptom tags: only taps are blocked.
                if (patient.getHZState() == "1") {
                    if (serverTime.isNullOrEmpty()) {
                        if (view.isPressed)
                            return
                    }
                }
                super.onSelected(position, view)
                LogUtil.d("app", "onSelected" + position)
                view.setBackgroundResource(0)
                var tv = view.findViewById<TextView>(R.id.tv)
                tv.setTextColor(resources.getColor(R.color.white))
                tv.setBackground(
                    resources.getDrawable(R.drawable.shape_tv_select)
                )
                var childAt = activityNcpsimpleBinding.tfJiwang.getChildAt(position) as TagView
                childAt.isChecked = true
                // Choosing "其他" opens etEhOther, which collectData reads while it is visible.
                if (tv.getText() == "其他") {
                    activityNcpsimpleBinding.etEhOther.setVisibility(View.VISIBLE)
                }
                /**
                 * 赋值
                 */
                val jiWangBingShi = ncpBean.getJiWangBingShi()
                // Example from an empty value: 1 gives "1;", then 4 gives "1;;4". A later
                // unSelected of 1 leaves ";4".
                if (!jiWangBingShi.contains(position.toString())) {
                    if (!ncpBean.getJiWangBingShi().isNullOrEmpty())
                        ncpBean.setJiWangBingShi("${ncpBean.getJiWangBingShi()};$position")
                    else {
                        ncpBean.setJiWangBingShi("$position;")
                    }
                }
            }

            override fun unSelected(position: Int, view: View) {
                if (patient.getHZState().equals("1")) {
                    if (serverTime.isNullOrEmpty()) {
                        if (view.isPressed)
                            return
                    }
                }
                super.unSelected(position, view)
                LogUtil.d("app", "unSelected" + position)
                var tv = view.findViewById<TextView>(R.id.tv)
                tv.setBackgroundResource(0)
                tv.setTextColor(ResourceTools.getColor(R.color.hui))
                tv.setBackground(
                    ResourceTools.getDrawable(
                        R.drawable.shape_tv
                    )
                );
                var childAt = activityNcpsimpleBinding.tfJiwang.getChildAt(position) as TagView
                childAt.isChecked = false
                // Unselecting "其他" hides etEhOther and empties QiTaJiWangBingShi.
                if (tv.getText() == "其他") {
                    activityNcpsimpleBinding.etEhOther.setVisibility(View.GONE)
                    ncpBean.setQiTaJiWangBingShi("")
                }
                ncpBean.setJiWangBingShi(ncpBean.getJiWangBingShi().replace(";$position", "").replace("$position;", ""))
            }
        }
        activityNcpsimpleBinding.tfJiwang.setAdapter(lxbAdapter)
    }

    /**
     * Sets the outcome buttons from isHasLX, isHasZZ and the lung, expert and rbNcpTrue radios.
     * The blocks run in order and later ones can overwrite earlier ones, so the last block that
     * checks a button decides.
     */
    private fun ScreenResult() {
        LogUtil.d("ScreenResult", "isHasLX----$isHasLX")
        LogUtil.d("ScreenResult", "isHasZZ----$isHasZZ")
        // rbYisi is checked when isHasLX holds together with isHasZZ, rgLungTrue or rbLungTrue, or
        // when isHasZZ holds together with rbLungTrue. Example: isHasLX true, isHasZZ false,
        // rgLungTrue checked and rbLungTrue not, so the second term matches.
        if ((isHasLX && isHasZZ) || (isHasLX && activityNcpsimpleBinding.rgLungTrue.isChecked) ||(isHasLX && (isHasZZ||activityNcpsimpleBinding.rbLungTrue.isChecked))||(isHasZZ&& activityNcpsimpleBinding.rbLungTrue.isChecked))
            activityNcpsimpleBinding.rbYisi.setChecked(true)
        else if (!activityNcpsimpleBinding.rbLungTrue.isChecked) {
            // Reached when the first test fails and rbLungTrue is unchecked. When rbLungTrue is
            // checked instead, the failed first test means neither flag is set, so the next branch
            // clears llNcp and checks cbSymNcp.
            activityNcpsimpleBinding.llNcp.clearCheck()
        } else if (!(isHasZZ && isHasLX)&& activityNcpsimpleBinding.rbLungTrue.isChecked) {
            activityNcpsimpleBinding.llNcp.clearCheck()
            activityNcpsimpleBinding.cbSymNcp.setChecked(true)
        }
        // With rbLungTrue, either flag checks rbYisi and neither flag checks cbSymNcp.
        // rbExpertTrue alone clears llNcp and checks cbSymNcp.
        if (activityNcpsimpleBinding.rbExpertTrue.isChecked() || activityNcpsimpleBinding.rbLungTrue.isChecked) {
            if(activityNcpsimpleBinding.rbLungTrue.isChecked) {
                if (!(isHasLX || isHasZZ)) {
                    activityNcpsimpleBinding.cbSymNcp.setChecked(true)
                } else
                activityNcpsimpleBinding.rbYisi.setChecked(true)
            }else{
                activityNcpsimpleBinding.llNcp.clearCheck()
                activityNcpsimpleBinding.cbSymNcp.setChecked(true)
            }

        }
        // With both rbExpertTrue and rbLungTrue, llNcp is cleared and cbSymNcp checked, after any
        // rbYisi set above.
        if(activityNcpsimpleBinding.rbExpertTrue.isChecked() && activityNcpsimpleBinding.rbLungTrue.isChecked){
            activityNcpsimpleBinding.llNcp.clearCheck()
            activityNcpsimpleBinding.cbSymNcp.setChecked(true)
        }
        // This runs last, so within ScreenResult rbNcpTrue always leaves cbSureNpc checked,
        // whatever the blocks above did.
        if(activityNcpsimpleBinding.rbNcpTrue.isChecked) {
            activityNcpsimpleBinding.cbSureNpc.setChecked(true)
        }
    }

    /**
     * 监听
     */
    private fun initListener() {
        // Choosing not done hides rlExpert and clears rgExpertNcp. clearCheck fires that group's
        // listener with -1; its else branch runs and calls ScreenResult.
        activityNcpsimpleBinding.rgExpert.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rg_expert_false -> {
                        activityNcpsimpleBinding.rlExpert.setVisibility(View.GONE)
                        activityNcpsimpleBinding.rgExpertNcp.clearCheck()
                    }
                    R.id.rg_expert_true -> {
                        activityNcpsimpleBinding.rlExpert.setVisibility(View.VISIBLE)
                    }
                }
            }
        })

        // xxx hides the result row and clears rgNcpResult, whose listener then unchecks cbSureNpc;
        // it also clears llNcp. ScreenResult runs afterwards for any checked id, including -1.
        activityNcpsimpleBinding.rgHeSuan.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.xxx -> {
                        activityNcpsimpleBinding.rlNcpResult.setVisibility(View.GONE)
                        activityNcpsimpleBinding.rgNcpResult.clearCheck()
                        activityNcpsimpleBinding.llNcp.clearCheck()
                    }
                    R.id.yyy -> {
                        activityNcpsimpleBinding.rlNcpResult.setVisibility(View.VISIBLE)
                    }
                }
                ScreenResult()
            }
        })
        // The CRP and blood groups only show or hide their detail rows; they do not call
        // ScreenResult.
        activityNcpsimpleBinding.rgCrp.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_crp_false -> {
                        activityNcpsimpleBinding.rlBlood5.setVisibility(View.GONE)
                    }
                    R.id.rb_crp_true -> {
                        activityNcpsimpleBinding.rlBlood5.setVisibility(View.VISIBLE)
                    }
                }
            }
        })
        activityNcpsimpleBinding.rgBlood.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when(checkedId){
                    R.id.rb_blood_false -> {
                        activityNcpsimpleBinding.llBloodTest1.setVisibility(View.GONE)
                    }
                    R.id.rb_blood_true -> {
                        activityNcpsimpleBinding.llBloodTest1.setVisibility(View.VISIBLE)
                    }
                }
            }
        })

        // rg_lung_false hides the result row and clears rgLungResult, and that group's listener
        // reruns ScreenResult. This listener itself does not call it.
        activityNcpsimpleBinding.rgLungCt.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rg_lung_false -> {
                        activityNcpsimpleBinding.rlLungResult.setVisibility(View.GONE)
                        activityNcpsimpleBinding.rgLungResult.clearCheck()
                    }
                    R.id.rg_lung_true -> {
                        activityNcpsimpleBinding.rlLungResult.setVisibility(View.VISIBLE)
                    }
                }
            }
        })
        // rb_lung_true checks cbSymNcp at once, and ScreenResult may replace it. For example, it
        // checks rbYisi when isHasLX is set and rbExpertTrue is not.
        activityNcpsimpleBinding.rgLungResult.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_lung_true -> {

                            activityNcpsimpleBinding.cbSymNcp.setChecked(true)
                    }
                }
                ScreenResult()
            }
        })
        activityNcpsimpleBinding.rgExpertNcp.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_expert_true -> {
                        // RadioGroup returns -1 when no button is checked, so cbSymNcp is set only
                        // while nothing in llNcp is checked.
                        val checkedRadioButtonId = activityNcpsimpleBinding.llNcp.getCheckedRadioButtonId()
                        if (checkedRadioButtonId == -1){
                                activityNcpsimpleBinding.cbSymNcp.setChecked(true)
                        }
                    }
                    else -> {
                        // Any other id, including -1 from clearCheck, unchecks cbSymNcp unless
                        // rbLungTrue is checked.
                        if(!activityNcpsimpleBinding.rbLungTrue.isChecked)
                            activityNcpsimpleBinding.cbSymNcp.setChecked(false)
                    }
                }
                ScreenResult()
            }
        })
        activityNcpsimpleBinding.rgNcpResult.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // cbSureNpc follows rb_ncp_true, and a cleared group (-1) unchecks it.
                // ScreenResult reruns only when rbNcpFalse is checked.
                activityNcpsimpleBinding.cbSureNpc.setChecked(checkedId==R.id.rb_ncp_true)
                if (activityNcpsimpleBinding.rbNcpFalse.isChecked)
                    ScreenResult()
            }
        })

        activityNcpsimpleBinding.tvSave.setOnClickListener {
            // Taps that come too soon after the last accepted one are dropped before anything is
            // collected or sent.
            if (isFastSaveClick())
                return@setOnClickListener
            onSaveData()
        }

        /**
         * 流行病史checkbox的监听
         */
        var childCount = activityNcpsimpleBinding.llEhCb.getChildCount()
        // Every child of llEhCb must be a CheckBox; they all share this activity's
        // onCheckedChanged.
        for (i in 0 until childCount) {
            var childAt = activityNcpsimpleBinding.llEhCb.getChildAt(i) as CheckBox
            childAt.setOnCheckedChangeListener(this)
        }
        // Open or closed state of each collapsible section, captured by the click lambdas below.
        // Each starts true, so the first tap on a header sets GONE with the jiantou icon and the
        // next tap restores VISIBLE with jiantou_open. These values start over whenever onCreate
        // runs again.
        var showEh = true
        var showSym = true
        var showFever = true
        var showLung = true
        var showBlood = true
        var showResult = true
        activityNcpsimpleBinding.llEh.setOnClickListener {
            activityNcpsimpleBinding.llEhCb.setVisibility(if (showEh) View.GONE else View.VISIBLE)
            activityNcpsimpleBinding.llFirst.setVisibility(if (showEh) View.GONE else View.VISIBLE)
            activityNcpsimpleBinding.rgUpload.setVisibility(if (showEh) View.GONE else View.VISIBLE)
            activityNcpsimpleBinding.llUpload.setVisibility(if (showEh) View.GONE else View.VISIBLE)
            activityNcpsimpleBinding.llUploadPromise.setVisibility(if (showEh) View.GONE else View.VISIBLE)
            if (showEh) {
                activityNcpsimpleBinding.ivEhMore.setBackgroundResource(R.mipmap.jiantou)
            } else {
                activityNcpsimpleBinding.ivEhMore.setBackgroundResource(R.mipmap.jiantou_open)
            }
            showEh = !showEh
        }
        activityNcpsimpleBinding.llSymptom.setOnClickListener {
            activityNcpsimpleBinding.tfSymptom.setVisibility(if (showSym) View.GONE else View.VISIBLE)
            if (showSym) {
                activityNcpsimpleBinding.ivSymMore.setBackgroundResource(R.mipmap.jiantou)
            } else {
                activityNcpsimpleBinding.ivSymMore.setBackgroundResource(R.mipmap.jiantou_open)
            }
            showSym = !showSym
        }
        // showFever drives the jiwang history section.
        activityNcpsimpleBinding.llJiwang.setOnClickListener {
            activityNcpsimpleBinding.tfJiwang.setVisibility(if (showFever) View.GONE else View.VISIBLE)
            if (showFever) {
                activityNcpsimpleBinding.ivJiwang.setBackgroundResource(R.mipmap.jiantou)
            } else {
                activityNcpsimpleBinding.ivJiwang.setBackgroundResource(R.mipmap.jiantou_open)
            }
            showFever = !showFever
        }
        activityNcpsimpleBinding.llLung1.setOnClickListener {
            activityNcpsimpleBinding.llLung.setVisibility(if (showLung) View.GONE else View.VISIBLE)
            if (showLung) {
                activityNcpsimpleBinding.ivFeibu.setBackgroundResource(R.mipmap.jiantou)
            } else {
                activityNcpsimpleBinding.ivFeibu.setBackgroundResource(R.mipmap.jiantou_open)
            }
            showLung = !showLung
        }
        activityNcpsimpleBinding.llBlood.setOnClickListener {
            activityNcpsimpleBinding.llBloodTest.setVisibility(if (showBlood) View.GONE else View.VISIBLE)
            if (showBlood) {
                activityNcpsimpleBinding.ivXueye.setBackgroundResource(R.mipmap.jiantou)
            } else {
                activityNcpsimpleBinding.ivXueye.setBackgroundResource(R.mipmap.jiantou_open)
            }
            showBlood = !showBlood
        }
        activityNcpsimpleBinding.llResult.setOnClickListener {
            activityNcpsimpleBinding.llNcp.setVisibility(if (showResult) View.GONE else View.VISIBLE)
            if (showResult) {
                activityNcpsimpleBinding.ivResult.setBackgroundResource(R.mipmap.jiantou)
            } else {
                activityNcpsimpleBinding.ivResult.setBackgroundResource(R.mipmap.jiantou_open)
            }
            showResult = !showResult
        }
    }

    private var saveClickTime = 0L//快速点击

    /**
     * Returns true, with a toast, for a tap within Config.SAVE_CLICK_WAIT_TIME_MS of the last
     * accepted tap. saveClickTime moves only on accepted taps, so rejected taps do not extend the
     * wait. Example: with a wait of W ms and an accepted tap at t, a tap at t + W - 1 is rejected
     * and one at t + W is accepted.
     */
    private fun isFastSaveClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试")
            return true
        }
        saveClickTime = currentTime
        return false
    }

    /**
     * Copies the views into ncpBean just before a save. Symptom and history tags are not read
     * here, because their callbacks already keep the bean current.
     */
    private fun collectData() {
        // The other-text fields are read only while visible. When they are hidden, the unSelected
        // callbacks have already emptied them.
        if (activityNcpsimpleBinding.etSymOther.getVisibility() == View.VISIBLE) {
            ncpBean.setQiTaZhuYaoZhengZhuang(activityNcpsimpleBinding.etSymOther.getText().toString())
        }
        if (activityNcpsimpleBinding.etEhOther.getVisibility() == View.VISIBLE) {
            ncpBean.setQiTaJiWangBingShi(activityNcpsimpleBinding.etEhOther.getText().toString())
        }
        // When neither button of a pair is checked, the field keeps its current value, such as one
        // loaded from the server. The same holds for every pair below but the lung CT result, the
        // nucleic-acid result and the expert opinion, which are emptied: their groups are cleared
        // when the test or the consultation is set to not done.
        if (activityNcpsimpleBinding.rbTemTrue.isChecked()) {
            ncpBean.setTWZhengChang("0")
        } else if (activityNcpsimpleBinding.rbTemFalse.isChecked()) {
            ncpBean.setTWZhengChang("1")
        }
        // The temperature text is stored trimmed, and an empty field stores an empty string.
        ncpBean.setTiWen(activityNcpsimpleBinding.etFlever.getText().toString().trim())
        //临时将流行病史置空
        ncpBean.setLiuXingBingShi("")
        /**
         * 流行病史
         */
        var childCount = activityNcpsimpleBinding.llEhCb.getChildCount()
        // LiuXingBingShi is emptied above and rebuilt from the checked boxes, so unchecked boxes
        // drop out. Example: boxes 1 and 3 checked give "1;" and then "1;;3", which commonCheckLL
        // splits back into 1, "" and 3.
        for (i in 0 until childCount) {
            var childAt = activityNcpsimpleBinding.llEhCb.getChildAt(i) as CheckBox
            if (childAt.isChecked) {
                val liuXingBingShi = ncpBean.getLiuXingBingShi()
                if (!liuXingBingShi.contains(i.toString())) {
                    if (!ncpBean.getLiuXingBingShi().isNullOrEmpty())
                        ncpBean.setLiuXingBingShi("${ncpBean.getLiuXingBingShi()};$i")
                    else {
                        ncpBean.setLiuXingBingShi("$i;")
                    }
                }
            }
        }
        // NCPShaiCha takes the index of the checked llNcp button. With none checked, the field
        // keeps its previous value.
        var llNcp = activityNcpsimpleBinding.llNcp.getChildCount()
        for (j in 0 until llNcp) {
            var childAt = activityNcpsimpleBinding.llNcp.getChildAt(j) as RadioButton
            if (childAt.isChecked) {
                ncpBean.setNCPShaiCha(j.toString())
            }
        }
        if (activityNcpsimpleBinding.rbCommitmentTrue.isChecked()) {
            ncpBean.setShiFouChengNuo("0")
        } else if (activityNcpsimpleBinding.rbCommitmentFalse.isChecked()) {
            ncpBean.setShiFouChengNuo("1")
        }
        if (activityNcpsimpleBinding.rgLungFalse.isChecked()) {
            ncpBean.setFeiBuCT("0")
        } else if (activityNcpsimpleBinding.rgLungTrue.isChecked()) {
            ncpBean.setFeiBuCT("1")
        }
        if (activityNcpsimpleBinding.rbLungTrue.isChecked()) {
            ncpBean.setFeiBuCTJieGuo("0")
        } else if (activityNcpsimpleBinding.rbLungFalse.isChecked()) {
            ncpBean.setFeiBuCTJieGuo("1")
        } else {
            ncpBean.setFeiBuCTJieGuo("")
        }
        if (activityNcpsimpleBinding.rbBloodFalse.isChecked()) {
            ncpBean.setXueChangGui("0")
        } else if (activityNcpsimpleBinding.rbBloodTrue.isChecked()) {
            ncpBean.setXueChangGui("1")
        }
        if (activityNcpsimpleBinding.rbWbcTrue.isChecked()) {
            ncpBean.setBaiXiBaoJiShu("0")
        } else if (activityNcpsimpleBinding.rbWbcFalse.isChecked()) {
            ncpBean.setBaiXiBaoJiShu("1")
        }
        if (activityNcpsimpleBinding.rbLyTrue.isChecked()) {
            ncpBean.setLinBaXiBaoJiShu("0")
        } else if (activityNcpsimpleBinding.rbLyFalse.isChecked()) {
            ncpBean.setLinBaXiBaoJiShu("1")
        }
        if (activityNcpsimpleBinding.rbCrpFalse.isChecked()) {
            ncpBean.setCRP("0")
        } else if (activityNcpsimpleBinding.rbCrpTrue.isChecked()) {
            ncpBean.setCRP("1")
        }

        if (activityNcpsimpleBinding.ebCrpTrue.isChecked()) {
            ncpBean.setCRPJieGuo("0")
        } else if (activityNcpsimpleBinding.ebCrpFalse.isChecked()) {
            ncpBean.setCRPJieGuo("1")
        }
        if (activityNcpsimpleBinding.xxx.isChecked()) {
            ncpBean.setNCP("0")
        } else if (activityNcpsimpleBinding.yyy.isChecked()) {
            ncpBean.setNCP("1")
        }
        if (activityNcpsimpleBinding.rbNcpFalse.isChecked()) {
            ncpBean.setNCPJieGuo("0")
        } else if (activityNcpsimpleBinding.rbNcpTrue.isChecked()) {
            ncpBean.setNCPJieGuo("1")
        } else {
            ncpBean.setNCPJieGuo("")
        }
        if (activityNcpsimpleBinding.rgExpertFalse.isChecked()) {
            ncpBean.setNCPZhuanJiaHuiZhen("0")
        } else if (activityNcpsimpleBinding.rgExpertTrue.isChecked()) {
            ncpBean.setNCPZhuanJiaHuiZhen("1")
        }
        if (activityNcpsimpleBinding.rbExpertTrue.isChecked()) {
            ncpBean.setNCPHuiZhenYiJian("0")
        } else if (activityNcpsimpleBinding.rbExpertFalse.isChecked()) {
            ncpBean.setNCPHuiZhenYiJian("1")
        } else {
            ncpBean.setNCPHuiZhenYiJian("")
        }
        // The commitment images are stored as JSON in ChengNuoShuFuJian.
        ncpBean.setChengNuoShuFuJian(toJson(cxList))
        /**
         * 疑似病例
         */
        val liuXingBingShi = ncpBean.getLiuXingBingShi()
        // NCPPanDingYiJu holds codes in the same ";" scheme. "0" is added when LiuXingBingShi is
        // non-empty, "1" when FeiBuCTJieGuo is "0", and "2" when NCPJieGuo is "1"; "1" and "2" are
        // removed when their condition fails, while "0" is only ever added. Example: from empty,
        // it becomes "0;", then "0;;1", then "0;;1;2". A later save with another CT result turns
        // it into "0;;2".
        if (!liuXingBingShi.isNullOrEmpty()) {
            if (!ncpBean.getNCPPanDingYiJu().contains("0")) {
                if (!ncpBean.getNCPPanDingYiJu().isNullOrEmpty())
                    ncpBean.setNCPPanDingYiJu("${ncpBean.getNCPPanDingYiJu()};0")
                else {
                    ncpBean.setNCPPanDingYiJu("0;")
                }
            }
        }
        if (ncpBean.getFeiBuCTJieGuo() == "0") {
            if (!ncpBean.getNCPPanDingYiJu().contains("1")) {
                if (!ncpBean.getNCPPanDingYiJu().isNullOrEmpty())
                    ncpBean.setNCPPanDingYiJu("${ncpBean.getNCPPanDingYiJu()};1")
                else {
                    ncpBean.setNCPPanDingYiJu("1;")
                }
            }
        } else {
            ncpBean.setNCPPanDingYiJu(ncpBean.getNCPPanDingYiJu().replace(";1", "").replace("1;", ""))
        }
        if (ncpBean.getNCPJieGuo() == "1") {
            if (!ncpBean.getNCPPanDingYiJu().contains("2")) {
                if (!ncpBean.getNCPPanDingYiJu().isNullOrEmpty())
                    ncpBean.setNCPPanDingYiJu("${ncpBean.getNCPPanDingYiJu()};2")
                else {
                    ncpBean.setNCPPanDingYiJu("2;")
                }
            }
        } else {
            ncpBean.setNCPPanDingYiJu(ncpBean.getNCPPanDingYiJu().replace(";2", "").replace("2;", ""))
        }
    }

    /**
     * 保存数据
     */
    private fun onSaveData() {
        // The views are read into ncpBean first, so whichever call follows sends the current
        // state.
        collectData()
            // There are three paths: a new record for the current patient, an update of ncpId, or,
            // with neither, a new fever patient created together with the record. setResult and
            // finish are called only in onSuccess, on a reply with Err 0.
            if (isNewCreate) {
                // Adds a record for the inherited patient's HZID.
                patientContraller.addNCP(
                    patient.getHZID(),
                    Gson().toJson(ncpBean),
                    object : StringDialogCallback(this) {
                        override fun onSuccess(response: Response<String>) {
                            finishIfSaved(response)
                        }
                    }
                )
            } else {
                if (ncpId.length > 0) {
                    // Updates the existing record; ncpId must parse as an Int.
                    patientContraller.updataNCP(
                        ncpId.toInt(),
                        Gson().toJson(ncpBean),
                        object : StringDialogCallback(this) {
                            override fun onSuccess(response: Response<String>) {
                                finishIfSaved(response)
                            }
                        }
                    )
                } else {
                    createPatient()
                }
            }


    }

    /** A save reply with Err 0 closes the form with RESULT_OK; any other Err shows the server's Msg and keeps it open. */
    private fun finishIfSaved(response: Response<String>) {
        // org.json throws when the body is not a JSON object or lacks an integer Err. optString
        // gives an empty string when Msg is missing.
        val obj = JSONObject(response.body())
        if (obj.getInt("Err") == 0) {
            setResult(RESULT_OK)
            finish()
        } else ToastUtil.showShort(obj.optString("Msg"))
    }

    /**
     * Builds the new patient from the logged-in user's UUCode. LaiYuan is "1" when
     * SpUtil.getIsYanLian() is true and "0" otherwise, and HZStr13 is the fever string. The
     * patient is then sent with serverTime and the bean in a single request.
     */
    private fun createPatient() {
        val hzListBean = LoginBean.HzListBean()
        hzListBean.setUUCode(SpUtil.getUserInfo().getUUCode())
        if(SpUtil.getIsYanLian()){
            hzListBean.setLaiYuan("1")
        }else{
            hzListBean.setLaiYuan("0")
        }
        hzListBean.setHZStr13(getString(R.string.fever))
        patientContraller.createFeverPatient(
            Gson().toJson(hzListBean),
            serverTime,
            Gson().toJson(ncpBean),
            object : StringDialogCallback(this) {
                override fun onSuccess(response: Response<String>) {
                    finishIfSaved(response)
                }
            }
        )
    }

    /**
     * Keeps "无以上流行病史" exclusive with the other epidemic-history boxes. Each setChecked(false) made
     * here re-enters this listener with isChecked false, which recomputes isHasLX from the boxes
     * still checked and reruns ScreenResult.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            if (buttonView?.getText() == "无以上流行病史") {
                // Only the bean is emptied here. collectData rebuilds LiuXingBingShi from the
                // checked boxes anyway, and those include the "无以上流行病史" box itself.
                ncpBean.setLiuXingBingShi("")
                //使其他checkbox置false
                var childCount = activityNcpsimpleBinding.llEhCb.getChildCount()
                for (i in 0 until childCount) {
                    var childAt = activityNcpsimpleBinding.llEhCb.getChildAt(i) as CheckBox
                    // isHasLX is written false only inside this loop, once for each other box,
                    // whether or not that box was checked.
                    if (childAt.getText() != "无以上流行病史") {
                        childAt.setChecked(false)
                        isHasLX = false
                    }
                }

            } else {
                // Checking any other box unchecks the "无以上流行病史" box.
                var childCount = activityNcpsimpleBinding.llEhCb.getChildCount()
                for (i in 0 until childCount) {
                    var childAt = activityNcpsimpleBinding.llEhCb.getChildAt(i) as CheckBox
                    var str = childAt.getText()
                    if (str == "无以上流行病史") {
                        childAt.setChecked(false)
                        // This runs after setChecked(false), so it outlasts the value written by
                        // the re-entered listener. If the "none" box was already unchecked, no
                        // callback fires and this line still runs.
                        isHasLX = true
                    }
                }
            }
            ScreenResult()
        }else{
            // Recounted from scratch: isHasLX is true if any box other than "无以上流行病史" is still
            // checked. Example: with boxes A and B checked, unchecking A leaves B, so isHasLX
            // stays true.
            isHasLX = false
            var childCount = activityNcpsimpleBinding.llEhCb.getChildCount()
            for (i in 0 until childCount) {
                var childAt = activityNcpsimpleBinding.llEhCb.getChildAt(i) as CheckBox
                if (childAt.isChecked && childAt.getText() != "无以上流行病史") {
                    isHasLX = true
                }
            }
            ScreenResult()
        }

    }
}
