/*
 * Screen for sending a patient on to another hospital. It shows the patient's name, sex and age, a
 * running onset timer and a score badge, and puts candidate hospitals on an AMap map and in a
 * recommendation list. The user can pick a destination, give a reason when not taking the first
 * entry, navigate, or mark arrival. onCreate reads the stored user and patient state plus intent
 * extras, branches on user role and the transfer state string yunsong_type, and starts controller
 * requests whose results MyHandler receives on mHandler. Device fixes fill mLatitude and
 * mLongitude, which the nearby query and every navigation launch read, while HistoryInfo filters,
 * draws and sorts the hospital list that backs the adapter.
 */
package com.dormera.emr.lstd_public.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.route.RouteSearch;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.TuiJianListAdapter;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.bean.HospitalListBean.HospitalBean;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.ReferHosInfo;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.bean.ZhuanYuanInfo;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MapContraller;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.overlay.DrivingRouteOverlay;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ShowTipDialog;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.maputils.AMapUtil;
import com.dormera.emr.lstd_public.view.DaoyuanDialog;
import com.dormera.emr.lstd_public.view.MapContainer;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class YuanJianZhuanZhenActivity extends BeaconBaseActivity
        implements AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, TuiJianListAdapter.CallBack {

    private MessageController messageController;
    /**
     * Transfer state copied from the stored PatientTime, set to "0" when absent; onCreate, the
     * arrival button, HistoryInfo and the location listener branch on the values "1" to "4".
     */
    private String yunsong_type;
    /**
     * Stored patient state read once in onCreate; the permission callback later reads its
     * getIsZhuanYuan flag.
     */
    private PatientTime patientState;
    private String hzlaiyuan_type;
    private MapContraller mapContraller;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_daoda)
    TextView tv_daoda;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_userinfo)
    TextView tv_userinfo;
    @BindView(R.id.tv_fast)
    TextView tv_fast;
    @BindView(R.id.lv_tuijian)
    ListView lv_tuijian;
    @BindView(R.id.tv_tuijian)
    TextView tv_tuijian;
    @BindView(R.id.ll_weizhi)
    LinearLayout ll_weizhi;
    @BindView(R.id.map_container)
    MapContainer map_container;
    // 定位
    public AMapLocationClient mLocationClient = null;

    @BindView(R.id.mapview_swyy)
    TextureMapView mapview_swyy;
    @BindView(R.id.tv_yuji)
    TextView tv_yuji;
    @BindView(R.id.basis_spinner)
    Spinner basis_spinner;
    @BindView(R.id.ct_swyy_shijian)
    Chronometer ct_swyy_shijian;
    @BindView(R.id.tv_xunwen)
    TextView tv_xunwen;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_hzwz)
    TextView tv_hzwz;
    @BindView(R.id.tv_myweizhi)
    TextView tv_myweizhi;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    private UiSettings mUiSettings;
    private LatLonPoint mStartLatlng;
    private LatLonPoint mEndLatlng;
    private DrivingRouteOverlay drivingRouteOverlay;
    private RouteSearch mRouteSearch;
    private LoginBean.UserBean userBean;

    public static final int LOCATION_CODE = 301;
    private static final int PERMISSON_REQUESTCODE1 = 1;
    /**
     * Used only for the GPS-enabled check in onCreate and after the settings screen returns;
     * location updates are registered on locationManager instead.
     */
    private LocationManager locManager;
    private LocationManager locationManager;
    /**
     * Provider picked by initLocation (GPS first) or by the permission callback (network first);
     * null until one of them runs.
     */
    private String locationProvider = null;

    /**
     * Latest fix from the listener or the permission callback; both stay 0.0 until then, and a
     * district query is only triggered from a fix when both are positive.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Score text from the "PingFenResult" extra, trimmed in onCreate; onResult holds a newer score
     * returned by the scoring screen and takes priority in HistoryInfo.
     */
    private String result = "";
    private String onResult = "";
    private LayoutInflater inflater;
    private AMap mAMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Built at field initialisation so the controllers created in onCreate can be handed it.
     */
    private MyHandler mHandler = new MyHandler(this);
    private DaoyuanDialog mDialog; //是否到达医院？
    private DaoyuanDialog.Builder builder;
    private String userType;
    private String zhuanyunInfo;
    private Intent intent;
    private boolean isUpdate = false;
    private PatientContraller patientContraller;
    /**
     * hospitalBeanList is the raw list from the last district reply; hospitalList is the filtered
     * subset, sorted in place, that the recommendation list shows and that list positions index.
     */
    private List<HospitalBean> hospitalBeanList = new ArrayList<>();
    private List<HospitalBean> hospitalList = new ArrayList<>();
    private GeocodeSearch geocoderSearch;
    /**
     * Destination chosen in querenqianwang; sendMessage(int) reads its uucode and name, so it must
     * be set before that call.
     */
    private HospitalBean hospital = null;
    private String PHEP_ECG_IMAGE_BASE64;
    /**
     * Index into hospitalList of the chosen destination; -1 until a hospital is chosen.
     */
    private int yYuucode_position = -1;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // patient comes from the base activity and must already be set, as its name titles the
        // toolbar and fills the header below.
        initToolBar(toolbar, true, patient.getXingMing());
        userType = SpUtil.getUserInfo().getUGCode();
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        intent = getIntent();
        builder = new DaoyuanDialog.Builder(this);
        // Stored patient state; its getZhuanYunZhuangTai decides most of the branches that follow.
        patientState = SpUtil.getPatientState();
        PHEP_ECG_IMAGE_BASE64 = getIntent().getStringExtra("PHEP_ECG_IMAGE_BASE64");
        zhuanyunInfo = getIntent().getStringExtra("zhuanyuninfo");
        // The "0" default keeps the later equals calls on yunsong_type from failing when no state
        // was stored.
        yunsong_type = patientState.getZhuanYunZhuangTai();
        if (yunsong_type == null) {
            yunsong_type = "0";
        }
        userBean = SpUtil.getUserInfo();
        // The source spinner is only offered to the "基层医生" role; for other roles it is hidden
        // further down.
        if (userBean.getUGCode().equals("基层医生")) {
            basis_spinner.setVisibility(View.VISIBLE);
        }
        map_container.setScrollView(scrollView);
        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // When GPS is off, a dialog offers the system location settings; coming back from there
        // arrives in onActivityResult with request code 0, which re-runs initMap if GPS is then
        // on.
        if (!locManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            Dialog dialog = new AlertDialog.Builder(this).setTitle("提高定位精度").setMessage("请在手机设置中打开GPS")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(i, 0); // 设置完成后返回当前页面
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
            // The dialog buttons exist only after show, so they are fetched and styled afterwards.
            Button button = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
            button.setTextSize(18);
            button.setTextColor(getResources().getColor(R.color.main_color));
            Button buttonneg = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
            buttonneg.setTextSize(18);
            buttonneg.setTextColor(Color.GRAY);
        }

        LogUtil.d("hwz", "运送状态Str5" + "  type:" + "" + yunsong_type);
        //初始化
        mapContraller = new MapContraller(mHandler, this);
        patientContraller = new PatientContraller(mHandler, this);
        messageController = new MessageController(mHandler, this);
        result = getIntent().getStringExtra("PingFenResult");
        // A score such as "3，xxx" is cut at the first full-width comma and keeps "3"; empty or
        // "未完成" means no score and leaves result as it came.
        if (result != null && !TextUtils.isEmpty(result) && !result.equals("未完成")) {
            String[] split = result.split("，");
            if (split.length > 1) {
                result = split[0];
            }
        }
        tv_username.setText(patient.getXingMing());
        tv_userinfo.setText(patient.getXingBie() + "       " + patient.getNianLing());
        initTime(patient);

        // With a score, the badge shows it above "FAST-ED" with only its first character enlarged
        // to 20dp; without one, the badge reads as unscored and the recommendation heading is
        // hidden.
        if (result != null && !TextUtils.isEmpty(result) && !result.equals("未完成")) {
            Spannable str = new SpannableString(result + "\n" + "FAST-ED");
            str.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_fast.setText(str);
            tv_tuijian.setVisibility(View.VISIBLE);
        } else {
            tv_tuijian.setVisibility(View.GONE);
            tv_fast.setText("FAST-ED" + "\n暂未评分");
            tv_fast.setGravity(Gravity.CENTER);
            if (yunsong_type.equals("2")) {
                isUpdate = true;
            } else if (SpUtil.getUserInfo().getUGCode().equals("跟车医生") || SpUtil.getUserInfo().getUGCode().equals("急诊一线") || SpUtil.getUserInfo().getUGCode().equals("溶栓二线") || SpUtil.getUserInfo().getUGCode().equals("介入二线")) {
            }
        }

        // HZStr13 defaults to "卒中"; the score badge is shown only for that value, and
        // sendMessage(int) uses the same default in its notice text.
        String hz = "";
        if (!TextUtils.isEmpty(patient.getHZStr13())) {
            hz = patient.getHZStr13();
        } else {
            hz = "卒中";
        }
        if (hz.equals("卒中")) {
            tv_fast.setVisibility(View.VISIBLE);
        } else {
            tv_fast.setVisibility(View.GONE);
        }
        tv_xunwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MedicalHistoryActivity and finishes this screen, so back from there does
                // not return here.
                startActivity(new Intent(YuanJianZhuanZhenActivity.this, MedicalHistoryActivity.class));
                finish();
            }
        });
        //更换医院
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After confirmation the route overlay is removed, the position block is hidden
                // and the recommendation list is shown again with status "待转运" so another hospital
                // can be chosen; cancel does nothing.
                ShowTipDialog.getInstance("", "确认更改医院？", YuanJianZhuanZhenActivity.this, false, new ShowTipDialog.TipListener() {
                    @Override
                    public void onFonfirm() {
                        isUpdate = true;
                        ll_weizhi.setVisibility(View.GONE);
                        if (drivingRouteOverlay != null) {
                            drivingRouteOverlay.removeFromMap();
                        }
                        tv_tuijian.setVisibility(View.VISIBLE);
                        lv_tuijian.setVisibility(View.VISIBLE);
                        ll_content.setVisibility(View.GONE);
                        tv_state.setText("待转运");

                        if (userBean.getUGCode().equals("基层医生")) {
                            basis_spinner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        //到达医院
        tv_daoda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrival button acts on yunsong_type: "3" reopens hospital choice, "4"
                // records a node with code "003", the user type and the current time, whose
                // success message then finishes the screen, and "2" sets up the map again and
                // shows the list. Any other value asks for confirmation, then sends the handover
                // message and moves on to ReplacementActivity.
                if (yunsong_type.equals("3")) {
                    isUpdate = true;
                    ll_weizhi.setVisibility(View.GONE);
                    if (drivingRouteOverlay != null) {
                        drivingRouteOverlay.removeFromMap();
                    }
                    tv_tuijian.setVisibility(View.VISIBLE);
                    lv_tuijian.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    tv_state.setText("待转运");
                } else if (yunsong_type.equals("4")) {
                    JieDian jieDian = new JieDian();
                    jieDian.setHZID(patient.getHZID());
                    jieDian.setUUCode(patient.getUUCode());
                    jieDian.setJDCode("003");
                    jieDian.setJDStr1(userType);
                    jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
                    patientContraller.addJieDian(JSON.toJSONString(jieDian));
                } else if (yunsong_type.equals("2")) {
                    // savedInstanceState here is the one captured from onCreate, so the map view
                    // gets the same saved state a second time.
                    mapview_swyy.onCreate(savedInstanceState);
                    initMap();
                    if (userBean.getUGCode().equals("基层医生")) {
                        basis_spinner.setVisibility(View.VISIBLE);
                    }
                    lv_tuijian.setVisibility(View.VISIBLE);
                    tv_tuijian.setVisibility(View.VISIBLE);
                    ll_weizhi.setVisibility(View.GONE);
                } else {
                    // The button added through setNegativeButton carries the confirm label and
                    // does the work; the one added through setPositiveButton only closes the
                    // dialog.
                    mDialog = builder.setMessage("已到达医院")
                            .setPositiveButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                }
                            }).setNegativeButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                    sendMessage();
                                    Intent i = new Intent(YuanJianZhuanZhenActivity.this, ReplacementActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            }).createTwoButtonDialog();
                    mDialog.show();
                }

            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow returns RESULT_OK with the launching intent unchanged.
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });

        // The map view must get onCreate before getMap is called; its other lifecycle calls are
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        mapview_swyy.onCreate(savedInstanceState);
        //初始化地图控制器对象
        if (mAMap == null) {
            // setUpMap runs only the first time the map is obtained, so the listeners are
            // registered once.
            mAMap = mapview_swyy.getMap();
            if (mAMap != null) {
                setUpMap();
            }
        }


        if (mUiSettings == null) {
            if (mAMap != null) {
                mUiSettings = mAMap.getUiSettings();
                //显示比例尺
                mUiSettings.setScaleControlsEnabled(true);
                //控制缩放按钮位置
                mUiSettings.setZoomPosition(2);
                //调整logo位置
                mUiSettings.setLogoLeftMargin(getWindowManager().getDefaultDisplay().getWidth());
            }
        }
        initLocation();
        // For every role except "急救车医生", a "YuSheYiYuan" extra means the destination is already
        // fixed; without it, the reason-and-handling dialog opens and the recommendation list is
        // shown.
        if (!userType.equals("急救车医生")) {
            final ReferHosInfo YuSheYiYuanInfo = (ReferHosInfo) getIntent().getSerializableExtra("YuSheYiYuan");
            if (YuSheYiYuanInfo != null) {
                // Asks for the user's own hospital coordinates; the reply,
                // GET_HOSPITAL_LATANDLNG_SUCCESS, adds the start marker in MyHandler.
                patientContraller.getHospitalLatAndLng(userBean.getUUCode());
                LatLonPoint latLonPoint = new LatLonPoint(YuSheYiYuanInfo.getLat(), YuSheYiYuanInfo.getLong());
                // 位置
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(AMapUtil.convertToLatLng(latLonPoint));
                markerOption.draggable(false);// 设置Marker不可拖动
                markerOption.setFlat(false);

                // The marker icon is a rendered layout, so the hospital name shows on the map
                // without a tap.
                View view = inflater.inflate(R.layout.end_infowindow, null);
                TextView fabingdidian = (TextView) view.findViewById(R.id.tv_fabingdidian);
                fabingdidian.setText(YuSheYiYuanInfo.getHospitalName());
                markerOption.icon(BitmapDescriptorFactory.fromView(view));
                mAMap.addMarker(markerOption);
                LogUtil.d("院间转诊", "进来了");

                // In this branch the list, heading and spinner are hidden and the position block
                // shows the preset hospital, with status "已转院".
                tv_daoda.setText("更改医院");
                tv_state.setText("已转院");
                TextView tv_1 = findViewById(R.id.textView3);
                tv_1.setText("发起医院");
                lv_tuijian.setVisibility(View.GONE);
                tv_tuijian.setVisibility(View.GONE);
                basis_spinner.setVisibility(View.GONE);
                ll_weizhi.setVisibility(View.VISIBLE);
                tv_hzwz.setText(YuSheYiYuanInfo.getHospitalName());
                // For "跟车医生" the arrival button is rebound to navigation, replacing the listener
                // set earlier in onCreate.
                if (userType.equals("跟车医生")) {
                    initMap();
                    tv_daoda.setText("开始导航");
                    tv_daoda.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // LocationService is stopped and then started with the target
                            // coordinates as extras; navigation then opens from the current fix to
                            // the preset hospital.
                            Intent intent = new Intent(YuanJianZhuanZhenActivity.this, LocationService.class);
                            intent.putExtra("lat", YuSheYiYuanInfo.getLat());
                            intent.putExtra("lon", YuSheYiYuanInfo.getLong());
                            stopService(intent);
                            startService(intent);
                            Intent intentGPS = new Intent(YuanJianZhuanZhenActivity.this, GPSNaviActivity.class);
                            intentGPS.putExtra("start", new LatLonPoint(mLatitude, mLongitude));
                            intentGPS.putExtra("end", new LatLonPoint(YuSheYiYuanInfo.getLat(), YuSheYiYuanInfo.getLong()));
                            startActivity(intentGPS);
                        }
                    });
                }

            } else {
                chuzhi();
                initMap();
                tv_tuijian.setVisibility(View.VISIBLE);
                lv_tuijian.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);

            }

        } else {
            // Role "急救车医生" skips the preset check and the dialog and goes straight to the list.
            initMap();
            tv_tuijian.setVisibility(View.VISIBLE);
            lv_tuijian.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
        }
        if (userBean.getUGCode().equals("基层医生")) {
            basis_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The selected position picks the data source: 0 the district list for the
                    // patient's unit, 1 hospitals around the current fix with 50 as the third
                    // argument, 2 a separate query for the patient's unit.
                    if (position == 0) {
                        mapContraller.getQuYu(patient.getUUCode());
                    } else if (position == 1) {
                        mapContraller.getBasisQuYu(String.valueOf(mLongitude), String.valueOf(mLatitude), String.valueOf(50), userBean.getUUCode());

                    } else if (position == 2) {
                        mapContraller.getBasisQuYu_YX(patient.getUUCode());

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            basis_spinner.setVisibility(View.GONE);
        }
        // A fresh read of the stored state that shadows the field of the same name.
        PatientTime patientState = SpUtil.getPatientState();
        if (patientState != null) {
            String isZhuanYuan = patientState.getIsZhuanYuan();
            // A patient already marked "已转院" hides the arrival button for every role except
            // "跟车医生".
            if (!TextUtils.isEmpty(isZhuanYuan) && isZhuanYuan.equals("已转院") && !userType.equals("跟车医生")) {
                tv_daoda.setVisibility(View.GONE);
            }
        }

        // hospitalList starts empty, so on first entry this requests the district list; the
        // location listener can request it again while the list is still empty.
        if (hospitalList == null) {
            hospitalList = new ArrayList<>();
        }
        if (hospitalList.size() == 0) {
            mapContraller.getQuYu(patient.getUUCode());
        }
    }

    /**
     * Starts the chronometer so it shows time since onset. The onset text has "T" turned into a
     * space and "/" into "-" before parsing with "yyyy-MM-dd HH:mm"; parse ignores text after the
     * minutes, such as seconds. A parse failure returns before the timer starts. Without an onset,
     * now is used, so the timer starts at zero and is stopped at once. Example: an onset 90
     * minutes ago gives timeStr 5,400,000 ms and the display starts at 1:30:00.
     */
    public void initTime(LoginBean.HzListBean item) {
        //发病时间
        String fabingshijian = null;
        if (item.getFaBingShiJian() != null && !"".equals(item.getFaBingShiJian())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String replace = item.getFaBingShiJian().replace("T", " ").replace("/", "-");
            Date d = null;
            try {
                d = format.parse(replace);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (d == null) {
                return;
            }
            fabingshijian = d.getTime() + "";
        } else {
            fabingshijian = System.currentTimeMillis() + "";
        }
        if (fabingshijian == null || fabingshijian.equals("") || fabingshijian.equals("null") || fabingshijian.equals("0")) {
            fabingshijian = System.currentTimeMillis() + "";
        }

        // Wall-clock elapsed time is moved onto the elapsedRealtime clock, which is what
        // Chronometer counts from.
        long timeStr = new Date().getTime() - Long.parseLong(fabingshijian);
        ct_swyy_shijian.setBase(SystemClock.elapsedRealtime() - timeStr);
        ct_swyy_shijian.start();
        if (item != null) {
            // A patient with reason "患者已转归" keeps the computed value shown but not running.
            if (item.getHZStateReason() != null && item.getHZStateReason().equals("患者已转归")) {
                ct_swyy_shijian.stop();
            }
            //无发病时间
            if (item.getFaBingShiJian() == null || "".equals(item.getFaBingShiJian())) {
                ct_swyy_shijian.stop();
            }

        }

    }

    /**
     * Filters the district list into hospitalList, redraws the hospital markers and rebinds the
     * recommendation list with the sorted result. A null list leaves all of this as it was.
     */
    private void HistoryInfo(List<HospitalBean> hospitalBean) {

        if (hospitalBean == null) {
            return;
        }

        // A new list each time, so earlier filtering does not carry over.
        hospitalList = new ArrayList<>();
        // The score from the scoring screen wins when present; otherwise the one from the intent
        // is used.
        String result = TextUtils.isEmpty(onResult) ? this.result : onResult;
        if (result != null && !TextUtils.isEmpty(result) && !result.equals("未完成") && !result.equals("未评")) {
            LogUtil.d("hwz", "result" + result);
            // Only the first character counts as the score and it must be a digit, or parseInt
            // throws. Example: "5" gives 5, so only hospitals with distance under 30 and grade
            // "国家高级卒中中心" or a grade containing "三级" are kept; "1" keeps every hospital. "未完成",
            // "未评" or no score also keep every hospital.
            String substring = result.substring(0, 1);
            if (substring != null && !TextUtils.isEmpty(substring)) {

                //当卒中评分大于等于2时
                if (Integer.parseInt(substring) >= 2) {
                    for (int i = 0; i < hospitalBean.size(); i++) {
                        if (hospitalBean.get(i).getDistance() < 30) {
                            if (hospitalBean.get(i).getStrokeGrade().equals("国家高级卒中中心") || hospitalBean.get(i).getStrokeGrade().contains("三级")) {
                                hospitalList.add(hospitalBean.get(i));
                            }
                        }
                    }

                }
                //当卒中评分在小于2时
                else {
                    for (int i = 0; i < hospitalBean.size(); i++) {
                        hospitalList.add(hospitalBean.get(i));
                    }
                }
            }

        } else {
            for (int i = 0; i < hospitalBean.size(); i++) {
                hospitalList.add(hospitalBean.get(i));
            }
        }

        // clear(true) removes the existing markers while keeping the my-location layer, so markers
        // from an earlier list do not pile up.
        mAMap.clear(true);
        // In state "1" the list is still filled but no hospital markers are drawn.
        if (!yunsong_type.equals("1")) {
            for (int i = 0; i < hospitalList.size(); i++) {
                HospitalBean bean = hospitalList.get(i);
                if (bean != null) {
                    // Lat and Long are text and must parse as numbers, or parseDouble throws.
                    double lat = Double.parseDouble(hospitalList.get(i).getLat());
                    double lnt = Double.parseDouble(hospitalList.get(i).getLong());
                    // Both coordinates must be positive to be drawn; a hospital without them gets
                    // distance 0, which invertOrderList then places after every hospital that has
                    // a distance.
                    if (lat > 0 && lnt > 0) {
                        LatLng latLng = new LatLng(lat, lnt);
                        final MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.title(bean.getHospitalName());
                        String grade = hospitalList.get(i).getStrokeGrade();
                        String labels = hospitalList.get(i).getHosBiaoQian();
                        // Icon by grade and label: "三级" matches "基础" or "基本" for the basic icon
                        // and "综合" for the comprehensive one, "二级" matches only "基础" or "综合". With
                        // empty or unmatched labels no icon is set. Other grades containing "高级"
                        // get the senior icon, all remaining ones the low icon.
                        if (grade.contains("三级")) {
                            if (!TextUtils.isEmpty(labels)) {
                                if (labels.contains("基础") || labels.contains("基本")) {
                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade3_jichu));
                                } else if (labels.contains("综合")) {
                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade3_zonghe));
                                }
                            }
                        } else if (grade.contains("二级")) {
                            if (!TextUtils.isEmpty(labels)) {
                                if (labels.contains("基础")) {
                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade2_jichu));
                                } else if (labels.contains("综合")) {
                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade2_zonghe));
                                }
                            }
                        } else if (hospitalList.get(i).getStrokeGrade().contains("高级")) {
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade_gaoji));
                        } else {
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade_diji));
                        }
                        markerOptions.snippet("");
                        mAMap.addMarker(markerOptions);
                    } else {
                        bean.setDistance(0);
                    }
                }
            }
        }
        // invertOrderList reorders hospitalList itself, so a position reported by the adapter
        // indexes the same sorted order that qianwang and querenqianwang read.
        TuiJianListAdapter tuiJianListAdapter = new TuiJianListAdapter(this, invertOrderList(hospitalList));
        lv_tuijian.setAdapter(tuiJianListAdapter);
        tuiJianListAdapter.setCallBack(this);
        //设置初始焦点到顶部
        scrollView.scrollTo(0, 0);
    }

    /**
     * Bubble sort by ascending distance that moves zero distances to the end while keeping them in
     * their relative order; it changes the given list and returns it. Example with distances 0,
     * 12, 5: the first pass swaps 0 past 12 and then past 5, giving 12, 5, 0; the second pass
     * swaps 12 and 5, ending at 5, 12, 0. A nonzero followed by a zero, or two zeros, are never
     * swapped.
     */
    private List<HospitalBean> invertOrderList(List<HospitalBean> list) {
        int size = list.size();
        HospitalBean temp;
        for (int i = 0; i < size - 1; i++) {
            for (int j = 0; j < size - i - 1; j++) {
                float a = list.get(j).getDistance();
                float b = list.get(j + 1).getDistance();
                if (a == 0 && b != 0) {//a=0  a放后面
                    temp = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, temp);
                    continue;
                } else if (a != 0 && b != 0) {
                    if (a > b) {
                        temp = list.get(j);
                        list.set(j, list.get(j + 1));
                        list.set(j + 1, temp);
                    }
                }
            }
        }
        return list;
    }


    /**
     * Makes this activity the map's info-window adapter and its marker and info-window click
     * listener; called once, when mAMap is first obtained.
     */
    private void setUpMap() {
        final ReferHosInfo YuSheYiYuanInfo = (ReferHosInfo) getIntent().getSerializableExtra("YuSheYiYuan");
        mAMap.setOnInfoWindowClickListener(this);
        mAMap.setInfoWindowAdapter(this);

        mAMap.setOnMarkerClickListener(this);
    }


    /**
     * 初始化地图
     */
    private void initMap() {
        // Obtains the map and UI settings only when onCreate has not done so already, so calling
        // it again leaves an existing map as it is; the arrival button, the preset branch and the
        // GPS settings return all call it.
        LogUtil.d("initMap", "initMap");
        if (mAMap == null) {
            mAMap = mapview_swyy.getMap();
            if (mAMap != null) {
                setUpMap();
            }
        }


        if (mUiSettings == null) {
            if (mAMap != null) {
                mUiSettings = mAMap.getUiSettings();
                //显示比例尺
                mUiSettings.setScaleControlsEnabled(true);
                //控制缩放按钮位置
                mUiSettings.setZoomPosition(2);
                //调整logo位置
                mUiSettings.setLogoLeftMargin(getWindowManager().getDefaultDisplay().getWidth());
            }
        }
    }

    /**
     * 自定义弹出框的内容
     */
    public void render(final Marker marker, View view) {
        // Fills the custom info window with the marker title, or empty text for markers built
        // without one, such as the preset and start hospital markers.
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        if (title != null) {
            SpannableString titleText = new SpannableString(title);
            titleUi.setText(titleText);

        } else {
            titleUi.setText("");
        }

        // Navigation starts at the current fix, still 0.0 and 0.0 before any location arrives, and
        // ends at the tapped marker's position.
        TextView tv_daohang = ((TextView) view.findViewById(R.id.tv_daohang));
        //点击导航按钮
        tv_daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GPSNaviActivity.class);
                intent.putExtra("start", new LatLonPoint(mLatitude, mLongitude));
                intent.putExtra("end", new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude));
                startActivity(intent);
            }
        });

    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Because a full view is returned here, the map uses it as the whole window and
        // getInfoContents is only consulted when this returns null.
        View infoWindow_all = getLayoutInflater().inflate(R.layout.custom_info_window,
                null);

        render(marker, infoWindow_all);
        return infoWindow_all;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default handling, which opens the info window for the
        // tapped marker.
        return false;
    }

    @Override
    public void qianwang(final int position) {
        // Adapter callback. Position 0 is the nearest hospital after sorting and is taken at once;
        // any other position first needs a detour reason.
        LogUtil.d("hwz", "确认送往" + hospitalList.get(position).getUucode());
        if (position != 0) {
            showRaoXingDialog(position);
        } else {
            querenqianwang(position);
        }
    }

    public void querenqianwang(int position) {
        // The hospital and its saved name are set before the uucode check, so a hospital without
        // uucode stays selected but only produces a toast.
        hospital = hospitalList.get(position);
        SpUtil.saveHospitalName(hospital.getHospitalName());
        yYuucode_position = position;
        if (hospitalList.get(position).getUucode() != null && !"".equals(hospitalList.get(yYuucode_position).getUucode())) {
            lv_tuijian.setVisibility(View.GONE);
            tv_tuijian.setVisibility(View.GONE);
            basis_spinner.setVisibility(View.GONE);
            // Only "跟车医生" and "院前急救" run updateTime before the request.
            if (userType.equals("跟车医生") || userType.equals("院前急救")) {
                updateTime();
            }
            // The transfer request goes out with a travel time of 0.
            sendMessage(0);
        } else {
            Toast.makeText(this, "未获取该医院uucode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One flag per entry of R.array.raoxing, rebuilt each time the dialog opens so earlier choices
     * do not carry over.
     */
    private boolean[] select_xiangmu;

    public void showRaoXingDialog(final int position) {
        select_xiangmu = new boolean[getResources().getStringArray(R.array.raoxing).length];
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle("选择绕行医院原因");
        final EditText editText = new EditText(context);
        dialogBuilder.setView(editText);
        editText.setHint("请输入其他原因");
        editText.setVisibility(View.GONE);
        // The free-text field appears only while "其他" is checked; unchecking it hides the field
        // and clears its text.
        dialogBuilder.setMultiChoiceItems(R.array.raoxing, select_xiangmu, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                //点击的条目
                String[] stringArray = context.getResources().getStringArray(R.array.raoxing);
                String str = stringArray[which];// 当前点击的这一条目
                //如果勾上了
                if (isChecked) {
                    //记录一下
                    select_xiangmu[which] = true;
                    if (str.equals("其他")) {
                        editText.setVisibility(View.VISIBLE);
                    }
                } else {
                    //不选
                    select_xiangmu[which] = false;
                    if (str.equals("其他")) {
                        editText.setVisibility(View.GONE);
                        editText.setText("");
                    }
                }
            }
        });
        dialogBuilder.setPositiveButton("确定", null);
        dialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Buttons exist only after show, so the positive listener is attached afterwards.
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();

        //单独设置按钮监听
        Button positiveButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
        // This listener replaces the null one given to the builder, so the dialog stays open when
        // nothing is chosen and closes only after a reason is saved.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: checking an entry A and "其他" with text x builds "A;", then "A;其他;",
                // which becomes "A;其他:" and ends as "A;其他:x;". With no text the entry stays "其他;".
                String str = "";
                //取出选完点确定后 取出具体选的哪些条目
                for (int i = 0; i < select_xiangmu.length; i++) {
                    if (select_xiangmu[i]) {
                        //代表i这个条目被选中
                        str = str + getResources().getStringArray(R.array.raoxing)[i] + ";";
                        if (getResources().getStringArray(R.array.raoxing)[i].equals("其他")) {
                            //判断是否输入了其他项原因
                            if (editText.getText().toString().trim().length() > 0) {
                                str = str.replace("其他;", "其他:");
                                str = str + editText.getText().toString().trim() + ";";
                            }
                        }
                    }
                }
                if (str != null && !TextUtils.isEmpty(str)) {
                    // The reason goes into HZStr25 and the whole patient is uploaded before the
                    // destination is confirmed.
                    patient.setHZStr25(str);
                    //上传绕行原因
                    patientContraller.updateOnsetTime(new Gson().toJson(patient));
                    //确认去往转运  position
                    querenqianwang(position);
                    //确认后关闭dialog
                    dialog.dismiss();
                } else {
                    ToastUtil.show(YuanJianZhuanZhenActivity.this, "请选择原因", Toast.LENGTH_SHORT);
                }
            }

        });

    }

    /**
     * 初始时显示处置
     */
    private void chuzhi() {
        // Non-cancelable dialog for a transfer reason and a handling choice. "跳过" closes it
        // without saving; the confirm button, wired after show so it can refuse to close, needs
        // one checked button in each group.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.dialog_zhuanyuan, null);
        RadioGroup reason = v.findViewById(R.id.rg_reason);
        RadioGroup disposition = v.findViewById(R.id.rg_disposition);

        builder.setView(v);
        builder.setTitle("转院原因及病情处理");
        builder.setCancelable(false);

        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        Button mOkBtn = dialog.getButton(Dialog.BUTTON_POSITIVE);

        mOkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                int reCheckedId = reason.getCheckedRadioButtonId();
                int disCheckedId = disposition.getCheckedRadioButtonId();
                // getCheckedRadioButtonId gives -1 when nothing in that group is checked.
                if (reCheckedId != -1 && disCheckedId != -1) {
                    RadioButton rb_reason = v.findViewById(reCheckedId);
                    RadioButton rb_dis = v.findViewById(disCheckedId);
                    String reasonStr = rb_reason.getText().toString();
                    String disStr = rb_dis.getText().toString();
                    // The two button texts go into HZStr7 and HZStr8, then the patient is saved
                    // locally and uploaded.
                    patient.setHZStr7(reasonStr);
                    patient.setHZStr8(disStr);
                    SpUtil.savePatient(patient);
                    Toast.makeText(YuanJianZhuanZhenActivity.this, "已保存", Toast.LENGTH_SHORT).show();
                    //上传数据服务器
                    patientContraller.updateOnsetTime(new Gson().toJson(patient));
                    dialog.dismiss();
                } else {
                    Toast.makeText(YuanJianZhuanZhenActivity.this, "请填写完整", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Receives controller results on the main thread; as an inner class its setResult, finish and
     * field access act on the enclosing activity.
     */
    private class MyHandler extends Handler {
        private final WeakReference<YuanJianZhuanZhenActivity> mActivity;
        private YuanJianZhuanZhenActivity activity;

        private MyHandler(YuanJianZhuanZhenActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) return;
            switch (msg.what) {
                // A node was added, or code 31 arrived: the screen ends with RESULT_OK and the
                // launching intent.
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                case 31:
                    setResult(RESULT_OK, getIntent());
                    finish();
                    break;
                case HandlerCode.GET_QUYU_SUCCESS:
                    LogUtil.d("hwz", "获取区域成功2");
                    // The raw list is kept, filtered and drawn; then the hospital whose uucode
                    // equals the "uucode" extra names the patient-location field, stopping at the
                    // first match.
                    hospitalBeanList = (List<HospitalBean>) msg.obj;
                    HistoryInfo(hospitalBeanList);
                    for (int i = 0; i < hospitalBeanList.size(); i++) {
                        if (activity.getIntent().getStringExtra("uucode") != null && hospitalBeanList.get(i).getUucode() != null
                                && activity.getIntent().getStringExtra("uucode").equals(hospitalBeanList.get(i).getUucode())) {
                            tv_hzwz.setText(hospitalBeanList.get(i).getHospitalName());
                            break;
                        }
                    }
                    break;
                case HandlerCode.GET_HOSPITAL_LATANDLNG_SUCCESS:
                    // Reply to the own-hospital request from the preset branch: it fills the
                    // own-location text and adds a start marker titled "发起医院". A missing key
                    // throws JSONException, which is logged and leaves the marker out.
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    try {
                        String Lat = jsonObject.getString("Lat");
                        String Lnt = jsonObject.getString("Lnt");
                        String HosName = jsonObject.getString("HosName");
                        tv_myweizhi.setText(HosName);

                        LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(Lat), Double.valueOf(Lnt));
                        // 位置
                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(AMapUtil.convertToLatLng(latLonPoint));
                        markerOption.draggable(false);// 设置Marker不可拖动
                        markerOption.setFlat(false);

                        View view = inflater.inflate(R.layout.strat_infowindow, null);
                        TextView fabingdidian = (TextView) view.findViewById(R.id.tv_fabingdidian);
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        tv_title.setText("发起医院");
                        fabingdidian.setText(HosName);
                        markerOption.icon(BitmapDescriptorFactory.fromView(view));
                        mAMap.addMarker(markerOption);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case HandlerCode.GetZhuanZhenYiYuan_SUCCESS:
                    // Fills the own-hospital and destination names from a transfer record; each
                    // part is optional.
                    ZhuanYuanInfo zhuanYuanInfo = (ZhuanYuanInfo) msg.obj;
                    if (zhuanYuanInfo != null) {
                        ZhuanYuanInfo.BenYuanXXBean benYuanXX = zhuanYuanInfo.getBenYuanXX();
                        ZhuanYuanInfo.ZuanYuanXXBean zuanYuanXX = zhuanYuanInfo.getZuanYuanXX();
                        if (benYuanXX != null) {
                            tv_myweizhi.setText(benYuanXX.getHospitalName());
                        }
                        if (zuanYuanXX != null) {
                            tv_hzwz.setText(zuanYuanXX.getHospitalName());
                        }

                    }
                    break;
            }
        }
    }

    /**
     * Builds a transfer notice: type "转院通知分诊" for every role except "院前急救", which gets "转运通知". The
     * text holds the HZStr13 default, the patient's name and the arrival time from
     * AMapUtil.getFriendlyTime(dur). After logging it as JSON, the method calls
     * ADD_ZHUANZHENHUANZHE with the patient id, the destination uucode and dur. hospital must
     * already be set.
     */
    private void sendMessage(int dur) {
        XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setHZID(patient.getHZID() + "");
        xiaoXi.setFaSongRen(SpUtil.getUserInfo().getUNickName());
        String HZStr13 = "";
        if (!TextUtils.isEmpty(patient.getHZStr13())) {
            HZStr13 = patient.getHZStr13();
        } else {
            HZStr13 = "卒中";
        }
        if (!userType.equals("院前急救")) {
            xiaoXi.setLeiXing("转院通知分诊");
            xiaoXi.setNeiRong("您好,有疑似" + HZStr13 + "患者" + patient.getXingMing() + "请求转院,预计" + AMapUtil.getFriendlyTime(dur) + "后到达");
        } else {
            xiaoXi.setLeiXing("转运通知");
            xiaoXi.setNeiRong("您好,有疑似" + HZStr13 + "患者" + patient.getXingMing() + "请求转运,预计" + AMapUtil.getFriendlyTime(dur) + "后到达");
        }
        xiaoXi.setUUCode(hospital.getUucode());
        LogUtil.d("hwz", "uu" + hospital.getUucode());

        xiaoXi.setXXStr12(patient.getXingMing());
        xiaoXi.setXXStr13(AMapUtil.getFriendlyTime(dur));
        xiaoXi.setXXStr3(hospital.getHospitalName());
        xiaoXi.setXXStr6(dur + "");
        //XXStr4 转出医院代码
        xiaoXi.setXXStr4(userBean.getUUCode());

        LogUtil.d("hwz", "消息参数" + new Gson().toJson(xiaoXi));
        messageController.ADD_ZHUANZHENHUANZHE(patient.getHZID() + "", hospital.getUucode(), dur + "");
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_sendto_hospital;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TextureMapView needs the activity's lifecycle forwarded to it.
        mapview_swyy.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview_swyy.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview_swyy.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Map view and location client are released only when present.
        if (mapview_swyy != null) {
            mapview_swyy.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // ObjectUtils.isNotEmpty treats null as empty, so updates are removed only when both
        // manager and listener exist.
        if (ObjectUtils.isNotEmpty(locationManager) && ObjectUtils.isNotEmpty(locationListener)) {
            locationManager.removeUpdates(locationListener);
        }

        // Cancels OkGo requests tagged "getQuYu" and drops pending handler messages, so no result
        // reaches the views after destroy.
        OkGo.getInstance().cancelTag("getQuYu");
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns a new score from the scoring screen: the badge is updated and the
        // district list reloaded so HistoryInfo filters with the new score. data must be non-null
        // here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //从FAST评分回调
            onResult = data.getStringExtra("result");
            Spannable str = new SpannableString(onResult + "\n" + "FAST-ED");
            str.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_fast.setText(str);
            //重新获取医院
            mapContraller.getQuYu(patient.getUUCode());

        } else if (requestCode == 0) {
            // Code 0 is the GPS settings screen opened from onCreate.
            if (locManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
                // 设置完成后继续程序
                initMap();
            }
        }
    }

    private void sendMessage() {
        // Arrival handover: zhuanyunInfo from the "zhuanyuninfo" extra is split on commas and its
        // first part is the receiving unit code, so "A,B" sends to A. Without it nothing is sent.
        if (zhuanyunInfo == null || TextUtils.isEmpty(zhuanyunInfo)) {
            return;
        }
        String[] split = zhuanyunInfo.split(",");
        XiaoXi xiaoXi1 = new XiaoXi();
        xiaoXi1.setHZID(patient.getHZID() + "");
        xiaoXi1.setLeiXing("到院交接");
        xiaoXi1.setFaSongRen(SpUtil.getUserInfo().getUNickName());
        xiaoXi1.setUUCode(split[0]);
        xiaoXi1.setNeiRong("120转运患者" + patient.getXingMing() + "已到达医院");
        messageController.AddMessage(new Gson().toJson(xiaoXi1));
    }

    @Override
    public void onBackPressed() {
        if (result != null && result.equals(onResult)) {
            finish();
        }
        // Back returns RESULT_OK with the launching intent, as the toolbar arrow does.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Picks GPS when enabled, else network; with neither it toasts and returns without updates.
     * With both location permissions, checked only from API 23, it reverse-geocodes the last known
     * fix and asks for updates every 3000 ms or 1 m of movement. Missing permissions trigger a
     * request with LOCATION_CODE, handled in onRequestPermissionsResult. The last fix is not
     * stored here; mLatitude and mLongitude are first set by the listener.
     */
    private void initLocation() {
        //获取地理位置管理器
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
            Log.v("TAG", "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
            Log.v("TAG", "定位方式Network");
        } else {
            Toast.makeText(this, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }

        //找到最后一次已知的位置信息
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(YuanJianZhuanZhenActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(YuanJianZhuanZhenActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                Location location = locationManager.getLastKnownLocation(locationProvider);
                if (location != null) {
                    Log.v("TAG", "获取上次的位置1-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                    getAddress(location);
                    locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
                } else {
                    locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
                }
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
            }
        } else {
            // Below API 23 location permissions are granted at install, so no runtime check is
            // made.
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                Log.v("TAG", "获取上次的位置2-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                getAddress(location);
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
            } else {
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
            }
        }
    }

    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }

        @Override
        public void onLocationChanged(Location location) {
            // Each fix updates mLatitude and mLongitude and centres the map at zoom 10. While
            // hospitalList is empty, positive coordinates and any state other than "4" request the
            // district list.
            if (location != null) {
                LogUtil.d("hwz", "定位成功");
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                mLongitude = location.getLongitude();
                mLatitude = location.getLatitude();
                if (mLatitude > 0 && mLongitude > 0 && !yunsong_type.equals("4")) {
                    if (hospitalList == null) {
                        hospitalList = new ArrayList<>();
                    }
                    if (hospitalList.size() == 0) {
                        mapContraller.getQuYu(patient.getUUCode());
                    }
                }
                //设置放大级别
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
                // Sets the patient-location text: "3" uses the saved hospital name, "4" the part
                // after "|" in zhuanyunInfo when it splits into exactly two parts, so "X|Y" shows
                // Y. In state "4" zhuanyunInfo must be non-null.
                if (yunsong_type.equals("3")) {
                    tv_hzwz.setText(SpUtil.getHospitalName());
                } else if (yunsong_type.equals("4")){
                    String[] split = zhuanyunInfo.split("\\|");
                    if (split.length == 2 && split[1] != null) {
                        tv_hzwz.setText(split[1]);
                    }
                }
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Two permissions were requested, so both results are checked; denial of either shows a
        // toast and closes the screen.
        if (requestCode == LOCATION_CODE) {

            if (grantResults.length <= 0 || (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "缺少权限", Toast.LENGTH_LONG).show();
                finish();
            } else {
                Toast.makeText(this, "申请权限", Toast.LENGTH_LONG).show();
                try {
                    //获取所有可用的位置提供器
                    List<String> providers = locationManager.getProviders(true);
                    // Here network is preferred over GPS, the reverse of initLocation.
                    if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                        //如果是Network
                        locationProvider = LocationManager.NETWORK_PROVIDER;
                    } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        //如果是GPS
                        locationProvider = LocationManager.GPS_PROVIDER;
                    }

                    Location location = locationManager.getLastKnownLocation(locationProvider);
                    if (location != null) {
                        Log.v("TAG", "获取上次的位置3-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                        // With a last fix, state "1" sets the status to "转运中" and reloads the
                        // district list when the stored "已转院" flag is empty or "已转院"; other states
                        // except "4" reload only while coordinates are positive and the list is
                        // empty.
                        if (yunsong_type.equals("1")) {
                            tv_state.setText("转运中");
                            if (TextUtils.isEmpty(patientState.getIsZhuanYuan()) || patientState.getIsZhuanYuan().equals("已转院")) {
                                mapContraller.getQuYu(patient.getUUCode());
                            }
                        } else {
                            if (!yunsong_type.equals("4")) {
                                if (mLatitude > 0 && mLongitude > 0) {
                                    if (!yunsong_type.equals("4")) {
                                        if (hospitalList.size() == 0 || hospitalList == null) {
                                            mapContraller.getQuYu(patient.getUUCode());
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without a last fix, updates are requested with no minimum time or
                        // distance, so the listener fires as soon as a fix comes in.
                        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
                    }
                } catch (SecurityException e1) {
                    e1.printStackTrace();
                }

            }
        }
    }

    /**
     * Reverse-geocodes at most one address for the fix; a null location gives null, and any
     * exception is logged with null returned.
     */
    private List<Address> getAddress(Location location) {
        List<Address> result = null;
        try {
            if (location != null) {
                Geocoder gc = new Geocoder(this, Locale.getDefault());
                result = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                Log.v("TAG", "获取地址信息：" + result.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void updateTime() {

    }

}
