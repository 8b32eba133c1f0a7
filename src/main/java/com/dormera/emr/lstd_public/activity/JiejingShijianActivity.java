/*
 * Lets the user record or clear one timestamp, or a dispatch number, for the current patient, with
 * the screen's mode set by the "type" intent extra. onCreate reads the extras and shows the
 * matching rows. For the three doctor-reception types it also asks the controller for the doctors
 * to choose from. Replies arrive on MyHandler, which builds the spinner through initList; initList
 * then requests the saved node so selectSpinnerByValue can preselect its doctor. On save, the type
 * is mapped to a node code and a category string and passed to selectTime, and a success reply on
 * the handler returns RESULT_OK and finishes.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.SpinnerAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.DoctorBean;
import com.dormera.emr.lstd_public.bean.JieDian;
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
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * All controller results come back as messages on myHandler, so screen state is changed on the
 * handler's thread rather than inside the request calls.
 */
public class JiejingShijianActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jj_tv)
    TextView jj_tv;
    @BindView(R.id.jj_time_tv)
    TextView jj_time_tv;
    @BindView(R.id.sn_ys_name)
    Spinner sn_ys_name;
    @BindView(R.id.ll_yishengname)
    LinearLayout ll_yishengname;
    @BindView(R.id.jiejing_save)
    TextView jiejing_save;
    @BindView(R.id.tv_time_sign)
    TextView tv_time_sign;
    @BindView(R.id.dispatch_number_tv)
    TextView dispatch_number_tv;
    @BindView(R.id.dispatch_number_et)
    EditText dispatch_number_et;
    @BindView(R.id.lin_dispatch_number)
    LinearLayout lin_dispatch_number;
    @BindView(R.id.lin_jj)
    LinearLayout lin_jj;

    /**
     * typeStr drives both the layout chosen in onCreate and the node code chosen on save;
     * hzdyTimeDefault only prefills the time for the types that check it below.
     */
    private String typeStr, hzdyTimeDefault;
    private String ys_name;
    /**
     * Set to true only when an existing time arrived in the "shijian" extra.
     */
    private boolean isUpdate = false;
    private LoginBean.UserBean userBean;
    private List<DoctorBean.UserListBean> userList = new ArrayList<>();
    private PatientContraller getStateController;
    private JiejingShijianActivity.MyHandler myHandler = new JiejingShijianActivity.MyHandler(this);
    private SpinnerAdapter adapter;
    /**
     * Doctor currently picked in the spinner, or null for none; selectTime stores its UNickName as
     * JDStr2, or an empty string when null.
     */
    private DoctorBean.UserListBean userListBean;
    private String YqHzid;
    /**
     * Time of the last accepted save click; starting at 0 lets the first click pass the wait
     * check.
     */
    private long saveClickTime = 0L;

    @Override
    protected int getLayout() {
        return R.layout.activity_jiejing_shijian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The controller is given myHandler before any request is made, because every reply is
        // delivered to it.
        getStateController = new PatientContraller(myHandler, this);
        // The type extra must be present, since every branch below calls equals on typeStr.
        typeStr = getIntent().getStringExtra("type");
        String shijianStr = getIntent().getStringExtra("shijian");
        hzdyTimeDefault = getIntent().getStringExtra("hzdyTimeDefault");
        String mainstr = getIntent().getStringExtra("main120");
        YqHzid = getIntent().getStringExtra("YqHzid");

        userBean = SpUtil.getUserInfo();
        // 设置标题
        initToolBar(toolbar, true, typeStr);

        // 卒中、溶栓、介入接诊时间可选择接诊医生
        if (typeStr.equals("卒中医生接诊时间")) {
            ll_yishengname.setVisibility(View.VISIBLE);
            // Doctors are loaded with the same code (229) that initList later uses to fetch the
            // saved node and that the save button passes to selectTime; the list returns as
            // GET_JDYS_SUCCESS.
            getStateController.getJdYs("229");

            if (!TextUtils.isEmpty(hzdyTimeDefault)) {
                jj_time_tv.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            }
        } else if (typeStr.equals("溶栓医生接诊时间")) {
            ll_yishengname.setVisibility(View.VISIBLE);
            getStateController.getJdYs("301");

            if (!TextUtils.isEmpty(hzdyTimeDefault)) {
                jj_time_tv.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            }
        } else if (typeStr.equals("介入医生接诊时间")) {
            ll_yishengname.setVisibility(View.VISIBLE);
            getStateController.getJdYs("401");

            if (!TextUtils.isEmpty(hzdyTimeDefault)) {
                jj_time_tv.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            }
        } else if (typeStr.equals("急诊分诊时间")) {
            tv_time_sign.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(hzdyTimeDefault)) {
                jj_time_tv.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            }
        } else if (typeStr.equals("急诊医生接诊时间")) {
            if (!TextUtils.isEmpty(hzdyTimeDefault)) {
                jj_time_tv.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            }
        } else if (typeStr.equals("调度单号")) {
            // In dispatch-number mode the time row and doctor row are hidden, and saving reads the
            // edit text instead of jj_time_tv.
            lin_dispatch_number.setVisibility(View.VISIBLE);
            lin_jj.setVisibility(View.GONE);
            ll_yishengname.setVisibility(View.GONE);

            if(YqHzid != null && !TextUtils.isEmpty(YqHzid)) {
                dispatch_number_et.setText(YqHzid);
            }
        }

        // 设置页面内容
        if (!typeStr.equals("调度单号")) {
            // This runs after the type branches above, so a time passed in "shijian" replaces any
            // hzdyTimeDefault prefill.
            jj_tv.setText(typeStr);
            if (shijianStr != null && !TextUtils.isEmpty(shijianStr)) {
                jj_time_tv.setText(TimeFormatUtils.StringTimeForMat3(shijianStr));
                isUpdate = true;
            }
        }

        jj_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the text currently shown and writes the chosen value into
                // jj_time_tv; saving later reads that text back.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(JiejingShijianActivity.this,
                        jj_time_tv.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(jj_time_tv, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String string) {

                    }
                });
            }
        });

        // 保存时间
        jiejing_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejected clicks return before any request is sent.
                if (isFastSaveClick()) {
                    return;
                }
                // timeStr is in the "yyyy-MM-dd HH:mm" form the picker writes; selectTime adds
                // seconds before sending.
                String timeStr = jj_time_tv.getText().toString();
                if(typeStr.equals("调度单号")) {
                    // 调度单号
                    String dispatch_number_et_str = dispatch_number_et.getText().toString().trim();
                    // An empty dispatch number is ignored with no message.
                    if(TextUtils.isEmpty(dispatch_number_et_str)) {
                        return;
                    }

                    // Success comes back as AddYuanYQHZID_SUCCESS, which closes the screen like a
                    // node save.
                    getStateController.AddYuanYQHZID(patient.getHZID(), dispatch_number_et_str);
                } else if (typeStr.equals("接警时间")) {
                    // 接警时间
                    selectTime("010", timeStr, "急救车医生");
                } else if (typeStr.equals("呼救时间")) {
                    // 呼救时间
                    selectTime("001", timeStr, "急救车医生");
                } else if (typeStr.equals("卒中医生接诊时间")) {
                    //  229
                    if (isUpdate) {
                        selectTime("229", timeStr, "医生");
                    } else {
                        selectTime("229", timeStr, "医生");
                    }
                } else if (typeStr.equals("急诊分诊时间")) {
                    // 急诊分诊时间
                    selectTime("220", timeStr, "医生");
                } else if (typeStr.equals("急诊医生接诊时间")) {
                    // 214
                    selectTime("214", timeStr, "急救车医生");
                } else if (typeStr.equals("出车时间")) {
                    selectTime("011", timeStr, "急救车医生");
                } else if (typeStr.equals("到达现场时间")) {
                    // Only when opened with the "main120" extra by a "急救车医生" user is the hospital
                    // position also requested; the node is saved in every case.
                    if ("main120".equals(mainstr) && SpUtil.getUserInfo().getUGCode().equals("急救车医生")) {
                        // 获取医院经纬度
                        getStateController.getHospitalLatAndLng(SpUtil.getUserInfo().getUUCode());
                    }
                    selectTime("0031", timeStr, "急救车医生");
                } else if (typeStr.equals("患者上车时间")) {
                    selectTime("008", timeStr, "急救车医生");
                } else if (typeStr.equals("离开现场时间")) {
                    selectTime("004", timeStr, "急救车医生");
                } else if (typeStr.equals("溶栓医生接诊时间")) {
                    //  溶栓 301
                    selectTime("301", timeStr, "二线医生");
                } else if (typeStr.equals("介入医生接诊时间")) {
                    // 介入 401
                    selectTime("401", timeStr, "二线医生");
                } else if (typeStr.equals("到达医院时间") || typeStr.equals("患者到院时间") || typeStr.equals("送达医院时间")) {
                    // 到达医院时间
                    if (userBean.getUGCode().equals("院前急救")) {
                        // The arrival types pick their code by user group: "院前急救" users save 225,
                        // everyone else 005.
                        selectTime("225", timeStr, "急救车医生");
                    } else {
                        selectTime("005", timeStr, "急救车医生");
                    }
                } else if (typeStr.equals("到院时间")) {
                    // 到院时间
                    selectTime("005", timeStr, "院前急救");
                } else {
                    // Any type not matched above falls back to code 002.
                    selectTime("002", timeStr, "急救车医生");
                }
            }
        });

        // 如果该患者的状态不是0/2/5且不允许编辑，则设置不能编辑
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0")
                && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            // After the base-class call, tapping the toolbar just closes the screen.
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Returns true, with a toast, when less than Config.SAVE_CLICK_WAIT_TIME_MS has passed since
     * the last accepted click. Rejected clicks leave saveClickTime alone, so the wait counts from
     * the last accepted one: with a 1000 ms wait, clicks at t, t+500 and t+1200 give accept,
     * reject, accept.
     */
    private boolean isFastSaveClick() {
        long now = System.currentTimeMillis();
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }

        saveClickTime = now;

        return false;
    }

    // 卒中-229 溶栓-301 介入-401 接诊时间选择人
    private void initList(final List<DoctorBean.UserListBean> userList) {
        DoctorBean.UserListBean us = new DoctorBean.UserListBean();
        us.setUBeiZhu("点击选择医生");
        // The placeholder is inserted into the list passed in, which is activity.userList, so real
        // doctors start at position 1 and position 0 means no doctor.
        userList.add(0, us);
        sn_ys_name.setDropDownVerticalOffset(120);
        adapter = new SpinnerAdapter(this, userList);
        sn_ys_name.setAdapter(adapter);
        sn_ys_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextView name = (TextView) view.findViewById(R.id.tv_name);
                LogUtil.d("hwz", "selectPosition" + position);
                // The previous pick loses its "selected" mark first, so at most one list entry
                // carries it.
                if (userListBean != null) {
                    userListBean.setUPass("");
                    userListBean = null;
                }
                if (position != 0) {
                    name.setTextColor(getResources().getColor(R.color.main_color));
                    ys_name = name.getText().toString();
                    userListBean = userList.get(position);
                    userListBean.setUPass("selected");
                } else {
                    // Choosing the placeholder leaves userListBean null, so a save then stores an
                    // empty doctor.
                    name.setTextColor(getResources().getColor(R.color.gray));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Requested after the adapter is set, so the GET_HZJD_SUCCESS reply has entries to select
        // from.
        if (typeStr.equals("卒中医生接诊时间")) {
            getStateController.getHzJd(patient.getHZID(), "229", "医生");
        } else if (typeStr.equals("溶栓医生接诊时间")) {
            getStateController.getHzJd(patient.getHZID(), "301", "医生");
        } else if (typeStr.equals("介入医生接诊时间")) {
            getStateController.getHzJd(patient.getHZID(), "401", "医生");
        }
    }

    // 按 UName_UCode 或保存时写入的 UNickName 选中对应的医生
    private void selectSpinnerByValue(String value) {
        LogUtil.d("hwz", "value:" + value);
        LogUtil.d("hwz", "usersize:" + userList.size());
        // Every entry is checked with no early exit, so the last match wins; with no match the
        // position stays 0, the placeholder. A value matches on "UName_UCode" or on UNickName,
        // which is what selectTime writes. value must not be null.
        int position = 0;
        for (int i = 0; i < userList.size(); i++) {
            DoctorBean.UserListBean user = userList.get(i);
            if (value.equals(user.getUName() + "_" + user.getUCode()) || value.equals(user.getUNickName())) {
                position = i;
            }
        }
        LogUtil.d("hwz", "position" + position);
        // When this changes the position, onItemSelected runs and sets userListBean, so a save
        // without touching the spinner keeps the preselected doctor.
        sn_ys_name.setSelection(position, true);
    }

    /**
     * Created during field initialisation with the no-argument Handler constructor, so it uses the
     * looper of the thread that builds the activity.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<JiejingShijianActivity> wkActivity;
        private JiejingShijianActivity activity;

        public MyHandler(JiejingShijianActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            // The activity is read once here and used for every message that follows.
            this.activity = wkActivity.get();

        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                case HandlerCode.DELETE_JD_SUCCESS:
                case HandlerCode.AddYuanYQHZID_SUCCESS:
                    // Adding, deleting and the dispatch-number save all end the same way: toast,
                    // RESULT_OK with the original intent, finish.
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;

                case HandlerCode.GET_HZJD_SUCCESS: {
                    List<JieDian> jdList = (List<JieDian>) msg.obj;
                    if (jdList.size() > 0) {
                        // Only the first returned node is used to preselect the doctor.
                        JieDian jd = jdList.get(0);
                        activity.selectSpinnerByValue(jd.getJDStr2());
                    }

                    break;
                }
                case HandlerCode.GET_JDYS_SUCCESS: {
                    // 卒中 溶栓 介入 可选的接诊医生
                    List<DoctorBean.UserListBean> userList = (List<DoctorBean.UserListBean>) msg.obj;
                    // The reply list becomes the activity's list before initList adds the
                    // placeholder, so spinner positions and userList indexes stay aligned.
                    activity.userList = userList;
                    activity.initList(activity.userList);
                    break;
                }
                default:
                    break;
            }
        }
    }


    /**
     * A null jdcode does nothing. A non-empty time builds a node with the user's group code and
     * UUCode, appends seconds (a time ending 08:30 is sent as 08:30:00) and sends it as fastjson
     * text. An empty time deletes the node instead, except for 229, 301 and 401, which ask for a
     * time.
     */
    public void selectTime(String jdcode, String time, String type) {
        if (jdcode != null) {
            if (!time.equals("")) {
                // 时间不为空时新增节点
                JieDian jiedian = new JieDian();
                jiedian.setHZID(patient.getHZID());
                jiedian.setJDCode(jdcode);
                jiedian.setJDStr1(userBean.getUGCode());
                jiedian.setJDZhi(time + ":00");
                jiedian.setJDLeiXing(type);
                jiedian.setUUCode(userBean.getUUCode());
                if (userListBean != null) {
                    jiedian.setJDStr2(userListBean.getUNickName());
                } else {
                    jiedian.setJDStr2("");
                }
                getStateController.addJieDian(JSON.toJSONString(jiedian));
            } else {
                // 时间为空时删除节点，卒中、溶栓、介入不可删除
                if (jdcode.equals("229") || jdcode.equals("301") || jdcode.equals("401")) {
                    ToastUtil.show(this, "请填写时间", Toast.LENGTH_SHORT);
                } else {
                    getStateController.deleteJD(jdcode, patient.getHZID(), type);
                }
            }
        }
    }


    private void updateJD(String jdcode, String time) {
        //进行修改
        getStateController.updateJiedian(jdcode, 0, time, patient.getHZID());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued messages so no reply reaches this activity after it is destroyed.
        myHandler.removeCallbacksAndMessages(null);
        // 取消未完成的新增节点请求
        OkGo.getInstance().cancelTag("addJieDian");
    }
}
