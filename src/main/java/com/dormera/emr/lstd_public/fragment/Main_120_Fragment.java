package com.dormera.emr.lstd_public.fragment;
import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.BingAnActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.adapter.StateAdapter;
import com.dormera.emr.lstd_public.adapter.StateAdapterNew;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.bean.HzRequiredBean;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.ReferHosInfo;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.callback.LocationChangeListener;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.view.DaoyuanDialog;
import com.dormera.emr.lstd_public.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment that shows the current patient's transport timers, status list and handover button
 * according to the user's role group. It also takes click, location-change and pull-to-refresh
 * callbacks.
 */
public class Main_120_Fragment extends Fragment implements View.OnClickListener, LocationChangeListener, OnRefreshListener {

     private LinearLayoutManager mLayoutManager;    //RecyclerView布局管理器
    private StateAdapterNew adapterNew;
    private StateAdapter adapter;
    private MainActivity mainActivity;
    private DaoyuanDialog.Builder builder;
    private PatientTime patientTime;
    private String[] strings;
     private String[] names;

    private String after_nihssId;
    private String after_nihssInfo;
    private NewMessageDialog.Builder banding_builder;
    TextView btn_jiaojie;
    ImageView btn_zhuanyuan;
    Chronometer cm_morbidityTime;
    Chronometer cm_transportTime;
    private String daoyuanInfo;
    TextView departmentText;
    LinearLayout doctorHeader_main;
    private String fast;
    private String fast_result;
    private String fjId;
    private String fjInfo;
    private String gcsId;
    private String gcsInfo;
    private PatientContraller getStateController;
    private String grace_id;
    private String grace_info;
    private String guaHaoDan;
    private LoginBean.HzListBean hzListBean;
    private String illness_level;
    private ImageView iv_yibohui;
    ImageView iv_yizhuangui;
    ImageView iv_yizhuanyuan;
    private String jr_mrs_id_after;
    private String jr_mrs_info_after;
    private String jr_nihssId_after;
    private String jr_nihssId_before;
    private String jr_nihssInfo_after;
    private String jr_nihssInfo_before;
    private String jrddsj;
    private LatLng latLng;
    LinearLayout ll_bingli;
    LinearLayout ll_dingwei;
    LinearLayout ll_jilu_layout;
    LinearLayout ll_time_content;
    RecyclerView lv_status;
    private DaoyuanDialog mDialog;
    CardView main_head;
    LinearLayout main_layout;
    private MessageController messageController;
    private String mrs_id;
    private String mrs_info;
    private NewMessageDialog newMessageDialog;
    private String nihssId;
    private String nihssInfo;
    private OutComeBean.OutCome outComeBean;
    private String pfid;
    private String pingFenInfo;
    private ReferHosInfo referHosInfo;
    private RefreshStateListReciver refreshStateListReciver;
    private HzRequiredBean requiredBean;
    RelativeLayout rl_nihss;
    private String rs_mrs_id_after;
    private String rs_mrs_info_after;
    private String rs_nihssId_after;
    private String rs_nihssId_before;
    private String rs_nihssInfo_after;
    private String rs_nihssInfo_before;
    private String rsddsj;
    private String shoufei;
    public StateBean stateBean;
    RelativeLayout tip_layout_nopatient;
    RelativeLayout tv_bsjl;
    TextView tv_fast;
    TextView tv_jiezhendoctor_main;
    TextView tv_morbidity;
    TextView tv_transport;
    TextView tv_zhixingdoctor_main;
    TextView tv_zhuangtai;
    private NewMessageDialog twoButtonDialog;
    private String type;
    private LoginBean.UserBean userBean;
    private String userStr7;
    private String uuCode;
    private String zhuanyunInfo;
    TextView zuixin;
    TextView zuixinpf;
    private String zyInfo;

    String jizhenName = "";
    private TabLayout main120_tab;
    private List<HzState> hzStateList = new ArrayList<>();
    private boolean isComplete = false;
    private boolean isArrive = false;
    /**
     * Both controllers created in onCreateView get this same handler, so their results all arrive
     * through it.
     */
    private MyHandler myHandler = new MyHandler(this);
    private String isRongShuan = "0";
    private boolean flagAspectsRsCtFront = false;
    private boolean flagAspectsRsMriFront = false;
    private boolean flagAspectsRsCtQueen = false;
    private boolean flagAspectsRsMriQueen = false;
    private boolean flagAspectsJrCtFront = false;
    private boolean flagAspectsJrMriFront = false;
    private boolean flagAspectsJrCtQueen = false;
    private boolean flagAspectsJrMriQueen = false;
    private int rsI = -1;
    private int jrI = -1;
    private boolean isScreenTabSelected = false;
    private String YqHzid = "";
    private String result = null;

      @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_main_120, container, false);
        // EventBus throws if this subscriber is registered again while still registered, so each
        // creation of the view needs a matching unregister before the next one.
        EventBus.getDefault().register(this);
        // Views must be bound before initData and initState run, since both write into them.
        findView(view);
          LogUtil.d("hwz","Main_120_Fragment 频率"+SpUtil.getLoginInfo().getPinlv());
          shoufei = SpUtil.getShoufei();
          builder = new DaoyuanDialog.Builder(getActivity());
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = (MainActivity) getActivity();
        banding_builder = new NewMessageDialog.Builder(getActivity());
        messageController = new MessageController(myHandler, getActivity());
        getStateController = new PatientContraller(myHandler, getActivity());
        userBean = SpUtil.getUserInfo();
        hzListBean = SpUtil.getPatient();
        // Precondition: SpUtil must already hold a user, because it is dereferenced with no null
        // check.
        userStr7 = userBean.getUStr7();
          // Runs only after userBean and hzListBean are loaded, because it is given the stored
          // patient.
          initData(hzListBean);
          //刷新 病人列表 Receiver
          refreshStateListReciver = new RefreshStateListReciver();

          // This receiver reacts to these six action strings. Senders must use exactly the same
          // spelling, including "REFRESH_PAITENT_*".
          IntentFilter filter = new IntentFilter();
          filter.addAction("REFRESH_MESSAGE");
          filter.addAction("REFRESH_PAITENT_ZG");
          filter.addAction("LZ_DOCTOR");
          filter.addAction("REFRESH_PAITENT_CREATE");
          filter.addAction("StartLocation");
          filter.addAction("REFRESH_PAITENT_STATE");
          // The receiver is registered on the activity, not the fragment view. It stays live until
          // it is unregistered against that same activity.
          getActivity().registerReceiver(refreshStateListReciver, filter);
          return view;
    }

    TextView tv_idCard;
    SmartRefreshLayout refreshLayout;
    private DragFloatActionButton floatBtn;
    TextView txt_jjc_daodaxianchang;


    private void findView(View view) {
        ll_time_content = view.findViewById(R.id.ll_time_content);
        main120_tab = view.findViewById(R.id.main120_tab);
        tv_idCard = (TextView) view.findViewById(R.id.tv_idCard);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        floatBtn = (DragFloatActionButton) view.findViewById(R.id.btn_float);
        cm_morbidityTime = (Chronometer) view.findViewById(R.id.cm_morbidityTime_main);
        cm_transportTime = (Chronometer) view.findViewById(R.id.cm_transportTime_main);
        tv_morbidity = (TextView) view.findViewById(R.id.tv_morbidity);
        tv_transport = (TextView) view.findViewById(R.id.tv_transport);
        txt_jjc_daodaxianchang = view.findViewById(R.id.txt_jjc_daodaxianchang);
        lv_status = (RecyclerView) view.findViewById(R.id.lv_state);
        ll_jilu_layout = (LinearLayout) view.findViewById(R.id.ll_jilu_layout);
        tv_fast = (TextView) view.findViewById(R.id.tv_fast);
        tv_zhuangtai = (TextView) view.findViewById(R.id.tv_zhuangtai);
        tv_bsjl = (RelativeLayout) view.findViewById(R.id.tv_bsjl);
        btn_jiaojie = (TextView) view.findViewById(R.id.btn_jiaojie);
        btn_zhuanyuan = (ImageView) view.findViewById(R.id.btn_zhuanyuan);
        iv_yizhuanyuan = (ImageView) view.findViewById(R.id.iv_yizhuanyuan);
        iv_yizhuangui = (ImageView) view.findViewById(R.id.iv_yizhuangui);
        iv_yibohui = (ImageView) view.findViewById(R.id.iv_yibohui);
        main_layout = (LinearLayout) view.findViewById(R.id.main_layout);
        tip_layout_nopatient = (RelativeLayout) view.findViewById(R.id.tip_layout_nopatient_120);
        ll_bingli = view.findViewById(R.id.ll_bingli);
        rl_nihss = (RelativeLayout) view.findViewById(R.id.rl_nihss);
        main_head = view.findViewById(R.id.main_head);
        departmentText = view.findViewById(R.id.departmentText);
        // The listener is set through a static setter on the activity class, so it is not tied to
        // this view's lifecycle.
        BeaconBaseActivity.setLocationChangeListener(this);
        ll_dingwei = view.findViewById(R.id.ll_dingwei);
        doctorHeader_main = view.findViewById(R.id.doctorHeader_main);
        tv_jiezhendoctor_main = view.findViewById(R.id.tv_jiezhendoctor_main);
        tv_zhixingdoctor_main = view.findViewById(R.id.tv_zhixingdoctor_main);
        zuixin = view.findViewById(R.id.zuixin);
        zuixinpf = view.findViewById(R.id.zuixinpf);
        floatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), BingAnActivity.class));
            }
        });
    }

    /**
     * 按转运状态和用户角色显示转运时间与交接按钮
     */
    public void initState(PatientTime patientTime,String isXinjian) {
        // A null or empty status means no transport is in progress. The timer and status list are
        // shown and the handover button is hidden.
        String zhuanYunZhuangTai = patientTime.getZhuanYunZhuangTai();
        if (zhuanYunZhuangTai == null || "".equals(zhuanYunZhuangTai)) {
            // Precondition: the user's group code must be non-null, because equals is called on it
            // directly throughout this method.
            if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("急救车医生") || userBean.getUGCode().equals("跟车医生")) {
                tv_transport.setText("转运结束");
            } else {
                tv_transport.setText("已到院");
            }
            txt_jjc_daodaxianchang.setVisibility(View.GONE);
            cm_transportTime.setVisibility(View.VISIBLE);
            lv_status.setVisibility(View.VISIBLE);
            btn_jiaojie.setVisibility(View.GONE);
        } else {
            // A status other than "0" to "3" matches no case and leaves the transport views as
            // they were.
            switch (zhuanYunZhuangTai) {
                case "0"://0转运中
                    // An empty or null isXinjian makes status "0" change nothing at all.
                    if (isXinjian !=null&&!TextUtils.isEmpty(isXinjian)){
                        if (userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线")
                                || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("急诊分诊")
                                || userBean.getUGCode().equals("分诊护士")) {
                            // For the hospital roles, the handover button replaces the status list
                            // only when isXinjian is "3".
                            if(isXinjian.equals("3")){
                                btn_jiaojie.setVisibility(View.VISIBLE);
                                btn_jiaojie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The scanner starts only once camera permission is
                                        // already held. Request code 2 is how the scan result is
                                        // recognised when it returns.
                                        if (!PermissionHelper.applyPermissionWithExplain(getActivity(), Manifest.permission.CAMERA, null)) {
                                            return;
                                        }
                                        startActivityForResult(new Intent(getActivity(), CaptureActivity.class),2);
                                    }
                                });
                                lv_status.setVisibility(View.GONE);
                            }else {
                                btn_jiaojie.setVisibility(View.GONE);
                                lv_status.setVisibility(View.VISIBLE);
                            }
                        } else if (userBean.getUGCode().equals("急救车医生")) {
                            tv_transport.setText("转运结束");
                            txt_jjc_daodaxianchang.setVisibility(View.GONE);
                            cm_transportTime.setVisibility(View.VISIBLE);
                            // For this role the transport chronometer is driven from the time of
                            // leaving the scene.
                            initTime1(patientTime.getLiKaiXianChang());
                        } else {
                            tv_transport.setText("预计到达");
                            txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                            cm_transportTime.setVisibility(View.GONE);
                            txt_jjc_daodaxianchang.setText("暂无");
                        }
                    }
                    break;
                case "1"://1预计到达时间
                    if (userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线")
                            || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("急诊分诊")
                            || userBean.getUGCode().equals("分诊护士")) {
                        lv_status.setVisibility(View.GONE);
                        btn_jiaojie.setVisibility(View.VISIBLE);
                        btn_jiaojie.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionHelper.applyPermissionWithExplain(requireActivity(), Manifest.permission.CAMERA, new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        if (!PermissionHelper.applyPermissionWithExplain(getActivity(), Manifest.permission.CAMERA, null)) {
                                            return;
                                        }
                                        startActivityForResult(new Intent(getActivity(), CaptureActivity.class),2);
                                    }

                                    @Override
                                    public boolean onDenied() {
                                        return false;
                                    }
                                });
                            }
                        });
                    }

                    tv_transport.setText("预计到达");
                    // A missing estimated arrival time is turned into "" so that it shows the
                    // "暂无时间" placeholder instead of being formatted.
                    String yuJiDaoDaShiJian = "";
                    if (patientTime.getYuJiDaoDaShiJian() != null) {
                        yuJiDaoDaShiJian = patientTime.getYuJiDaoDaShiJian();
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                    cm_transportTime.setVisibility(View.GONE);
                    if (yuJiDaoDaShiJian.equals("")) {
                        txt_jjc_daodaxianchang.setText("暂无时间");
                    } else {
                        txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(yuJiDaoDaShiJian));
                    }
                    break;
                case "2"://到院
                    if (userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线")
                            || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("急诊分诊")
                            || userBean.getUGCode().equals("分诊护士")) {
                        lv_status.setVisibility(View.VISIBLE);
                        btn_jiaojie.setVisibility(View.GONE);
                    }
                    if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("急救车医生") || userBean.getUGCode().equals("跟车医生")) {
                        tv_transport.setText("转运结束");
                        initTime1(patientTime.getLiKaiXianChang());
                        // For the pre-hospital roles the chronometer is stopped right after it is
                        // set, so it no longer ticks once the patient has arrived. The other
                        // branch leaves it running from the hospital arrival time.
                        cm_transportTime.stop();
                    } else {
                        tv_transport.setText("已到院");
                        initTime1(patientTime.getSongDaYiYuanShiJian());
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.GONE);
                    cm_transportTime.setVisibility(View.VISIBLE);
                    break;
                // Status "3" shows the same estimated-arrival display as "1", but it never shows
                // or wires the handover button.
                case "3":
                    tv_transport.setText("预计到达");
                    yuJiDaoDaShiJian = "";
                    if (patientTime.getYuJiDaoDaShiJian() != null) {
                        yuJiDaoDaShiJian = patientTime.getYuJiDaoDaShiJian();
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                    cm_transportTime.setVisibility(View.GONE);
                    if (yuJiDaoDaShiJian.equals("")) {
                        txt_jjc_daodaxianchang.setText("暂无时间");
                    } else {
                        txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(yuJiDaoDaShiJian));
                    }
                    break;
            }
        }

        // The transferred mark is only updated for these hospital-side groups, which here also
        // include "卒中护士". For any other group the mark keeps its previous visibility.
        if (userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士")
                || userBean.getUGCode().equals("急诊一线")
                || userBean.getUGCode().equals("介入二线")
                || userBean.getUGCode().equals("溶栓二线")
                || userBean.getUGCode().equals("卒中护士")) {
            if (patientTime.getIsZhuanYuan() != null && !TextUtils.isEmpty(patientTime.getIsZhuanYuan())) {
                // A transferred patient freezes both chronometers. Nothing in this method restarts
                // them if the status later changes.
                if (patientTime.getIsZhuanYuan().equals("已转院")) {
                    iv_yizhuanyuan.setVisibility(View.VISIBLE);
                    cm_transportTime.stop();
                    cm_morbidityTime.stop();
                } else {
                    iv_yizhuanyuan.setVisibility(View.GONE);
                }
            } else {
                iv_yizhuanyuan.setVisibility(View.GONE);
            }
        }

    }


    /**
     * 以当前时间为给定节点保存一条急救车医生节点记录
     */
    public void selectTime(String jdcode) {
        // A null node code sends nothing.
        if (jdcode != null) {
            JieDian j = new JieDian();
            // Precondition: hzListBean must be non-null; it is loaded from SpUtil in onCreateView.
            j.setHZID(hzListBean.getHZID());
            j.setJDCode(jdcode);
            // The user's actual group code goes in JDStr1, while the node type below is always the
            // fixed "急救车医生" whatever the user's group.
            j.setJDStr1(userBean.getUGCode());//jd对象 JDStr1字段
            // The node value is the moment this method is called, not when the event itself
            // happened.
            j.setJDZhi(TimeFormatUtils.getTimeStr());
            j.setJDLeiXing("急救车医生");
            // The node is sent as a fastjson string, and the reply comes back through myHandler.
            getStateController.addJieDian(JSON.toJSONString(j));
        }
    }

}
