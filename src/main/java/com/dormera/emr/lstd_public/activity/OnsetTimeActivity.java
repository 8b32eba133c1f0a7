/*
 * Lets staff record when a patient's symptoms began, in one of three ways: a direct onset time;
 * for a wake-up stroke ("醒后卒中"), a last-seen-normal time plus a discovery time; or an "unknown"
 * switch that clears both. The "isCreat" extra sets the mode. In create mode the chosen values go
 * back to the caller as result extras. Otherwise saved values are loaded from the current patient,
 * and a save first calls PatientContraller.getPatientByZyh. MyHandler receives that reply, stores
 * the registration and admission times, then calls submitData, which uploads the patient as JSON;
 * a second success message broadcasts a refresh, speaks a confirmation and closes the screen. The
 * radio group, the unknown switch and the isWake and xinghoucuzhong fields must stay in step,
 * because submitData picks its branch from them.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.MyEditText;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Taps on the time fields and the save button all arrive in onClick, because initOnSetTimeData
 * registers this activity as their click listener.
 */
public class OnsetTimeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_fxsj)
    MyEditText etFxsj;
    @BindView(R.id.tv_save)
    TextView tv_ok;
    @BindView(R.id.et_onset_time)
    TextView et_onset_time;
    @BindView(R.id.tv_ontTime)
    TextView tv_ontTime;
    @BindView(R.id.tv_last_time)
    TextView tv_last_time;
    @BindView(R.id.et_last_normal_time)
    TextView et_last_normal_time;
    @BindView(R.id.et_find_abnormal_time)
    MyEditText et_find_abnormal_time;
    @BindView(R.id.rg_select)//醒后卒中
            RadioGroup rg_select;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.sw_wei_zhi)
    Switch swWeiZhi;
    @BindView(R.id.layout_wei_zhi)
    LinearLayout linearWeiZhi;

    @BindView(R.id.cv_fabing)
    CardView cv_fabing;//发病
    @BindView(R.id.ll_fxsj)
    LinearLayout ll_fxsj;

    /**
     * True in create mode. In that mode no controller is built, and a valid entry is handed back
     * through setResult instead of being uploaded.
     */
    private boolean isCreat;
    /**
     * Picks the branch in submitData and the time the save lookup sends: true uses the last-normal
     * field, false the onset field.
     */
    private boolean isWake;
    private String faxian_time;
    private String last_normal_time;
    private String find_abnormal_time;
    private String onset_time;
    /**
     * Stroke type written to the patient. It stays empty until a radio choice or the create-mode
     * extras fill it, and submitData refuses to save while it is empty, except for chest-pain
     * patients.
     */
    private String xinghoucuzhong = "";
    private String jiuzhenhao;
    private String zhuyuanhao;
    /**
     * Filled only by MyHandler from the lookup reply and passed to updatePatientInfo. They stay
     * null when the reply lacks them or they fail to parse.
     */
    private String guahao_Time, zhuYuan_Time;
    /**
     * Optional extra. When present, HistoryInfo first fills all four time fields with it, before
     * saved values overwrite them.
     */
    private String hzdyTimeDefault;
    private PatientContraller patientContraller;
    /**
     * Created during field initialization with the no-argument Handler constructor, so it binds to
     * the looper of the thread that constructs the activity.
     */
    private MyHandler mHandler = new MyHandler(this);
    private String cuzhongType;
    private boolean isCaiJi = false;

    {
        isWake = false;
        isCreat = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar(toolbar, true, "发病时间");
        isCaiJi = getIntent().getBooleanExtra("isCaiji", false);
        // Landscape is forced only when the "ltkCaiJi" extra is exactly the string "false"; a
        // missing or empty extra leaves the orientation alone.
        if (getIntent().getStringExtra("ltkCaiJi") != null && !"".equals(getIntent().getStringExtra("ltkCaiJi"))) {
            if (getIntent().getStringExtra("ltkCaiJi").equals("false")) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        // The listeners are wired before the setChecked calls below, so those calls run the radio
        // handler, which updates isWake, xinghoucuzhong and the visible rows.
        initOnSetTimeData();
        // An empty bean stands in when no patient is set, so the getters below have an object to
        // call.
        if (patient == null)
            patient = new LoginBean.HzListBean();

        jiuzhenhao = patient.getJiuZhenKa();
        zhuyuanhao = patient.getHZStr1();
        isCreat = getIntent().getBooleanExtra("isCreat", false);
        isWake = getIntent().getBooleanExtra("isWeak", false);
        hzdyTimeDefault = getIntent().getStringExtra("hzdyTimeDefault");
        // Create mode restores from the extras "info1" and "info", the same keys submitData puts
        // in its result, so a caller can pass an earlier answer back in. The no-radio is checked
        // only when a non-empty onset time was passed.
        if (isCreat) {
            if (isWake) {
                xinghoucuzhong = "醒后卒中";
                et_last_normal_time.setText(getIntent().getStringExtra("info1"));
                rb_yes.setChecked(true);
            } else {
                xinghoucuzhong = "卒中";
                onset_time = getIntent().getStringExtra("info");
                if (onset_time != null && !onset_time.isEmpty()) {
                    et_onset_time.setText(onset_time);
                    rb_no.setChecked(true);
                }
            }
        } else {
            // Outside create mode the controller must exist before a save can start its lookup,
            // and HistoryInfo then shows what is already stored.
            patientContraller = new PatientContraller(mHandler, this);
            HistoryInfo(patient);
        }
        if (patient != null) {
            String patientType = patient.getHZStr13();
            // For chest-pain patients ("胸痛" in HZStr13) the discovery-time field and the onset
            // card are hidden, while the onset time field stays visible.
            if (patientType != null && !TextUtils.isEmpty(patientType) && patientType.equals("胸痛")) {
                etFxsj.setVisibility(View.GONE);
                cv_fabing.setVisibility(View.GONE);
                et_onset_time.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Time in ms of the last accepted save tap. It starts at zero, so the first tap passes the
     * wait check.
     */
    private long saveClickTime = 0;

    /**
     * 初始化时间选择控件
     */
    private void initOnSetTimeData() {

        tv_ok.setOnClickListener(this);
        et_find_abnormal_time.setOnClickListener(this);
        et_onset_time.setOnClickListener(this);
        et_last_normal_time.setOnClickListener(this);
        etFxsj.setOnClickListener(this);
        // Radio changes are refused while the unknown switch is on: any checked button is cleared
        // and a toast asks the user to change the switch first.
        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (swWeiZhi.isChecked()) {
                    int childCount = rg_select.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        // Children with id line_view are skipped because they are not
                        // RadioButtons, and the cast below would throw on them.
                        if (rg_select.getChildAt(index).getId() == R.id.line_view) {
                            continue;
                        }
                        if (((RadioButton) rg_select.getChildAt(index)).isChecked()) {
                            // clearCheck calls this listener again with no checked id; on that
                            // pass the loop finds nothing to clear, so the repetition stops.
                            rg_select.clearCheck();
                            break;
                        }
                    }
                    ToastUtil.show(OnsetTimeActivity.this, "发病时间未知，请修改后在填写", Toast.LENGTH_SHORT);
                    return;
                }
                // Yes swaps the onset row for the last-normal row and shows ll_fxsj; no does the
                // reverse. Both also set isWake and xinghoucuzhong for submitData.
                if (checkedId == R.id.rb_yes) {
                    LogUtil.d("xyz", "yes");
                    xinghoucuzhong = "醒后卒中";
                    isWake = true;
                    tv_ontTime.setVisibility(View.GONE);
                    et_onset_time.setVisibility(View.GONE);
                    tv_last_time.setVisibility(View.VISIBLE);
                    et_last_normal_time.setVisibility(View.VISIBLE);
                    ll_fxsj.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_no) {
                    LogUtil.d("xyz", "no");
                    xinghoucuzhong = "卒中";
                    isWake = false;
                    tv_ontTime.setVisibility(View.VISIBLE);
                    et_onset_time.setVisibility(View.VISIBLE);
                    tv_last_time.setVisibility(View.GONE);
                    et_last_normal_time.setVisibility(View.GONE);
                    ll_fxsj.setVisibility(View.GONE);
                }
            }
        });
        swWeiZhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on wipes both time texts and the radio choice, so no stale
                // time stays beside the unknown flag. Turning it off restores nothing.
                if (isChecked) {
                    et_onset_time.setText("");
                    et_last_normal_time.setText("");
                    swWeiZhi.setChecked(true);
                    int childCount = rg_select.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        if (rg_select.getChildAt(index).getId() == R.id.line_view) {
                            continue;
                        }
                        if (((RadioButton) rg_select.getChildAt(index)).isChecked()) {
                            rg_select.clearCheck();
                            break;
                        }
                    }
                } else {
                    swWeiZhi.setChecked(false);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_last_normal_time://末次正常时间
                // If the field still shows its placeholder "末次正常时间", the picker starts at the
                // current time in the device's default zone; otherwise it starts from the text
                // already shown.
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");//获取当前时间
                last_normal_time = sdf2.format(new Date());
                String toSetTime2 = "末次正常时间".equals(et_last_normal_time.getText().toString()) ? last_normal_time : et_last_normal_time.getText().toString();
                et_last_normal_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(toSetTime2));
                DateTimePickDialogUtil dateTimePicKDialog2 = new DateTimePickDialogUtil(
                        OnsetTimeActivity.this, et_last_normal_time.getText().toString(),"yyyy-MM-dd HH:mm");
                // This confirm callback does nothing; the picker is given et_last_normal_time
                // itself through dateTimePicKDialogListener.
                DateTimePickDialogUtil.ConfirmListerer confirmListerer2 = new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String strType) {
                    }
                };
                dateTimePicKDialog2.dateTimePicKDialogListener(et_last_normal_time, confirmListerer2);
                break;
            case R.id.et_find_abnormal_time://发现异常时间
                // Same seeding as the last-normal case, keyed on the placeholder "发现异常时间", and
                // again with an empty confirm callback.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");//获取当前时间
                find_abnormal_time = sdf.format(new Date());
                String toSetTime = "发现异常时间".equals(et_find_abnormal_time.getText().toString()) ? find_abnormal_time : et_find_abnormal_time.getText().toString();
                et_find_abnormal_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(toSetTime));
                DateTimePickDialogUtil dateTimePicKDialog1 = new DateTimePickDialogUtil(
                        OnsetTimeActivity.this, et_find_abnormal_time.getText().toString(),"yyyy-MM-dd HH:mm");
                DateTimePickDialogUtil.ConfirmListerer confirmListerer1 = new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String strType) {
                    }
                };
                dateTimePicKDialog1.dateTimePicKDialogListener(et_find_abnormal_time, confirmListerer1);
                break;
            // The discovery time goes through timeAlertDialog, whose confirm callback writes the
            // picked value back into etFxsj.
            case R.id.et_fxsj:
                timeAlertDialog(etFxsj);
                break;
            case R.id.et_onset_time://发病时间
                SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm");//获取当前时间
                // Unlike the two cases above, the current time is formatted in the fixed GMT+08
                // zone, so the seed is the same whatever zone the device uses.
                time.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String current_time = time.format(new Date());
                // The placeholder here is "选择发病时间"; any other text is kept as the starting value.
                String toSetTime1 = "选择发病时间".equals(et_onset_time.getText().toString()) ? current_time : et_onset_time.getText().toString();
                et_onset_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(toSetTime1));

                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                        OnsetTimeActivity.this, et_onset_time.getText().toString(), "yyyy-MM-dd HH:mm");
                DateTimePickDialogUtil.ConfirmListerer confirmListerer = new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String strType) {
                        // Only this picker writes the confirmed string straight back from its
                        // callback.
                        et_onset_time.setText(strType);
                    }
                };
                dateTimePicKDialog.dateTimePicKDialogListener(et_onset_time, confirmListerer);
                break;

            case R.id.tv_save:
                // The debounce runs before both save paths.
                if (isFastSaveClick()) {
                    return;
                }
                // Create mode skips the server lookup; submitData validates the entry and returns
                // it to the caller.
                if (isCreat) {
                    submitData();
                    break;
                }
                // The lookup sends the time that matches the current radio choice. Nothing is
                // validated before this request; MyHandler's reply calls submitData, which does
                // the checks and the upload.
                String time1;
                if (isWake) {
                    time1 = et_last_normal_time.getText().toString().trim();
                } else {
                    time1 = et_onset_time.getText().toString().trim();
                }
                String useId = SpUtil.getUserInfo().getUUCode();
                patientContraller.getPatientByZyh(useId, zhuyuanhao, time1, String.valueOf(patient.getHZID()), jiuzhenhao);
                break;
        }
    }

    /**
     * 快速点击过滤
     */
    private boolean isFastSaveClick() {
        // A rejected tap leaves saveClickTime unchanged, so the wait counts from the last accepted
        // tap. With a wait of W ms after an accepted tap at t, a tap at t+W-1 is refused and one
        // at t+W passes, because the test is strictly less than.
        long now = System.currentTimeMillis();
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = now;
            return false;
        }
    }

    private void submitData() {
        // Both branches first honour the unknown switch: type "未知" and an empty onset time are
        // uploaded at once, skipping every check and the create-mode result.
        if (isWake) {
            if (swWeiZhi.isChecked()) {
                patient.setCuZhongLeiXing("未知");
                patient.setFaBingShiJian("");
                patientContraller.updatePatientInfo(new Gson().toJson(patient), guahao_Time, patient.getHZStr2(), zhuYuan_Time);
                return;
            }
            // The values are re-read and trimmed from the fields, so validation sees what the user
            // last picked.
            last_normal_time = et_last_normal_time.getText().toString().trim();
            find_abnormal_time = et_find_abnormal_time.getText().toString().trim();
            faxian_time = etFxsj.getText().toString().trim();
            if ("末次正常时间".equals(last_normal_time)) {
                Toast.makeText(this, "请选择末次正常时间", Toast.LENGTH_SHORT).show();
                return;
            } else if ("".equals(xinghoucuzhong)) {
                Toast.makeText(this, "请填写是否为醒后卒中", Toast.LENGTH_SHORT).show();
                return;
            } else if (TimeFormatUtils.compareTimeTwo(faxian_time, last_normal_time) == -1) {
                Toast.makeText(this, "发现时间不能早于最后看起来正常时间", Toast.LENGTH_SHORT).show();
                return;
            }
            // The result uses the extra keys that onCreate reads in create mode, and isWeak true
            // tells the caller that "info1" was sent.
            if (isCreat) {
                Intent intent = new Intent();
                intent.putExtra("info1", last_normal_time);
                intent.putExtra("isWeak", true);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // For a wake-up stroke, HZStr24 takes the discovery time and FaBingShiJian takes
                // the last-normal time.
                patient.setHZStr24(etFxsj.getText().toString().trim());
                patient.setFaBingShiJian(last_normal_time);
                patient.setCuZhongLeiXing(xinghoucuzhong);
                patientContraller.updatePatientInfo(new Gson().toJson(patient), guahao_Time, patient.getHZStr2(), zhuYuan_Time);
            }
        } else {
            if (swWeiZhi.isChecked()) {
                patient.setCuZhongLeiXing("未知");
                patient.setFaBingShiJian("");
                patientContraller.updatePatientInfo(new Gson().toJson(patient), guahao_Time, patient.getHZStr2(), zhuYuan_Time);
                return;
            }
            // Chest-pain patients may save without choosing a stroke type.
            if ("".equals(xinghoucuzhong)) {
                if (!"胸痛".equals(patient.getHZStr13())) {
                    Toast.makeText(this, "请填写是否为醒后卒中", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if ("选择发病时间".equals(et_onset_time.getText().toString())) {
                Toast.makeText(this, "请选择发病时间", Toast.LENGTH_SHORT).show();
                return;
            }
            // The type is set before the mode check, so in create mode the in-memory patient also
            // gets it.
            patient.setCuZhongLeiXing(xinghoucuzhong);
            if (isCreat) {
                Intent intent = new Intent();
                intent.putExtra("info", et_onset_time.getText().toString().trim());
                intent.putExtra("isWeak", false);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // A non-wake save clears HZStr24, so no earlier discovery time stays with the new
                // onset time.
                patient.setHZStr24("");
                patient.setFaBingShiJian(et_onset_time.getText().toString().trim());
                patientContraller.updatePatientInfo(new Gson().toJson(patient), guahao_Time, patient.getHZStr2(), zhuYuan_Time);
            }
        }

        String s = SpUtil.getLoginInfo().getUser().getUGCode();
        if (s.equals("院前急救") || s.equals("溶栓二线") || s.equals("介入二线")) {
            // 这些角色当前无需额外处理
        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * 显示患者已保存的发病时间信息
     */
    protected void HistoryInfo(LoginBean.HzListBean patient) {
        // Missing values become empty strings, so the equals checks and replace calls below never
        // meet null.
        String cuzhongType;
        if (patient.getCuZhongLeiXing() != null) {
            cuzhongType = patient.getCuZhongLeiXing();
        } else {
            cuzhongType = "";
        }

        String patientType = patient.getHZStr13();
        String pain = "";
        if (patientType != null) {
            pain = patientType;
        }
        String hzStr32;
        if (patient.getFaBingShiJian() != null) {
            // The stored time's "T" separator between date and time becomes a space before
            // formatting.
            hzStr32 = patient.getFaBingShiJian().replace("T", " ");
        } else {
            hzStr32 = "";
        }
        String hzStr24;
        if (patient.getHZStr24() != null) {
            hzStr24 = patient.getHZStr24().replace("T", " ");
        } else {
            hzStr24 = "";
        }

        String hzStr23;
        if (patient.getHZStr2() != null) {
            hzStr23 = patient.getHZStr2().replace("T", " ");
        } else {
            hzStr23 = "";
        }

        hzStr32 = TimeFormatUtils.StringTimeToFormatTimeString(hzStr32);
        hzStr24 = TimeFormatUtils.StringTimeToFormatTimeString(hzStr24);
        // The default fills all fields first, and the saved values below overwrite it. The "卒中"
        // branch and the chest-pain step set the onset text even when the saved time is empty.
        if (!TextUtils.isEmpty(hzdyTimeDefault)) {
            etFxsj.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            et_last_normal_time.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            et_find_abnormal_time.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            et_onset_time.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
        }
        hzStr23 = TimeFormatUtils.StringTimeToFormatTimeString(hzStr23);

        // Checking a radio here runs the group listener, which sets isWake, xinghoucuzhong and the
        // visible rows just as a user tap would. Checking the switch in the "未知" case runs its
        // listener, which clears the times and the radio choice.
        if ("醒后卒中".equals(cuzhongType)) {// 醒后卒中
            rb_yes.setChecked(true);
            if (!"".equals(hzStr32))
                et_last_normal_time.setText(hzStr32.replace("T", " "));
            if (!"".equals(hzStr24)) {
                etFxsj.setText(hzStr24.replace("T", ""));
            }
            if (!"".equals(hzStr32))
                et_last_normal_time.setText(hzStr32.replace("T", " "));
        } else if ("卒中".equals(cuzhongType)) {// 卒中-非醒后
            rb_no.setChecked(true);
            et_onset_time.setText(hzStr32.replace("T", " "));
            if (!"".equals(hzStr24)) {
                etFxsj.setText(hzStr24.replace("T", ""));
            }
        } else if ("未知".equals(cuzhongType)) {
            swWeiZhi.setChecked(true);
        } else {
            if (!"".equals(hzStr24)) {
                etFxsj.setText(hzStr24.replace("T", ""));
            }
        }
        // For chest-pain patients the onset text always takes the saved time, whatever the stroke
        // type.
        if ("胸痛".equals(pain)) {
            et_onset_time.setText(hzStr32.replace("T", " "));
        }
        // Editing is blocked when HZState is set to anything other than "0", "2" or "5" and
        // Config.isCanEdit is false; a tap on the toolbar then closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2")
                && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnsetTimeActivity.this.finish();
                }
            });
        }
        checkBaiYinAuthority();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued controller replies are dropped, so submitData or finish cannot run after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Receives PatientContraller's replies. It takes the activity from the weak reference once, in
     * the constructor, and uses that reference for every message.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<OnsetTimeActivity> mActivity;
        private OnsetTimeActivity activity;

        private MyHandler(OnsetTimeActivity activity) {
            mActivity = new WeakReference<OnsetTimeActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Both lookup replies are handled the same way.
                case HandlerCode.GET_PATIENT_BYBARCODE_SUCCESS:
                case HandlerCode.GET_ZHUYUANHAO_INFO_SUCCESS:
                    PatientBean patientBean = (PatientBean) msg.obj;
                    if (patientBean != null) {
                        // A time with slashes has them turned into dashes and is parsed with
                        // seconds; any other time is parsed to the minute. Formatting with the
                        // same pattern zero-pads one-digit fields, and because parse reads only a
                        // leading match, seconds after a minute-only value are dropped.
                        if (patientBean.getGuaHaoTime() != null && !TextUtils.isEmpty(patientBean.getGuaHaoTime())) {
                            String guahaotime = patientBean.getGuaHaoTime();
                            LogUtil.w("Lee", "获取到的挂号时间:" + guahaotime);
                            if (guahaotime.contains("/")) {
                                guahaotime = guahaotime.replace("/", "-");
                                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date;
                                try {
                                    date = fmt.parse(guahaotime);
                                    activity.guahao_Time = fmt.format(date);
                                    LogUtil.w("Lee", "转换后的挂号时间:" + activity.guahao_Time);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date date;
                                try {
                                    date = fmt.parse(guahaotime);
                                    activity.guahao_Time = fmt.format(date);
                                    LogUtil.w("Lee", "转换后的挂号时间:" + activity.guahao_Time);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The admission time goes through the same slash check and two patterns,
                        // stored in zhuYuan_Time.
                        if (patientBean.getZhuYuanTime() != null && !TextUtils.isEmpty(patientBean.getZhuYuanTime())) {
                            String zhuyuantime = patientBean.getZhuYuanTime();
                            LogUtil.w("Lee", "获取到的住院时间:" + zhuyuantime);
                            if (zhuyuantime.contains("/")) {
                                zhuyuantime = zhuyuantime.replace("/", "-");
                                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date;
                                try {
                                    date = fmt.parse(zhuyuantime);
                                    activity.zhuYuan_Time = fmt.format(date);
                                    LogUtil.w("Lee", "转换后的挂号时间:" + activity.zhuYuan_Time);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date date;
                                try {
                                    date = fmt.parse(zhuyuantime);
                                    activity.zhuYuan_Time = fmt.format(date);
                                    LogUtil.w("Lee", "转换后的挂号时间:" + activity.zhuYuan_Time);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // submitData runs even when patientBean is null or no time parsed, using
                    // guahao_Time and zhuYuan_Time as they stand.
                    activity.submitData();
                    break;
                // After a successful save, a broadcast with action "REFRESH_Time" is sent, a
                // confirmation is spoken for the patient held in SpUtil, and the screen closes
                // with RESULT_OK.
                case HandlerCode.UPDATE_PATIENT_INFO_SUCCESS://发病时间保存成功
                    Intent intent = new Intent();
                    intent.setAction("REFRESH_Time");
                    activity.sendBroadcast(intent);
                    LoginBean.HzListBean hzInfoBean = SpUtil.getPatient();
                    hzInfoBean.getFaBingShiJian();
                    SynthesizerUtil.startSpeaking("发病时间已采集", hzInfoBean);
                    activity.setResult(RESULT_OK, new Intent());
                    activity.finish();
                    break;
            }

        }
    }

    /**
     * 选择时间
     *
     * @param date    初始时间
     * @param tv_time 显示时间的控件
     */

    public void chooseTime(String date, MyEditText tv_time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//获取当前时间
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        // The field is set to the given date after normalizing, so the picker starts from that
        // value. The confirm callback is empty, and the picker gets the field itself.
        tv_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(date));

        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                OnsetTimeActivity.this, tv_time.getText().toString(), "yyyy-MM-dd HH:mm");
        DateTimePickDialogUtil.ConfirmListerer confirmListerer = new DateTimePickDialogUtil.ConfirmListerer() {
            @Override
            public void timeConfirmListener(String strType) {
            }
        };
        dateTimePicKDialog.dateTimePicKDialogListener(tv_time, confirmListerer);
    }

    public void timeAlertDialog(final MyEditText datetime) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//获取当前时间
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        // The field's current text is normalized in place before the picker opens on it, and the
        // confirm callback writes the chosen string back into the same field.
        datetime.setText(TimeFormatUtils.StringTimeToFormatTimeString(datetime.getText().toString()));
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                OnsetTimeActivity.this, datetime.getText().toString(), "yyyy-MM-dd HH:mm");

        DateTimePickDialogUtil.ConfirmListerer confirmListerer = new DateTimePickDialogUtil.ConfirmListerer() {
            @Override
            public void timeConfirmListener(String strType) {
                datetime.setText(strType);
            }
        };
        dateTimePicKDialog.dateTimePicKDialogListener(datetime, confirmListerer);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_onset_time;
    }
}
