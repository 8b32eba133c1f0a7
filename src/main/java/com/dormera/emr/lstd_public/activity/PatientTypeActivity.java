/*
 * Lets the user choose a patient pathway (stroke, chest pain or fever) and creates the patient
 * record for it. Stroke taps by the "院前急救" or "调度员" roles, and every chest-pain tap, build a
 * LoginBean.HzListBean and submit it through PatientContraller. The controller reports results as
 * messages to MyHandler. Other roles tapping stroke go to NewPingFenActivity for a FAST_ED score,
 * and fever goes to NCPSimpleActivity. After a patient is created, "院前急救" users also get a "003"
 * node stamped with the current time before the screen broadcasts a refresh, sets result 5 and
 * closes.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.NCPSimpleActivity;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.UtilsExtKt;

import java.lang.ref.WeakReference;

public class PatientTypeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cuzhongBtn)
    ImageView cuzhongBtn;//卒中
    @BindView(R.id.xiongtongBtn)
    ImageView xiongtongBtn;//胸痛
    @BindView(R.id.layout_fever)
    LinearLayout layout_fever;//发热
    @BindView(R.id.ll_xiong_tong)
    LinearLayout ll_xiong_tong;

    /**
     * Taken from the "ddyytime" extra and forwarded to submitPatientData, the score screen and the
     * fever screen.
     */
    private String severTime;
    private PatientContraller patientContraller;
    private String userType;
    /**
     * Read from the launching intent; used as HZStr6 for chest-pain patients except for the
     * "急救车医生" role, and passed on to the score screen.
     */
    private String selectWayStr;
    /**
     * Set only when a CREAT_PATIENT_SUCCESS message carries a non-null obj; it is then attached as
     * "hz" to the refresh broadcast.
     */
    private LoginBean.HzListBean hzListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar,true,"绿道类型");

        severTime = getIntent().getStringExtra("ddyytime");
        // myHandler is a field initializer, so it already exists when onCreate runs even though it
        // is declared further down; the controller posts its results to it.
        patientContraller = new PatientContraller(myHandler,this);
        // The role is read once here, so the click handlers compare against the value from
        // creation time.
        userType = SpUtil.getUserInfo().getUGCode();

        // The fever entry is made visible only when isShowFei returns true; otherwise it keeps the
        // visibility set in the layout.
        if (UtilsExtKt.isShowFei()) {
            layout_fever.setVisibility(View.VISIBLE);
        }
        //该服务器上院前急救胸痛不能选
        if ("院前急救".equals(userType) && CzjjMap_Application.IP.contains("server1.example")){
            ll_xiong_tong.setVisibility(View.GONE);
        }
        if(getIntent() != null){
            selectWayStr = getIntent().getStringExtra("selectWayStr");
        }
        // 卒中
        cuzhongBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These two roles create the patient at once with an empty HZStr13; every other
                // role is sent to scoring first.
                if (userType.equals("院前急救")||userType.equals("调度员")){
                    LoginBean.HzListBean mHzListBean = new LoginBean.HzListBean();
                    mHzListBean.setUUCode(SpUtil.getUserInfo().getUUCode());
                    // LaiYuan is "1" when SpUtil.getIsYanLian() is true, otherwise "0"; the
                    // chest-pain handler uses the same rule.
                    if (SpUtil.getIsYanLian()){
                        mHzListBean.setLaiYuan("1");
                    }else{
                        mHzListBean.setLaiYuan("0");
                    }
                    mHzListBean.setHZStr13("");
                    // Only the JSON and severTime are filled in; the result comes back through
                    // MyHandler.
                    patientContraller.submitPatientData(new Gson().toJson(mHzListBean),"","",severTime,"");
                }else{
                    Intent intent = new Intent(PatientTypeActivity.this,NewPingFenActivity.class);
                    intent.putExtra("PingFenInfo","");
                    intent.putExtra("pfid","");
                    // An empty PingFenInfo and pfid with tag "0" and pftype FAST_ED open the score
                    // screen for a new patient; finish() means Back does not return here.
                    intent.putExtra("tag","0");
                    intent.putExtra("ddyytime",severTime);
                    intent.putExtra("pftype", "FAST_ED");
                    intent.putExtra("selectWayStr",selectWayStr);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // 胸痛
        xiongtongBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginBean.HzListBean mHzListBean = new LoginBean.HzListBean();
                // UUCode is set only when stored user info exists.
                if (SpUtil.getUserInfo() != null){
                    mHzListBean.setUUCode(SpUtil.getUserInfo().getUUCode());
                }
                if (SpUtil.getIsYanLian()){
                    mHzListBean.setLaiYuan("1");
                }else{
                    mHzListBean.setLaiYuan("0");
                }
                mHzListBean.setHZStr13("胸痛");
                // The "急救车医生" role always gets the fixed way "本院急救车"; any other role gets
                // selectWayStr, which may be null if no extra was passed.
                if (userType.equals("急救车医生")){
                    mHzListBean.setHZStr6("本院急救车");

                    patientContraller.submitPatientData(new Gson().toJson(mHzListBean),"","",severTime,"");
                }else{
                    mHzListBean.setHZStr6(selectWayStr);
                    patientContraller.submitPatientData(new Gson().toJson(mHzListBean),"","",severTime,"");
                }
            }
        });
    }
    // 发热
    public void onCreateFever(View view){
        NCPSimpleActivity.Companion.actionStart(this,severTime);
        finish();
    }
    // 院前急救以当前时间添加节点
    public void selectTime(int hzid){
        // 为该用户 增加节点
        JieDian jieDian = new JieDian();
        jieDian.setHZID(hzid);
        jieDian.setJDCode("003");
        jieDian.setJDStr1(SpUtil.getUserInfo().getUGCode());
        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
        jieDian.setJDLeiXing("院前急救");
        patientContraller.addJieDian(JSON.toJSONString(jieDian));
    }
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Created on the thread that constructs the activity, so handleMessage runs there and uses the
     * activity reference captured in the constructor.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<PatientTypeActivity> wkActivity;
        private PatientTypeActivity activity;
        public MyHandler(PatientTypeActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Messages 72 and 74 only set result 5 and close, without sending any broadcast.
                case 72:
                case 74:
                    activity.setResult(5,activity.getIntent());
                    activity.finish();
                    break;
                // Sends REFRESH_PAITENT with a "MainFragment" marker, plus the created patient as
                // "hz" when known, then REFRESH_PAITENT_CREATE, then result 5.
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    Intent mainIntent = new Intent("REFRESH_PAITENT");
                    mainIntent.putExtra("MainFragment","MainFragment");
                    if (activity.hzListBean != null){
                        mainIntent.putExtra("hz",activity.hzListBean);
                    }
                    Intent createIntent = new Intent("REFRESH_PAITENT_CREATE");
                    activity.sendBroadcast(mainIntent);
                    activity.sendBroadcast(createIntent);
                    activity.setResult(5,activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.CREAT_PATIENT_SUCCESS:
                    if (msg.obj != null){
                        activity.hzListBean = (LoginBean.HzListBean) msg.obj;
                    }
                    // The role is read again from SpUtil here rather than from userType; "院前急救"
                    // continues through selectTime, and the others broadcast and close at once.
                    if (SpUtil.getUserInfo().getUGCode().equals("院前急救")){
                        activity.selectTime(CzjjMap_Application.HZID);
                    }else{
                        Intent mainIntent_1 = new Intent("REFRESH_PAITENT");
                        mainIntent_1.putExtra("MainFragment","MainFragment");
                        if (activity.hzListBean != null){
                            mainIntent_1.putExtra("hz",activity.hzListBean);
                        }
                        activity.sendBroadcast(mainIntent_1);
                        Intent createIntent_1 = new Intent("REFRESH_PAITENT_CREATE");
                        activity.sendBroadcast(createIntent_1);
                        activity.setResult(5, activity.getIntent());
                        activity.finish();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending message and callback so the handler does nothing after the activity
        // is destroyed.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_patient_type;
    }
}
