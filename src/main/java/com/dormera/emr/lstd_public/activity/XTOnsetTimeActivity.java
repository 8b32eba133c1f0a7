/*
 * Lets the user record either a last-normal time (rb_yes, the wake branch) or an onset time
 * (rb_no), then either returns it to the caller or saves it to the patient record. In create mode
 * (the "isCreat" extra) onCreate fills the fields from intent extras, and submitData hands the
 * value back through setResult and finishes. Otherwise onCreate builds a PatientContraller around
 * mHandler and HistoryInfo fills the fields from the patient. In that mode save first calls
 * getPatientByBarCode; MyHandler takes the returned record, derives guahao_Time and calls
 * submitData, which calls updatePatientInfo, and the update-success message broadcasts
 * "REFRESH_Time" and finishes. The radio listener keeps isWake and xinghoucuzhong matched to the
 * visible time field.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.MyEditText;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class XTOnsetTimeActivity extends BaseActivity implements View.OnClickListener {

    private PatientContraller patientContraller;
    /**
     * Visit card number taken from the patient; when null or empty, save skips the record fetch
     * and calls submitData directly.
     */
    private String jiuzhenhao;
    /**
     * Stroke type written into the patient by submitData; empty means no choice was made, which
     * submitData rejects unless the wake branch is off and HZStr13 is "胸痛".
     */
    private String xinghoucuzhong = "";
    /**
     * Set from the "isCreat" extra; true sends the chosen time back to the caller instead of to
     * the server.
     */
    private boolean isCreat = false;
    /**
     * Decides which field submitData reads; first taken from the "isWeak" extra, then overwritten
     * by every radio selection.
     */
    private boolean isWake;
    @BindView(R.id.rg_select)
    RadioGroup rg_select;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.et_onset_time)
    TextView et_onset_time;
    @BindView(R.id.et_last_normal_time)
    TextView et_last_normal_time;
    @BindView(R.id.et_find_abnormal_time)
    MyEditText et_find_abnormal_time;
    private String last_normal_time;
    private String find_abnormal_time;
    private String onset_time;
    @BindView(R.id.tv_save)
    TextView tv_ok;
    /**
     * Created at field initialisation, so it already exists when onCreate hands it to the
     * controller.
     */
    private MyHandler mHandler = new MyHandler(this);

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set only by the handler from the fetched record's FaBingShiJian and passed to
     * updatePatientInfo; it stays null when the record has no time, parsing fails, or the fetch is
     * skipped.
     */
    private String guahao_Time;
    @BindView(R.id.tv_ontTime)
    TextView tv_ontTime;
    @BindView(R.id.tv_last_time)
    TextView tv_last_time;
    private String cuzhongType;
    @BindView(R.id.cv_fabing)
    CardView cv_fabing;


    @Override
    protected int getLayout() {
        return R.layout.activity_xtonset_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "发病时间");
        // The radio listener is registered before the extras are read, so the setChecked calls
        // below fire it if the button was not already checked, which resets visibility and
        // overwrites xinghoucuzhong with "明确" or "不明确".
        initOnSetTimeData();
        // patient may be null here; an empty bean keeps getJiuZhenKa and the later getters from
        // failing.
        if (patient == null) patient = new LoginBean.HzListBean();
        jiuzhenhao = patient.getJiuZhenKa();
        isCreat = getIntent().getBooleanExtra("isCreat", false);
        isWake = getIntent().getBooleanExtra("isWeak", false);
        if (isCreat) {
            if (isWake) {
                xinghoucuzhong = "醒后卒中";
                String info = getIntent().getStringExtra("info1");
                et_last_normal_time.setText(info);
                rb_yes.setChecked(true);
            } else {
                xinghoucuzhong = "卒中";
                onset_time = getIntent().getStringExtra("info");
                // A null or empty onset extra leaves both radio buttons unchecked and the field
                // showing its layout text.
                if (onset_time != null && !onset_time.isEmpty()) {
                    et_onset_time.setText(onset_time);
                    rb_no.setChecked(true);
                }
            }
        } else {
            // The controller exists only outside create mode; create-mode saves end in setResult
            // and never reach it.
            patientContraller = new PatientContraller(mHandler, this);
            HistoryInfo(patient);

        }

    }

    private void initOnSetTimeData() {
        tv_ok.setOnClickListener(this);
        et_find_abnormal_time.setOnClickListener(this);
        et_onset_time.setOnClickListener(this);
        et_last_normal_time.setOnClickListener(this);
        // Each selection shows one label/field pair and hides the other, so the visible field
        // always matches isWake.
        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    LogUtil.d("OnsetSelect", "yes");
                    xinghoucuzhong = "明确";
                    isWake = true;
                    tv_ontTime.setVisibility(View.GONE);
                    et_onset_time.setVisibility(View.GONE);
                    tv_last_time.setVisibility(View.VISIBLE);
                    et_last_normal_time.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_no) {
                    LogUtil.d("OnsetSelect", "no");
                    isWake = false;
                    xinghoucuzhong = "不明确";
                    tv_ontTime.setVisibility(View.VISIBLE);
                    et_onset_time.setVisibility(View.VISIBLE);
                    tv_last_time.setVisibility(View.GONE);
                    et_last_normal_time.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each time field follows the same steps: use the current time if the text is still its
        // placeholder, normalise the text, then open a picker seeded with it and bound to that
        // view.
        switch (v.getId()) {

            case R.id.et_last_normal_time:
                // Current time in the device's default time zone, formatted as "yyyy-MM-dd HH:mm".
                SimpleDateFormat simpleDateFormat0 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date0 = new Date(System.currentTimeMillis());
                last_normal_time = simpleDateFormat0.format(date0);
                String lastTime = et_last_normal_time.getText().toString();
                // Only the placeholder is replaced; an existing value is kept and just
                // reformatted.
                if ("末次正常时间".equals(lastTime)) {
                    lastTime = last_normal_time;
                }
                et_last_normal_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(lastTime));

                DateTimePickDialogUtil dialog_last_normal = new DateTimePickDialogUtil(this, et_last_normal_time.getText().toString(), "yyyy-MM-dd HH:mm");
                dialog_last_normal.dateTimePicKDialogListener(et_last_normal_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {

                    }
                });
                break;
            case R.id.et_find_abnormal_time:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = new Date(System.currentTimeMillis());
                find_abnormal_time = simpleDateFormat.format(date);
                String findAbnormalTime = et_find_abnormal_time.getText().toString();
                if ("发现异常时间".equals(findAbnormalTime)) {
                    findAbnormalTime = find_abnormal_time;
                }
                et_find_abnormal_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(findAbnormalTime));

                DateTimePickDialogUtil dialog_find_abnormal_time = new DateTimePickDialogUtil(this, et_find_abnormal_time.getText().toString(), "yyyy-MM-dd HH:mm");
                dialog_find_abnormal_time.dateTimePicKDialogListener(et_find_abnormal_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {

                    }
                });
                break;
            case R.id.et_onset_time:
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // The onset default is formatted in GMT+08, whereas the other two fields use the
                // device time zone.
                simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                Date date1 = new Date(System.currentTimeMillis());
                String nowTime = simpleDateFormat1.format(date1);
                String onsetTIme = et_onset_time.getText().toString();
                if ("选择发病时间".equals(onsetTIme)) {
                    onsetTIme = nowTime;
                }
                et_onset_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(onsetTIme));

                DateTimePickDialogUtil dialog_onse_time = new DateTimePickDialogUtil(this, et_onset_time.getText().toString(), "yyyy-MM-dd HH:mm");
                dialog_onse_time.dateTimePicKDialogListener(et_onset_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {

                    }
                });
                break;
            case R.id.tv_save:
                if (isFastSaveClick()) return;
                // In create mode or without a visit card number the data is submitted directly.
                // Otherwise the record is fetched first, and handler case 89 then calls submitData.
                if (isCreat || jiuzhenhao == null || jiuzhenhao.equals("")) {
                    submitData();

                } else {
                    // The fetch needs seconds, so ":00" is appended to the "yyyy-MM-dd HH:mm" text
                    // of whichever field is active; for example "… 08:30" becomes "… 08:30:00".
                    String currentTime;
                    if (isWake) {
                        currentTime = et_last_normal_time.getText().toString().trim() + ":00";
                    } else {
                        currentTime = et_onset_time.getText().toString().trim() + ":00";
                    }
                    // Sends the user's UUCode, the card number, that time and the patient's HZID;
                    // the reply arrives in MyHandler as GET_PATIENT_BYBARCODE_SUCCESS.
                    patientContraller.getPatientByBarCode(SpUtil.getUserInfo().getUUCode(), jiuzhenhao, currentTime, patient.getHZID() + "");

                }
                break;
        }
    }
    //防止连续点击
    private long saveClickTime = 0;
    /**
     * Returns true and shows a toast when less than SAVE_CLICK_WAIT_TIME_MS has passed since the
     * last accepted click. saveClickTime only moves on accepted clicks, so rejected taps do not
     * extend the wait. Starting from 0 lets the first click through.
     */
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = currentTime;
        }
        return false;
    }

    /**
     * Validates the active field, then either returns it to the caller (create mode) or stores it
     * in the patient with ":00" appended and sends the patient as JSON to updatePatientInfo. Every
     * failed check shows a toast and stops.
     */
    private void submitData() {
        if (isWake) {
            last_normal_time = et_last_normal_time.getText().toString().trim();
            find_abnormal_time = et_find_abnormal_time.getText().toString().trim();
            // The placeholder check comes first because the placeholder text is non-empty and
            // would pass the emptiness test below.
            if ("末次正常时间".equals(last_normal_time)) {
                Toast.makeText(this, "请选择末次正常时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if ("".equals(xinghoucuzhong)) {
                Toast.makeText(this, "请填写是否为醒后卒中", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!last_normal_time.equals("")) {
                if (isCreat) {
                    Intent intent = new Intent();
                    intent.putExtra("info1", last_normal_time);
                    intent.putExtra("isWeak", true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    patient.setFaBingShiJian(last_normal_time + ":00");
                    patient.setCuZhongLeiXing(xinghoucuzhong);
                    // Passes guahao_Time from the handler (null if the fetch was skipped) and the
                    // patient's HZStr2.
                    patientContraller.updatePatientInfo(new Gson().toJson(patient), guahao_Time, patient.getHZStr2(), "");

                }
            } else {
                ToastUtil.show(CzjjMap_Application.getInstance(), "请填写完整", Toast.LENGTH_SHORT);
            }
        } else {
            //不明确发病时间
            if ("".equals(xinghoucuzhong) && !"胸痛".equals(patient.getHZStr13())) {
                Toast.makeText(this, "请填写是否为醒后卒中", Toast.LENGTH_SHORT).show();
                return;
            }
            if ("选择发病时间".equals(et_onset_time.getText().toString())) {
                Toast.makeText(this, "请选择发病时间", Toast.LENGTH_SHORT).show();
                return;
            }
            // The stroke type is written to the patient before the empty-time check, so the
            // in-memory patient changes even when the toast path follows.
            patient.setCuZhongLeiXing(xinghoucuzhong);
            if (!et_onset_time.getText().toString().trim().equals("")) {
                if (isCreat) {
                    Intent intent = new Intent();
                    intent.putExtra("info", et_onset_time.getText().toString().trim());
                    intent.putExtra("isWeak", false);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    patient.setFaBingShiJian(et_onset_time.getText().toString().trim() + ":00");
                    patientContraller.updatePatientInfo(new Gson().toJson(patient), guahao_Time, patient.getHZStr2(), "");

                }
            } else {
                ToastUtil.show(CzjjMap_Application.getInstance(), "请填写完整", Toast.LENGTH_SHORT);
            }
        }

        String ugCode = SpUtil.getLoginInfo().getUser().getUGCode();
        if (ugCode.equals("院前急救")) {

        } else if (ugCode.equals("溶栓二线")) {
        } else if (ugCode.equals("介入二线")) {
        }

    }

    /**
     * Fills the fields from an existing patient. FaBingShiJian is the value shown; a "T" separator
     * is turned into a space before formatting.
     */
    protected void HistoryInfo(LoginBean.HzListBean patient) {
        String stroke_type = "";
        String suspected_disease = "";
        String onset_time = "";
        String last_time = "";
        if (patient.getCuZhongLeiXing() != null) {
            stroke_type = patient.getCuZhongLeiXing();//卒中类型
        }
        if (patient.getHZStr13() != null) {
            suspected_disease = patient.getHZStr13();//HZStr13当前疾病
        }
        if (patient.getFaBingShiJian() != null) {
            last_time = patient.getFaBingShiJian().replace("T", " ");
        }
        if (patient.getHZStr2() != null) {
            onset_time = patient.getHZStr2().replace("T", " ");
        }

        last_time = TimeFormatUtils.StringTimeToFormatTimeString(last_time);
        onset_time = TimeFormatUtils.StringTimeToFormatTimeString(onset_time);

        // Checking a radio button fires the listener, so isWake and xinghoucuzhong follow the
        // stored type. A type other than "明确" or "不明确" leaves both unchecked.
        if ("明确".equals(stroke_type)) {
            rb_yes.setChecked(true);
            if (!"".equals(last_time)) {
                et_last_normal_time.setText(last_time.replace("T", " "));
            }
        } else if ("不明确".equals(stroke_type)) {
            rb_no.setChecked(true);
            et_onset_time.setText(last_time.replace("T", " "));
        }
        // For "胸痛" the stored time goes into the onset field whatever the stroke type.
        if ("胸痛".equals(suspected_disease)) {
            et_onset_time.setText(last_time.replace("T", " "));
        }

        // A non-empty HZState other than "0", "2" or "5", with Config.isCanEdit false, makes the
        // screen read-only, and tapping the toolbar closes it.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }


    /**
     * Receives the controller's results on the main thread and drives the next step of the save
     * flow.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<XTOnsetTimeActivity> mActivity;
        private XTOnsetTimeActivity activity;

        private MyHandler(XTOnsetTimeActivity activity) {
            mActivity = new WeakReference<XTOnsetTimeActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // activity is taken from the weak reference once, in the constructor, and used for
            // every message.
            if (activity == null) return;
            switch (msg.what) {
                // patient record received: take its time, then submit
                case HandlerCode.GET_PATIENT_BYBARCODE_SUCCESS:
                    LoginBean.HzListBean obj = ((LoginBean.HzListBean) msg.obj);
                    // A missing or empty FaBingShiJian leaves guahao_Time unchanged, but
                    // submitData still runs below.
                    if (obj.getFaBingShiJian() != null && !TextUtils.isEmpty(obj.getFaBingShiJian())) {
                        String date = obj.getFaBingShiJian();
                        LogUtil.w("OnsetTime", "获取到的挂号时间:" + date);
                        // Slash dates are turned into dash form and parsed with seconds, so
                        // "yyyy/MM/dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm:ss". Other text is
                        // parsed to the minute. A parse failure is only printed.
                        if (date.contains("/")) {
                            date = date.replace("/", "-");
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                Date fromat1 = sdf.parse(date);
                                activity.guahao_Time = sdf.format(fromat1);
                                LogUtil.w("OnsetTime", "转换后的挂号时间:" + activity.guahao_Time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            try {
                                Date fromat2 = sdf.parse(date);
                                activity.guahao_Time = sdf.format(fromat2);
                                LogUtil.w("OnsetTime", "转换后的挂号时间:" + activity.guahao_Time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    activity.submitData();
                    break;

                // saved: notify refresh and close
                case HandlerCode.UPDATE_PATIENT_INFO_SUCCESS:
                    // Broadcasts "REFRESH_Time" so other screens can reload, then returns
                    // RESULT_OK with an empty intent and closes.
                    Intent intent = new Intent();
                    intent.setAction("REFRESH_Time");
                    activity.sendBroadcast(intent);
                    SpUtil.getPatient().getFaBingShiJian();
                    Intent intent1 = new Intent();
                    activity.setResult(RESULT_OK, intent1);
                    activity.finish();
                    break;
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so no result is handled after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
