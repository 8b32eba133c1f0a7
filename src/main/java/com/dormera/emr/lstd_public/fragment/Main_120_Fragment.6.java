package com.dormera.emr.lstd_public.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.amap.api.maps.model.LatLng;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.BingAnActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity1;
import com.dormera.emr.lstd_public.activity.TransferActivity;
import com.dormera.emr.lstd_public.activity.YuanJianZhuanZhenActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPHospital;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.GenerateHeatHospitalActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.SelectHosActivity;
import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.ReferHosInfo;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.callback.LocationChangeListener;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.db.LocalBeaconTimeDao;
import com.dormera.emr.lstd_public.event.SynchronizationEvent;
import com.dormera.emr.lstd_public.service.RefreshArriveTimeEvent;
import com.dormera.emr.lstd_public.service.RefreshLocationEvent;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.PatientExtKt;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.UserUtil;
import com.dormera.emr.lstd_public.utils.UtilsExtKt;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for the current patient's transfer flow: a button that routes to a hospital or transfer
 * screen by user role and patient state, handling of scan and selection results, and EventBus
 * handlers that refresh state or react to beacon arrivals.
 */
public class Main_120_Fragment extends Fragment implements View.OnClickListener,LocationChangeListener, OnRefreshListener {
    private boolean isComplete = false;
    private String result = null;
    private LoginBean.UserBean userBean;
    private LatLng latLng;
    private LoginBean.HzListBean hzListBean;
    private ReferHosInfo referHosInfo;

    private PatientContraller getStateController;
    private MessageController messageController;
    public StateBean stateBean;

    private PatientTime patientTime;
    private String zhuanyunInfo;
    private String pfid;
    private String pingFenInfo;
    private String fast_result;
    private String fast;
    private String uuCode;
    private NewMessageDialog twoButtonDialog;


    ImageView btn_zhuanyuan;
    LinearLayout ll_bingli;
    RelativeLayout tv_bsjl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("hwz","main_120_fragment_onActivityResult");
        // -1 is Activity.RESULT_OK. Any OK result refreshes state whatever the request code, so
        // the branches below only ever see non-OK results.
        if (resultCode == -1) {
            if (SpUtil.getPatient() != null) {
                CzjjMap_Application.HZID = SpUtil.getPatient().getHZID();
                getStateController.getState(CzjjMap_Application.HZID);
                LogUtil.d("hwz", "获取状态成功onActivityResult" + CzjjMap_Application.HZID);
            }

        }else if (requestCode == 2 && resultCode == 100) {
            //处理扫描结果
            if (data!=null){
                Bundle bundle = data.getExtras();
                if (bundle==null){
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    result = bundle.getString("result_string");
                    // Only text containing "JJHZID" is treated as a patient code; anything else is
                    // shown to the user as-is.
                    if (result.contains("JJHZID")){
                        String[] kk = result.split(";");
                        if (kk[0]!=null&&!TextUtils.isEmpty(kk[0])){
                            HistoryInfo(result);
                        }
                    }else {
                        ToastUtil.show(getActivity(),result,0);
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getActivity(), "扫描二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }else if(requestCode == 3||resultCode == 555){
            CzjjMap_Application.HZID = SpUtil.getPatient().getHZID();
            getStateController.getState(CzjjMap_Application.HZID);
            if (userBean.getUGCode().equals("院前急救")){

            }
        }

    }

    /**
     * Uses the first comma-separated field after the first ';'. For "JJHZID;12,ab" that is "12",
     * stored with state "2" for the current patient. Nothing happens if no patient is stored.
     */
    private void HistoryInfo(String result) {
        String[] kk = result.split(";")[1].split(",");
        LoginBean.HzListBean hzListBean = SpUtil.getPatient();
        if (hzListBean != null) {
            messageController.AddZhuanZhenState(hzListBean.getHZID(), "2",userBean.getUUCode(),kk[0]);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bingli:
                //病案
                LogUtil.d("hwz","进入病案");
                startActivity(new Intent(getActivity(), BingAnActivity.class));
                break;

            case R.id.tv_bsjl:
                if (!UserUtil.isSign(true)) {
                    return;
                }
                //转运记录
                if (StringUtil.isEmpty(hzListBean.getHZState())||hzListBean.getHZState().equals("0")||hzListBean.getHZState().equals("2")||hzListBean.getHZState().equals("5")) {
                    startActivity(new Intent(getActivity(), TransferActivity.class));
                } else
                    Toast.makeText(getActivity(),"该患者已转归",Toast.LENGTH_SHORT).show();
                break;

            case R.id.btn_zhuanyuan:
                //转运
                if (UserUtil.isSign(true)) {
                    //患者状态是否需要转院
                    if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())&&!SpUtil.getPatient().getHZState().equals("0")&&!SpUtil.getPatient().getHZState().equals("2")&&!SpUtil.getPatient().getHZState().equals("5")&&!userBean.getUGCode().equals("跟车医生")){
                        ToastUtil.show(getActivity(),"该患者已转归",0);
                        return;
                    }
                    // When isComplete is true, only 院前急救 and 跟车医生 users get a toast; other roles
                    // get no feedback.
                    if (!isComplete) {
                        if (userBean.getUGCode().equals("急诊一线")) {
                            fast_result = fast;
                        }
                        // Fever patients go to the fever-hospital screen before any role check, so
                        // role-specific routing never applies to them.
                        if (PatientExtKt.isFever(hzListBean)){
                            PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    Intent intent1 = new Intent(
                                            getActivity(),
                                            GenerateHeatHospitalActivity.class);
                                    intent1.putExtra("ncphos", stateBean.getNCPHospital());
                                    startActivityForResult(intent1, 3);
                                }
                                @Override
                                public boolean onDenied() {
                                    return false;
                                }
                            });
                        }else if (userBean.getUGCode().equals("跟车医生")) {
                            // For 跟车医生, if the stored patient or patientTime is missing, the tap
                            // does nothing.
                            if (SpUtil.getPatient() != null&&patientTime != null) {
                                String ss = patientTime.getZhuanYuanZhuangTai();
                                // An empty transfer status or "2" both block a new referral and
                                // show the toast.
                                if (!TextUtils.isEmpty(ss) && !ss.equals("2")) {
                                    PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            startYuanJianZhuanZhen();
                                        }
                                        @Override
                                        public boolean onDenied() {
                                            return false;
                                        }
                                    });
                                } else {
                                    ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", 0);
                                }
                            }
                        } else {
                            // stateBean is filled by the state request, so it is null until a
                            // getState call has completed.
                            if (stateBean == null) {
                                ToastUtil.showShort("未获取到状态信息, 请重试");
                                return;
                            }

                            // Spoken before either branch, so the prompt plays even if the
                            // location permission is then denied.
                            SynthesizerUtil.startSpeaking("请选择送往医院", hzListBean);

                            final ReferHosInfo yushehos = stateBean.getYuSheYiYuan();
                            final NCPHospital ncpHospital = stateBean.getNCPHospital();
                            // With neither a preset nor a fever hospital, the user picks freely.
                            // UtilsExtKt.isShowFei() decides which picker opens.
                            if (yushehos == null && ncpHospital == null) {
                                PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        Intent intent;
                                        if (UtilsExtKt.isShowFei()) {
                                            intent = new Intent(getActivity(), SelectHosActivity.class);
                                        } else {
                                            intent = new Intent(getActivity(), SendToHospitalActivity1.class);
                                        }
                                        intent.putExtra("PingFenInfo", pingFenInfo);
                                        intent.putExtra("pfid", pfid);
                                        intent.putExtra("zhuanyuninfo", zhuanyunInfo);
                                        // When the stored FAST result is empty, "未完成" is sent
                                        // instead.
                                        String fast_ED = SpUtil.getPatientState().getFast_ED();

                                        if (!TextUtils.isEmpty(fast_ED)) {
                                            intent.putExtra("PingFenResult", fast_ED);
                                        } else {
                                            intent.putExtra("PingFenResult", "未完成");
                                        }
                                        intent.putExtra("uucode", uuCode);
                                        intent.putExtra("lat", latLng);
                                        if (yushehos != null) {
                                            intent.putExtra("yushehos", yushehos);
                                        }
                                        startActivityForResult(intent, 3);
                                    }

                                    @Override
                                    public boolean onDenied() {
                                        return false;
                                    }
                                });
                            } else {
                                //送往发热医院
                                if (ncpHospital != null) {
                                    PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            Intent intent1 = new Intent(
                                                    getActivity(),
                                                    GenerateHeatHospitalActivity.class);
                                            intent1.putExtra("ncphos", stateBean.getNCPHospital());
                                            startActivityForResult(intent1, 3);
                                        }
                                        @Override
                                        public boolean onDenied() {
                                            return false;
                                        }
                                    });
                                } else {
                                    //送往预设医院
                                    PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_COARSE_LOCATION", new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            Intent intent = new Intent(getActivity(), SendToHospitalActivity1.class);
                                            intent.putExtra("PingFenInfo", pingFenInfo);
                                            intent.putExtra("pfid", pfid);
                                            intent.putExtra("zhuanyuninfo", zhuanyunInfo);
                                            String fast_ED = SpUtil.getPatientState().getFast_ED();
                                            if (!TextUtils.isEmpty(fast_ED)) {
                                                intent.putExtra("PingFenResult", fast_ED);
                                            } else {
                                                intent.putExtra("PingFenResult", "未完成");
                                            }
                                            if (yushehos != null) {
                                                intent.putExtra("yushehos", yushehos);
                                            }
                                            intent.putExtra("uucode", uuCode);
                                            intent.putExtra("lat", latLng);
                                            startActivityForResult(intent, 3);
                                        }
                                        @Override
                                        public boolean onDenied() {
                                            return false;
                                        }
                                    });
                                }

                            }
                        }

                    } else {
                        if (userBean.getUGCode().equals("院前急救")){
                            ToastUtil.show(getActivity(),"该患者已到院，无法再次转运",0);
                        }else if (userBean.getUGCode().equals("跟车医生")){
                            ToastUtil.show(getActivity(),"该患者已转至他院，无法再次转诊",0);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 进入院间转诊界面
     */
    private void startYuanJianZhuanZhen() {
        Intent intent = new Intent(getActivity(), YuanJianZhuanZhenActivity.class);
        String fast_ED = SpUtil.getPatientState().getFast_ED();

        if (fast_ED != null && !TextUtils.isEmpty(fast_ED)) {
            intent.putExtra("PingFenResult", fast_ED);
        } else {
            intent.putExtra("PingFenResult", "未完成");
        }
        // The preset hospital is passed only when referHosInfo has been set.
        if (referHosInfo != null) {
            intent.putExtra("YuSheYiYuan", referHosInfo);
        }
        startActivityForResult(intent, 3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshArriveTime(RefreshArriveTimeEvent refreshArriveTimeEvent) {
        // Reloads state for the patient this fragment holds, not the one stored in SpUtil.
        getStateController.getState(hzListBean.getHZID());
        LogUtil.d("hwz","RefreshArriveTimeEvent_main120");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationEvent(SynchronizationEvent event) {
        if (event != null&& event.getHzid()!=null) {
            String id = event.getHzid();
            // Events for other patients are ignored. The id is compared as text with the stored
            // HZID, then parsed back to an int.
            if (SpUtil.getPatient()!=null&&id.equals(""+SpUtil.getPatient().getHZID())){
                getStateController.getState(Integer.parseInt(id));
                if (CzjjMap_Application.timeCaiJiFragment!=null){
                    CzjjMap_Application.timeCaiJiFragment.getTimeData();//病例采集获取状态
                }
                if (CzjjMap_Application.timeLineFragment!=null){
                    CzjjMap_Application.timeLineFragment.getTimeLine();
                }
            }
        }
    }

    /**收到beacon位置事件，提示到达或记录时间**/
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onDataSynEvent(final RefreshLocationEvent event) {
        LoginBean.HzListBean hzListBean = SpUtil.getPatient();
        LogUtil.d("hwz","main收到vent");
        if (TextUtils.isEmpty(event.getLocation())){
            return;
        }
        // A location with no name stored in SPUtils is ignored. The name becomes the "到达" text.
        String sbbhh = SPUtils.getInstance().getString(event.getLocation());
        if (TextUtils.isEmpty(sbbhh)){
            return;
        }
        // While a prompt is showing, further beacon events are dropped rather than queued.
        if (twoButtonDialog!=null && twoButtonDialog.isShowing()){
            return;
        }


        LogUtil.d("hwz","收到event赋值----"+event.getLocation());
        // forCurrentThread() is required because this handler runs on a background thread. A
        // non-null result means a time for this patient and beacon is already stored, so neither
        // the prompt nor the direct record runs.
        LocalBeaconTime localBeaconTime = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().queryBuilder().where(LocalBeaconTimeDao.Properties.Hzid.eq(hzListBean.getHZID()),LocalBeaconTimeDao.Properties.Sbbh.eq(event.getLocation())).build().forCurrentThread().unique();
        // The patient type defaults to "卒中" when HZStr13 is empty.
        String HzStr13 = "卒中";
        if (!TextUtils.isEmpty(hzListBean.getHZStr13())){
            HzStr13 = hzListBean.getHZStr13();
        }

        // Only users whose nickname starts with "00161" or "00100" are asked to confirm. Every
        // other user falls through to the direct record at the end.
        if (!CzjjMap_Application.currentHzStr3.contains(event.getLocation())&&localBeaconTime==null&&(userBean.getUNickName().startsWith("00161")||userBean.getUNickName().startsWith("00100"))) {
            // Built with the application instance rather than the activity.
            twoButtonDialog = new NewMessageDialog.Builder(CzjjMap_Application.getInstance())
                    .setMessage(SpUtil.getPatient().getXingMing()+" "+SpUtil.getPatient().getXingBie()+" "+SpUtil.getPatient().getNianLing())
                    .setMessageContent("到达"+sbbhh)
                    .setPositiveButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    twoButtonDialog.hide();
                                    twoButtonDialog = null;
                                    // Cancelling restarts the beacon scanner.
                                    CzjjMap_Application.getInstance().getBeaconScanner().start();//取消，扫描器依旧再启
                                }
                            });
                        }
                    }).setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Checked again because currentHzStr3 can change while the dialog is
                            // open.
                            if (!CzjjMap_Application.currentHzStr3.contains(event.getLocation())) {
                                LogUtil.d("hwz","记录时间Ass"+event.getMinbrtBeacon());
                                ((MainActivity)getActivity()).RecordBeacon(event.getMinbrtBeacon(),true);
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    twoButtonDialog.hide();
                                    twoButtonDialog = null;
                                }
                            });
                        }
                    }).createTwoButtonDialog();
            if (twoButtonDialog != null) {
                // If the state is empty, "2" or "5", the dialog is built but never shown. It stays
                // non-null but not showing, so the check above does not block later events.
                if (!StringUtil.isEmpty(hzListBean.getHZState()) && !hzListBean.getHZState().equals("2") && !hzListBean.getHZState().equals("5")) {
                    // For "卒中", location "3007" never prompts. "3002" and "3004" prompt only once
                    // "3005" or "3003" is already in currentHzStr3.
                    if (HzStr13.equals("卒中")){
                        if (event.getLocation().equals("3007")){
                            return;
                        }
                        if (event.getLocation().equals("3002")||event.getLocation().equals("3004")){//监测脑卒中是否到达
                            if (!CzjjMap_Application.currentHzStr3.contains("3005")&&!CzjjMap_Application.currentHzStr3.contains("3003")){
                                LogUtil.d("hwz","即将显示");
                                return;
                            }
                        }
                    }else {
                        // For other types, "3002" and "3004" prompt only once "3008", "3003" or
                        // "3007" is present.
                        if (event.getLocation().equals("3002")||event.getLocation().equals("3004")){//监测通用是否到达
                            if (!CzjjMap_Application.currentHzStr3.contains("3008")&&!CzjjMap_Application.currentHzStr3.contains("3003")&&!CzjjMap_Application.currentHzStr3.contains("3007")){
                                return;
                            }
                        }
                    }

                    LogUtil.d("hwz","Main弹出");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the UI thread, since another event may have shown
                            // the dialog after it was posted.
                            if (!twoButtonDialog.isShowing())
                                twoButtonDialog.show();
                        }

                    });

                }
            }
        }else if (!CzjjMap_Application.currentHzStr3.contains(event.getLocation())&&localBeaconTime ==null){
            // Records the time without asking, under the same not-yet-recorded conditions as the
            // prompt.
            LogUtil.d("hwz","记录时间Ass"+event.getMinbrtBeacon());
            ((MainActivity)getActivity()).RecordBeacon(event.getMinbrtBeacon(),true);
        }

    }

}
