/*
 * Lets the user pick a preliminary diagnosis for the current patient from radio buttons built at
 * runtime, reload any saved choice and save it. onCreate chooses the option labels from the
 * patient's complaint and the user's group, then builds the buttons. For the "缺血性卒中" option it
 * also inserts a yes/no sub-question. It then asks OperationController for the saved record.
 * Results come back as messages to MyHandler, which stores the record in chubuBean and checks the
 * matching button. The save button sends chubuBean as JSON, and success messages finish with
 * RESULT_OK. checkid, dxgbs, chubuBean and the note text are shared by both listeners, the save
 * handler and MyHandler.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.pingfen.ChubuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

public class ChuBuZhenDuanActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the generated option buttons and, right after the ischemic option, the inflated
     * sub-question layout.
     */
    @BindView(R.id.is_si_wang)
    RadioGroup isSiwang;//初步诊断
    @BindView(R.id.save)
    TextView save;
    /**
     * Shown only for "非卒中". When it is not blank, its trimmed text is saved as the diagnosis in
     * place of the checked label.
     */
    @BindView(R.id.edt_zhuangui1_qita_beizhu)
    EditText beizhuXinxi;//非卒中
    String[] stringArray;
    /**
     * Id of the last checked option; 0 means nothing has been chosen yet, and save then does
     * nothing.
     */
    private int checkid = 0;
    private boolean isFirst = false;
    /**
     * Created at field initialisation on the main thread, so its messages run only after onCreate
     * returns. Both controllers post their results here.
     */
    private MyHandler myHandler = new MyHandler(this);
    private OperationController operationController;
    /**
     * Either the record loaded by GET_CHUBU or one created on the first save; null until one of
     * these happens.
     */
    private ChubuBean chubuBean;
    /**
     * "是" or "否" from the sub-question, or "" when it is unanswered or the ischemic option was
     * left; saved as YXYSZXStr5.
     */
    private String dxgbs = "";
    LoginBean.UserBean userBean;
    /**
     * view and radioGroup are set only when the labels contain "缺血性卒中"; otherwise they stay null.
     */
    private View view;
    private SegmentedGroup radioGroup;
    private String name;
    private PatientContraller patientContraller;

    /**
     * 上次点击保存的时间
     */
    private long saveClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "初步诊断");
        userBean = SpUtil.getUserInfo();
        // A "胸痛" complaint uses the chest-pain list; any other or blank complaint uses the default
        // list.
        if (patient != null) {
            String hzStr13 = patient.getHZStr13();
            if (hzStr13 != null && !TextUtils.isEmpty(hzStr13)) {
                if (hzStr13.equals("胸痛")) {
                   stringArray = getResources().getStringArray(R.array.chubuzhenduan_xt);
                } else {
                    stringArray = getResources().getStringArray(R.array.chubuzhenduan);
                }
            } else {
                stringArray = getResources().getStringArray(R.array.chubuzhenduan);
            }
        }
        // For this user group the two fixed labels replace whichever resource list was chosen
        // above.
        if (userBean.getUGCode().equals("基层医生")) {
            stringArray = new String[]{"疑似脑卒中","非脑卒中"};
        }
        // Buttons are added in array order. RadioGroup gives each button without an id a generated
        // non-zero id, which checkid and findViewById rely on.
        for (int i = 0; i < stringArray.length; i++) {
            RadioButton switchButton = new RadioButton(this);
            switchButton.setBackgroundColor(Color.WHITE);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 5;
            switchButton.setTextSize(20);
            switchButton.setPadding(50, 30, 50, 30);
            switchButton.setText(stringArray[i]);
            isSiwang.addView(switchButton, layoutParams);
            // The sub-layout goes directly after its button so it appears beneath it. Its buttons
            // sit inside their own group, not directly in isSiwang.
            if (stringArray[i].equals("缺血性卒中")) {
                view = getLayoutInflater().inflate(R.layout.layout_naogengsi, null);
                radioGroup = view.findViewById(R.id.rg_dxgbs);
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_dxgbs_yes) {
                            dxgbs = "是";
                        }else if (checkedId == R.id.rb_dxgbs_no){
                            dxgbs = "否";
                        }
                    }
                });
                isSiwang.addView(view);
            }
        }
        operationController = new OperationController(myHandler, this);
        patientContraller = new PatientContraller(myHandler, this);
        // The reply reaches MyHandler as GET_CHUBU_SUCCESS. The check listener below is already
        // attached by then, so restoring a choice runs it.
        operationController.GET_CHUBU(patient.getHZID());

        isSiwang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkid = checkedId;
                RadioButton radioButton = (RadioButton) findViewById(checkid);
                // view cannot be null here, because it is inflated whenever this label exists.
                // Leaving the option hides the sub-question and clears its answer, so a stale
                // dxgbs is not saved with another diagnosis.
                if (radioButton.getText().toString().equals("缺血性卒中")) {
                    view.setVisibility(View.VISIBLE);
                }else {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        radioGroup.clearCheck();
                        dxgbs = "";
                    }
                }
                // For "非卒中" the note is shown, and a non-blank note replaces the label as the
                // diagnosis. Any other choice clears and hides the note.
                if (radioButton.getText().toString().equals("非卒中")) {
                    beizhuXinxi.setVisibility(View.VISIBLE);
                    String trimname = beizhuXinxi.getText().toString().trim();
                    if (TextUtils.isEmpty(trimname) || "".equals(trimname)) {
                        if (chubuBean != null) {
                            chubuBean.setChuBuZhenDuan(radioButton.getText().toString());
                        }
                    } else if (chubuBean != null) {
                        chubuBean.setChuBuZhenDuan(trimname);
                    }
                } else {
                    // Hides the keyboard before clearing and hiding the note, so no input stays
                    // open on a hidden field.
                    losePoint(ChuBuZhenDuanActivity.this, beizhuXinxi);
                    beizhuXinxi.setText("");
                    beizhuXinxi.setVisibility(View.GONE);
                }
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) return;
                // Saves only once an option has been checked.
                if (checkid != 0) {
                    RadioButton radioButton = (RadioButton) findViewById(isSiwang.getCheckedRadioButtonId());
                    // A loaded record keeps its own fields and is sent back; a new one only gets
                    // the patient id.
                    if (chubuBean == null) {
                        chubuBean = new ChubuBean();
                        chubuBean.setYXYSZX_HZID("" + patient.getHZID());
                    }
                    // Example: with "非卒中" checked and the note "abc", the diagnosis is "abc"; with
                    // a blank note it is "非卒中".
                    if (TextUtils.isEmpty(beizhuXinxi.getText().toString().trim()) || "".equals(beizhuXinxi.getText().toString().trim())) {
                        if (chubuBean != null) {
                            chubuBean.setChuBuZhenDuan(radioButton.getText().toString());
                        }
                    } else {
                        if (chubuBean != null) {
                            chubuBean.setChuBuZhenDuan(beizhuXinxi.getText().toString().trim());
                        }
                    }
                    chubuBean.setYXYSZXStr5(dxgbs);
                    operationController.ADD_CHUBU(JSON.toJSONString(chubuBean));
                }
            }
        });
        // A non-empty state other than "0", "2" or "5" makes the form read-only unless
        // Config.isCanEdit is set. A tap on the toolbar then just closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState())) {
            if (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
                if (Config.isCanEdit) {
                } else {
                    setAllViewNotEndable(null);
                    toolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                }
            }
        }
        // This department and user-code pair also gets a read-only form and a toast.
        if (!StringUtil.isEmpty(userBean.getUKeShi())) {
            if (userBean.getUKeShi().equals("急诊科") && userBean.getUUCode().equals("00684")) {
                setAllViewNotEndable(null);
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                ToastUtil.show(context, "急诊科不能填写该内容", Toast.LENGTH_SHORT);
            }
        }
        // The note starts unfocusable so the keyboard does not open on entry; a tap restores focus
        // through searchPoint.
        losePoint(this, beizhuXinxi);
        beizhuXinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchPoint(ChuBuZhenDuanActivity.this, beizhuXinxi);
            }
        });
    }

    /**
     * 是否快速点击保存
     */
    private boolean isFastSaveClick() {
        // Only an accepted click updates saveClickTime. With a wait of 1000 ms: a click at 0 is
        // saved, one at 600 is refused, and one at 1100 is saved, because it is measured from 0.
        long time = System.currentTimeMillis();
        if ((time - saveClickTime) < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = time;
        return false;
    }

    /**
     * Compares exact text against the direct RadioButton children only, so the sub-question's
     * buttons never match.
     */
    private boolean hasOption(String text) {
        for (int i = 0; i < isSiwang.getChildCount(); i++) {
            View child = isSiwang.getChildAt(i);
            if (child instanceof RadioButton && text.equals(((RadioButton) child).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns focus back on, since losePoint switched it off, then forces the soft keyboard open for
     * the note.
     */
    public static void searchPoint(Context context, EditText beizhuXinxi) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        beizhuXinxi.setFocusable(true);
        beizhuXinxi.setFocusableInTouchMode(true);
        beizhuXinxi.requestFocus();
        beizhuXinxi.findFocus();
        imm.showSoftInput(beizhuXinxi, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Makes the note unfocusable and hides the keyboard only if the input manager is active.
     */
    public static void losePoint(Context context, EditText beizhuXinxi) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        beizhuXinxi.setFocusable(false);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(beizhuXinxi.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests by tag, then drops queued messages, so no reply touches the
        // activity after it is destroyed.
        OkGo.getInstance().cancelTag("GET_CHUBU");
        OkGo.getInstance().cancelTag("ADD_CHUBU");
        OkGo.getInstance().cancelTag("addJieDian");
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chu_bu_zhen_duan;
    }

    /**
     * Turns controller result codes into UI updates on the main thread; codes not listed are
     * ignored.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<ChuBuZhenDuanActivity> wkActivity;
        private ChuBuZhenDuanActivity activity;

        public MyHandler(ChuBuZhenDuanActivity mActivity) {
            wkActivity = new WeakReference<ChuBuZhenDuanActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    // Returns the launching intent with RESULT_OK so the caller can refresh.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    // Broadcasts "REFRESH_MESSAGE" before closing so listening screens can reload.
                    Intent intent = new Intent();
                    intent.setAction("REFRESH_MESSAGE");
                    activity.sendBroadcast(intent);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.ADDUP_CHUBU_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.GET_CHUBU_SUCCESS:
                    // The record is kept even when it has no diagnosis, so a later save updates it
                    // instead of creating a new one.
                    activity.chubuBean = (ChubuBean) msg.obj;
                    String chuBuZhenDuan = activity.chubuBean.getChuBuZhenDuan();
                    if (chuBuZhenDuan == null) break;
                    activity.chubuBean.getYXYSZXStr4();
                    LoginBean.HzListBean patien = SpUtil.getPatient();
                    String hzStr13;
                    // A blank complaint is handled like "卒中".
                    if (!TextUtils.isEmpty(patien.getHZStr13())) {
                        hzStr13 = patien.getHZStr13();
                    } else {
                        hzStr13 = "卒中";
                    }
                    if (hzStr13.equals("卒中")) {
                        for (int i = 0; i < activity.isSiwang.getChildCount(); i++) {
                            if (activity.isSiwang.getChildAt(i) instanceof RadioButton) {
                                if (chuBuZhenDuan.equals(((RadioButton) activity.isSiwang.getChildAt(i)).getText().toString())) {
                                    ((RadioButton) activity.isSiwang.getChildAt(i)).setChecked(true);
                                    // Checking the button has already run isSiwang's listener. The
                                    // saved sub-answer is then restored on the ischemic
                                    // sub-question.
                                    if (((RadioButton) activity.isSiwang.getChildAt(i)).getText().toString().equals("缺血性卒中")) {
                                        String dxgbs = activity.chubuBean.getYXYSZXStr5();
                                        if ("是".equals(dxgbs)) {
                                            activity.radioGroup.check(R.id.rb_dxgbs_yes);
                                        }else if ("否".equals(dxgbs)) {
                                            activity.radioGroup.check(R.id.rb_dxgbs_no);
                                        }
                                    }
                                } else {
                                    if (chuBuZhenDuan != null) {
                                        if (!chuBuZhenDuan.equals("")) {
                                            // A non-empty value that matches no button and is
                                            // outside the three stroke categories checks every
                                            // button, so the last RadioButton ends up selected. Any
                                            // text other than "非卒中" is put back into the note.
                                            if (!chuBuZhenDuan.equals("缺血性卒中") && !chuBuZhenDuan.equals("出血性卒中") && !chuBuZhenDuan.equals("未分类卒中") && !activity.hasOption(chuBuZhenDuan)) {
                                                ((RadioButton) activity.isSiwang.getChildAt(i)).setChecked(true);
                                                // setChecked runs isSiwang's listener first, and
                                                // that clears the note for any button except "非卒中".
                                                // Setting the text afterwards keeps it.
                                                if (!chuBuZhenDuan.equals("非卒中")) {
                                                    activity.beizhuXinxi.setText(chuBuZhenDuan);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    } else {
                        // For other complaints only an exact label match is checked; a value with
                        // no match leaves nothing selected.
                        for (int i = 0; i < activity.isSiwang.getChildCount(); i++) {
                            if (activity.isSiwang.getChildAt(i) instanceof RadioButton) {
                                if (chuBuZhenDuan.equals(((RadioButton) activity.isSiwang.getChildAt(i)).getText().toString())) {
                                    ((RadioButton) activity.isSiwang.getChildAt(i)).setChecked(true);
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }
}
