/*
 * Shows and saves one patient's ACS medication record. onCreate loads the patient from SpUtil and
 * asks OperationController to fetch the existing record. MyHandler receives the reply on the main
 * thread and fills the form through setData. The radio-group listeners keep acsBean in step with
 * the form while the user edits it. The save button copies the text fields into the same bean,
 * serialises it with Gson and posts it through the controller. A successful save returns RESULT_OK
 * to the caller and closes the page, and onDestroy cancels the tagged requests and drops queued
 * handler messages.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.dormera.emr.lstd_public.bean.ACSBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * @类名 ACSActivity
 * @描述 ACS给药页面
 */
public class ACSActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_acs)
    SegmentedGroup rg_acs;
    @BindView(R.id.layout_acsgeiyao)
    LinearLayout layout_acsgeiyao;
    @BindView(R.id.acs_time)
    TextView acs_time;
    @BindView(R.id.et_aspl)
    EditText et_aspl;
    @BindView(R.id.rg_qita)
    SegmentedGroup rg_qita;
    @BindView(R.id.layout_qtjl)
    LinearLayout layout_qtjl;
    @BindView(R.id.et_qtjl)
    EditText et_qtjl;
    @BindView(R.id.acsBtn_save)
    TextView acsBtn_save;
    @BindView(R.id.rb_acs_yes)
    RadioButton rb_acs_yes;
    @BindView(R.id.rb_acs_no)
    RadioButton rb_acs_no;
    @BindView(R.id.rb_tgrl)
    RadioButton rb_tgrl;
    @BindView(R.id.rb_lpgl)
    RadioButton rb_lpgl;

    //患者基本信息(包含hzid)
    public static LoginBean.HzListBean patient;
    //具体ACS信息
    private ACSBean acsBean;

    //定义OperationController
    private OperationController operationController;
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and handleMessage runs on the UI thread, where the views may be touched.
     */
    private MyHandler mHandler = new MyHandler(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_acs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.initToolBar(toolbar, true, "ACS给药");
        operationController = new OperationController(mHandler, ACSActivity.this);

        //初始化bean
        acsBean = new ACSBean();

        // The field is static and reassigned on every onCreate, so every ACSActivity sees the
        // patient of the most recently created one.
        patient = SpUtil.getPatient();
        //根据患者状态(HZState)判断是否可以编辑
        if (!StringUtil.isEmpty(patient.getHZState())) {
            // An HZState of 0, 2 or 5 leaves the form editable, as does an empty HZState. Any
            // other state takes the read-only branch unless Config.isCanEdit is set, and a tap on
            // the toolbar then closes the page.
            if (patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5")) {
            } else {
                //不可编辑
                if (!Config.isCanEdit) {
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

        //获取ACS数据
        operationController.GET_ACSGeiYao(patient.getHZID());

        //是否给药
        rg_acs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The fetch above answers through the main-thread handler, so its reply is only
                // handled after onCreate returns. These listeners are therefore already attached
                // when setData checks the buttons.
                if (checkedId == rb_acs_yes.getId()) {
                    //给药
                    layout_acsgeiyao.setVisibility(View.VISIBLE);
                    // ShiFouGeiYao uses "0" for given and "1" for not given, and setData reads the
                    // same codes back.
                    acsBean.setShiFouGeiYao("0");
                } else {
                    //未给药,清空给药信息
                    layout_acsgeiyao.setVisibility(View.GONE);
                    acsBean.setShiFouGeiYao("1");
                    acs_time.setText("");
                    et_aspl.setText("");
                    // clearCheck reports id -1 to the rg_qita listener, whose else branch shows
                    // the dose row and sets 氯吡格雷. The two lines after it must stay after it so
                    // that the row is hidden and QiTaYaoWu is blanked again.
                    rg_qita.clearCheck();
                    et_qtjl.setText("");
                    layout_qtjl.setVisibility(View.GONE);
                    acsBean.setQiTaYaoWu("");
                }
            }
        });
        //其他药物
        rg_qita.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                layout_qtjl.setVisibility(View.VISIBLE);
                // Any id other than rb_tgrl, including -1 from clearCheck, is recorded as 氯吡格雷,
                // and every call shows the dose row.
                if (checkedId == rb_tgrl.getId()) {
                    //替格瑞洛
                    acsBean.setQiTaYaoWu("替格瑞洛");
                } else {
                    //氯吡格雷
                    acsBean.setQiTaYaoWu("氯吡格雷");
                }
            }
        });

        //给药时间选择
        acs_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String time = acs_time.getText().toString();
                // The current text is normalised by TimeFormatUtils before it becomes the picker's
                // starting value. The picker is bound to acs_time, and save reads the chosen time
                // back from that view.
                acs_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(time));
                DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(
                        ACSActivity.this, acs_time.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePickDialog.dateTimePicKDialogListener(acs_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {
                    }
                });
            }
        });

        //保存
        acsBtn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rejected clicks return before the bean is touched, so a double tap sends at most
                // one request within the wait window.
                if (isFastSaveClick()) {
                    return;
                }

                //给acsBean赋值
                acsBean.setHZID(patient.getHZID() + "");
                acsBean.setASPLJiLiang(et_aspl.getText().toString());
                acsBean.setQiTaYaoWuJiLing(et_qtjl.getText().toString());
                // An empty time field is sent as an empty string rather than passed through
                // TimeFormatUtils.
                if (acs_time.getText().toString().length() > 0) {
                    acsBean.setGeiYaoShiJian(TimeFormatUtils.StringTimeToFormatTimeString(acs_time.getText().toString()));
                } else {
                    acsBean.setGeiYaoShiJian("");
                }
                // ShiFouGeiYao is only set by the rg_acs listener or by a loaded record, so a
                // fresh form where the question was never answered is refused here.
                if (acsBean.getShiFouGeiYao() != null && !TextUtils.isEmpty(acsBean.getShiFouGeiYao())) {
                    //转json
                    Gson gson = new Gson();
                    // acsBean is the instance received in GET_ACSGeiYao_SUCCESS when one arrived,
                    // so fields the form never edits are sent back as they were loaded.
                    String string = gson.toJson(acsBean);
                    operationController.ADD_ACSGeiYao(string, patient.getHZID());
                } else {
                    Toast.makeText(ACSActivity.this, "请选择是否给药", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private long saveClickTime = 0;

    /**
     * @return boolean 快速连续点击时返回true
     */
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        // saveClickTime starts at 0, so the first click always passes, and it only moves on an
        // accepted click. With a wait of W ms, clicks at t and t+W-1 return false then true, and a
        // click at t+W is accepted again.
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTime;
        return false;
    }

    /**
     * Copies a loaded record into the form and leaves each view untouched when its field is null
     * or empty. The yes/no button is checked first because checking "no" fires the rg_acs
     * listener, which clears the time and dose views; filling them afterwards keeps the loaded
     * values.
     */
    private void setData(ACSBean acsBean) {
        if (acsBean.getShiFouGeiYao() != null && !TextUtils.isEmpty(acsBean.getShiFouGeiYao())) {
            // Only "0" counts as given, and any other non-empty code checks "no".
            if (acsBean.getShiFouGeiYao().equals("0")) {
                //给药
                rb_acs_yes.setChecked(true);
                layout_acsgeiyao.setVisibility(View.VISIBLE);
            } else {
                //未给药
                rb_acs_no.setChecked(true);
                layout_acsgeiyao.setVisibility(View.GONE);
            }
        }
        if (acsBean.getGeiYaoShiJian() != null && !acsBean.getGeiYaoShiJian().isEmpty()) {
            acs_time.setText(acsBean.getGeiYaoShiJian());
            // A stored time containing 1970 is shown as an empty field.
            if (acsBean.getGeiYaoShiJian().toString().contains("1970")) {
                acs_time.setText("");
            } else {
                acs_time.setText(acsBean.getGeiYaoShiJian());
            }

        }
        if (acsBean.getASPLJiLiang() != null && !acsBean.getASPLJiLiang().isEmpty()) {
            et_aspl.setText(acsBean.getASPLJiLiang());
        }
        if (acsBean.getQiTaYaoWu() != null && !acsBean.getQiTaYaoWu().isEmpty()) {
            // Checking either drug fires the rg_qita listener, which shows the dose row and writes
            // the same name back into the bean. Any name other than 替格瑞洛 selects 氯吡格雷.
            if (acsBean.getQiTaYaoWu().equals("替格瑞洛")) {
                //替格瑞洛
                rb_tgrl.setChecked(true);
            } else {
                //氯吡格雷
                rb_lpgl.setChecked(true);
            }
        }
        if (acsBean.getQiTaYaoWuJiLing() != null && !acsBean.getQiTaYaoWuJiLing().isEmpty()) {
            et_qtjl.setText(acsBean.getQiTaYaoWuJiLing());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests carrying these tags, and the next line drops queued
        // messages, so no reply reaches MyHandler after the page is gone.
        OkGo.getInstance().cancelTag("ADD_ACSGeiYao");
        OkGo.getInstance().cancelTag("GET_ACSGeiYao");
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Routes the controller's result codes to the activity, and unknown codes are ignored.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ACSActivity> mActivity;
        private ACSActivity activity;

        private MyHandler(ACSActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerCode.ADD_ACSGeiYao_FAILED:
                    ToastUtil.show(activity, "保存失败", Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.ADD_ACSGeiYao_SUCCESS:
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    // Hands the launching intent back with RESULT_OK so the caller learns the
                    // record was saved.
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.GET_ACSGeiYao_FAILED:
                    ToastUtil.show(activity, "获取失败", Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.GET_ACSGeiYao_SUCCESS:
                    // A success without a payload leaves the form at its defaults. Otherwise the
                    // received bean replaces acsBean, so later edits and the save act on it.
                    if (msg.obj != null) {
                        activity.acsBean = (ACSBean) msg.obj;
                        activity.setData(activity.acsBean);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
