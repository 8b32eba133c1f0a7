package com.dormera.emr.lstd_public.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity1;
import com.dormera.emr.lstd_public.bean.HospitalListBean;
import com.dormera.emr.lstd_public.bean.HzRequiredBean;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.ReferHosInfo;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.callback.LocationChangeListener;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.FirstGetStateEvent;
import com.dormera.emr.lstd_public.event.NewPatientEvent;
import com.dormera.emr.lstd_public.event.RefreshSuccessEvent;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PatientExtKt;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the current patient's state. Reloads come from EventBus events, broadcasts and MyHandler
 * messages, which all write the same fields on the main thread.
 */
public class Main_120_Fragment extends Fragment implements View.OnClickListener, LocationChangeListener, OnRefreshListener {
    SmartRefreshLayout refreshLayout;
    public StateBean stateBean;
    private ReferHosInfo referHosInfo;
    TextView tv_zhixingdoctor_main;
    TextView tv_jiezhendoctor_main;
    TextView departmentText;

    String jizhenName = "";

    private PatientContraller getStateController;
    private MessageController messageController;
    private LoginBean.HzListBean hzListBean;
    private LoginBean.UserBean userBean;
    private OutComeBean.OutCome outComeBean;
    private MyHandler myHandler = new MyHandler(this);

    private HzRequiredBean requiredBean;
    private LatLng latLng;

    private String result = null;
    private String pingFenInfo;
    private String pfid;
    private String zhuanyunInfo;
    private String uuCode;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops results already queued, so a late controller reply cannot touch views after
        // destroy. Messages posted afterwards are still delivered.
        myHandler.removeCallbacksAndMessages(null);
        // EventBus keeps a subscriber until it is unregistered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Queued results are discarded on pause, so a reply that arrives while paused is lost and
        // only a later reload shows it.
        myHandler.removeCallbacksAndMessages(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent1(final NewPatientEvent event) {
        // A null patient is ignored. Otherwise the new patient is kept and autoRefresh shows the
        // header and fires the refresh callback.
        if (event.getHzListBean() != null) {
            hzListBean = event.getHzListBean();
            refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstEvent(final FirstGetStateEvent event) {
        if (event.getHzListBean() != null) {
            initData(event.getHzListBean());
        }
    }

    private boolean isScreenTabSelected = false;
    private LinearLayoutManager mLayoutManager;


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onLocationChanged(final String location) {
        // The location may be reported off the UI thread, and views may only be changed on it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                departmentText.setText(location);
            }
        });
    }


    class RefreshStateListReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d("hwz", "120fragment收到广播" + intent.getAction());
            // Re-read on every broadcast, so hzListBean follows the patient saved in SpUtil rather
            // than the last event.
            hzListBean = SpUtil.getPatient();
            if (intent.getAction() != null) {
                if (intent.getAction().equals("REFRESH_PAITENT_ZG")) {
                    if (hzListBean != null) {
                        getStateController.getState(hzListBean.getHZID());
                    }
                    LogUtil.d("hwz", "获取状态成功REFRESH_PAITENT_ZG");
                } else if (intent.getAction().equals("LZ_DOCTOR")) {

                    if (null != intent.getAction() && !intent.getAction().isEmpty()) {


                        String aim1 = intent.getStringExtra("uName");
                        if (aim1 != null && !aim1.isEmpty()) {
                            tv_zhixingdoctor_main.setText(aim1);
                        }

                        //尚无接诊医生时记录接诊节点
                        if (tv_jiezhendoctor_main.getText().toString().trim().equals("暂无")
                                || TextUtils.isEmpty(tv_jiezhendoctor_main.getText().toString().trim())) {
                            // Kept for the reply to node "214" in MyHandler case 29, which writes
                            // it into the receiving-doctor label. That node is only added while
                            // the label is blank or "暂无".
                            jizhenName = aim1;
                            JieDian jiedian_522 = new JieDian();
                            jiedian_522.setHZID(SpUtil.getPatient().getHZID());
                            jiedian_522.setJDCode("214");
                            jiedian_522.setJDStr1(userBean.getUGCode());
                            jiedian_522.setJDZhi(TimeFormatUtils.getTimeStr());
                            getStateController.addJieDian(JSON.toJSONString(jiedian_522));
                        }

                        String aim3 = intent.getStringExtra("uNickname");
                        if (aim3 != null && !aim3.isEmpty()) {
                            getStateController.PutDoctor(hzListBean.getHZID() + "", intent.getStringExtra("uNickname"));
                        }

                    }
                    LogUtil.d("Feng", "获取状态成功LZ_DOCTOR");
                } else if (intent.getAction().equals("REFRESH_PAITENT_CREATE")) {
                    // The list only jumps back to the top when fever mode is off and the screen
                    // tab is not selected.
                    if (mLayoutManager != null && !PatientExtKt.isFeverNow() && !isScreenTabSelected) {
                        mLayoutManager.scrollToPositionWithOffset(0, 0);
                        mLayoutManager.setStackFromEnd(true);
                    }
                    //获取病人数据
                    LoginBean.HzListBean patient = SpUtil.getPatient();
                    if (patient != null) {
                        initData(patient);
                    }
                } else if (intent.getAction().equals("REFRESH_PAITENT_STATE")) {
                    String aim2 = intent.getStringExtra("hzid");
                    // Broadcasts for any patient other than the saved one are ignored. The id
                    // arrives as text, so parseInt needs a numeric hzid.
                    if (SpUtil.getPatient() != null && aim2.equals(SpUtil.getPatient().getHZID() + "")) {
                        //重新获取状态
                        getStateController.getState(Integer.parseInt(aim2));
                        if (CzjjMap_Application.timeCaiJiFragment != null) {
                            CzjjMap_Application.timeCaiJiFragment.getTimeData();
                        }
                        if (CzjjMap_Application.timeLineFragment != null) {
                            CzjjMap_Application.timeLineFragment.getTimeLine();
                        }
                    }
                } else {
                    userBean.getUGCode().equals("急诊一线");
                }
            }
        }
    }


    /**
     * Handles controller replies by msg.what code. Every case reads and writes fields of the
     * fragment.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Main_120_Fragment> wkFragment;
        private Main_120_Fragment fragment;

        public MyHandler(Main_120_Fragment mFragment) {
            wkFragment = new WeakReference<Main_120_Fragment>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // The fragment is resolved once, in the constructor.
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case 21:
                    List<OutComeBean.OutCome> aim = (List<OutComeBean.OutCome>) msg.obj;
                    // Uses the first outcome. With none, a blank one tied to the current HZID is
                    // made so later dialogs always have an object.
                    if (aim != null && aim.size() > 0) {
                        fragment.outComeBean = aim.get(0);
                    } else {
                        fragment.outComeBean = new OutComeBean.OutCome();
                        fragment.outComeBean.setHZID(fragment.hzListBean.getHZID() + "");
                    }
                    // Cleared before the new request so a previous patient's required items are
                    // not reused.
                    fragment.requiredBean = null;
                    //申请的检查项目
                    fragment.getStateController.getHzRequiredItem(fragment.hzListBean.getHZID());
                    break;
                case 10:
                    // finishRefresh is only called while the header is open, so a failure with no
                    // refresh running leaves the layout untouched.
                    if (fragment.refreshLayout.getState().isOpening) {
                        fragment.refreshLayout.finishRefresh(false);
                    }
                    break;

                case 9:
                    if (msg.obj != null) {
                        //刷新成功
                        if (fragment.refreshLayout.getState().isOpening) {
                            fragment.refreshLayout.finishRefresh();
                        }
                        EventBus.getDefault().post(new RefreshSuccessEvent(1));
                        // Reset on every successful state load.
                        CzjjMap_Application.pointName = "";
                        CzjjMap_Application.isDialogShow = true;
                        fragment.stateBean = (StateBean) msg.obj;
                        // UState "0" logs the user out through the host, which must be a
                        // MainActivity. Any other value, including empty, redraws the state.
                        if (!TextUtils.isEmpty(fragment.stateBean.getUState()) && fragment.stateBean.getUState().equals("0")) {
                            ((MainActivity) fragment.getActivity()).tuichuDenglu();
                        } else {
                            fragment.refreshState(fragment.stateBean);
                        }
                    }

                    break;

                case 29:
                    if (fragment.result != null) {
                        // result needs at least one ';', and the part after it is split on ','.
                        // For "a;b,c" the receiver becomes "b;".
                        String[] r = fragment.result.split(";");
                        String[] g = r[1].split(",");
                        XiaoXi xiaoXi = new XiaoXi();
                        xiaoXi.setHZID(fragment.hzListBean.getHZID() + "");
                        xiaoXi.setLeiXing("指令");
                        xiaoXi.setUUCode(fragment.userBean.getUUCode());
                        xiaoXi.setFaSongRen(fragment.userBean.getUCode() + "");
                        xiaoXi.setJieShouRen(g[0] + ";");
                        xiaoXi.setXXStr8(fragment.userBean.getUNickName());
                        xiaoXi.setXXStr9(fragment.hzListBean.getXingMing());
                        xiaoXi.setNeiRong("A8");
                        fragment.messageController.AddMessage(JSON.toJSONString(xiaoXi));

                    } else {
                        // Without result, obj must be the added JieDian. Node "214" only fills the
                        // receiving-doctor label, and any other code reloads the state.
                        JieDian jieDian = (JieDian) msg.obj;
                        if (!jieDian.getJDCode().equals("214")) {
                            fragment.getStateController.getState(fragment.hzListBean.getHZID());
                        } else {
                            fragment.tv_jiezhendoctor_main.setText(fragment.jizhenName);
                        }

                    }
                    break;

                //扫码加点的通知
                case 31:
                    //重新获取状态
                    LogUtil.d("hwz", "扫码JIEDIAN_ADD_SUCCESS");
                    Log.w("Chen", "扫码JIEDIAN_ADD_SUCCESS----" + fragment.hzListBean.getXingMing());
                    fragment.getStateController.getState(fragment.hzListBean.getHZID());
                    LogUtil.d("hwz", "获取状态成功MESSAGE_ADD_SUCCESS");
                    break;
                case 176:
                    HospitalListBean.HospitalBean hospitalBean = new HospitalListBean.HospitalBean();
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    try {
                        // A missing Lat or Lnt throws here, so nothing is saved and the service is
                        // not restarted.
                        String lat = jsonObject.getString("Lat");
                        String lnt = jsonObject.getString("Lnt");
                        hospitalBean.setLat(lat);
                        hospitalBean.setLong(lnt);
                        SpUtil.saveHospital(hospitalBean);
                        Intent intent = new Intent(fragment.getActivity(), LocationService.class);
                        // Stopped first because startService on a running service does not
                        // recreate it. This way it starts again after the new hospital is saved.
                        fragment.getActivity().stopService(intent);
                        fragment.getActivity().startService(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                //根据当前用户权限进行转运或加点

                case 61:
                    // The "院前急救" group opens the transfer screen. Every other group records node
                    // "005" instead.
                    if (fragment.userBean.getUGCode().equals("院前急救")) {
                        LoginBean.HzListBean patient = SpUtil.getPatient();
                        if (patient != null) {
                            //重新获取状态
                            fragment.getStateController.getState(patient.getHZID());
                        }
                        PatientTime patientState = SpUtil.getPatientState();
                        // Written before the permission prompt, so the transfer state stays "4"
                        // even if location access is denied.
                        patientState.setZhuanYunZhuangTai("4");
                        SpUtil.savePatientState(patientState);
                        if (fragment.getActivity() != null) {
                            PermissionHelper.applyPermissionWithExplain(fragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(fragment.getActivity(), SendToHospitalActivity1.class);
                                    intent.putExtra("PingFenInfo", fragment.pingFenInfo);
                                    intent.putExtra("pfid", fragment.pfid);
                                    intent.putExtra("zhuanyuninfo", fragment.zhuanyunInfo);
                                    String fast_ed = SpUtil.getPatientState().getFast_ED();
                                    // An empty Fast_ED is passed on as "未完成".
                                    if (!TextUtils.isEmpty(fast_ed)) {
                                        intent.putExtra("PingFenResult", fast_ed);
                                    } else {
                                        intent.putExtra("PingFenResult", "未完成");
                                    }

                                    if (fragment.referHosInfo != null) {
                                        intent.putExtra("yushehos", fragment.referHosInfo);
                                    }
                                    intent.putExtra("uucode", fragment.uuCode);

                                    intent.putExtra("lat", fragment.latLng);
                                    // Request code 3 identifies the transfer screen's result.
                                    fragment.startActivityForResult(intent, 3);
                                }
                                @Override
                                public boolean onDenied() {
                                    return false;
                                }
                            });
                        }

                    } else {
                        JieDian jiedian_5 = new JieDian();
                        jiedian_5.setHZID(fragment.hzListBean.getHZID());
                        jiedian_5.setUUCode(fragment.hzListBean.getUUCode());
                        jiedian_5.setJDCode("005");
                        jiedian_5.setJDStr1(fragment.userBean.getUGCode());
                        jiedian_5.setJDZhi(TimeFormatUtils.getTimeStr());
                        fragment.getStateController.addJieDian(JSON.toJSONString(jiedian_5));
                    }
                    break;

                case 25:
                    LoginBean.HzListBean hzPatient = SpUtil.getPatient();
                    String hzState = hzPatient.getHZState();
                    // HZState "0" allows the stop time to refresh and any other non-empty value
                    // blocks it. Both reload the state, and an empty state does neither.
                    if (!StringUtil.isEmpty(hzState) && hzState.equals("0")) {
                        Config.isCanRefreshStopTime = true;
                        fragment.getStateController.getState(hzPatient.getHZID());
                    } else if (!StringUtil.isEmpty(hzState)) {
                        Config.isCanRefreshStopTime = false;
                        fragment.getStateController.getState(hzPatient.getHZID());
                    }
                    break;

                case 304:
                    fragment.setZGDialog(fragment.outComeBean);
                    break;

            }
        }
    }


}
