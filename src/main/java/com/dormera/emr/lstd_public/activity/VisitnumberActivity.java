/*
 * Edits one patient number, chosen by the "title" extra. With "住院号" the admission number is stored
 * in `patient`'s `HZStr1` and saved through `PatientContraller.updatePatientInfo`. With any other
 * title the visit number is stored in `JiuZhenKa` and saved through
 * `JiuzhenContraller.updateOnsetTime`. Both controllers report to the same `MyHandler`, which
 * closes the screen with `RESULT_OK` on success. The visit-number success first posts a "201" node
 * through `updateTime`. Save presses are throttled, and for some patient states the visit-number
 * screen is locked.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.JiuzhenContraller;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;

/**
 * 就诊号、编辑就诊号页面
 */

public class VisitnumberActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.titleTv)
    TextView titleTv;
    private Button btn_save_number;
    private EditText et_visitnumber;
    //就诊卡号
    private String number;
    private String doctorname;
    private String taskState;
    private LoginBean.UserBean userBean;

    private MyHandler mHandler = new MyHandler(this);
    private static class MyHandler extends Handler {
        private final WeakReference<VisitnumberActivity> mActivity;

        private VisitnumberActivity activity;
        private MyHandler(VisitnumberActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // One handler serves both save paths. Success codes close the screen, while a failed
            // patient update only shows a toast and keeps the screen open.
            switch (msg.what) {
                case HandlerCode.UPDATE_PATIENT_INFO_SUCCESS:
                    // The admission-number path returns the launching intent as its result data.
                    // The visit-number path below returns a new, empty intent.
                    Intent intent = activity.getIntent();
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                    break;
                case HandlerCode.UPDATE_PATIENT_INFO_FAILED:
                    Toast.makeText(activity, "更新失败，请稍后重试", Toast.LENGTH_LONG).show();
                    break;
                //保存就诊卡号
                case HandlerCode.ONSET_TIME_UPDATE_SUCCESS:
                    // The node request is only sent; the screen finishes at once without waiting
                    // for its reply.
                    activity.updateTime();
                    Intent toArrivedIntent = new Intent();
                    activity.setResult(RESULT_OK, toArrivedIntent);
                    activity.finish();
                    break;

            }
        }
    }

    private PatientContraller patientContraller;
    private JiuzhenContraller mJiuzhenContraller;

    //保存就诊号按钮上次点击时间
    private long saveClickTime = 0;

    /**
     * Builds a node record for the current patient with code "201", the patient's `UUCode`, its
     * `CuZhongLeiXing` as `JDStr1` and the current time string as `JDZhi`. The record is sent as
     * fastjson JSON through `patientContraller.addJieDian`.
     */
    private void updateTime() {
        final JieDian jieDian = new JieDian();
        // `HZID` is turned into its string form and parsed back to an int; a value that isn't a
        // decimal integer throws `NumberFormatException`.
        jieDian.setHZID(Integer.parseInt("" + patient.getHZID()));
        jieDian.setJDCode("201");
        jieDian.setUUCode(patient.getUUCode());
        jieDian.setJDStr1(patient.getCuZhongLeiXing());
        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());

        patientContraller.addJieDian(JSON.toJSONString(jieDian));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `patientContraller` is created for both titles because both the admission-number save
        // and `updateTime` use it.
        patientContraller = new PatientContraller(mHandler,this);
        userBean = SpUtil.getUserInfo();
        // The launching intent must carry a "title" extra; only the exact value "住院号" selects the
        // admission-number path.
        if(getIntent().getStringExtra("title").equals("住院号")){
            //初始化Toolbar导航条
            initToolBar(toolbar, true, "住院号");
        }else{
            //初始化Toolbar导航条
            initToolBar(toolbar, true, "就诊号");
            // `mJiuzhenContraller` exists only on the visit-number path, which is the only path
            // that reaches `saveJiuZhenHao`.
            mJiuzhenContraller = new JiuzhenContraller(mHandler, this);

            doctorname = getIntent().getStringExtra("doctorname");
            taskState = getIntent().getStringExtra("taskState");
            // The empty branch leaves the screen editable. Editing stays allowed when `HZState` is
            // empty, "0", "2" or "5", or when `Config.isCanEdit` is set. For example, state "1"
            // with `isCanEdit` false calls `setAllViewNotEndable(null)`, and a tap on the toolbar
            // then just closes the screen.
            if(StringUtil.isEmpty(patient.getHZState())
                    || patient.getHZState().equals("0")
                    || patient.getHZState().equals("2")
                    || patient.getHZState().equals("5")
                    ||Config.isCanEdit){
            }else{
                setAllViewNotEndable(null);
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        }

        initView();
    }

    private void initView() {
        et_visitnumber = (EditText) findViewById(R.id.et_visitnumber);
        btn_save_number = (Button) findViewById(R.id.btn_save_number);

        // `taskState` is set only on the visit-number path. On that path "已完成" hides the save
        // button, while on the admission path the button always shows.
        if (taskState != null && !TextUtils.isEmpty(taskState)) {
            if (taskState.equals("已完成")) {
                btn_save_number.setVisibility(View.GONE);
            }
        }

        // Focus moves to the input and the keyboard is requested as soon as the screen opens.
        showSoftInputFromWindow(this, et_visitnumber);
        if(getIntent().getStringExtra("title").equals("住院号")){
            //住院号
            titleTv.setText("住院号");
            et_visitnumber.setHint("请输入住院号");

            // The admission number is pre-filled from the "zhuyuanhao" extra only when it is
            // present and non-empty.
            if(getIntent().getStringExtra("zhuyuanhao")!=null&&!"".equals(getIntent().getStringExtra("zhuyuanhao"))){
                et_visitnumber.setText(getIntent().getStringExtra("zhuyuanhao"));
            }
        }else{
            //就诊号
            titleTv.setText("就诊号");
            et_visitnumber.setHint("请输入就诊号");
            // The visit number is pre-filled from the patient when it is non-null and non-empty.
            if(patient.getJiuZhenKa() != null && !"".equals(patient.getJiuZhenKa())){
                et_visitnumber.setText(patient.getJiuZhenKa()+"");
            }
        }

        btn_save_number.setOnClickListener(this);
    }

    /**
     * 输入框获取焦点，弹出软件盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText){
        // The input is made focusable in both modes before focus is requested.
        // `SOFT_INPUT_STATE_ALWAYS_VISIBLE` asks the window to show the keyboard whenever it gains
        // focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();//获取焦点 光标出现
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_save_number){
            // A press that comes too soon after the last accepted one is rejected with a toast
            // before anything is read or sent.
            if (isFastSaveClick() == true){
                return;
            }
            //获取输入的就诊号
            number = et_visitnumber.getText().toString().trim();
            if(getIntent().getStringExtra("title").equals("住院号")){
                if("".equals(et_visitnumber.getText().toString())){
                    Toast.makeText(this, "请输入住院号", Toast.LENGTH_LONG).show();
                    return;
                }
                if(!"".equals(et_visitnumber.getText().toString())){
                    // The trimmed text is stored, and the whole patient object is sent as Gson
                    // JSON with three empty extra arguments.
                    patient.setHZStr1(number);//保存住院号
                    patientContraller.updatePatientInfo(new Gson().toJson(patient), "", "", "");
                }
            }else{
                if("".equals(et_visitnumber.getText().toString())){
                    Toast.makeText(this, "请输入就诊号", Toast.LENGTH_LONG).show();
                    return;
                }
                if(!"".equals(et_visitnumber.getText().toString())){
                    saveJiuZhenHao(et_visitnumber.getText().toString());
                }
            }
        }
    }

    /**
     * Accepts a press only when at least `Config.SAVE_CLICK_WAIT_TIME_MS` has passed since the
     * last accepted one. Rejected presses don't move the timestamp. For example, with a 1000 ms
     * wait, presses at 0, 400 and 1100 ms are accepted, rejected and accepted, because 1100 − 0 ≥
     * 1000.
     */
    private boolean isFastSaveClick(){
        long now = System.currentTimeMillis();
        if(now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS){
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = now;
        return false;
    }

    private void saveJiuZhenHao(String tiaoma){
        // The new number is written into the shared `patient` object before the request, so it
        // stays there even if the update fails.
        patient.setJiuZhenKa(tiaoma);
        // Only users whose `UGCode` is "绿通卡" also have the "doctorname" extra written to
        // `HZXiuGai`.
        if(userBean.getUGCode().equals("绿通卡")){
            patient.setHZXiuGai(this.doctorname);
        }
        //只更新病人表印记时间
        mJiuzhenContraller.updateOnsetTime(new Gson().toJson(patient));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages keeps a late controller reply from finishing or toasting after
        // the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_visitnumber;
    }
}
