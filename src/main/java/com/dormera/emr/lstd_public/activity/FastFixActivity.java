/*
 * Drives a G-FAST scoring form: four two-choice radio groups and the wuyishang checkbox write into
 * one shared Fast record, and judgeResult recounts the checked yes buttons into a score text after
 * each change. A stored score passed as JSON in the intent is replayed into the form on start. The
 * save button is throttled by Utils. It updates or adds a score when tag is "1", or submits a new
 * patient with the score when tag is "0". Controller replies arrive through MyHandler, which may
 * first record a JieDian entry, then either broadcasts a refresh or returns a result, and closes
 * the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.pingfen.Fast;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.PingfenController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

public class FastFixActivity extends BaseActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Built in the field initializer so it already exists when onCreate hands it to both
     * controllers, which post their results to it.
     */
    private MyHandler myHandler = new MyHandler(this);
    private PatientContraller patientContraller;
    private PingfenController pingfenController;
    private SegmentedGroup rg1, rg2;
    private RadioGroup rg_fr_yuyan, rg_fr_ningshi;
    private Button btn_save_fast;
    /**
     * Picks the mode: "0" submits a new patient together with the score, "1" saves a score for the
     * current patient; with any other value the save button sends nothing.
     */
    private String tag = "";
    private String ddyytime;
    private TextView txt_fr_result;
    private String UGCode;
    private String userType;
    int i = 0;
    /**
     * Latest label texts chosen in rg1 and rg2; xiazhi is only filled from a stored record, never
     * by a radio listener.
     */
    String mianmu = "", shangzhi = "", xiazhi = "";
    private CheckBox wuyishang;
    /**
     * The record the form edits: group listeners, the wuyishang listener and judgeResult write
     * into it, and saveFast serializes it as JSON.
     */
    private Fast fast = new Fast();
    private RadioButton rb1, rb2, rb3, rb4;
    /**
     * Id of an existing score; with tag "1" its presence turns the save into an update instead of
     * an add.
     */
    private String pfid;
    String yuyan = "";
    String ningshi = "";
    @BindView(R.id.rb_yes) RadioButton rb_yes;
    @BindView(R.id.rb_no) RadioButton rb_no;
    @BindView(R.id.rb_ns_yes) RadioButton rb_ns_yes;
    @BindView(R.id.rb_ns_no) RadioButton rb_ns_no;
    /**
     * Stored score JSON taken from the intent and replayed into the form by QueryPatientFast.
     */
    private String pingFenInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "G-FAST评分");
        tag = getIntent().getStringExtra("tag");
        ddyytime = getIntent().getStringExtra("ddyytime");
        pfid = getIntent().getStringExtra("pfid");
        pingFenInfo = getIntent().getStringExtra("PingFenInfo");
        userType = SpUtil.getUserInfo().getUGCode();
        pingfenController = new PingfenController(myHandler, this);
        patientContraller = new PatientContraller(myHandler, this);
        // Views must be looked up and listeners attached before the stored record is replayed,
        // because HistoryInfo checks radio buttons and relies on their listeners to refill the
        // record.
        InitFast();
        QueryPatientFast();
        if (patient != null) {
            // Read-only mode applies only when tag is "1", HZState is non-empty and none of "0",
            // "2" or "5", and Config.isCanEdit is false; tapping the toolbar then just closes the
            // screen.
            if (tag.equals("1") && (!StringUtil.isEmpty(patient.getHZState())) && (!patient.getHZState().equals("0")) && (!patient.getHZState().equals("2")) && (!patient.getHZState().equals("5"))) {
                if (!Config.isCanEdit) {//非编辑状态
                    setAllViewNotEndable(null);
                    toolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FastFixActivity.this.finish();
                        }
                    });
                }
            }
        }
    }


    private void QueryPatientFast() {
        // A null or empty string leaves the form blank; fastjson maps the JSON onto a new Fast,
        // separate from the field of the same name.
        if (pingFenInfo != null && !TextUtils.isEmpty(pingFenInfo)) {//解析吧
            Fast fast = JSON.parseObject(pingFenInfo, Fast.class);
            if (fast != null) {
                HistoryInfo(fast);
            }
        }
    }

    protected void HistoryInfo(Fast fast) {
        // setChecked from code does not fire wuyishang's click listener, so only the tick is
        // restored here, not the "否" values that listener writes.
        if (fast.getStr3() != null && !TextUtils.isEmpty(fast.getStr3()) && fast.getStr3().equals("无以上症状")) {
            wuyishang.setChecked(true);
        }
        mianmu = fast.getFaMT();
        yuyan = fast.getFaYYKN();
        shangzhi = fast.getFaSZWL();
        xiazhi = fast.getFaXZWL();
        // xiazhi and Str3 are copied into the record directly because no radio listener writes
        // them.
        this.fast.setFaXZWL(xiazhi);
        this.fast.setStr3(fast.getStr3());
        ningshi = fast.getFaNS();
        // Checking a button here fires the group listener, which stores that button's label and
        // rescores; "左侧;右侧;" counts like "是", and any other value leaves rg1 untouched.
        if ("是".equals(mianmu)||"左侧;右侧;".equals(mianmu)) {
            ((RadioButton) rg1.getChildAt(0)).setChecked(true);
        } else if ("否".equals(mianmu)) {
            ((RadioButton) rg1.getChildAt(1)).setChecked(true);
        }
        // rg2 gets its first button when shangzhi is "是" or when either shangzhi or xiazhi is
        // "左侧;右侧;".
        if ("是".equals(shangzhi)||"左侧;右侧;".equals(shangzhi)||"左侧;右侧;".equals(xiazhi)) {
            ((RadioButton) rg2.getChildAt(0)).setChecked(true);
        } else if ("否".equals(shangzhi)) {
            ((RadioButton) rg2.getChildAt(1)).setChecked(true);
        }
        if ("是".equals(yuyan)) {
            ((RadioButton) rg_fr_yuyan.getChildAt(0)).setChecked(true);
        } else if ("否".equals(yuyan)) {
            ((RadioButton) rg_fr_yuyan.getChildAt(1)).setChecked(true);
        }
        if ("是".equals(ningshi)) {
            ((RadioButton) rg_fr_ningshi.getChildAt(0)).setChecked(true);
        } else if ("否".equals(ningshi)) {
            ((RadioButton) rg_fr_ningshi.getChildAt(1)).setChecked(true);
        }
        // Runs after the checks so the stored result text overwrites the text judgeResult just
        // computed during the replay.
        txt_fr_result.setText(fast.getFaPFJG());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_item_fast;
    }

    private void InitFast() {
        rg_fr_yuyan = findViewById(R.id.rg_fr_yuyan);
        rg_fr_ningshi = findViewById(R.id.rg_fr_ningshi);
        rg1 = (SegmentedGroup) findViewById(R.id.rg1);
        rg2 = (SegmentedGroup) findViewById(R.id.rg2);
        btn_save_fast = (Button) findViewById(R.id.btn_save_fast);
        txt_fr_result = findViewById(R.id.txt_fr_result);
        wuyishang = (CheckBox) findViewById(R.id.wuyishang);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        // Each group listener stores the checked button's label as the answer, unticks wuyishang
        // when that group's yes button is checked, and rescores.
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                LogUtil.d("hwz", "id" + radioButtonId);
                RadioButton rb = (RadioButton) findViewById(radioButtonId);
                mianmu = rb.getText().toString();
                fast.setFaMT(mianmu);
                if (rb1.isChecked()) {
                    wuyishang.setChecked(false);
                }
                judgeResult();
            }
        });
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                LogUtil.d("hwz", "id" + radioButtonId);
                RadioButton rb = (RadioButton) findViewById(radioButtonId);
                shangzhi = rb.getText().toString();
                fast.setFaSZWL(shangzhi);
                if (rb3.isChecked()) {
                    wuyishang.setChecked(false);
                }
                judgeResult();
            }
        });
        rg_fr_yuyan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                LogUtil.d("hwz", "id" + radioButtonId);
                RadioButton rb = (RadioButton) findViewById(radioButtonId);
                yuyan = rb.getText().toString();
                fast.setFaYYKN(yuyan);
                if (rb_yes.isChecked()) {
                    wuyishang.setChecked(false);
                }
                judgeResult();
            }
        });
        rg_fr_ningshi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                LogUtil.d("hwz", "id" + radioButtonId);
                RadioButton rb = (RadioButton) findViewById(radioButtonId);
                ningshi = rb.getText().toString();
                fast.setFaNS(ningshi);
                if (rb_ns_yes.isChecked()) {
                    wuyishang.setChecked(false);
                }
                judgeResult();
            }
        });
        // A click listener, not a checked-change listener, so only user taps run it; setChecked
        // calls from code do not.
        wuyishang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wuyishang.isChecked()) {
                    // Checking the four no buttons fires each group listener, which stores label
                    // texts and rescores; the lines after then overwrite all five answer fields
                    // with "否" and the result with "0分".
                    rb2.setChecked(true);
                    rb4.setChecked(true);
                    rb_no.setChecked(true);
                    rb_ns_no.setChecked(true);
                    fast.setStr3("无以上症状");
                    txt_fr_result.setText("0分");
                    fast.setFaMT("否");
                    fast.setFaSZWL("否");
                    fast.setFaXZWL("否");
                    fast.setFaYYKN("否");
                    fast.setFaNS("否");
                    fast.setFaPFJG(txt_fr_result.getText().toString());
                    fast.setZFZ(txt_fr_result.getText().toString());
                    fast.setStr1(txt_fr_result.getText().toString());
                } else {
                    fast.setStr3("");
                }
            }
        });


        btn_save_fast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                FastFixActivity.this.pingfen();
            }
        });
        // Sets the button label per mode; other tag values keep the layout's label.
        if (tag.equals("0")) {
            btn_save_fast.setText("进入绿道");
        } else if (tag.equals("1")) {
            btn_save_fast.setText("确认");
        }
    }

    private void pingfen() {
        saveFast();
    }

    protected void saveFast() {
        // An update needs the stored pfid; without one, a new "G_FAST" score is added for the
        // patient's HZID.
        if (tag.equals("1")) {
            if (pfid != null && !TextUtils.isEmpty(pfid)) {
                pingfenController.pingfenUp(JSON.toJSONString(fast), pfid);
            } else {
                pingfenController.pingfenAdd(JSON.toJSONString(fast), "G_FAST", patient.getHZID());
            }
        } else if (tag.equals("0")) {//入口提交病人数据。
            LoginBean.HzListBean hzListBean = new LoginBean.HzListBean();
            hzListBean.setUUCode(SpUtil.getUserInfo().getUUCode());
            // LaiYuan is "1" when SpUtil.getIsYanLian() is true and "0" otherwise.
            if (SpUtil.getIsYanLian()) {
                hzListBean.setLaiYuan("1");
            } else {
                hzListBean.setLaiYuan("0");
            }
            hzListBean.setHZStr13("");
            // Both branches submit identical arguments; the only difference is HZStr6 set to
            // "本院急救车" for user group "急救车医生". The patient bean goes through Gson, the score
            // through fastjson.
            if (SpUtil.getUserInfo().getUGCode().equals("急救车医生")) {
                hzListBean.setHZStr6("本院急救车");
                patientContraller.submitPatientData(new Gson().toJson(hzListBean), "", "G_FAST", ddyytime, JSON.toJSONString(fast));
            } else {
                patientContraller.submitPatientData(new Gson().toJson(hzListBean), "", "G_FAST", ddyytime, JSON.toJSONString(fast));
            }
        }

    }

    public static class Utils {
        /**
         * 防止快速点击
         */
        private static long lastClickTime;

        public static boolean isFastDoubleClick() {
            long currentClickTime = System.currentTimeMillis();
            long elapsedTime = currentClickTime - lastClickTime;
            // A click within 3000 ms of the last accepted click is rejected without moving the
            // timestamp, so rapid taps cannot stretch the window: accepted at 10000, a tap at
            // 12000 (2000 elapsed) is rejected, one at 13500 (3500) is accepted. A zero or
            // negative gap is accepted.
            if (elapsedTime > 0 && elapsedTime < 3000) {
                return true;
            }
            lastClickTime = currentClickTime;
            return false;
        }
    }

    /**
     * Created during activity construction on the main thread, so its messages are handled on the
     * main looper where views may be touched.
     */
    private class MyHandler extends Handler {

        private final WeakReference<FastFixActivity> wkActivity;
        private FastFixActivity activity = null;

        public MyHandler(FastFixActivity mActivity) {
            wkActivity = new WeakReference<FastFixActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.activity == null) {
                return;
            }
            switch (msg.what) {
                // After a patient is created, groups "院前急救" and "急救车医生" record JieDian code "003"
                // and "调度员" records "010"; those screens close only when JIEDIAN_ADD_SUCCESS
                // follows. Other groups refresh and close at once.
                case HandlerCode.CREAT_PATIENT_SUCCESS:
                    activity.UGCode = SpUtil.getUserInfo().getUGCode();
                    if (UGCode.equals("院前急救") || UGCode.equals("急救车医生")) {
                        activity.selectTime(CzjjMap_Application.HZID, activity.UGCode, "003");
                    } else {
                        if (UGCode.equals("调度员")) {
                            activity.selectTime(CzjjMap_Application.HZID, activity.UGCode, "010");
                        } else {
                            // Sends REFRESH_PAITENT with a MainFragment extra and
                            // REFRESH_PAITENT_CREATE, then finishes.
                            Intent intent = new Intent("REFRESH_PAITENT");
                            intent.putExtra("MainFragment", "MainFragment");
                            Intent intent1 = new Intent("REFRESH_PAITENT_CREATE");
                            activity.sendBroadcast(intent);
                            activity.sendBroadcast(intent1);
                            activity.finish();
                        }
                    }
                    break;
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    Intent intent = new Intent("REFRESH_PAITENT");
                    intent.putExtra("MainFragment", "MainFragment");
                    Intent intent1 = new Intent("REFRESH_PAITENT_CREATE");
                    activity.sendBroadcast(intent);
                    activity.sendBroadcast(intent1);
                    activity.finish();
                    break;
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    // Hands the launching intent back unchanged with RESULT_OK before closing.
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.PingFengCodeList_SUCCESS:
                    // msg.obj is cast to Fast; a null object is ignored.
                    Fast fast = (Fast) msg.obj;
                    if (fast != null) {
                        activity.HistoryInfo(fast);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a JieDian for the given patient id, stamped with TimeFormatUtils' current time
     * string, with the logged-in user's group in JDStr1 and the passed group in JDLeiXing, and
     * sends it as JSON; success returns as JIEDIAN_ADD_SUCCESS.
     */
    public void selectTime(int hzid, String UGCode, String JDCODE) {
        JieDian jieDian = new JieDian();
        jieDian.setHZID(hzid);
        jieDian.setJDCode(JDCODE);
        jieDian.setJDStr1(SpUtil.getUserInfo().getUGCode());
        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
        jieDian.setJDLeiXing(UGCode);
        patientContraller.addJieDian(JSON.toJSONString(jieDian));
    }

    public void judgeResult() {
        boolean flag1, flag2, flag3, flag4;
        boolean rb2checked = rb2.isChecked();
        boolean rb4checked = rb4.isChecked();
        boolean rbnocheched = rb_no.isChecked();
        boolean rbnsnoischecked = rb_ns_no.isChecked();
        // All four no buttons checked ticks wuyishang, but through setChecked, so Str3 is not set
        // here.
        if (rb2checked && rb4checked && rbnocheched && rbnsnoischecked) {
            wuyishang.setChecked(true);
        }
        flag1 = rb1.isChecked();
        flag2 = rb3.isChecked();
        flag3 = rb_yes.isChecked();
        flag4 = rb_ns_yes.isChecked();
        // One point per checked yes button (rb1, rb3, rb_yes, rb_ns_yes), giving 0 to 4. Example:
        // rb1 and rb_yes checked give rs 2 and "2分"; all four give "4分,疑似大血管闭塞", the only score
        // with that suffix.
        int rs = flag1 ? 1 : 0;
        rs = flag2 ? ++rs : rs;
        rs = flag3 ? ++rs : rs;
        rs = flag4 ? ++rs : rs;
        if (rs >= 4) {
            txt_fr_result.setText(rs + "分,疑似大血管闭塞");
        } else {
            txt_fr_result.setText(rs + "分");
        }
        // The same result text is stored in FaPFJG, ZFZ and Str1.
        fast.setFaPFJG(txt_fr_result.getText().toString());
        fast.setZFZ(txt_fr_result.getText().toString());
        fast.setStr1(txt_fr_result.getText().toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back event is consumed; finish runs only on the first down event, so key repeats
        // and the up event do nothing more.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests under these tags, then drops handler messages still queued
        // so none are handled after destruction.
        OkGo.getInstance().cancelTag("PingFengCodeList");
        OkGo.getInstance().cancelTag("pingfenUp");
        OkGo.getInstance().cancelTag("pingfenAdd");
        OkGo.getInstance().cancelTag("AddMessage");
        OkGo.getInstance().cancelTag("submitPatientData");
        myHandler.removeCallbacksAndMessages(null);
    }

    private CompoundButton.OnCheckedChangeListener wuyishangonCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }
    };
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (wuyishang.isChecked()) {
                    wuyishang.setChecked(false);
                }
            }
            judgeResult();
        }
    };


}
