/*
 * Shows a patient's screening records in a vertical list, with a patient-info header above and an
 * action footer below, and lets the user open, add, set an outcome for or archive a record.
 * queryData asks the controller for all records of the current patient. On success it saves the
 * patient locally, fills the header and footer status texts, replaces the adapter data and
 * notifies the registered RefreshPatientTag. Confirming the archive dialog sends a status update,
 * and its success message comes back through MyHandler. queryData runs from initData and again
 * when a launched activity returns RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.iflytek.cloud.SpeechSynthesizer
import com.dormera.emr.lstd_public.CzjjMap_Application
import com.dormera.emr.lstd_public.R
import com.dormera.emr.lstd_public.activity.EditPatientInfoActivity
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPBean
import com.dormera.emr.lstd_public.activity.newscreen.bean.NcpBeans
import com.dormera.emr.lstd_public.adapter.ScreenAdapter
import com.dormera.emr.lstd_public.base.BaseFragmentX
import com.dormera.emr.lstd_public.bean.Refresh
import com.dormera.emr.lstd_public.callback.StringDialogCallback
import com.dormera.emr.lstd_public.config.Config
import com.dormera.emr.lstd_public.config.HandlerCode
import com.dormera.emr.lstd_public.controller.PatientContraller
import com.dormera.emr.lstd_public.databinding.FragmentNewScreenBinding
import com.dormera.emr.lstd_public.utils.SpUtil
import com.dormera.emr.lstd_public.utils.ToastUtil
import com.dormera.emr.lstd_public.utils.UserUtil
import com.dormera.emr.lstd_public.utils.isFever
import com.dormera.emr.lstd_public.utils.isOutCome
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class NewScreenFragment : BaseFragmentX() {
	lateinit var fragmentNewScreenBinding: FragmentNewScreenBinding
	/**
	 * Being lazy, this reads myHandler, which is initialized on a later line, only on first use
	 * rather than while the fragment is being constructed.
	 */
	val patientContraller by lazy { PatientContraller(myHandler, activity) }
	var footerView: View? = null
	var headerView: View? = null
	private val myHandler = MyHandler(this)
	var refreshPatientTag: RefreshPatientTag? = null
	/**
	 * Starts empty; queryData fills it through setNewData.
	 */
	val screenAdapter: ScreenAdapter by lazy {
		ScreenAdapter(
			R.layout.item_screen, ArrayList()
		)
	}
	/**
	 * Time of the last accepted save click; starting at 0 lets the first click through.
	 */
	private var saveClickTime: Long = 0

	/**
	 * Only one listener is kept, so a second call replaces the first.
	 */
	fun setRefreshPatient(listener: RefreshPatientTag) {
		this.refreshPatientTag = listener
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// requireView throws if the fragment has no view yet, so binding must happen here and not
		// earlier.
		fragmentNewScreenBinding = FragmentNewScreenBinding.bind(requireView())
		with(fragmentNewScreenBinding) {
			with(rvScreen) {
				adapter = screenAdapter
				layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
				// The cast expects each list item to be a BDFYNCPBean, matching what queryData
				// stores; isadd=false opens the existing record by its ncpid.
				screenAdapter.setOnItemClickListener { adapter, view, position ->
					if (UserUtil.isSign(true)) {
						NCPSimpleActivity.actionStart(
							holdingActivity,
							ncpTag = 0,
							isadd = false,
							ncpid = (screenAdapter.data[position] as NCPBean.BDFYNCPBean).ncpid.toString()
						)
					}
				}
				// The footer carries three actions: save adds a new record, out opens an outcome
				// choice, and outcome asks to archive.
				footerView = layoutInflater.inflate(R.layout.add_btn, null)
				footerView?.apply {
					this.findViewById<TextView>(R.id.tv_save)?.setOnClickListener {
						if (isFastSaveClick()) {
							return@setOnClickListener
						}
						if (UserUtil.isSign(true)) {
							// The outcome check reads the patient stored by the last successful
							// queryData, so it reflects that load.
							if (isOutCome(SpUtil.getPatient())) {
								ToastUtil.show(activity, mActivity.getString(R.string.alreadyOutcome), Toast.LENGTH_SHORT)
							} else {
								NCPSimpleActivity.actionStart(
									holdingActivity,
									ncpTag = 0,
									isadd = true,
									ncpid = ""
								)
							}
						}
					}
				}
				footerView?.apply {
					this.findViewById<RelativeLayout>(R.id.tv_out)?.setOnClickListener {
						if (UserUtil.isSign(true)) {
							if (isOutCome(SpUtil.getPatient())) {
								ToastUtil.show(activity, mActivity.getString(R.string.alreadyOutcome), Toast.LENGTH_SHORT)
							} else {
								RadioBtnActivity.actionStart(holdingActivity, "转归")
							}
						}
					}
				}

				// Fever status is checked only once, when the view is set up, so a later change
				// does not show or hide the archive button.
				if (isFever(SpUtil.getPatient())) {
					footerView?.apply {
						this.findViewById<RelativeLayout>(R.id.tv_outcome)?.setOnClickListener {
							if (UserUtil.isSign(true)) {
								if (isOutCome(SpUtil.getPatient())) {
									ToastUtil.show(activity, mActivity.getString(R.string.alreadyOutcome), Toast.LENGTH_SHORT)
								} else {
									buildDialog("", "取消")
								}
							}
						}
					}
				} else {
					footerView?.findViewById<RelativeLayout>(R.id.tv_outcome)?.visibility = View.GONE
				}
				// The footer is attached only after all of its click listeners are set.
				footerView?.let {
					screenAdapter.addFooterView(it)
				}
				headerView = layoutInflater.inflate(R.layout.header_patient_info, null)
				headerView?.findViewById<RelativeLayout>(R.id.rl_patient_info)?.setOnClickListener {
					if (UserUtil.isSign(true)) {
						SpeechSynthesizer.getSynthesizer().startSpeaking("请编辑患者信息", null)
						// Uses request code 0, so onActivityResult reloads the data when this
						// editor returns RESULT_OK.
						startActivityForResult(
							Intent(
								activity, EditPatientInfoActivity::class.java
							), 0
						)
					}
				}
				headerView?.let {
					screenAdapter.addHeaderView(
						it
					)
				}
			}
		}
	}

	/**
	 * Example with a wait of, say, 1000 ms: clicks at 5000 and 5600 give 600 < 1000, so the second
	 * is rejected and saveClickTime stays at 5000. A third click at 6100 gives 1100 and passes.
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

	override fun initView() {
	}

	override fun initData() {
		super.initData()
		queryData()
	}

	private var dialog: MaterialDialog? = null

	private fun buildDialog(msg: String, posBtn: String) {
		// Returns without showing anything when detached, and it will not stack a second dialog
		// over a visible one.
		if (mActivity == null) return
		if (dialog?.isShowing == true) return
		dialog = MaterialDialog.Builder(requireContext())
			.customView(R.layout.dialog_guidang, false)
			.show()
		// customView is non-null here because the builder above set a custom view.
		with(dialog?.customView!!) {
			val tv_content = findViewById<TextView>(R.id.tv_content)
			val rl_cancel = findViewById<RelativeLayout>(R.id.rl_cancel)
			val tv_cancel = findViewById<TextView>(R.id.tv_cancle)
			val rl_ok = findViewById<RelativeLayout>(R.id.rl_ok)
			val tv_ok = findViewById<TextView>(R.id.tv_ok)
			tv_content.text =
				"${msg}确认提交归档？提交归档病案后，将无法修改病案信息。"
			tv_cancel.text = posBtn
			rl_cancel.setOnClickListener {
				dialog?.dismiss()
			}
			rl_ok.setOnClickListener {
				// Submits state "1"; the result arrives in MyHandler as
				// XTHuanZheShenHeZhuangTai_SUCCESS, and the dialog closes at once whatever the
				// outcome.
				patientContraller.XTHuanZheShenHeZhuangTai(hzid, "1", "")
				dialog?.dismiss()
			}
		}
	}

	fun queryData() {
		patientContraller.queryAllNCP(CzjjMap_Application.HZID,
			object : StringDialogCallback(holdingActivity, false) {
				override fun onSuccess(response: Response<String>?) {
					super.onSuccess(response)
					val gson = Gson()
					val fromJson = gson.fromJson(
						response?.body(), NcpBeans::class.java
					)
					// Any err other than 0 leaves the screen unchanged, with no message.
					when (fromJson.err) {
						0 -> {
							fromJson.hz?.apply {
								SpUtil.savePatient(this)
								// A default text is set first and then replaced by the mapped
								// hzStr30 code; for example "2" maps to the third label, and
								// unknown codes keep the default.
								footerView?.findViewById<TextView>(R.id.txt_mft_state)?.text =
									"未完成"
								if (fromJson.hz.hzStr30.isNotEmpty()) {
									footerView?.findViewById<TextView>(R.id.txt_mft_state)?.apply {
										text = when (fromJson.hz.hzStr30) {
											"0" -> "卒中绿道(或胸痛绿道)"
											"1" -> "新冠隔离区"
											"2" -> "发热留观区"
											"3" -> "转新冠定点医院"
											"4" -> "单间治疗"
											else -> "未完成"
										}
									}
								} else {
									footerView?.findViewById<TextView>(R.id.txt_mft_state)?.text =
										"未完成"
								}
								// Only hzState "1" shows the submitted text; empty or any other
								// value shows incomplete.
								if (fromJson.hz.hzState.isNotEmpty()) {
									footerView?.findViewById<TextView>(R.id.txt_mft_statex)?.apply {
										text = when (fromJson.hz.hzState) {
											"0" -> "未完成"
											"1" -> "已提交"
											else -> "未完成"
										}
									}
								} else {
									footerView?.findViewById<TextView>(R.id.txt_mft_statex)?.text =
										"未完成"
								}
							}
							// Reset first, so the header keeps the default when the status map has
							// no entry for the basic-info key.
							headerView?.findViewById<TextView>(R.id.txt_mft_state)?.text = "未完成"
							fromJson.hzZhuangTai.forEach {
								when (it.key) {
									"基本信息" ->
										headerView?.findViewById<TextView>(R.id.txt_mft_state)?.text =
											it.value.toString()
								}
							}
							screenAdapter.setNewData(fromJson.bdfyncplist)
							var preLog: String? = null
							// refreshTag runs only for a non-empty list, with the last record's
							// ncpShaiCha; refreshInfo runs after every successful load.
							if (fromJson.bdfyncplist.isNotEmpty()) {
								val ld_bdfyNcpBean: NCPBean.BDFYNCPBean? = fromJson.bdfyncplist.last()
								if (ld_bdfyNcpBean != null) {
									preLog = ld_bdfyNcpBean.ncpShaiCha
								}
								refreshPatientTag.apply {
									this?.refreshTag(preLog)
								}
							}
							refreshPatientTag.apply {
								this?.refreshInfo()
							}

						}
					}
				}
			})
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Reloads for any request code except 2 once the launched screen reports RESULT_OK.
		if (resultCode == Activity.RESULT_OK && requestCode != 2) {
			queryData()
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_new_screen
	}

	/**
	 * 刷新患者标签和信息的回调
	 */
	interface RefreshPatientTag {
		fun refreshTag(info: String?)
		fun refreshInfo()
	}

	/**
	 * Handler() with no looper uses the looper of the thread that creates the fragment, so
	 * messages are handled on that thread.
	 */
	private class MyHandler(activity: NewScreenFragment) : Handler() {
		private val wkActivity: WeakReference<NewScreenFragment>?
		private val activity: NewScreenFragment?
		override fun handleMessage(msg: Message) {
			if (null == activity) return
			when (msg.what) {
				HandlerCode.XTHuanZheShenHeZhuangTai_SUCCESS -> {
					kotlin.run {
						// After a successful archive this refreshes state through the controller,
						// sends a REFRESH_PAITENT_STATE broadcast with the patient id, and posts a
						// Refresh event. It also marks the footer as submitted locally, without
						// calling queryData again.
						activity.patientContraller.getState(activity.hzid, false)
						val intent = Intent()
						intent.putExtra("hzid", activity.hzid.toString())
						intent.putExtra("tubiao", "yes")
						intent.action = "REFRESH_PAITENT_STATE"
						activity.holdingActivity.sendBroadcast(intent)
						EventBus.getDefault().post(Refresh())
						activity.footerView?.findViewById<TextView>(R.id.txt_mft_statex)?.apply {
							text = "已提交"
						}
						ToastUtil.show(activity.holdingActivity, "提交归档成功", Toast.LENGTH_SHORT)
					}
				}
			}
		}

		/**
		 * Runs after the field declarations, so both fields hold the fragment passed in before any
		 * message is handled.
		 */
		init {
			wkActivity = WeakReference(activity)
			this.activity = wkActivity.get()
		}
	}
}
