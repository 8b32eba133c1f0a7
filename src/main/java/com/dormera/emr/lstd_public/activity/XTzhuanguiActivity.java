/*
 * Shows a patient's outcome (转归) choice as a list of radio buttons and saves a single choice.
 * onCreate asks the server for the outcome types. MyHandler turns them into radio buttons through
 * initView and then asks for the patient's saved outcome records. HistoryInfo ticks the saved
 * choice and disables the form once a record exists. Saving is debounced, needs a confirmation
 * dialog, and sends the checked text through submitData. A success message closes the page with
 * RESULT_OK. The page is locked and a toolbar tap closes it when the patient state is non-empty
 * and is not "0", "2" or "5".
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
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LDZGBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ShowTipDialog;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 转归管理页面
 */
public class XTzhuanguiActivity extends BaseActivity {

    /**
     * Options are added to this group at runtime by initView, one per entry in ldzgBeans.
     */
    @BindView(R.id.rg_cz_zhuangui)
    RadioGroup radioGroup;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private PatientContraller patientContraller;
    /**
     * Outcome types parsed from the server reply, in reply order; each becomes one radio button.
     */
    private List<LDZGBean> ldzgBeans = new ArrayList<>();
    /**
     * Patient read from SpUtil; its HZID keys the outcome query, while submitData takes HZID from
     * the inherited patient field.
     */
    private LoginBean.HzListBean hzListBean;
    private XTzhuanguiActivity.MyHandler mHandler = new XTzhuanguiActivity.MyHandler(this);

    /**
     * Records from the latest outcome query; a non-empty list means an outcome was already saved.
     */
    private List<OutComeBean.OutCome> list = new ArrayList<>();
    private OutComeBean.OutCome outComeBean;

    /**
     * Set only by HistoryInfo; submitData sends a new record only while this is true, so a save
     * made before the query reply arrives sends nothing.
     */
    private boolean isFirst = false; //判断是否首次创建

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "病人去向");
        // Both lookups below run before any server reply, so MyHandler may rely on hzListBean and
        // patientContraller being set.
        hzListBean = SpUtil.getPatient();
        patientContraller = new PatientContraller(mHandler, this);
        // With no patient nothing is requested and the group stays empty; the query for saved
        // records is sent only after the type reply.
        if (patient != null) {
            patientContraller.GetLvDaoZhuanGui4();//转归
            if (!StringUtil.isEmpty(patient.getHZState())) {
                // Example: state "3" locks the page and makes a toolbar tap finish it, while "0",
                // "2", "5" or an empty state leave it editable.
                if (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
                    setAllViewNotEndable(null);
                    toolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        }
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs first so that a rejected fast click neither shows the missing-choice toast
                // nor opens the dialog.
                if (isFastSaveClick()) return;
                // -1 is RadioGroup's value when nothing is checked.
                if (radioGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(XTzhuanguiActivity.this, "请选择转归类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                ShowTipDialog.getInstance("提示", "完成转归后数据不可录入,是否确认转归？",
                        XTzhuanguiActivity.this, false, new ShowTipDialog.TipListener() {
                            @Override
                            public void onFonfirm() {
                                // The record is built and sent only after the user confirms;
                                // cancel leaves the form unchanged.
                                submitData();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    /**
     * Ticks every button whose text equals a saved ZhuanGuiLeiXing; if several match, the group
     * keeps only the last one ticked. Then it decides whether this is a first save.
     */
    private void HistoryInfo(List<OutComeBean.OutCome> listcome) {
        int count = 0;
        for (int i = 0; i < listcome.size(); i++) {
            // count ends equal to listcome.size(), so it only tells whether any record exists.
            count += 1;
            String keshi = listcome.get(i).getZhuanGuiLeiXing();
            LogUtil.d("lmq", "转归类型" + keshi);
            for (int j = 0; j < radioGroup.getChildCount(); j++) {
                String button = ((RadioButton) (radioGroup.getChildAt(j))).getText().toString();
                // Matching is by exact displayed text, so it works only for types initView has
                // already added.
                if (keshi.equals(button)) {
                    ((RadioButton) radioGroup.getChildAt(j)).setChecked(true);
                }
            }
        }

        // Example: an empty reply sets isFirst and keeps the form usable; one record disables save
        // and every radio button.
        if (count == 0) {
            isFirst = true;
        } else {
            isFirst = false;
            btn_save.setEnabled(false);
            for (int aa = 0; aa < radioGroup.getChildCount(); aa++) {
                radioGroup.getChildAt(aa).setEnabled(false);
            }
        }

        if (!StringUtil.isEmpty(patient.getHZState())) {
            if (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
                // Unlike the check in onCreate, this lock is skipped when Config.isCanEdit is
                // true.
                if (!Config.isCanEdit) {
                    setAllViewNotEndable(null);
                    toolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        }
    }

    //保存选中的转归类型
    private void submitData() {
        // The buttons have no id in initView; this works through the id RadioGroup gives each
        // child added without one.
        int radio = radioGroup.getCheckedRadioButtonId();
        RadioButton checkedButton = (RadioButton) findViewById(radio);
        String checkedText = checkedButton.getText().toString();
        if (checkedText != null && !"".equals(checkedText)) {
            outComeBean = new OutComeBean.OutCome();
            outComeBean.setHZID(patient.getHZID() + "");
            outComeBean.setZhuanGuiLeiXing(checkedText);
            // The checked text goes into both ZhuanGuiLeiXing and ZGStr1.
            outComeBean.setZGStr1(checkedText);
            // When a record already exists nothing is sent, and the page stays open because no
            // success message arrives.
            if (isFirst) {
                patientContraller.addOutCome(new Gson().toJson(outComeBean));
            }
        } else {
            Toast.makeText(this, "请选择转归类型", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives controller replies on the thread that built it, here the UI thread during activity
     * construction, and drives the load order: types, then records.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<XTzhuanguiActivity> mActivity;
        private XTzhuanguiActivity activity;

        private MyHandler(XTzhuanguiActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GetLvDaoZhuanGui4_SUCCESS:
                    // On a null or empty reply no buttons are added, yet the record query below is
                    // still sent.
                    if (msg.obj != null) {
                        String lddata = (String) msg.obj;
                        if (lddata != null && !TextUtils.isEmpty(lddata)) {
                            activity.ldzgBeans.addAll(JSON.parseArray(lddata, LDZGBean.class));
                            activity.initView();
                        }
                    }
                    // Sent after initView so HistoryInfo can find buttons whose text matches the
                    // saved type.
                    activity.patientContraller.queryOutCome(activity.hzListBean.getHZID() + "");
                    break;
                case HandlerCode.OUTCOME_UPDATE_SUCCESS: {
                    // RESULT_OK plus the original intent tell the caller that the outcome changed.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                }
                case HandlerCode.OUTCOME_ADD_SUCCESS: {
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                }
                case HandlerCode.OUTCOME_QUERY_SUCCESS: {
                    // The reply object is expected to be the parsed record list, not a JSON
                    // string.
                    activity.list = (List<OutComeBean.OutCome>) msg.obj;
                    activity.HistoryInfo(activity.list);
                }
                break;
            }
        }
    }

    private void initView() {
        if (ldzgBeans.size() > 0) {
            for (int i = 0; i < ldzgBeans.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                // Each option fills the group's width, with a 5 px gap above it.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 5;
                radioButton.setTextSize(20);
                radioButton.setBackgroundColor(Color.WHITE);
                radioButton.setPadding(50, 30, 50, 30);
                // This label is the text HistoryInfo matches and submitData saves.
                radioButton.setText(ldzgBeans.get(i).getLDMingCheng());
                radioGroup.addView(radioButton, layoutParams);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_czzhuangui;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged "queryOutCome" and drops queued messages, so no reply reaches
        // the finished page.
        OkGo.getInstance().cancelTag("queryOutCome");
        mHandler.removeCallbacksAndMessages(null);
    }

    private long saveClickTime = 0;

    /**
     * Rejects a click that comes less than SAVE_CLICK_WAIT_TIME_MS after the last accepted one. A
     * rejected click does not move saveClickTime, so the wait counts from the last accepted click.
     * The first click always passes because saveClickTime starts at 0.
     */
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTime;
        return false;
    }

}
