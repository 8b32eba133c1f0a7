/*
 * Shows four time rows for the current patient and lets the user record each one once. onCreate
 * asks PatientContraller for the record, and MyHandler fills the rows from the reply through
 * initData. A tap on an empty row posts a JieDian node carrying a fixed code and the current time.
 * The add-success message reloads the record, so the row fills in. The row behind
 * ll_daodaxianchangTime also starts LocationService and, for users with a given UGCode, fetches
 * hospital coordinates that are stored and start the service again. Each onDestroy sends a
 * REFRESH_PAITENT_ZG broadcast.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.HospitalListBean;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class YuanQianJiLuActivity extends BaseActivity implements View.OnClickListener {

    private PatientContraller patientContraller;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_paicheTime)
    TextView tv_paicheTime;
    @BindView(R.id.tv_daodaxianchangTime)
    TextView tv_daodaxianchangTime;
    @BindView(R.id.tv_huanzheshangcheTime)
    TextView tv_huanzheshangcheTime;
    @BindView(R.id.ll_paicheTime)
    LinearLayout ll_paicheTime;
    @BindView(R.id.ll_daodaxianchangTime)
    LinearLayout ll_daodaxianchangTime;
    @BindView(R.id.ll_huanzheshangcheTime)
    LinearLayout ll_huanzheshangcheTime;
    @BindView(R.id.ll_likaixianchangTime)
    LinearLayout ll_likaixianchangTime;
    @BindView(R.id.tv_likaixianchangTime)
    TextView tv_likaixianchangTime;

    /**
     * Handler for controller results. The GET, node-add and coordinate replies are all handled in
     * its handleMessage.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_yuanqianjilu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar,true,"院前记录");

        patientContraller = new PatientContraller(myHandler,this);
        patientContraller.getYuanQianJiLu(patient.getHZID());
        setOnclick();

    }

    /**
     * Runs on every GET result, including the reload after a node is added, so all four rows are
     * rewritten each time. An empty text here is what lets onClick record that row.
     */
    private void initData(StateBean bean) {
        // Like the other three values, a null one shows nothing. Only a value that splits into
        // exactly two parts is shown, and only the second part: "a,b" shows "b", while "a" shows
        // nothing.
        String daoDaXianChang = "";
        if (bean.getHztbzt().getDaoDaXianChengShiJian() != null){
            String[] aTime = bean.getHztbzt().getDaoDaXianChengShiJian().split(",");
            if (aTime.length ==2){
                daoDaXianChang = aTime[1];
            }
        }
        String cheChuTime = "";
        if (bean.getHztbzt().getChuCheShiJian() != null){
            cheChuTime = bean.getHztbzt().getChuCheShiJian();
        }
        String likaiXianChang = "";
        if (bean.getHztbzt().getLiKaiXianChang() != null){
            likaiXianChang = bean.getHztbzt().getLiKaiXianChang();
        }
        String huanZheShangChe = "";
        if (bean.getHztbzt().getHuanZheShangChe() != null){
            huanZheShangChe = bean.getHztbzt().getHuanZheShangChe();
        }
        tv_paicheTime.setText(cheChuTime);
        tv_daodaxianchangTime.setText(daoDaXianChang);
        tv_huanzheshangcheTime.setText(huanZheShangChe);
        tv_likaixianchangTime.setText(likaiXianChang);
    }

    private void setOnclick() {
        ll_paicheTime.setOnClickListener(this);
        ll_daodaxianchangTime.setOnClickListener(this);
        ll_huanzheshangcheTime.setOnClickListener(this);
        ll_likaixianchangTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_paicheTime:
                // Rows act only while their text is empty, so a recorded time can't be posted
                // again from this screen. The codes are "002" for paiche, "003" for
                // daodaxianchang, "008" for huanzheshangche and "004" for likaixianchang.
                if ("".equals(tv_paicheTime.getText().toString())) {
                    selectTime("002");
                }
                break;
            case R.id.ll_daodaxianchangTime:
                if ("".equals(tv_daodaxianchangTime.getText().toString())) {
                    selectTime("003");
                    //开启上报经纬度的定位服务
                    Intent intentService = new Intent(this, LocationService.class);
                    // The service is started below whatever the user group is. For this group, the
                    // coordinate reply starts it again after the hospital is saved.
                    if (SpUtil.getUserInfo().getUGCode().equals("急救车医生")) {
                        patientContraller.getHospitalLatAndLng(SpUtil.getUserInfo().getUUCode());
                    }
                    startService(intentService);
                }
                break;
            case R.id.ll_huanzheshangcheTime:
                if ("".equals(tv_huanzheshangcheTime.getText().toString())) {
                    selectTime("008");
                }
                break;
            case R.id.ll_likaixianchangTime:
                if ("".equals(tv_likaixianchangTime.getText().toString())) {
                    selectTime("004");
                }
                break;
        }
    }

    /**
     * Builds the node from the patient id, the code, the user's UGCode, the current time string
     * and a fixed JDLeiXing, then sends it as fastjson. A null code sends nothing.
     */
    public void selectTime(String code) {
        if (code != null) {
            JieDian jd = new JieDian();
            jd.setHZID(patient.getHZID());
            jd.setJDCode(code);
            jd.setJDStr1(SpUtil.getUserInfo().getUGCode());
            jd.setJDZhi(TimeFormatUtils.getTimeStr());
            jd.setJDLeiXing("急救车医生");
            patientContraller.addJieDian(JSON.toJSONString(jd));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, whether or not a time was recorded.
        Intent intent = new Intent();
        intent.setAction("REFRESH_PAITENT_ZG");
        sendBroadcast(intent);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<YuanQianJiLuActivity> wkActivity;
        private YuanQianJiLuActivity activity;

        public MyHandler(YuanQianJiLuActivity mActivity) {
            wkActivity = new WeakReference<YuanQianJiLuActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerCode.GET_YUANQIANDATA_SUCCESS:
                    StateBean bean = (StateBean) msg.obj;
                    activity.initData(bean);
                    break;
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    // Re-fetches the record so the row just posted shows its new time.
                    activity.patientContraller.getYuanQianJiLu(activity.patient.getHZID());
                    break;
                case HandlerCode.GET_HOSPITAL_LATANDLNG_SUCCESS:
                    HospitalListBean.HospitalBean hos = new HospitalListBean.HospitalBean();
                    JSONObject jo = (JSONObject) msg.obj;
                    try {
                        // getString throws if either key is absent. The catch then skips both the
                        // save and the service start.
                        String Lat = jo.getString("Lat");
                        String Lnt = jo.getString("Lnt");

                        hos.setLat(Lat);
                        // The Lnt value is stored through setLong.
                        hos.setLong(Lnt);
                        SpUtil.saveHospital(hos);
                        //开启上报经纬度的定位服务
                        Intent intentService = new Intent(activity, LocationService.class);
                        activity.startService(intentService);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
