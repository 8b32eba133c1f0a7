/*
 * Shows a patient's transfer screen: time elapsed since onset in a chronometer, an optional
 * FAST-ED score, a map with hospital markers and a recommended hospital list. onCreate loads the
 * patient from SpUtil and picks a transport state (yunsong_type), which decides which panels are
 * shown. It then starts location tracking through initMap and asks mapContraller for the region's
 * hospitals. The controllers answer through MyHandler, where GET_QUYU_SUCCESS feeds HistoryInfo to
 * filter, mark, sort and list the hospitals. Picking a row goes through qianwang to
 * querenqianwang, which stores the choice and sends the referral message. Location callbacks keep
 * mLatitude/mLongitude current for navigation and for re-requesting an empty hospital list.
 */
package com.dormera.emr.lstd_public.activity;

import android.Manifest;
import android.app.AlertDialog;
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
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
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
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.HospitalListBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.ReferHosInfo;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MapContraller;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.overlay.DrivingRouteOverlay;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ShowTipDialog;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.maputils.AMapUtil;
import com.dormera.emr.lstd_public.view.DaoyuanDialog;
import com.dormera.emr.lstd_public.view.MapContainer;
import com.dormera.emr.lstd_public.view.ReportListView;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own AMap marker and info-window handler and as the list adapter's CallBack, so taps
 * on map markers and on "confirm" buttons in the recommendation list all come back to this
 * activity.
 */
public class SendToHospitalActivity1 extends BaseActivity implements AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, TuiJianListAdapter.CallBack {
    @BindView(R.id.map_container)
    MapContainer map_container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_myweizhi)
    TextView tv_myweizhi;
    @BindView(R.id.tv_hzwz)
    TextView tv_hzwz;
    @BindView(R.id.mapview_swyy)
    TextureMapView mapview_swyy;
    public AMapLocationClient mLocationClient = null;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_userinfo)
    TextView tv_userinfo;
    @BindView(R.id.tv_xunwen)
    TextView tv_xunwen;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.tv_daoda)
    TextView tv_daoda;
    @BindView(R.id.ct_swyy_shijian)
    Chronometer ct_swyy_shijian;
    @BindView(R.id.tv_fast)
    TextView tv_fast;
    @BindView(R.id.tv_name)
    TextView tv_name;
    private String result = "";//评分结果
    private String onResult = "";//点击转送之后的评分结果
    private boolean isUpdate = false;//判断是否更改完转运医院
    private String pfid = "";//评分id
    private String pingFenInfo = "";//评分详情
    /**
     * Hospitals currently shown, already filtered by score; invertOrderList sorts this same list
     * in place, so a list position maps directly to an index here.
     */
    private List<HospitalListBean.HospitalBean> hospitalList = new ArrayList<>();
    /**
     * Unfiltered region list from the last GET_QUYU_SUCCESS message; HistoryInfo rebuilds
     * hospitalList from it.
     */
    private List<HospitalListBean.HospitalBean> hospitalBeanList = new ArrayList<>();
    /**
     * Hospital picked in querenqianwang; sendMessage(int) reads its uucode and name, so it must be
     * set before that call.
     */
    private HospitalListBean.HospitalBean hospital = null;
    /**
     * Shared by all three controllers; their asynchronous results arrive here as messages.
     */
    private MyHandler mHandler = new MyHandler(this);
    private MapContraller mapContraller;
    private PatientContraller patientContraller;
    private MessageController messageController;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_weizhi)
    LinearLayout ll_weizhi;
    @BindView(R.id.lv_tuijian)
    ReportListView lv_tuijian;
    @BindView(R.id.tv_tuijian)
    TextView tv_tuijian;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_yuji)
    TextView tv_yuji;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Transport state code; "0" and unknown values show the recommendation list, "1" shows the
     * preset hospital with navigation, "2" marks the transfer as done, "3" shows the arrived panel
     * with a change-hospital button, and "4" suppresses refetching on location fixes.
     */
    private String yunsong_type;
    private Intent intent;
    private DaoyuanDialog.Builder builder;
    private DaoyuanDialog mDialog;
    private String userType;
    /**
     * Index into hospitalList of the confirmed hospital, set in querenqianwang.
     */
    private int yYuucode_position = -1;
    /**
     * Comma-separated extra; sendMessage() uses its first field as the receiving UUCode.
     */
    private String zhuanyunInfo;
    /**
     * ------------------导航地图部分---------------------
     */
    private AMap mAMap;
    private GeocodeSearch geocoderSearch;
    private LocationManager locationManager;
    private LatLonPoint mStartLatlng;
    private LatLonPoint mEndLatlng;
    /**
     * Request code matched in onRequestPermissionsResult after initLocation asks for location
     * permissions.
     */
    public static final int LOCATION_CODE = 301;
    private static final int PERMISSON_REQUESTCODE1 = 0x01;
    /**
     * Stays 0 until the location listener or the permission callback stores a fix; the "> 0"
     * checks elsewhere treat 0 as "no fix yet".
     */
    private double mLatitude;
    private double mLongitude;
    private DrivingRouteOverlay drivingRouteOverlay;
    private UiSettings mUiSettings;//用于配置地图控件显示状态
    private MyLocationStyle myLocationStyle;//蓝点样式定制
    private RouteSearch mRouteSearch;
    /**
     * Checked state of each item in the bypass-reason dialog, indexed like R.array.raoxing and
     * recreated each time the dialog opens.
     */
    private boolean[] select_xiangmu;
    private String hzlaiyuan_type;
    /**
     * Used only for the GPS-enabled checks in onCreate and onActivityResult; locationManager is
     * the one initLocation registers the listener on.
     */
    private LocationManager locManager;

    @Override
    protected int getLayout() {
        return R.layout.activity_sendto_hospital;
    }

    /**
     * 进入界面之后 onCreate方法最开始执行的 也就是第一步获取数据
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing name is saved back as "" and the patient reloaded, so the toolbar title and
        // the message texts built later never concatenate a null name.
        patient = SpUtil.getPatient();
        if (StringUtil.isEmpty(patient.getXingMing())) {
            patient.setXingMing("");
            SpUtil.savePatient(patient);
            patient = SpUtil.getPatient();
        }
        initToolBar(toolbar, true, patient.getXingMing());
        userType = SpUtil.getUserInfo().getUGCode();
        intent = getIntent();
        zhuanyunInfo = getIntent().getStringExtra("zhuanyuninfo");
        builder = new DaoyuanDialog.Builder(this);
        // A missing saved transport state falls back to "0", the waiting-for-transfer layout.
        yunsong_type = SpUtil.getPatientState().getZhuanYunZhuangTai();
        if (yunsong_type == null) {
            yunsong_type = "0";
        }

        // These user types always get state "0", whatever was saved, so they always see the
        // recommendation list.
        if (userType.equals("急诊一线") || userType.equals("介入二线") ||
                userType.equals("溶栓二线")) {
            yunsong_type = "0";
        }
        LogUtil.d("hwz", "用户类型" + userType);
        //判断GPS是否正常启动
        locManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // With GPS off, the user is offered the location settings screen; request code 0 brings
        // control back to onActivityResult, which restarts location once GPS is on.
        if (!locManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提高定位精度").setMessage("请在手机设置中打开GPS").setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //返回开启GPS导航设置界面
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                    return;
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //取消
                    dialog.dismiss();
                }
            }).create();
            // The dialog is shown before getButton is called because AlertDialog buttons only
            // exist after show(); restyling them earlier would hit null.
            dialog.show();
            //设置  取消 按钮大小颜色
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextSize(18);
            positiveButton.setTextColor(getResources().getColor(R.color.main_color));
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextSize(18);
            negativeButton.setTextColor(Color.GRAY);
        }
        LogUtil.d("hwz", "运送状态Str5  type:" + yunsong_type);
        // All controllers post their results to mHandler, so every network answer is handled on
        // the main thread in MyHandler.handleMessage.
        mapContraller = new MapContraller(mHandler, this);
        patientContraller = new PatientContraller(mHandler, this);
        messageController = new MessageController(mHandler, this);
        /**
         * 有评分信息
         */
        result = getIntent().getStringExtra("PingFenResult");
        if (result == null) {
            result = "";
        }
        // Keeps only the text before the first full-width comma; for example a result "3，details"
        // becomes "3", which HistoryInfo later reads as the score digit.
        if (result != null && !TextUtils.isEmpty(result) && !result.equals("未完成")) {
            String[] split = result.split("，");
            if (split.length > 1) {
                result = split[0];
            }
        }
        tv_username.setText(patient.getXingMing());
        tv_userinfo.setText(patient.getXingBie() + "       " + patient.getNianLing());

        // Users in the two listed groups skip the transfer-reason dialog; everyone else must
        // answer or skip it first.
        if (!SpUtil.getUserInfo().getUGCode().equals("院前急救") && !SpUtil.getUserInfo().getUGCode().equals("跟车医生")) {
            chuzhi();
        }
        initTime(patient);


        // The score text gets "\nFAST-ED" appended and its first character enlarged to 20dp; for
        // result "3" the view shows a large "3" above "FAST-ED".
        if (result != null && !TextUtils.isEmpty(result) && !result.equals("未完成")) {
            Spannable str = new SpannableString(result + "\nFAST-ED");
            str.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_fast.setText(str);
            tv_fast.setGravity(Gravity.CENTER);
            tv_tuijian.setVisibility(View.VISIBLE);
        } else {
            tv_tuijian.setVisibility(View.GONE);
            tv_fast.setText("FAST-ED\n暂未评分");
            tv_fast.setGravity(Gravity.CENTER);
            // With no score, state "2" still marks the hospital choice as updated.
            if (yunsong_type.equals("2")) {
                isUpdate = true;
            } else if (!SpUtil.getUserInfo().getUGCode().equals("跟车医生")
                    && !SpUtil.getUserInfo().getUGCode().equals("急诊一线")
                    && !SpUtil.getUserInfo().getUGCode().equals("溶栓二线")
                    && SpUtil.getUserInfo().getUGCode().equals("介入二线")) {
            }
        }

        //除了卒中外其他时间都显示，卒中只显示评分
        String qizhong = patient.getHZStr13();
        if (TextUtils.isEmpty(qizhong)) {
            qizhong = "卒中";
        }
        if (qizhong.equals("卒中")) {
            tv_fast.setVisibility(View.VISIBLE);
        } else {
            tv_fast.setVisibility(View.GONE);
        }


        // Opening the history screen finishes this activity, so returning from it does not come
        // back here.
        tv_xunwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //问诊
                Intent intent = new Intent(SendToHospitalActivity1.this, MedicalHistoryActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // After confirmation the screen returns to the list view: the route overlay is removed,
        // the location panel hidden and the state text reset, but the current hospitalList is
        // reused as is.
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowTipDialog.getInstance("", "确认更改医院？", SendToHospitalActivity1.this, false, new ShowTipDialog.TipListener() {
                    @Override
                    public void onFonfirm() {
                        isUpdate = true;
                        ll_weizhi.setVisibility(View.GONE);
                        //清空路线
                        if (drivingRouteOverlay != null) {
                            drivingRouteOverlay.removeFromMap();
                        }
                        tv_tuijian.setVisibility(View.VISIBLE);
                        lv_tuijian.setVisibility(View.VISIBLE);
                        ll_content.setVisibility(View.GONE);
                        tv_state.setText("待转运");
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
        // In state "3" this button switches back to the hospital list and refetches it only when a
        // location fix exists and the list is empty; in all other states it confirms arrival.
        tv_daoda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yunsong_type.equals("3")) {
                    isUpdate = true;
                    ll_weizhi.setVisibility(View.GONE);

                    //清空路线
                    if (drivingRouteOverlay != null) {
                        drivingRouteOverlay.removeFromMap();
                    }
                    if (mLatitude > 0 && mLongitude > 0) {

                        if (hospitalList == null) {
                            hospitalList = new ArrayList<>();
                        }
                        if (hospitalList.size() == 0) {
                            mapContraller.getQuYu(patient.getUUCode());
                        }
                    }
                    tv_tuijian.setVisibility(View.VISIBLE);
                    lv_tuijian.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    tv_state.setText("待转运");
                    //更改医院
                } else {
                    //到达医院
                    mDialog = builder.setMessage("已到达医院").setPositiveButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    }).setNegativeButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming sends the arrival message, opens ReplacementActivity and
                            // finishes this screen, in that order.
                            mDialog.dismiss();
                            sendMessage();
                            Intent intent = new Intent(SendToHospitalActivity1.this, ReplacementActivity.class);
                            startActivity(intent);
                            SendToHospitalActivity1.this.finish();
                        }
                    }).createTwoButtonDialog();
                    mDialog.show();
                }
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes plainly only when result equals onResult; otherwise it returns
                // RESULT_OK with the launching intent. For example result "3" with no re-score
                // (onResult "") counts as different, so RESULT_OK is returned.
                if (result.equals(onResult)) {
                    SendToHospitalActivity1.this.finish();
                } else {
                    setResult(RESULT_OK, getIntent());
                    SendToHospitalActivity1.this.finish();
                }
            }
        });
        // Applies the panel layout for the current transport state; these visibilities override
        // the ones set above for the score.
        if (yunsong_type.equals("2")) {
            isUpdate = true;
            tv_state.setText("已转院");
            lv_tuijian.setVisibility(View.VISIBLE);
            tv_tuijian.setVisibility(View.VISIBLE);
            ll_weizhi.setVisibility(View.GONE);
        } else if (yunsong_type.equals("3")) {//已到达：隐藏推荐列表，按钮改为更改医院
            lv_tuijian.setVisibility(View.GONE);
            tv_tuijian.setVisibility(View.GONE);
            ll_weizhi.setVisibility(View.VISIBLE);
            tv_daoda.setText("更改医院");
        } else if (yunsong_type.equals("1")) {
            lv_tuijian.setVisibility(View.GONE);
            tv_tuijian.setVisibility(View.GONE);
            ll_weizhi.setVisibility(View.VISIBLE);
            //显示导航按钮
            TextView tv_daohang = (TextView) findViewById(R.id.tv_daohang);
            tv_daohang.setVisibility(View.VISIBLE);
            // The preset hospital comes from the launching intent; without it the navigation
            // button stays visible but has no click handler.
            ReferHosInfo yushehos = (ReferHosInfo) getIntent().getSerializableExtra("yushehos");
            if (yushehos != null) {
                //医院位置
                tv_hzwz.setText(yushehos.getHospitalName());
                tv_daohang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation starts from mLatitude/mLongitude as they are at click time,
                        // so before the first fix it starts at 0,0.
                        Intent intent = new Intent(context, GPSNaviActivity.class);
                        intent.putExtra("start", new LatLonPoint(mLatitude, mLongitude));
                        intent.putExtra("end", new LatLonPoint(Double.valueOf(yushehos.getLat()), Double.valueOf(yushehos.getLong())));
                        startActivity(intent);
                    }
                });
            }
        } else if (yunsong_type.equals("0")) {
            //待转运
            lv_tuijian.setVisibility(View.VISIBLE);
            tv_tuijian.setVisibility(View.VISIBLE);
            ll_weizhi.setVisibility(View.GONE);
            // The score id and details are read only for state "0" and unknown states.
            pfid = getIntent().getStringExtra("pfid");
            pingFenInfo = getIntent().getStringExtra("PingFenInfo");
        } else {
            lv_tuijian.setVisibility(View.VISIBLE);
            tv_tuijian.setVisibility(View.VISIBLE);
            ll_weizhi.setVisibility(View.GONE);
            pfid = getIntent().getStringExtra("pfid");
            pingFenInfo = getIntent().getStringExtra("PingFenInfo");
        }


        /**
         * 地图部分
         */
        map_container.setScrollView(scrollView);
        // The map view must receive onCreate before getMap is used; the matching lifecycle calls
        // follow in onResume, onPause, onSaveInstanceState and onDestroy.
        mapview_swyy.onCreate(savedInstanceState);// 此方法必须调用
        // Listeners are installed once, only when the map object is available.
        if (mAMap == null) {
            mAMap = mapview_swyy.getMap();
            if (mAMap != null) {
                setUpMap();
            }
        }

        if (mUiSettings == null) {
            if (mAMap != null) {
                mUiSettings = mAMap.getUiSettings();//获取UiSettings
                mUiSettings.setScaleControlsEnabled(true);//设置比例尺控件的显示
                mUiSettings.setMyLocationButtonEnabled(false);//设置不显示定位按钮
                mUiSettings.setZoomPosition(AMapOptions.ZOOM_POSITION_RIGHT_BUTTOM);//设置缩放按钮 的位置
                // Moves the map logo by a left margin equal to the full display width.
                mUiSettings.setLogoLeftMargin(getWindowManager().getDefaultDisplay().getWidth());// 设置logo位置
            }
        }
        // Starts location tracking; initMap only delegates to initLocation.
        initMap();
        if (hospitalList == null) {
            hospitalList = new ArrayList<>();
        }
        // The first region request goes out without waiting for a fix; later location callbacks
        // repeat it only while the list is still empty.
        if (hospitalList.size() == 0) {
            mapContraller.getQuYu(patient.getUUCode());
            //调用区域推荐
        }
    }


    /**
     * Starts the chronometer at the time elapsed since onset by moving its base back by that many
     * milliseconds. For an onset 90 minutes ago, during is 5,400,000 ms and the chronometer shows
     * 1:30:00 and keeps counting.
     */
    public void initTime(LoginBean.HzListBean patient) {
        String time = "";
        // Without an onset time the current time is used, so the count starts at zero; the check
        // further down then stops it.
        if (patient.getFaBingShiJian() == null || "".equals(patient.getFaBingShiJian())) {
            time = "" + System.currentTimeMillis();
        } else {
            time = patient.getFaBingShiJian();
            //创建一个格式化日期对象
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            //调用格式化日期对象的parse方法 将字符串转成Date类型
            Date date = null;
            try {
                // "T" and "/" are normalised so both ISO-style and slash-separated dates fit the
                // "yyyy-MM-dd HH:mm" pattern; parse stops after the minutes, so any trailing
                // seconds are ignored.
                date = sdf.parse(time.replace("T", " ").replace("/", "-"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // An unparseable onset time leaves the chronometer unset and not running.
            if (date == null) {
                return;
            } else {
                time = date.getTime() + "";
            }
        }
        if (time == null || time.equals("") || time.equals("null") || time.equals("0")) {
            time = "" + System.currentTimeMillis();
        }

        long start = Long.parseLong(time);
        long systemdata = new Date().getTime();
        long during = systemdata - start;
        ct_swyy_shijian.setBase(SystemClock.elapsedRealtime() - during);
        ct_swyy_shijian.start();

        if (patient != null) {
            // The clock keeps running only while HZState is empty, "0", "2" or "5"; any other
            // state freezes it at the elapsed value.
            if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5"))
                ct_swyy_shijian.stop();
            if (patient.getFaBingShiJian() == null || "".equals(patient.getFaBingShiJian())) {
                ct_swyy_shijian.stop();
            }
        }
    }


    /**
     * 历史参考信息
     */
    private void HistoryInfo(List<HospitalListBean.HospitalBean> hospitalBeanList) {

        if (hospitalBeanList == null) {
            return;
        }
        hospitalList = new ArrayList<>();

        // Without a usable score every hospital is listed.
        if (result == null || TextUtils.isEmpty(result) || result.equals("未完成") || result.equals("未评")) {
            for (int i = 0; i < hospitalBeanList.size(); i++) {
                hospitalList.add(hospitalBeanList.get(i));
            }
        } else {
            //FAST-ED评分大于等于2时只显示30公里内的国家高级卒中中心或三级医院，否则全部显示
            String result_num = result.substring(0, 1);
            if (result_num == null || TextUtils.isEmpty(result_num)) {
            } else {
                int result_int = Integer.parseInt(result_num);
                if (result_int >= 2) {
                    for (int i = 0; i < hospitalBeanList.size(); i++) {
                        if (hospitalBeanList.get(i).getDistance() < 30 &&
                                (hospitalBeanList.get(i).getStrokeGrade().equals("国家高级卒中中心") || hospitalBeanList.get(i).getStrokeGrade().contains("三级"))) {
                            hospitalList.add(hospitalBeanList.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < hospitalBeanList.size(); i++) {
                        hospitalList.add(hospitalBeanList.get(i));
                    }
                }
            }
        }

        /**
         * 创建列表
         */
        if (!yunsong_type.equals("1")) {
            for (int i = 0; i < hospitalList.size(); i++) {
                /**
                 * 添加信息
                 */
                HospitalListBean.HospitalBean hospitalbean = hospitalList.get(i);
                if (hospitalbean != null) {
                    // Latitude and longitude arrive as strings and are parsed for the marker
                    // position.
                    double Lat = Double.parseDouble(hospitalbean.getLat());
                    double Long = Double.parseDouble(hospitalbean.getLong());
                    LatLng latLng = new LatLng(Lat, Long);
                    //添加Marker显示医院位置
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(latLng);
                    markerOption.title(hospitalbean.getHospitalName());
                    String strokeGrade = hospitalList.get(i).getStrokeGrade();
                    String hosBiaoQian = hospitalList.get(i).getHosBiaoQian();
                    // The icon follows the stroke grade and the hospital label; a grade-three or
                    // grade-two hospital with an empty or unmatched label gets no icon call and
                    // keeps the map's default marker.
                    if (strokeGrade.contains("三级")) {
                        if (!TextUtils.isEmpty(hosBiaoQian)) {
                            if (hosBiaoQian.contains("基础") || hosBiaoQian.contains("基本")) {
                                markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade3_jichu));
                            } else {
                                if (hosBiaoQian.contains("综合")) {
                                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade3_zonghe));
                                }
                            }
                        }

                    } else if (strokeGrade.contains("二级")) {
                        if (!TextUtils.isEmpty(hosBiaoQian)) {
                            if (hosBiaoQian.contains("基础")) {
                                markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade2_jichu));
                            } else {
                                if (hosBiaoQian.contains("综合")) {
                                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade2_zonghe));
                                }
                            }
                        }

                    } else {
                        // Hospitals outside both grades use the advanced icon when the grade
                        // contains that text and the basic icon otherwise.
                        if (hospitalList.get(i).getStrokeGrade().contains("高级")) {
                            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade_gaoji));
                        } else {
                            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.stroke_grade_diji));
                        }
                    }

                    // An empty snippet; the info window content is built in render from the title
                    // only.
                    markerOption.snippet("");// 可选
                    mAMap.addMarker(markerOption);
                }
            }
        }
        // invertOrderList sorts hospitalList itself, so the adapter's row positions match
        // hospitalList indices used in qianwang and querenqianwang.
        TuiJianListAdapter adapter = new TuiJianListAdapter(this, invertOrderList(hospitalList));
        lv_tuijian.setAdapter(adapter);
        adapter.setCallBack(this);
        // The list sits inside a ScrollView, so its height is fixed to the sum of all rows so that
        // every row is laid out.
        setListViewHeightBasedOnChildren(lv_tuijian);
        // Scrolls back to the top after the list height changes.
        scrollView.scrollTo(0, 0);
    }

    /**
     * 按距离升序排列，距离为0的排在最后
     */
    private List<HospitalListBean.HospitalBean> invertOrderList(List<HospitalListBean.HospitalBean> hostplist) {
        int N = hostplist.size();
        for (int i = 0; i < N - 1; ++i) {
            for (int j = 0; j < N - i - 1; ++j) {
                // A zero followed by a nonzero is swapped; two zeros, or a nonzero followed by a
                // zero, stay as they are.
                if (hostplist.get(j).getDistance() == 0f && hostplist.get(j + 1).getDistance() != 0) {
                    HospitalListBean.HospitalBean temp = hostplist.get(j);
                    hostplist.set(j, hostplist.get(j + 1));
                    hostplist.set(j + 1, temp);
                } else if (hostplist.get(j).getDistance() != 0 && hostplist.get(j + 1).getDistance() != 0) {
                    if (hostplist.get(j).getDistance() > hostplist.get(j + 1).getDistance()) {
                        HospitalListBean.HospitalBean temp = hostplist.get(j);
                        hostplist.set(j, hostplist.get(j + 1));
                        hostplist.set(j + 1, temp);
                    }
                }
            }
        }
        return hostplist;
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Measures every row with an unspecified size (measure(0, 0)) and sets the list height to the
     * rows plus the dividers between them; for 3 rows of 120px and a 2px divider the height
     * becomes 360 + 2 × 2 = 364px.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        listView.setLayoutParams(params);
    }

    /**
     * InfoWindow点击事件回调接口
     */
    @Override
    public void onInfoWindowClick(Marker marker) {


    }

    /**
     * -----------------------------导航地图部分-----------------------------------
     */

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        mAMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        mAMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        mAMap.setOnMarkerClickListener(this);// 设置marker点击监听事件
    }

    /**
     * 自定义infowinfow窗口
     */
    public void render(final Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        if (title != null) {
            SpannableString titleText = new SpannableString(title);
            titleUi.setText(titleText);

        } else {
            titleUi.setText("");
        }
        TextView tv_daohang = (TextView) view.findViewById(R.id.tv_daohang);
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

    /**
     * marker点击事件回调
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * 自定义infowindow窗口
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = getLayoutInflater().inflate(R.layout.custom_info_window, null);

        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 确认前往
     */
    @Override
    public void qianwang(int position) {
        LogUtil.d("hwz", "确认送往" + hospitalList.get(position).getUucode());
        if (position != 0) {
            showRaoXingDialog(position);
        } else {
            querenqianwang(position);
        }
    }

    /**
     * The hospital is saved to SpUtil before its uucode is checked; a missing uucode shows a toast
     * and stops before the list is hidden or a message is sent.
     */
    public void querenqianwang(int position) {
        hospital = hospitalList.get(position);
        SpUtil.saveHospitalName(hospital.getHospitalName());
        SpUtil.saveHospital(hospital);
        yYuucode_position = position;
        if (hospitalList.get(position).getUucode() == null || "".equals(hospitalList.get(yYuucode_position).getUucode())) {
            Toast.makeText(this, "未获取该医院uucode", Toast.LENGTH_SHORT).show();
            return;
        } else {
            lv_tuijian.setVisibility(View.GONE);
            tv_tuijian.setVisibility(View.GONE);
            if (yunsong_type.equals("2")) {
                tv_state.setText("已转院");
            } else {
                tv_state.setText("转运中");
            }
        }

        //判断是否调用接口
        if (!yunsong_type.equals("1")) {
            sendMessage(0);
        }
    }

    /**
     * 绕行医院 补填原因
     */
    public void showRaoXingDialog(final int position) {
        String[] xiangmu = getResources().getStringArray(R.array.raoxing); //获取全部项目
        select_xiangmu = new boolean[xiangmu.length]; // 创建选中状态布尔类数组并且把他的长度设为xiangmu的长度
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("选择绕行医院原因");
        final EditText editText = new EditText(context);
        builder.setView(editText);
        editText.setHint("请输入其他原因");
        editText.setVisibility(View.GONE);
        builder.setMultiChoiceItems(R.array.raoxing, select_xiangmu, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) { //which 选中项目角标
                String[] xiangmu = context.getResources().getStringArray(R.array.raoxing); //再次获得全部项目
                String items = xiangmu[which];
                if (isChecked) {
                    select_xiangmu[which] = true;
                    if (items.equals("其他"))
                        editText.setVisibility(View.VISIBLE);
                } else {
                    select_xiangmu[which] = false;//取消项目
                    if (items.equals("其他")) {
                        editText.setVisibility(View.GONE);
                        editText.setText("");
                    }
                }
            }
        });
        // The positive button gets no listener here and its real handler is set after show(), so
        // the dialog stays open when nothing is selected.
        builder.setPositiveButton("确定", null);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the checked items with ";". For items A and "其他" with text "x" this builds
                // "A;其他;", then replaces "其他;" to give "A;其他:x;".
                String strselect = "";
                for (int i = 0; i < select_xiangmu.length; i++) {
                    if (select_xiangmu[i] == true) {
                        strselect = strselect + getResources().getStringArray(R.array.raoxing)[i] + ";";
                        if (getResources().getStringArray(R.array.raoxing)[i].equals("其他")) {
                            if (editText.getText().toString().trim().length() > 0) {
                                strselect = strselect.replace("其他;", "其他:") + editText.getText().toString().trim() + ";";
                            }
                        }
                    }

                }
                if (strselect == null || TextUtils.isEmpty(strselect)) {
                    ToastUtil.show(SendToHospitalActivity1.this, "请选择原因", Toast.LENGTH_SHORT);
                } else {
                    // Stores the reasons in HZStr25, pushes the patient JSON, then confirms the
                    // hospital and closes the dialog.
                    patient.setHZStr25(strselect);
                    String jsonstr = new Gson().toJson(patient);
                    patientContraller.updateOnsetTime(jsonstr);
                    querenqianwang(position);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 转院原因及病情处置
     */
    private void chuzhi() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_zhuanyuan, null);
        RadioGroup rg_reason = (RadioGroup) inflate.findViewById(R.id.rg_reason);
        RadioGroup rg_disposition = (RadioGroup) inflate.findViewById(R.id.rg_disposition);

        builder.setView(inflate);
        builder.setTitle("转院原因及病情处理");
        builder.setCancelable(false);
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Overriding the positive button after show() keeps the dialog open until both radio
        // groups have a choice.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int radioButtonId = rg_reason.getCheckedRadioButtonId();
                int radioButtonId1 = rg_disposition.getCheckedRadioButtonId();
                if (radioButtonId == -1 || radioButtonId1 == -1) {
                    Toast.makeText(SendToHospitalActivity1.this, "请填写完整", Toast.LENGTH_SHORT).show();
                } else {
                    RadioButton checkedRadioButton = (RadioButton) inflate.findViewById(radioButtonId);
                    RadioButton checkedRadioButton1 = (RadioButton) inflate.findViewById(radioButtonId1);
                    String reason = checkedRadioButton.getText().toString();
                    String disposition = checkedRadioButton1.getText().toString();
                    // The answers go into HZStr7 and HZStr8, are saved locally and then sent as
                    // patient JSON.
                    patient.setHZStr7(reason);
                    patient.setHZStr8(disposition);
                    SpUtil.savePatient(patient);
                    Toast.makeText(SendToHospitalActivity1.this, "已保存", Toast.LENGTH_SHORT).show();
                    String jsonString = new Gson().toJson(patient);
                    patientContraller.updateOnsetTime(jsonString);

                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Dispatches controller results on the main thread; every case calls back into the activity
     * reference captured at construction.
     */
    private class MyHandler extends Handler {
        private final WeakReference<SendToHospitalActivity1> mActivity;
        private SendToHospitalActivity1 activity;

        private MyHandler(SendToHospitalActivity1 activity) {
            this.mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 29:
                    activity.setResult(555, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.GET_QUYU_SUCCESS:
                    //获取当前区域
                    LogUtil.d("hwz", "获取区域成功2");
                    // msg.obj carries the hospital list from the region request; it is kept in
                    // hospitalBeanList and filtered into hospitalList by HistoryInfo.
                    activity.hospitalBeanList = (List<HospitalListBean.HospitalBean>) msg.obj;
                    activity.HistoryInfo(activity.hospitalBeanList);
                    break;
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    activity.updateTime();
                    break;
            }
        }
    }

    /**
     * 发送转诊消息
     */
    private void sendMessage(int driving_time) {
        XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setHZID(patient.getHZID() + "");

        xiaoXi.setFaSongRen(SpUtil.getUserInfo().getUNickName());
        String hzstr13 = "";
        if (!TextUtils.isEmpty(patient.getHZStr13())) {
            hzstr13 = patient.getHZStr13();

        } else {
            hzstr13 = "卒中";
        }
        // The listed hospital-side user types get the transfer-to-triage type and wording; all
        // other users get the transport notice.
        if (userType.equals("急诊一线") || userType.equals("介入二线") ||
                userType.equals("溶栓二线") || userType.equals("急诊分诊") || userType.equals("分诊护士") || userType.equals("急救车医生")) {
            xiaoXi.setLeiXing("转院通知分诊");
            xiaoXi.setNeiRong("您好,有疑似" + hzstr13 + "患者" + patient.getXingMing() + "请求转院,预计" + AMapUtil.getFriendlyTime(driving_time) + "后到达");
        } else {
            xiaoXi.setLeiXing("转运通知");
            xiaoXi.setNeiRong("您好,有疑似" + hzstr13 + "患者" + patient.getXingMing() + "请求转运,预计" + AMapUtil.getFriendlyTime(driving_time) + "后到达");
        }
        // Requires hospital to be set, which querenqianwang does before calling this method.
        xiaoXi.setUUCode(hospital.getUucode());
        LogUtil.d("hwz", "uu" + hospital.getUucode());
        xiaoXi.setXXStr12(patient.getXingMing());
        xiaoXi.setXXStr13(AMapUtil.getFriendlyTime(driving_time));
        xiaoXi.setXXStr3(hospital.getHospitalName());
        xiaoXi.setXXStr6(driving_time + "");
        LogUtil.d("hwz", "消息参数" + new Gson().toJson(xiaoXi));
        messageController.ADD_ZHUANZHENHUANZHE(patient.getHZID() + "", hospital.getUucode(), driving_time + "");

    }

    @Override
    protected void onResume() {
        super.onResume();
        //onResume时，调起amapView.onResume()，必须
        mapview_swyy.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview_swyy.onPause();
        //onPause时，调起amapView.onPause()，必须
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //onSaveInstanceState时，调起amapView.onSaveInstanceState(outState)，必须
        mapview_swyy.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //onDestroy时，调起amapView.onDestroy()，必须
        mapview_swyy.onDestroy();
        // Cancels pending OkGo requests tagged "getQuYu", so a late region response is not
        // delivered after the map is destroyed.
        OkGo.getInstance().cancelTag("getQuYu");
        mHandler.removeCallbacksAndMessages(null);//清空handler内所有消息，避免内存泄漏
        //移除系统请求位置监听
        if (ObjectUtils.isNotEmpty(locationManager) && ObjectUtils.isNotEmpty(locationListener)) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns a new score in "result"; it is shown with the same enlarged first
        // digit and the region list is requested again.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            onResult = data.getStringExtra("result");
            Spannable str = new SpannableString(onResult + "\nFAST-ED");
            str.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_fast.setText(str);
            mapContraller.getQuYu(patient.getUUCode());
        } else if (requestCode == 0 && locManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            initMap();
        }
    }

    private void updateTime() {
    }

    /**
     * 到院交接通知
     */
    private void sendMessage() {
        if (zhuanyunInfo != null && !TextUtils.isEmpty(zhuanyunInfo)) {
            String[] info = zhuanyunInfo.split(",");
            //消息实体类
            XiaoXi xiaoXi = new XiaoXi();
            xiaoXi.setHZID(patient.getHZID() + "");
            //消息类型  到院交接
            xiaoXi.setLeiXing("到院交接");
            //发送人
            xiaoXi.setFaSongRen(SpUtil.getUserInfo().getUNickName());
            //接收人的UUCode
            xiaoXi.setUUCode(info[0]);
            //消息内容
            xiaoXi.setNeiRong("120转运患者" + this.patient.getXingMing() + "已到达医院");
            messageController.AddMessage(new Gson().toJson(xiaoXi));


        }
    }

    //    app实现返回逻辑
    @Override
    public void onBackPressed() {
        if (result.equals(onResult)) {
            finish();
        } else {
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /*
     * 定位方式初始化
     * */
    private void initLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用 可行的provider
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
            Log.v("TAG", "定位方式GPS");

        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
            Log.v("TAG", "定位方式Network");

        } else {
            // With no enabled provider nothing is registered, so mLatitude and mLongitude stay 0.
            Toast.makeText(this, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            //检查权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //没有权限
                //请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);

            } else {
                //有权限
                //获取上次的位置（位置管理器中）
                Location location = locationManager.getLastKnownLocation(locationProvider);
                if (location != null) {
                    //获取上次的位置
                    Log.v("TAG", "获取上次的位置1-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                    //获取地理信息
                    getAddress(location);
                    //监听地理位置变化
                    locationManager.requestLocationUpdates(locationProvider, 5000, 10, locationListener);
                } else {
                    //监听地理位置变化
                    locationManager.requestLocationUpdates(locationProvider, 5000, 10, locationListener);
                }
            }
        } else {
            //获取上次的位置（位置管理器中）
            Location location = locationManager.getLastKnownLocation(locationProvider);

            if (location != null) {
                //获取上次的位置
                Log.v("TAG", "获取上次的位置2-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                //获取地理信息
                getAddress(location);
                //监听地理位置变化
                locationManager.requestLocationUpdates(locationProvider, 5000, 10, locationListener);

            } else {
                //监听地理位置变化
                locationManager.requestLocationUpdates(locationProvider, 5000, 10, locationListener);
            }
        }


    }


    /*
     * 定位权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {


        if (requestCode == LOCATION_CODE) {

            // Both fine and coarse location must be granted; a refusal closes the activity.
            if (grantResult.length > 0 && getPackageManager().PERMISSION_GRANTED == grantResult[0] && grantResult[1] == getPackageManager().PERMISSION_GRANTED)

            {
                //申请权限
                Toast.makeText(SendToHospitalActivity1.this, "申请权限", Toast.LENGTH_LONG).show();
                try {
                    List<String> providers = locationManager.getProviders(true);
                    // Here the network provider is preferred over GPS, the reverse of
                    // initLocation.
                    if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                        //如果GPS  network等 provider可用
                        locationProvider = LocationManager.NETWORK_PROVIDER;

                    } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        //如果仅有GPS
                        locationProvider = LocationManager.GPS_PROVIDER;
                    }

                    //获取上次的位置
                    Location location = locationManager.getLastKnownLocation(locationProvider);
                    if (location != null) {
                        //获取上次的位置
                        Log.v("TAG", "获取上次的位置3-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                        // A positive fix requests the region list when it is still empty, except
                        // in state "4"; without a last location the listener is registered with no
                        // minimum distance.
                        if (mLatitude > 0.00 && mLongitude > 0.00) {
                            if (!yunsong_type.equals("4")) {
                                if (hospitalList.size() == 0 || hospitalList == null) {
                                    mapContraller.getQuYu(patient.getUUCode());
                                }
                            }
                        }
                    } else {
                        //监听地理位置变化
                        locationManager.requestLocationUpdates(locationProvider, 5000, 0, locationListener);
                    }

                } catch (SecurityException e) {
                    e.printStackTrace();
                }

            } else {
                //拒绝权限
                Toast.makeText(SendToHospitalActivity1.this, "缺少权限", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * 获取地理信息
     */
    private List<Address> getAddress(Location location) {
        List<Address> result = null;
        try {
            if (location != null) {
                Geocoder gc = new Geocoder(this, Locale.getDefault()); //按系统默认语言解析
                result = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                Log.v("TAG", "获取地址信息：" + result.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return result;
    }

    // 更新位置
    private String locationProvider = null;
    /**
     * Registered in initLocation and the permission callback and removed in onDestroy; only
     * onLocationChanged changes state.
     */
    public LocationListener locationListener = new LocationListener() {

        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.v("TAG", provider + "----" + status + "----" + extras);

        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            Log.v("TAG", provider);

        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
            Log.v("TAG", provider);

        }

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Log.v("TAG", "监视地理位置变化-经纬度111111：" + location.getLongitude() + "   " + location.getLatitude());
                // Each fix overwrites the coordinates used by every navigation button, and a
                // positive fix requests the region list while it is empty, except in state "4".
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
                if (mLatitude > 0.00 && mLongitude > 0.00) {
                    if (!yunsong_type.equals("4")) {
                        if (hospitalList.size() == 0 || hospitalList == null) {
                            mapContraller.getQuYu(patient.getUUCode());
                        }
                    }
                }
            }

        }
    };

    /**
     * Called from onCreate and again after returning from the GPS settings with GPS enabled.
     */
    private void initMap() {
        initLocation();
    }
}
