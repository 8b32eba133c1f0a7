/*
 * Edits one YuanQianChuZhiBean.YqczBean record for the current patient, made of two segmented
 * yes/no groups (jingmai and xiyang) and a time text that is shown only when jingmai is yes.
 * initView asks PatientContraller for any existing record. MyHandler gets the reply and, if a
 * record exists, switches to update mode and fills the form through initHistory. Save copies the
 * fields into a bean, serializes it with Gson and calls update or add. Either success sets
 * RESULT_OK and finishes. onCreate locks the form for some patient states unless Config.isCanEdit
 * is set.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.YuanQianChuZhiBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

public class YuanQianChuZhiActivityNew extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private PatientContraller patientContraller;

    private RadioButton rbtn_yes, rbtn_no, rbtn_xiyang_yes, rbtn_xiyang_no;
    private SegmentedGroup rg_jingmai, rg_xiyang;
    /**
     * 3 is kept when the user never picks an option, so an untouched group is saved as "3" rather
     * than "0" or "1".
     */
    private int jingmai = 3, xiyang = 3;
    private TextView save;
    private TextView jmTimetTv;
    private YuanQianChuZhiActivityNew.MyHandler myHandler = new YuanQianChuZhiActivityNew.MyHandler(this);
    /**
     * Record returned by the load. Its YQCZID is what an update sends back; it stays null until a
     * non-null load result arrives.
     */
    private YuanQianChuZhiBean.YqczBean yqczBean;
    /**
     * Set only in MyHandler after a non-null load result, so a save tapped before the load returns
     * is sent as an add.
     */
    private boolean isUpdate = false;
    /**
     * Outgoing payload, reused on every save. saveData overwrites each field it sends before
     * serializing.
     */
    private YuanQianChuZhiBean.YqczBean bean = new YuanQianChuZhiBean.YqczBean();

    /**
     * Time of the last accepted save tap. It starts at 0, so the first tap passes.
     */
    private long saveClickTime = 0;
    private LinearLayout llKtjmTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_yuanqianchuzhi_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "院前处置");
        initView();
        save.setOnClickListener(this);
        // The form is locked only when HZState is non-empty, is none of "0", "2" or "5", and
        // Config.isCanEdit is false. For example, state "3" locks it and state "2" leaves it
        // editable. When locked, a tap on the toolbar finishes the activity.
        if (!StringUtil.isEmpty(patient.getHZState())
                && !patient.getHZState().equals("0") && !patient.getHZState().equals("2")
                && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    private void initView() {
        rg_jingmai = (SegmentedGroup) findViewById(R.id.rg_jingmai);
        rg_xiyang = (SegmentedGroup) findViewById(R.id.rg_xiyang);
        jmTimetTv = (TextView) findViewById(R.id.jm_time_tv);
        llKtjmTime = (LinearLayout) findViewById(R.id.ll_ktjm_time);
        save = (TextView) findViewById(R.id.pingfen_save);

        String taskState = getIntent().getStringExtra("taskState");
        // The save button is hidden when the taskState extra equals this fixed string. A missing
        // extra leaves it visible.
        if (taskState != null && !TextUtils.isEmpty(taskState) && taskState.equals("已完成")) {
            save.setVisibility(View.GONE);
        }

        // The controller posts its results to myHandler, so the load started here is answered in
        // MyHandler.handleMessage.
        patientContraller = new PatientContraller(myHandler, this);
        patientContraller.getYuanQianChuZhi(patient.getHZID() + "");
        rg_jingmai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the time row. No hides it and clears its text, so a "no" record is
                // saved with an empty YQCZStr2.
                switch (checkedId) {
                    case R.id.rbtn_yes:
                        jingmai = 1;
                        llKtjmTime.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbtn_no:
                        jingmai = 0;
                        llKtjmTime.setVisibility(View.GONE);
                        jmTimetTv.setText("");
                        break;
                }
            }
        });
        jmTimetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeds the picker with the current text and the format yyyy-MM-dd HH:mm and hands
                // it the TextView. saveData later sends whatever text that view holds.
                DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(YuanQianChuZhiActivityNew.this, jmTimetTv.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePickDialogUtil.dateTimePicKDialogListener(jmTimetTv, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {

                    }
                });
            }
        });
        rg_xiyang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbtn_xiyang_yes:
                        xiyang = 1;
                        break;
                    case R.id.rbtn_xiyang_no:
                        xiyang = 0;
                        break;
                }
            }
        });

    }

    //院前处置历史记录
    protected void initHistory(YuanQianChuZhiBean.YqczBean bean) {
        String mJMState = bean.getJingMai();
        String mxyState = bean.getXiYang();
        String jmTime = bean.getYQCZStr2();
        // check() fires the group listeners, which set jingmai and xiyang and toggle the time row,
        // so loaded values flow into the fields that are saved. Any value other than "1" or "0"
        // leaves the group unchecked and the field at 3.
        if (mJMState.equals("1")) {
            LogUtil.d("hwz", "开通");
            rg_jingmai.check(R.id.rbtn_yes);
        } else if (mJMState.equals("0")) {
            LogUtil.d("hwz", "未开通");
            rg_jingmai.check(R.id.rbtn_no);
        }

        // The time is filled only after the jingmai check, because checking "no" clears the time
        // text. A blank stored time leaves the current text as it is.
        if (jmTime != null && !jmTime.equals("")) {
            jmTimetTv.setText(jmTime);
        }

        if (mxyState.equals("1")) {
            rg_xiyang.check(R.id.rbtn_xiyang_yes);
        } else if (mxyState.equals("0")) {
            rg_xiyang.check(R.id.rbtn_xiyang_no);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pingfen_save:
                if (isFastSaveClick()) {
                    return;
                }
                saveData();
                break;
        }

    }

    /**
     * The tap is rejected if it comes within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted
     * one. Rejected taps don't move saveClickTime, so with a wait of 1000 ms, taps at 0, 600 and
     * 1000 are accepted, rejected and accepted.
     */
    private boolean isFastSaveClick() {
        long nowTime = System.currentTimeMillis();
        if ((nowTime - saveClickTime) < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        this.saveClickTime = nowTime;
        return false;
    }

    private void saveData() {
        bean.setYQCZ_HZID(patient.getHZID());
        bean.setJingMai(jingmai + "");
        bean.setXiYang(xiyang + "");
        bean.setYQCZStr2(jmTimetTv.getText().toString());

        if (isUpdate) {
            // Reuses the loaded record's id so the server updates that record instead of creating
            // a second one.
            bean.setYQCZID(yqczBean.getYQCZID());

            patientContraller.updateYuanQianChuZhi(new Gson().toJson(bean));
            LogUtil.d("hwz", "院前处置bean:" + new Gson().toJson(bean));
        } else {
            patientContraller.addYuanQianChuZhi(new Gson().toJson(bean));
            LogUtil.d("hwz", "院前处置bean:" + new Gson().toJson(bean));
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests carrying these tags, then drops queued messages so none reach the
        // finished activity.
        OkGo.getInstance().cancelTag("getYuanQianChuZhi");
        OkGo.getInstance().cancelTag("updateYuanQianChuZhi");
        OkGo.getInstance().cancelTag("addYuanQianChuZhi");
        myHandler.removeCallbacksAndMessages(null);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<YuanQianChuZhiActivityNew> wkActivity;
        private YuanQianChuZhiActivityNew activity;

        public MyHandler(YuanQianChuZhiActivityNew mActivity) {
            wkActivity = new WeakReference<YuanQianChuZhiActivityNew>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // activity is read from the weak reference once, in the constructor, and is checked
            // here before each message.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GET_YUANQIANCHUZHI_SUCCESS:
                    //处理院前处置结果
                    activity.yqczBean = (YuanQianChuZhiBean.YqczBean) msg.obj;
                    if (activity.yqczBean != null) {
                        activity.isUpdate = true;
                        activity.initHistory(activity.yqczBean);
                    }
                    break;
                case HandlerCode.ADD_YUANQIANCHUZHI_SUCCESS:
                case HandlerCode.UPDATE_YUANQIANCHUZHI_SUCCESS:
                    // Returns the launching intent with RESULT_OK so the caller can tell that a
                    // save went through.
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }
}
