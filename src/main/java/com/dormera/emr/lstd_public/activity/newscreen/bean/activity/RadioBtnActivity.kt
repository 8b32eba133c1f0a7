/*
 * Shows a single-choice list of options and saves the index of the chosen option into the current
 * patient. The title extra decides which string array supplies the options. onCreate first reads
 * the title, then adds one RadioButton per array entry with its index as view id, then pre-checks
 * the index already stored in patient.hzStr30. Save writes the checked index back into hzStr30,
 * serializes the whole patient with Gson and passes it to PatientContraller.updateOnsetTime. That
 * controller is built with myHandler, and MyHandler answers either success code by returning
 * RESULT_OK and closing.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.gson.Gson
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.base.BaseActivity
import com.dormera.emr.lstd_public.bean.OutComeBean
import com.dormera.emr.lstd_public.config.Config
import com.dormera.emr.lstd_public.config.HandlerCode
import com.dormera.emr.lstd_public.controller.PatientContraller
import com.dormera.emr.lstd_public.databinding.ActivityRadioBtnBinding
import com.dormera.emr.lstd_public.utils.ToastUtil
import java.lang.ref.WeakReference

class RadioBtnActivity : BaseActivity() {
    lateinit var activityRadioBtnBinding: ActivityRadioBtnBinding
    lateinit var stringArray:Array<String>
    lateinit var extraTitle:String
    /**
     * Holds -1 until the user picks an option, so saving with nothing picked stores "-1".
     */
    var checkId:Int=-1
    private  val myHandler = MyHandler(this)
    /**
     * Created lazily, so the controller and its handler link are only built on the first submit.
     */
    val patientContraller by lazy { PatientContraller(myHandler,this) }
    private var list:List< OutComeBean.OutCome> = arrayListOf()
    private var outComeBean = OutComeBean.OutCome()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRadioBtnBinding = ActivityRadioBtnBinding.inflate(layoutInflater)
        setContentView(activityRadioBtnBinding.root)
        // Must run before chooseTitle, because chooseTitle compares against extraTitle.
        initTitle()
        chooseTitle()
        getNetData()
    }

    private fun getNetData(){
        // hzStr30 must hold an integer string here; checking works only because each button's id
        // equals its array index.
        if (patient.hzStr30.isNotEmpty()){
            activityRadioBtnBinding.rgList.check(patient.hzStr30.toInt())
        }
    }
    //提交
    private fun submit(){
        // Stores the index as text, for example "2" for the third option.
        patient.hzStr30 = checkId.toString()
        val patientJson = Gson().toJson(patient)
        patientContraller.updateOnsetTime(patientJson)
    }

    private fun chooseTitle(){
        if (patient!=null){
            // The title must be one of these two strings, otherwise stringArray is never assigned
            // before the loop below reads it.
            if (extraTitle=="初步诊断"){//初步诊断
                stringArray = resources.getStringArray(R.array.chubuzhenduan_fever)
            }else if (extraTitle=="转归"){//转归
                stringArray = resources.getStringArray(R.array.return_to)
            }
        }
        //显示的时候创建RadioButton
        for (i in stringArray.indices) {
            val rb = RadioButton(this)
            rb.setBackgroundColor(Color.WHITE) //设置背景色
            val layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = 5
            rb.textSize=20f
            rb.setPadding(50,30,50,30)
            rb.text = stringArray[i] //设置文本
            // Ids run from 0 to size minus 1, which keeps checkedId equal to the option's position
            // in stringArray.
            rb.id=i
            activityRadioBtnBinding.rgList.addView(rb, layoutParams)
        }
        //点击事件
        activityRadioBtnBinding.rgList.setOnCheckedChangeListener { group, checkedId ->
            checkId = checkedId
        }
        //保存
        activityRadioBtnBinding.save.setOnClickListener {
            if (isFastSaveClick()){
            return@setOnClickListener
            }
            submit()
        }
    }
    //    快速点击
    private var saveClickTime: Long = 0
    /**
     * A click within SAVE_CLICK_WAIT_TIME_MS of the last accepted click shows a toast and returns
     * true. saveClickTime is not updated then, so the window is always measured from the last
     * accepted save.
     */
    private fun isFastSaveClick(): Boolean {
        val saveClickCurrentTime = System.currentTimeMillis()
        if (saveClickCurrentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            val content = "点击过快, 请稍后重试"
        ToastUtil.showShort(content)
        return true
        }
        saveClickTime = saveClickCurrentTime
        return false
    }

    private fun initTitle(){
        // A missing extra becomes an empty string, which matches neither title in chooseTitle.
        extraTitle = intent.getStringExtra("title") ?: ""
        initToolBar(activityRadioBtnBinding.radioToolbar.toolbar, true, extraTitle)
    }
    override fun getLayout(): Int {
        return R.layout.activity_radio_btn
    }

    //        handle
    private class MyHandler(mActivity: RadioBtnActivity) : Handler() {
        private val wkActivity: WeakReference<RadioBtnActivity>?
        private val activity: RadioBtnActivity?

        init {
            wkActivity = WeakReference(mActivity)
            // The activity is resolved once at construction, so handleMessage uses that reference
            // rather than calling get again.
            activity = wkActivity.get()
        }

        override fun handleMessage(msg: Message) {
            if (activity == null) {
                return
            }
            when (msg.what) {
                HandlerCode.ONSET_TIME_UPDATE_SUCCESS -> {
                    // Returns the launching intent unchanged as the result data.
                    activity.setResult(Activity.RESULT_OK, activity.intent)
                    activity.finish()
                }
                HandlerCode.OUTCOME_ADD_SUCCESS -> {
                    activity.setResult(Activity.RESULT_OK, activity.intent)
                    activity.finish()
                }
            }
        }
    }
//    伴生对象
    companion object{
        /**
         * Launches with request code 0 and the given title, which chooseTitle uses to pick the
         * option list.
         */
        fun actionStart(context: Activity,title: String) {
            val intent = Intent(context, RadioBtnActivity::class.java)
            intent.putExtra("title",title)
            context.startActivityForResult(intent,0)
        }
    }
}
