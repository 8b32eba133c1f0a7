/*
 * Lets the user pick a Killip grade from radio buttons built from the killipfenji string array,
 * then saves it to the patient's record. onCreate builds the buttons and asks OperationController
 * for the existing record. The GETZGZZL_SUCCESS reply on MyHandler replaces the bean, sets the
 * static judgeAddorUpdate and re-checks the stored grade. Save maps the checked id to a grade
 * label, throttles repeat taps and sends the bean as JSON to add or update. A success reply closes
 * the screen, and onDestroy cancels the tagged OkGo requests and pending handler messages.
 */
package com.dormera.emr.lstd_public.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

public class KillipActivity extends BaseActivity {

	/**
	 * Starts as an empty bean and is replaced by the loaded record, so a save sends back the
	 * loaded fields with only the grade and patient id overwritten.
	 */
	private ZaiGuanZhuBean zaiGuanZhuBean;
	@BindView(R.id.rg_killip)
	RadioGroup rg_killip;
	@BindView(R.id.killip_save)
	TextView save;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	public static int judgeAddorUpdate;
	private OperationController operationController;
	/**
	 * Holds the checked radio id, or 0 while nothing is checked, which the save switch rejects
	 * with a toast.
	 */
	private int checkid = 0;
	private String[] stringArray;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initToolBar(toolbar, true, "killip分级");

		//任务状态不是未完成时隐藏保存按钮
		String taskState = getIntent().getStringExtra("taskState");
		if (taskState!=null && !TextUtils.isEmpty(taskState) && !taskState.equals("未完成")) {
			save.setVisibility(View.GONE);
		}
		if (patient!=null) {
			stringArray = getResources().getStringArray(R.array.killipfenji);
		}

		// 选项 id 从 1001 起依次对应 Ⅰ~Ⅳ级
		for (int i = 0; i < stringArray.length; i++) {
			RadioButton radioButton = new RadioButton(this);
			radioButton.setBackgroundColor(Color.WHITE);
			RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.topMargin = 5;
			radioButton.setTextSize(20f);
			radioButton.setPadding(50, 30, 50, 30);
			radioButton.setText(stringArray[i]);
			rg_killip.addView(radioButton, lp);
			// The id is set after adding, as 1001 + index, so the third entry (i = 2) gets 1003
			// and saves as Ⅲ级.
			radioButton.setId(1001 + i);
		}

		operationController = new OperationController(myHandler, this);

		zaiGuanZhuBean = new ZaiGuanZhuBean();
		// The reply comes back on myHandler; until then judgeAddorUpdate keeps whatever static
		// value it already had.
		operationController.GET_ZGZZLNIHSS(patient.getHZID());

		rg_killip.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				checkid = checkedId;

			}
		});

		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The stored label is fixed text chosen by id, not the button's own text; an id
				// outside 1001–1004 leaves the grade field unchanged but still saves.
				switch (checkid) {
					case 0:
						ToastUtil.show(KillipActivity.this, "请选择分级", Toast.LENGTH_SHORT);
						return;
					case 1001:
						zaiGuanZhuBean.setZGZZLStr21("Ⅰ级");
						break;
					case 1002:
						zaiGuanZhuBean.setZGZZLStr21("Ⅱ级");

						break;
					case 1003:
						zaiGuanZhuBean.setZGZZLStr21("Ⅲ级");

						break;
					case 1004:
						zaiGuanZhuBean.setZGZZLStr21("Ⅳ级");

						break;


					default:
						break;

				}
				// The throttle runs after the empty-choice check, so a rejected empty save does
				// not start the wait window.
				if (isFastSaveClick()) {
					return;
				}
				zaiGuanZhuBean.setZGZZL_HZID("" + patient.getHZID());
				// judgeAddorUpdate is static and set by the load reply (GETZGZZL_SUCCESS): 0 adds and 1
				// updates. Any other value sends nothing.
				if (judgeAddorUpdate == 0) {
					operationController.ADD_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), "", "", "", "");
				} else if (judgeAddorUpdate == 1) {
					operationController.UPDATE_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), "", "", "", "");
				}

			}
		});

		// A non-empty patient state other than "0", "2" or "5" locks every view unless
		// Config.isCanEdit is set; a toolbar tap then only closes the screen.
		if (!StringUtil.isEmpty(patient.getHZState()) &&
				!patient.getHZState().equals("0") && !patient.getHZState().equals("2") &&
				!patient.getHZState().equals("5")&& !Config.isCanEdit){
			setAllViewNotEndable(null);
			toolbar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					KillipActivity.this.finish();
				}
			});
		}
	}

	private long saveClickTime = 0;
	/**
	 * 防快速点击
	 */
	private boolean isFastSaveClick(){
		// A rejected click does not update saveClickTime, so the wait is always measured from the
		// last accepted click.
		long currentTimeMillis = System.currentTimeMillis();
		if (currentTimeMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS){
			ToastUtil.showShort("点击过快, 请稍后重试");
			return true;
		}
		saveClickTime = currentTimeMillis;
		return false;
	}

	/**
	 * Checks each button whose text contains the stored label; setChecked fires the group
	 * listener, so checkid is filled and an untouched form saves the loaded grade.
	 */
	private void setData() {

		if (zaiGuanZhuBean.getZGZZLStr21() != null) {
			if (!TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr21())) {

				for (int i = 0; i < rg_killip.getChildCount(); i++) {
					RadioButton rb = (RadioButton) rg_killip.getChildAt(i);
					if (rb.getText().toString().contains(zaiGuanZhuBean.getZGZZLStr21())) {
						rb.setChecked(true);
					}
				}
			}
		}
	}

	private KillipActivity.MyHandler myHandler = new KillipActivity.MyHandler(this);

	private static class MyHandler extends Handler {

		private KillipActivity activity;
		private final WeakReference<KillipActivity> wkActivity;

		public MyHandler(KillipActivity mActivity) {
			wkActivity = new WeakReference<KillipActivity>(mActivity);
			activity = wkActivity.get();
		}

		@Override
		public void handleMessage(Message msg) {
			if (activity == null) {
				return;
			}

			switch (msg.what) {
				case HandlerCode.GETZGZZL_SUCCESS:

					JSONObject jsonzhi = (JSONObject) msg.obj;
					// When the reply has no "zgzzl" object, the empty bean created in onCreate is
					// kept.
					if (jsonzhi.getJSONObject("zgzzl") != null) {
						activity.zaiGuanZhuBean = JSON.parseObject(jsonzhi.getJSONObject("zgzzl").toString(),
								ZaiGuanZhuBean.class);
					}
					if (activity.zaiGuanZhuBean != null) {
						// A ZGZZLID of 0 means no saved record yet, so the next save adds; any
						// other id switches to update and restores the checked grade.
						if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
							judgeAddorUpdate = 0;
						} else {
							judgeAddorUpdate = 1;
							activity.setData();
						}
					} else {
						judgeAddorUpdate = 0;
					}
					break;
				// Add and update replies both end with RESULT_OK.
				case HandlerCode.ADDZGZZL_SUCCESS:
				case HandlerCode.UPZGZZL_SUCCESS:
					ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
					activity.setResult(RESULT_OK, activity.getIntent());
					activity.finish();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		OkGo.getInstance().cancelTag("GET_ZGZZL");
		OkGo.getInstance().cancelTag("ADD_ZGZZL");
		OkGo.getInstance().cancelTag("UPDATE_ZGZZL");
		// Drops pending replies so a late message does not act on a destroyed screen.
		myHandler.removeCallbacksAndMessages(null);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_killip;
	}
}
