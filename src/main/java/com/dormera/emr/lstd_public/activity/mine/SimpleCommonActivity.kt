/*
 * Edits a single profile field, chosen by the InfoType passed in the Intent, in one text box and
 * returns the new text to the launching activity. start packs the type and current text as extras,
 * and onCreate reads them back, fills the title and box, and wires the back and save buttons. Save
 * is throttled. It closes at once when nothing changed and otherwise asks UserInfoViewModel to
 * submit. That model's modifyInfoSuccess signal then sets RESULT_OK and closes.
 */
package com.dormera.emr.lstd_public.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dormera.emr.lstd_public.base.BaseActivity
import com.dormera.emr.lstd_public.config.Config
import com.dormera.emr.lstd_public.databinding.ActivitySimpleCommonBinding
import com.dormera.emr.lstd_public.utils.ToastUtil
import com.dormera.emr.lstd_public.utils.inputType
import com.dormera.emr.lstd_public.utils.value

class SimpleCommonActivity : BaseActivity() {

    lateinit var activitySimpleCommonBinding: ActivitySimpleCommonBinding
    var type: InfoType? = null
    var info: String? = null

    companion object {
        fun start(context: Activity, type: InfoType, info: String?) {
            val intent = Intent(context, SimpleCommonActivity::class.java)
            intent.putExtras(Bundle().apply {
                putSerializable("type", type)
                putString("info", info)
            })
            // The request code is type.value, so a caller editing several fields can tell in
            // onActivityResult which one came back.
            context.startActivityForResult(intent, type.value)
        }
    }

    override fun getLayout(): Int {
        return 0
    }

    /**
     * Time of the last accepted save click; starting at 0 lets the first click through.
     */
    private var saveClickTime = 0L

    private val viewModel: UserInfoViewModel by lazy {
        ViewModelProvider(this).get(UserInfoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activitySimpleCommonBinding = ActivitySimpleCommonBinding.inflate(layoutInflater)
        setContentView(activitySimpleCommonBinding.root)

        type = intent.extras?.getSerializable("type") as InfoType
        info = intent.extras?.getString("info")

        activitySimpleCommonBinding.include.tvTitle.text = "修改${type?.value()}"

        activitySimpleCommonBinding.etInfo.setText(info)

        activitySimpleCommonBinding.etInfo.inputType = type!!.inputType()

        activitySimpleCommonBinding.include.ivBack.setOnClickListener {
            finish()
        }

        activitySimpleCommonBinding.include.btnSave.setOnClickListener {

            if (isFastSaveClick()) {
                return@setOnClickListener
            }

            // Unchanged text sends nothing and sets no result, so the caller receives
            // RESULT_CANCELED.
            if (activitySimpleCommonBinding.etInfo.text.toString() == info) {
                finish()
            } else {
                viewModel.modifyUserInfo(type!!, activitySimpleCommonBinding.etInfo.text.toString())
            }
        }

        // The view model's callbacks read context.value when each request starts, so this must be
        // set before any save; clicks cannot arrive until onCreate returns.
        viewModel.context.value = this

        viewModel.modifyInfoSuccess.observe(this, Observer {
            val intent = Intent()
            intent.putExtra("data", activitySimpleCommonBinding.etInfo.text.toString())
            // "data" carries the text the server accepted.
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    /**
     * Rejected clicks show a toast and leave saveClickTime alone, so the window is not extended:
     * with a 1000 ms wait, clicks at 0, 600 and 1000 ms are accepted, blocked and accepted.
     */
    private fun isFastSaveClick(): Boolean {
        val nowTime = System.currentTimeMillis()
        if (nowTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试")
            return true
        }
        saveClickTime = nowTime
        return false
    }
}
