/*
 * Records whether a head CT and a head MRI were done, and when, for the current patient. onCreate
 * loads the saved imaging records through OperationController. MyHandler stores the CT and MRI
 * beans and calls setData to fill the radio groups and time fields. The radio listeners keep ctStr
 * and mriStr as "0" or "1". Saving writes these flags and the time text into the beans, serializes
 * both with Gson into one JSON array and sends it with the patient ID. A success reply shows a
 * toast, returns RESULT_OK and closes the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.CTJianChaBean;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 头颅影像学Activity
 */
public class TouLuYingXiangActivity  extends BaseActivity {
	@BindView(R.id.toolbar)                 Toolbar toolbar;
	@BindView(R.id.sg_toulu_ct)      SegmentedGroup sg_toulu_ct;             //CT界面的RadioGroup
	@BindView(R.id.ll_toulu_ct)      LinearLayout ll_toulu_ct;               //CT界面表示时间
	@BindView(R.id.tv_toulutime_ct)         TextView tv_toulutime_ct;            //CT时间
	@BindView(R.id.sg_toulu_mri)     SegmentedGroup sg_toulu_mri;            //MRI界面的RadioGroup
	@BindView(R.id.ll_toulu_mri)            LinearLayout ll_toulu_mri;              //MRI时间界面
	@BindView(R.id.tv_toulutime_mri)        TextView tv_toulutime_mri;           //MRI时间
	@BindView(R.id.btn_save)                TextView btn_save;                   //保存

	private com.dormera.emr.lstd_public.controller.OperationController oprationController;

	/**
	 * Set only by the CT radio listener: "0" for the yes button, "1" for the no button, and null
	 * until a button is checked.
	 */
	private String ctStr;                                                           //CT是否执行标记
	private String mriStr;                                                          //MRI是否执行标记

	/**
	 * Rebuilt on each save; holds one JSON string for CT, then one for MRI.
	 */
	private List<String> ctJianChaList = new ArrayList<>();         //CT检查数据列表

	private TouLuYingXiangActivity.MyHandler handler = new TouLuYingXiangActivity.MyHandler(this);

	/**
	 * Null until the server returns a CT record. Once set, saving updates this bean in place, so
	 * fields not touched here, such as its ID, go back to the server unchanged.
	 */
	private CTJianChaBean ctBean;
	private CTJianChaBean mriBean;

	/**
	 * Time of the last accepted save tap in milliseconds; 0 lets the first tap through.
	 */
	private long saveClickTime = 0;   //上次点击保存的时间

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initToolBar(toolbar, true, "开具头颅CT单时间");

		initView();

		patient = SpUtil.getPatient();

		oprationController = new OperationController(handler, this);
		// Loads saved imaging records; the reply arrives on handler as GETYXJC_SUCCESS.
		oprationController.GET_YXJC_NEW(patient.getHZID());

		// Editing stays enabled when the patient state is empty, "0", "2" or "5", or when
		// Config.isCanEdit is set. Any other state disables all views and makes a toolbar tap
		// close the screen.
		if (StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5") || Config.isCanEdit) {

		} else {
			setAllViewNotEndable(null);
			toolbar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}


		checkBaiYinAuthority();
	}

	private void initView(){
		// Both time fields open a date-time picker when tapped.
		setTime(tv_toulutime_ct);
		setTime(tv_toulutime_mri);

		//设置RadioGroup按钮的的监听事件
		sg_toulu_ct.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rb_toulu_ct_yes) {
					ll_toulu_ct.setVisibility(View.VISIBLE);
					ctStr = "0";
				} else if (checkedId == R.id.rb_toulu_ct_no) {
					// Choosing no hides the time row and clears its text, so a "1" flag is saved
					// with an empty time.
					ll_toulu_ct.setVisibility(View.GONE);
					tv_toulutime_ct.setText("");
					ctStr = "1";
				}
			}
		});

		sg_toulu_mri.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rb_toulu_mri_yes) {
					ll_toulu_mri.setVisibility(View.VISIBLE);
					mriStr = "0";
				} else if (checkedId == R.id.rb_toulu_mri_no) {
					ll_toulu_mri.setVisibility(View.GONE);
					tv_toulutime_mri.setText("");
					mriStr = "1";
				}
			}
		});
		btn_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isFastSaveClick()) {
					return;
				}
				savaData();
			}
		});

	}

	/**
	 * Rejects a tap that comes less than Config.SAVE_CLICK_WAIT_TIME_MS after the last accepted
	 * tap, and shows a toast. Only accepted taps update saveClickTime. For example, with a 1000 ms
	 * wait, taps at 0, 600 and 1100 ms are accepted, rejected, then accepted.
	 */
	private boolean isFastSaveClick() {
		long cur = System.currentTimeMillis();
		if (cur - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
			ToastUtil.showShort("点击过快, 请稍后重试");
			return true;
		}
		saveClickTime = cur;
		return false;
	}

	protected int getLayout() {
		return R.layout.activity_tou_lu_ying_xiang;
	}


	/**
	 * ctStr and mriStr are set only by the radio listeners, either from a user tap or from setData
	 * checking a button. If neither has happened, the stored flag is null.
	 */
	private void savaData() {
		Gson gson = new Gson();
		//头颅CT
		int patientId = patient.getHZID();
		//判断是否已有数据
		if (ctBean != null) {
			ctBean.setYXJC_Str5(ctStr);
			ctBean.setYXJC_Str6(tv_toulutime_ct.getText().toString());
		} else {
			ctBean = new CTJianChaBean();
			ctBean.setHZID(patientId);
			ctBean.setYXCode("CT");
			ctBean.setYXJC_Str5(ctStr);
			ctBean.setYXJC_Str6(tv_toulutime_ct.getText().toString());
			// Only a new bean gets the fixed type label in YXJC_Str4; a loaded bean keeps its own
			// value.
			ctBean.setYXJC_Str4("CT平扫");
		}
		ctJianChaList.clear();
		ctJianChaList.add(gson.toJson(ctBean));
		//头颅MRI
		//判断是否已有数据
		if (mriBean != null) {
			mriBean.setYXJC_Str5(mriStr);
			mriBean.setYXJC_Str6(tv_toulutime_mri.getText().toString());
		} else {
			mriBean = new CTJianChaBean();
			mriBean.setHZID(patientId);
			mriBean.setYXCode("MRI");
			mriBean.setYXJC_Str5(mriStr);
			mriBean.setYXJC_Str6(tv_toulutime_mri.getText().toString());
			mriBean.setYXJC_Str4("MRI");
		}
		ctJianChaList.add(gson.toJson(mriBean));

		//拼接数据
		String str = "[";
		int size = ctJianChaList.size();
		for (int i = 0; i < size; i++) {
			str += ctJianChaList.get(i) + ",";
		}
		str = str.substring(0, str.length() - 1);
		str += "]";
		// Success comes back as either ADDYXJC_SUCCESS or UPYXJC_SUCCESS.
		oprationController.ADD_YXJC_NEW(str, String.valueOf(patientId));
	}

	//显示头颅CT和MRI数据
	private void setData(String str){
		// Fills one section from its bean, chosen by YXCode; any other code does nothing. A stored
		// "1" checks the second child button and any other non-empty value checks the first.
		// Checking a button fires the group listener, which sets ctStr or mriStr and shows or
		// hides the time row.
		switch (str){
			case "CT":
				if (ctBean.getYXJC_Str5() != null && !TextUtils.isEmpty(ctBean.getYXJC_Str5())) {
					if (ctBean.getYXJC_Str5().equals("1")) {
						((RadioButton) sg_toulu_ct.getChildAt(1)).setChecked(true);
					}else{
						((RadioButton) sg_toulu_ct.getChildAt(0)).setChecked(true);
					}
				}
				// An empty stored time leaves the field's current text as it is.
				if (ctBean.getYXJC_Str6() != null && !TextUtils.isEmpty(ctBean.getYXJC_Str6())) {
					tv_toulutime_ct.setText(ctBean.getYXJC_Str6());
				}
				break;
			case "MRI":
				if (mriBean.getYXJC_Str5() != null && !TextUtils.isEmpty(mriBean.getYXJC_Str5())) {
					if (mriBean.getYXJC_Str5().equals("1")) {
						((RadioButton) sg_toulu_mri.getChildAt(1)).setChecked(true);
					}else{
						((RadioButton) sg_toulu_mri.getChildAt(0)).setChecked(true);
					}
				}
				if (mriBean.getYXJC_Str6() != null && !TextUtils.isEmpty(mriBean.getYXJC_Str6())) {
					tv_toulutime_mri.setText(mriBean.getYXJC_Str6());
				}
				break;
		}
	}



	//设置当前控件时间
	private void setTime(final TextView editText) {
		editText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker starts from the field's current text in yyyy-MM-dd HH:mm format and
				// is handed the field itself; the confirm callback below is empty.
				DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(com.dormera.emr.lstd_public.activity.TouLuYingXiangActivity.this, editText.getText().toString(), "yyyy-MM-dd HH:mm");
				dateTimePicKDialog.dateTimePicKDialogListener(editText, new DateTimePickDialogUtil.ConfirmListerer() {
					@Override
					public void timeConfirmListener(String time) {

					}
				});
			}
		});

	}




	/**
	 * 弱引用Handler
	 */
	private static class MyHandler extends Handler {
		private final WeakReference<TouLuYingXiangActivity> wkActivity;
		/**
		 * Read from the weak reference once in the constructor and then used directly by
		 * handleMessage.
		 */
		private TouLuYingXiangActivity activity;

		public MyHandler(com.dormera.emr.lstd_public.activity.TouLuYingXiangActivity mActivity) {
			wkActivity = new WeakReference<TouLuYingXiangActivity>(mActivity);
			this.activity = wkActivity.get();
		}

		@Override
		public void handleMessage(Message msg) {
			// This stops early only if the reference was already null when the handler was built.
			if (activity == null) {
				return;
			}
			switch (msg.what) {
				case HandlerCode.GETYXJC_SUCCESS:
					String data = (String) msg.obj;
					// An empty JSON array means nothing is saved yet, so the screen keeps its
					// defaults.
					if (!data.equals("[]")) {
						DataZhuanhuan dataZhuanhuan = new DataZhuanhuan();
						List<CTJianChaBean> list = dataZhuanhuan.getCTJianChaBeanList(data);
						for (int i = 0; i < list.size(); i++) {
							CTJianChaBean bean = list.get(i);
							String code = bean.getYXCode();
							// Each record is stored by its YXCode and displayed at once; a later
							// record with the same code replaces the earlier one. A null YXCode
							// makes this switch throw NullPointerException.
							switch (code){
								case "CT":
									activity.ctBean = bean;
									break;
								case "MRI":
									activity.mriBean = bean;
									break;
							}
							activity.setData(code);
						}
					}
					break;


				// Add and update replies are handled the same way: toast, RESULT_OK, finish.
				case HandlerCode.ADDYXJC_SUCCESS:
				case HandlerCode.UPYXJC_SUCCESS:
					ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
					activity.setResult(RESULT_OK, new Intent());
					activity.finish();
					break;
			}
		}
	}
}
