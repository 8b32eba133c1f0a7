package com.dormera.emr.lstd_public.fragment;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.callback.LocationChangeListener;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.event.HzCzState;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main_120_Fragment extends Fragment implements View.OnClickListener, LocationChangeListener, OnRefreshListener {
    RecyclerView lv_status;
    TextView tv_transport;
    RelativeLayout tip_layout_nopatient;
    LinearLayout main_layout;
    LinearLayout ll_time_content;
    ImageView btn_zhuanyuan;
    Chronometer cm_transportTime;
    TextView tv_morbidity;
    Chronometer cm_morbidityTime;
    TextView btn_jiaojie;
    TextView txt_jjc_daodaxianchang;

    private MessageController messageController;
    private LoginBean.HzListBean hzListBean;
    private PatientTime patientTime;
    private LoginBean.UserBean userBean;
    private String zhuanyunInfo;
    private List<HzState> hzStateList = new ArrayList<>();
    public static boolean isServiceRunning(Context context, String ServiceName) {
        if (TextUtils.isEmpty(ServiceName)){
            return false;
        }
        ActivityManager myManager = (ActivityManager) context.getSystemService("activity");
        // Only the first 30 entries from getRunningServices are scanned, so a matching service
        // beyond those is reported as not running. The match is on the full class name.
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager.getRunningServices(30);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置溶栓、介入的NIHSS评分及不良事件项的import标记
     * @param isImport 标记值
     */
    private void setImportState(boolean isImport){
        // Only these six keys are touched. Every other item keeps its import flag.
        for (int i=0;i<hzStateList.size();i++){
            String key=hzStateList.get(i).getKey();
            if (key.equals("溶栓前NIHSS评分")||key.equals("溶栓后即刻NIHSS评分")||key.equals("溶栓不良事件")||
                    key.equals("介入前NIHSS评分")||key.equals("介入后即刻NIHSS评分")||key.equals("介入不良事件")){
                hzStateList.get(i).setImport(isImport);
            }
        }
    }

    /**
     * 根据NIHSS评分填写情况为状态项赋值
     * @param nihss 用于溶栓或者介入的对象
     * @param hzState 页面上的状态项
     */
    private void setNihssState(StrokeNIHSS nihss,HzState hzState){
        // Rules: Str1 and Str3 both filled gives Str1. Only Str1 filled gives "部分完成", unless Str1
        // is "未评". Only Str3 filled gives "部分完成". Str1, Str3 and ZFZ all empty gives "未完成". If
        // only ZFZ is filled, the value is left unchanged.
        if (nihss.getStr1()!=null&&!TextUtils.isEmpty(nihss.getStr1())){
            if (nihss.getStr3()!=null&&!TextUtils.isEmpty(nihss.getStr3())){
                hzState.setValue(nihss.getStr1());
            }else {
                if (!nihss.getStr1().equals("未评"))
                    hzState.setValue("部分完成");
                else
                    hzState.setValue(nihss.getStr1());
            }
        }else {
            if (nihss.getStr3()!=null&&!TextUtils.isEmpty(nihss.getStr3())){
                hzState.setValue("部分完成");
            }
            //均未填写时为未完成
            if (TextUtils.isEmpty(nihss.getStr3())&&TextUtils.isEmpty(nihss.getZFZ())
                    &&TextUtils.isEmpty(nihss.getStr1())){
                hzState.setValue("未完成");
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshData(HzCzState dataEvent) {

        // Roles other than the three pre-hospital ones show the main layout only when
        // XiongTongSize is above zero. If XiongTongSize is zero while CuZhongSize is above zero,
        // the layouts keep their current visibility. If userBean or its code is empty, nothing
        // changes.
        if (!StringUtil.isEmpty(userBean) && !StringUtil.isEmpty(userBean.getUGCode())
                && (!userBean.getUGCode().equals("院前急救") && !userBean.getUGCode().equals("调度员") && !userBean.getUGCode().equals("急救车医生"))) {

            if (Config.XiongTongSize > 0) {
                main_layout.setVisibility(View.VISIBLE);
                tip_layout_nopatient.setVisibility(View.GONE);
            } else if (Config.XiongTongSize == 0 && Config.CuZhongSize == 0) {
                main_layout.setVisibility(View.GONE);
                tip_layout_nopatient.setVisibility(View.VISIBLE);
                hzListBean = null;

            }
            lv_status.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(userBean) && !StringUtil.isEmpty(userBean.getUGCode()) && (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("调度员") || userBean.getUGCode().equals("急救车医生"))) {
            if (Config.XiongTongSize > 0 || Config.CuZhongSize > 0) {
                main_layout.setVisibility(View.VISIBLE);
                tip_layout_nopatient.setVisibility(View.GONE);
                lv_status.setVisibility(View.VISIBLE);
            } else if (Config.XiongTongSize == 0 && Config.CuZhongSize == 0) {

                main_layout.setVisibility(View.GONE);
                tip_layout_nopatient.setVisibility(View.VISIBLE);
                hzListBean = null;
                lv_status.setVisibility(View.GONE);
                SpUtil.savePatient(null);

            } else if (Config.XiongTongSize <= 0 && Config.CuZhongSize != 0) {

                if (Config.XiongTongSize == 0 || Config.CuZhongSize > 0) {
                    main_layout.setVisibility(View.VISIBLE);
                    tip_layout_nopatient.setVisibility(View.GONE);
                    lv_status.setVisibility(View.VISIBLE);
                }
            } else {
                main_layout.setVisibility(View.VISIBLE);
                tip_layout_nopatient.setVisibility(View.GONE);
                lv_status.setVisibility(View.VISIBLE);
            }
        }
    }

    // 刷新转运状态
    private void refreshZhuanYunState(StateBean resut) {

        String zhuanyunState = resut.getHztbzt().getZhuanYunZhuangTai();
        LogUtil.d("hwz", "转运状态" + zhuanyunState+"|"+resut.getHZ().getHZID());

        if (zhuanyunState == null || TextUtils.isEmpty(zhuanyunState)) {
            return;
        }
        // State codes: "0"/"3" waiting, "4"/"2" arrived or ended, "1" in transit, "5" alarm
        // received. Any other code leaves all views unchanged.
        if (zhuanyunState.equals("0") || zhuanyunState.equals("3")) {//待转运
            lv_status.setVisibility(View.VISIBLE);
            btn_jiaojie.setVisibility(View.GONE);
            txt_jjc_daodaxianchang.setVisibility(View.GONE);
            cm_transportTime.setVisibility(View.VISIBLE);
            tv_transport.setText("待转运");
            // The dispatcher counts from the server's arrival-at-scene time. Other roles use the
            // locally held patientTime and show "暂无时间" when it is empty.
            if (userBean.getUGCode().equals("调度员")){
                initTime1(resut.getHztbzt().getSLDaoDaXianChengShiJian());
            }else {
                if (patientTime.getSLDaoDaXianChengShiJian() != null && !TextUtils.isEmpty(patientTime.getSLDaoDaXianChengShiJian())) {
                    initTime1(patientTime.getSLDaoDaXianChengShiJian());
                } else {

                    cm_transportTime.setBase(android.os.SystemClock.elapsedRealtime());
                    cm_transportTime.setText("暂无时间");
                    cm_transportTime.stop();
                }
            }

        } else if (zhuanyunState.equals("4") || zhuanyunState.equals("2")) {//已到院 或 转运结束

            lv_status.setVisibility(View.VISIBLE);
            btn_jiaojie.setVisibility(View.GONE);
            txt_jjc_daodaxianchang.setVisibility(View.GONE);
            cm_transportTime.setVisibility(View.VISIBLE);
            if (!userBean.getUGCode().equals("院前急救") && !userBean.getUGCode().equals("急救车医生") && !userBean.getUGCode().equals("跟车医生")) {
                initTime1(resut.getHztbzt().getSongDaYiYuanShiJian());
                tv_transport.setText("已到院");
            } else {
                // The label must be set before initTime1, because initTime1 checks for this exact
                // text to freeze the timer at the hospital-arrival time instead of running it.
                tv_transport.setText("转运结束");
                initTime1(resut.getHztbzt().getLiKaiXianChang());
                cm_transportTime.stop();
            }
            LogUtil.d("hwz", "已到院" + resut.getHztbzt().getSongDaYiYuanShiJian());

        } else if (zhuanyunState.equals("1")) {//转运中
            // Hospital-side roles get the handover button instead of the status list. The listener
            // is replaced on every refresh. Without camera permission the click does nothing.
            // Otherwise the scanner is opened with request code 2.
            if (userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线") || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士")) {
                lv_status.setVisibility(View.GONE);
                btn_jiaojie.setVisibility(View.VISIBLE);
                btn_jiaojie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PermissionHelper.applyPermissionWithExplain(getActivity(), Manifest.permission.CAMERA, null))
                            return;
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        startActivityForResult(intent, 2);
                    }
                });
                tv_transport.setText("预计到达");
                String yuJiDaoDaShiJian = "";
                if (patientTime.getYuJiDaoDaShiJian() != null) {
                    yuJiDaoDaShiJian = patientTime.getYuJiDaoDaShiJian();
                }
                txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                cm_transportTime.setVisibility(View.GONE);
                // A null expected arrival time was turned into an empty string above, so it shows
                // "暂无时间".
                if (yuJiDaoDaShiJian.equals("")) {
                    txt_jjc_daodaxianchang.setText("暂无时间");
                } else {
                    txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(yuJiDaoDaShiJian));
                }

            } else {

                tv_transport.setText("转运中");
                initTime1(resut.getHztbzt().getLiKaiXianChang());
            }


        } else if (zhuanyunState.equals("5")) {//已接警
            lv_status.setVisibility(View.VISIBLE);
            btn_jiaojie.setVisibility(View.GONE);
            txt_jjc_daodaxianchang.setVisibility(View.GONE);
            cm_transportTime.setVisibility(View.VISIBLE);
            tv_transport.setText("已接警");
            initTime1(resut.getHztbzt().getJieJingShiJian());

        }
    }

    /**
     * 发送一条到院交接的消息
     */
    private void sendMessage() {
        LoginBean.HzListBean patientBean = SpUtil.getPatient();
        String zhuanyunInfo = this.zhuanyunInfo;
        if (zhuanyunInfo != null && !TextUtils.isEmpty(zhuanyunInfo)) {
            String[] arrs = zhuanyunInfo.split(",");
            String text = "";
            XiaoXi xiaoxi = new XiaoXi();
            xiaoxi.setHZID("" + patientBean.getHZID());
            xiaoxi.setLeiXing("到院交接");
            xiaoxi.setFaSongRen(userBean.getUNickName());
            // The receiver code is the first comma-separated field of zhuanyunInfo. The message is
            // skipped entirely when zhuanyunInfo is empty.
            xiaoxi.setUUCode(arrs[0]);
            if (userBean.getUGCode().equals("院前急救")) {
                text = "转运患者" + patientBean.getXingMing() + "已到达医院";
            } else if (userBean.getUGCode().equals("跟车医生")) {
                text = "转院患者" + patientBean.getXingMing() + "已到达医院";
            } else {
                text = "患者" + patientBean.getXingMing() + "已到达医院";
            }
            xiaoxi.setNeiRong(text);
            String json = new Gson().toJson(xiaoxi);
            messageController.AddMessage(json);
        }
    }

    private void setLevleColor(int color, int fontColor) {
        ll_time_content.setBackgroundColor(getActivity().getResources().getColor(color));
        // color is a resource id. On a white background the ambulance icon is tinted black, and on
        // any other background it is tinted white.
        if (color == R.color.white) {
            btn_zhuanyuan.setImageDrawable(getTintDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.jiuhuche), ContextCompat.getColor(getActivity(), R.color.black)));
        } else {
            btn_zhuanyuan.setImageDrawable(getTintDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.jiuhuche), ContextCompat.getColor(getActivity(), R.color.white)));
        }

    }

    private Drawable getTintDrawable(Drawable drawable, int color) {
        Drawable.ConstantState state = drawable.getConstantState();
        // The copy is taken from the constant state and mutated, so the tint does not spread to
        // other drawables loaded from the same resource.
        Drawable drawable2 = DrawableCompat.wrap(state == null ? drawable : state.newDrawable()).mutate();
        drawable2.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        DrawableCompat.setTint(drawable2, color);
        return drawable2;
    }

    public void initTime(PatientTime patientTime) {
        if (patientTime.getFaBingShiJian() != null && !"".equals(patientTime.getFaBingShiJian())) {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                // 'T' and '/' are normalised so values with a 'T' separator or slash-separated
                // dates parse with the same pattern. If parsing fails, the method returns and the
                // chronometer is left as it was.
                date = formatter.parse(patientTime.getFaBingShiJian().replace("T", " ").replace("/", "-"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                System.currentTimeMillis();
                return;
            }
            String dateStr = date.getTime() + "";
            String timeStr = "" + dateStr;          //获取开始时间

            if (timeStr == null || timeStr.equals("") || timeStr.equals("null") || timeStr.equals("0"))
                timeStr = System.currentTimeMillis() + "";
            String cuZhongLeiXing = hzListBean.getCuZhongLeiXing();
            String hzStr13 = hzListBean.getHZStr13();
            // An empty HZStr13 is treated as a stroke patient. Stroke patients are labelled
            // wake-up for "醒后卒中". Others are labelled unclear for "不明确".
            if (TextUtils.isEmpty(hzListBean.getHZStr13())) {
                hzStr13 = "卒中";
            }
            if (hzStr13.equals("卒中")) {
                if ("醒后卒中".equals(cuZhongLeiXing))
                    tv_morbidity.setText("已发病\n(醒后)");
                else
                    tv_morbidity.setText("已发病");
            } else {
                if ("不明确".equals(cuZhongLeiXing))
                    tv_morbidity.setText("已发病\n(不明确)");
                else
                    tv_morbidity.setText("已发病");
            }


            // The base is moved back by the elapsed wall time, so the chronometer shows time since
            // onset. For example, onset 90 minutes ago gives mis 5,400,000 and a display of 90:00.
            // An onset in the future starts at zero.
            long mis = (new Date()).getTime() - Long.parseLong(timeStr);
            long baseTime = android.os.SystemClock.elapsedRealtime();
            if (mis > 0) {
                cm_morbidityTime.setBase(baseTime - mis);
            } else {
                cm_morbidityTime.setBase(baseTime);
            }
            cm_morbidityTime.start();
            if (hzListBean != null) {
                // Once HZState is non-empty and not "0", the onset timer is shown but frozen.
                if (!StringUtil.isEmpty(hzListBean.getHZState()) && !hzListBean.getHZState().equals("0")) {
                    cm_morbidityTime.stop();
                }
            }
        } else {
            System.currentTimeMillis();
            cm_morbidityTime.setBase(android.os.SystemClock.elapsedRealtime());
            cm_morbidityTime.stop();
            cm_morbidityTime.setText("暂无时间");
        }
    }

    public void initTime1(String data) {

        LoginBean.HzListBean patient = SpUtil.getPatient();

        if (data != null && !"".equals(data)) {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = formatter.parse(data);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                System.currentTimeMillis();
                return;
            }
            String jishiqiStr = date.getTime() + "";
            String timeStr = "" + jishiqiStr;          //获取开始时间


            if (timeStr == null || timeStr.equals("") || timeStr.equals("null") || timeStr.equals("0"))
                timeStr = System.currentTimeMillis() + "";

            // With no stored patient, a valid time leaves the transport timer untouched.
            if (patient != null) {
                // Ended transport: the elapsed time from start to hospital arrival is shown
                // frozen. For example, arrival 25 minutes after leaving gives mis 1,500,000 and a
                // display of 25:00. If the arrival time is empty, the timer is only stopped.
                if (tv_transport.getText().equals("转运结束")) {//转运结束
                    String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                    if (!TextUtils.isEmpty(songDaYiYuanShiJian)) {
                        try {
                            Date date1 = formatter.parse(songDaYiYuanShiJian);
                            long mis = date1.getTime() - Long.parseLong(timeStr);
                            long baseTime = android.os.SystemClock.elapsedRealtime();
                            if (mis > 0) {
                                cm_transportTime.setBase(baseTime - mis);
                            } else {
                                cm_transportTime.setBase(baseTime);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    cm_transportTime.stop();
                } else if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0")) {
                    String zhuanGuiShiJian = patientTime.getZhuanGuiShiJian();
                    if (!TextUtils.isEmpty(zhuanGuiShiJian)) {
                        try {
                            Date date1 = formatter.parse(zhuanGuiShiJian);
                            long mis = date1.getTime() - Long.parseLong(timeStr);
                            long baseTime = android.os.SystemClock.elapsedRealtime();
                            if (mis > 0) {
                                cm_transportTime.setBase(baseTime - mis);
                            } else {
                                cm_transportTime.setBase(baseTime);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    cm_transportTime.stop();
                } else {
                    LogUtil.d("hwz", "jishiqiStr" + timeStr);
                    long mis = System.currentTimeMillis() - Long.parseLong(timeStr);
                    long baseTime = android.os.SystemClock.elapsedRealtime();
                    if (mis > 0) {
                        cm_transportTime.setBase(baseTime - mis);
                    } else {
                        cm_transportTime.setBase(baseTime);
                    }
                    cm_transportTime.start();
                }
            }
        } else {
            System.currentTimeMillis();
            cm_transportTime.setBase(android.os.SystemClock.elapsedRealtime());
            cm_transportTime.setText("暂无时间");
            cm_transportTime.stop();
        }

    }
    /**
     * Returns 0 when the text does not match the pattern.
     */
    private long StringToTime(String data) {
        long res = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(data);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return res;
    }


}
