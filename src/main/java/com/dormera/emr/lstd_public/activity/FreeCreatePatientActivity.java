/*
 * Lets the user choose a pathway type. One button hands off to NewPingFenActivity for a new
 * FAST_ED score; the other creates a patient record directly through PatientContraller. Controller
 * results come back as messages to MyHandler. After a patient is created, users in group "院前急救"
 * first record a timeline node through selectTime, and the screen closes only when that node is
 * saved. Other users get two refresh broadcasts and the screen closes at once. Every success path
 * finishes with result code 5.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.lang.ref.WeakReference;

/**
 * 创建类型
 */

public class FreeCreatePatientActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.xiongtongBtn)
    ImageView xiongtongBtn;
    @BindView(R.id.cuzhongBtn)
    ImageView cuzhongBtn;
    /**
     * Time received under "ddyytime"; it is passed on both to the score screen and to patient
     * creation.
     */
    private String severTime;
    private PatientContraller patientContraller;
    /**
     * Patient returned by creation; it is attached as "hz" to the refresh broadcast when present.
     */
    private LoginBean.HzListBean hzListBean;
    /**
     * User group code read once in onCreate; it decides whether the new record gets an HZStr6
     * value.
     */
    private String userType;

    private MyHandler myHandler = new MyHandler(this);

    private static class MyHandler extends Handler {

        private final WeakReference<FreeCreatePatientActivity> wkActivity;

        private FreeCreatePatientActivity activity;

        public MyHandler(FreeCreatePatientActivity mActivity) {
            wkActivity = new WeakReference<FreeCreatePatientActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerCode.CREAT_PATIENT_SUCCESS:
                    // When msg.obj is null, the earlier hzListBean is kept, and the broadcast goes
                    // without "hz" if none exists.
                    if (msg.obj != null) {
                        activity.hzListBean = (LoginBean.HzListBean) msg.obj;
                    }

                    // Users outside group "院前急救" finish here. For that group, the same broadcasts
                    // and close happen later, under JIEDIAN_ADD_SUCCESS, once the node is saved.
                    if (!SpUtil.getUserInfo().getUGCode().equals("院前急救")) {
                        Intent intent = new Intent("REFRESH_PAITENT");
                        intent.putExtra("MainFragment", "MainFragment");
                        if (activity.hzListBean != null) {
                            intent.putExtra("hz", activity.hzListBean);
                        }
                        // This second broadcast carries no extras.
                        Intent intent1 = new Intent("REFRESH_PAITENT_CREATE");
                        activity.sendBroadcast(intent);
                        activity.sendBroadcast(intent1);
                        activity.setResult(5, activity.getIntent());
                        activity.finish();
                    } else {
                        // The patient id comes from CzjjMap_Application.HZID, not from hzListBean.
                        activity.selectTime(CzjjMap_Application.HZID);
                    }
                    break;
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    activity.setResult(5, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    Intent intent = new Intent("REFRESH_PAITENT");
                    intent.putExtra("MainFragment", "MainFragment");
                    if (activity.hzListBean != null) {
                        intent.putExtra("hz", activity.hzListBean);
                    }
                    Intent intent1 = new Intent("REFRESH_PAITENT_CREATE");
                    activity.sendBroadcast(intent);
                    activity.sendBroadcast(intent1);
                    activity.setResult(5, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                    activity.setResult(5, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "绿道类型");
        severTime = getIntent().getStringExtra("ddyytime");
        patientContraller = new PatientContraller(myHandler, FreeCreatePatientActivity.this);
        userType = SpUtil.getUserInfo().getUGCode();

        cuzhongBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is created here. The score screen gets empty PingFenInfo and pfid and
                // tag "0", and this screen finishes so Back skips it.
                Intent intent = new Intent(FreeCreatePatientActivity.this, NewPingFenActivity.class);
                intent.putExtra("PingFenInfo", "");
                intent.putExtra("pfid", "");
                intent.putExtra("tag", "0");
                intent.putExtra("ddyytime", severTime);
                intent.putExtra("pftype", "FAST_ED");
                startActivity(intent);
                finish();
            }
        });
        xiongtongBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request carries only the user code, LaiYuan, HZStr13 and, for one user type,
                // HZStr6.
                LoginBean.HzListBean hzBean = new LoginBean.HzListBean();
                if (SpUtil.getUserInfo() != null) {
                    hzBean.setUUCode(SpUtil.getUserInfo().getUUCode());
                }
                // LaiYuan is "1" when SpUtil.getIsYanLian() is true and "0" otherwise.
                if (SpUtil.getIsYanLian()) {
                    hzBean.setLaiYuan("1");
                } else {
                    hzBean.setLaiYuan("0");
                }
                hzBean.setHZStr13("胸痛");
                // The two branches submit identical arguments; they differ only in the HZStr6
                // value set on the bean.
                if (userType.equals("急救车医生")) {
                    hzBean.setHZStr6("本院急救车");
                    patientContraller.submitPatientData(new Gson().toJson(hzBean), "", "", severTime, "");
                } else {
                    patientContraller.submitPatientData(new Gson().toJson(hzBean), "", "", severTime, "");
                }

            }
        });
    }

    /**
     * Saves a node for the given patient with code "003", the current time from TimeFormatUtils,
     * the user's group code and type "院前急救". Its success arrives as JIEDIAN_ADD_SUCCESS.
     */
    public void selectTime(int hzid) {
        JieDian jiedian = new JieDian();
        jiedian.setHZID(hzid);
        jiedian.setJDCode("003");
        jiedian.setJDStr1(SpUtil.getUserInfo().getUGCode());
        jiedian.setJDZhi(TimeFormatUtils.getTimeStr());
        jiedian.setJDLeiXing("院前急救");
        patientContraller.addJieDian(JSON.toJSONString(jiedian));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so no result handling runs after the activity is destroyed.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_create_patient;
    }
}
