/*
 * Runs the screen for taking a patient to a hospital. It shows the patient header, a chronometer
 * counting from the onset time and the FAST-ED score, then uses the device location to load,
 * filter and list candidate hospitals on an AMap map. The transport state in yunsong_type, which
 * onCreate normalizes first, decides which panels show and what the bottom button does. Fixes from
 * AMap's my-location layer and from the system LocationManager write mLatitude and mLongitude,
 * which feed distance, reverse geocoding and drive-route searches. Picking a hospital leads to
 * querenqianwang, then a route search, then a transfer notice, and controller replies return
 * through MyHandler.
 */
package com.dormera.emr.lstd_public.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.TuiJianListAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.HospitalListBean;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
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
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.maputils.AMapUtil;
import com.dormera.emr.lstd_public.view.DaoyuanDialog;
import com.dormera.emr.lstd_public.view.MapContainer;
import com.dormera.emr.lstd_public.view.ReportListView;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the map's info-window adapter and click listener, the my-location listener,
 * the geocode and route search listener, and the list adapter's CallBack, so every asynchronous
 * result lands in a method of this one class.
 */
public class SendToHospitalActivity extends BaseActivity implements AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter, AMap.OnMarkerClickListener,
        AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener, TuiJianListAdapter.CallBack {

    private static final int PERMISSON_REQUESTCODE1 = 1;
    public AMapLocationClient mLocationClient = null;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_tuijian)
    TextView tv_tuijian;
    @BindView(R.id.lv_tuijian)
    ReportListView lv_tuijian;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_fast)
    TextView tv_fast;
    @BindView(R.id.tv_xunwen)
    TextView tv_xunwen;

    /**
     * FAST-ED result passed in by intent and trimmed in onCreate; on leaving, it is compared with
     * onResult to decide whether to return RESULT_OK.
     */
    private String result = "";
    /**
     * Score returned under request code 100 in onActivityResult; stays empty until then.
     */
    private String onResult = "";
    private String pfid = "";
    private String pingFenInfo = "";
    @BindView(R.id.mapview_swyy)
    TextureMapView mapview_swyy;
    private AMap mAMap;
    private UiSettings mUiSettings;
    /**
     * Raw list delivered by GET_QUYU_SUCCESS; hospitalList holds the filtered, distance-sorted
     * list that the adapter positions index.
     */
    private List<HospitalListBean.HospitalBean> hospitalBeanList = new ArrayList<>();
    /**
     * Stays null until querenqianwang runs, and sendMessage(int) returns early while it is null,
     * so route results found before a choice send no notice.
     */
    private HospitalListBean.HospitalBean hospital = null; //选中的医院
    private MapContraller mapContraller;
    private GeocodeSearch geocoderSearch;
    /**
     * Zero until the first fix; checks such as mLatitude > 0 treat zero as no fix yet.
     */
    private double mLatitude;
    private double mLongitude;
    private RouteSearch mRouteSearch;
    private LatLonPoint mStartLatlng;
    private LatLonPoint mEndLatlng;
    private DrivingRouteOverlay drivingRouteOverlay;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.tv_daoda)
    TextView tv_daoda;
    @BindView(R.id.tv_yuji)
    TextView tv_yuji;
    @BindView(R.id.ll_weizhi)
    LinearLayout ll_weizhi;
    @BindView(R.id.tv_myweizhi)
    TextView tv_myweizhi;
    @BindView(R.id.tv_hzwz)
    TextView tv_hzwz;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.map_container)
    MapContainer map_container;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Same object as getIntent(); onBackPressed returns it as the result intent.
     */
    private Intent intent;
    /**
     * Created at field initialization, so the MapContraller, PatientContraller and
     * MessageController built in onCreate all post to this one handler.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Transport state string; onCreate maps null and "1" to "0", and forces "0" for the 急诊一线, 介入二线
     * and 溶栓二线 user types, before any branch reads it.
     */
    private String yunsong_type;
    private DaoyuanDialog.Builder builder;
    private DaoyuanDialog mDialog;
    private String hzlaiyuan_type;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_userinfo)
    TextView tv_userinfo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ct_swyy_shijian)
    Chronometer ct_swyy_shijian;
    /**
     * Read once from the saved user info; it decides the state override, the notice wording and
     * whether updateTime runs.
     */
    private String userType;
    /**
     * Optional intent extra; locationListener splits it on "|" and sendMessage() splits it on ",".
     */
    private String zhuanyunInfo;
    private PatientContraller patientContraller;
    private boolean isUpdate = false;
    private LocationManager locManager;
    @Override
    protected int getLayout() {
        return R.layout.activity_sendto_hospital;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // patient is not declared in this class; it is read right after super.onCreate and must be
        // non-null here.
        initToolBar(toolbar, true, patient.getXingMing());
        userType = SpUtil.getUserInfo().getUGCode();
        intent = getIntent();
        zhuanyunInfo = getIntent().getStringExtra("zhuanyuninfo");
        builder = new DaoyuanDialog.Builder(this);
        yunsong_type = SpUtil.getPatientState().getZhuanYunZhuangTai();
        LogUtil.d("hwz", "运送状态new|" + yunsong_type);
        // Order matters: null has to become "0" before the equals calls below, which would
        // otherwise throw NullPointerException.
        if (yunsong_type == null)
            yunsong_type = "0";
        if (userType.equals("急诊一线") || userType.equals("介入二线") || userType.equals("溶栓二线"))
            yunsong_type = "0";
        if (yunsong_type.equals("1"))
            yunsong_type = "0";
        LogUtil.d("hwz", "用户类型" + userType);
        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // When GPS is off, offers a shortcut to the location settings; that screen is started with
        // request code 0, which onActivityResult uses to run initMap again once GPS is on.
        if (!locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提高定位精度")
                    .setMessage("请在手机设置中打开GPS")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 0);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).create();
            dialog.show();
            // getButton returns the buttons only after show() has built the dialog, which is why
            // the styling comes after show.
            Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnPositive.setTextSize(18);
            btnPositive.setTextColor(getResources().getColor(R.color.main_color));
            Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnNegative.setTextSize(18);
            btnNegative.setTextColor(Color.GRAY);
        }
        LogUtil.d("hwz", "运送状态Str5  type:" + yunsong_type);

        // All three controllers share mHandler, so their replies are dispatched by the what codes
        // handled in MyHandler.
        mapContraller = new MapContraller(mHandler, this);
        patientContraller = new PatientContraller(mHandler, this);
        messageController = new MessageController(mHandler, this);
        result = getIntent().getStringExtra("PingFenResult");
        // Keeps only the part before the first full-width comma, e.g. "5，xxx" becomes "5"; a value
        // without that comma passes through unchanged, as do null, empty and "未完成".
        if (result != null && !TextUtils.isEmpty(result) && !result.equals("未完成")) {
            String[] fastResult = result.split("，");
            if (fastResult.length > 1) {
                result = fastResult[0];
            }
        }
        tv_username.setText(patient.getXingMing());
        tv_userinfo.setText(patient.getXingBie() + "       " + patient.getNianLing());
        // The transfer-reason dialog from chuzhi is shown for every user group except 院前急救 and
        // 跟车医生.
        if (!SpUtil.getUserInfo().getUGCode().equals("院前急救") && !SpUtil.getUserInfo().getUGCode().equals("跟车医生")) {
            chuzhi();
        }
        initTime(patient);
        if (result != null && !TextUtils.isEmpty(result) && !result.equals("未完成")) {
            // AbsoluteSizeSpan with dip set to true enlarges only the first character to 20dp,
            // above the FAST-ED label.
            Spannable span = new SpannableString(result + "\nFAST-ED");
            span.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_fast.setText(span);
            tv_tuijian.setVisibility(View.VISIBLE);
        } else {
            // No usable score: the recommendation header is hidden and the tile shows placeholder
            // text.
            tv_tuijian.setVisibility(View.GONE);
            tv_fast.setText("FAST-ED\n暂未评分");
            tv_fast.setGravity(Gravity.CENTER);
            if (yunsong_type.equals("2"))
                isUpdate = true;
            else if (!SpUtil.getUserInfo().getUGCode().equals("跟车医生") && !SpUtil.getUserInfo().getUGCode().equals("急诊一线") &&
                    !SpUtil.getUserInfo().getUGCode().equals("溶栓二线")) {
                SpUtil.getUserInfo().getUGCode().equals("介入二线");
            }
        }
        // An empty disease type counts as 卒中, and the FAST-ED tile shows only for that type;
        // sendMessage(int) uses the same default in its notice text.
        String hzStr13 = TextUtils.isEmpty(patient.getHZStr13()) ? "卒中" : patient.getHZStr13();
        if (hzStr13.equals("卒中")) {
            tv_fast.setVisibility(View.VISIBLE);
        } else {
            tv_fast.setVisibility(View.GONE);
        }
        // Opens MedicalHistoryActivity and finishes, so Back from there does not come back here.
        tv_xunwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SendToHospitalActivity.this, MedicalHistoryActivity.class));
                finish();
            }
        });

        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After confirmation, the UI returns to hospital selection: the route overlay and
                // location panel are cleared, the list reappears and isUpdate marks that a new
                // choice is being made.
                ShowTipDialog.getInstance("", "确认更改医院？", SendToHospitalActivity.this, false, new ShowTipDialog.TipListener() {
                    @Override
                    public void onFonfirm() {
                        isUpdate = true;
                        ll_weizhi.setVisibility(View.GONE);
                        if (drivingRouteOverlay != null)
                            drivingRouteOverlay.removeFromMap();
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
        tv_daoda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In state "3" this button reads 更改医院 and does the same reset as tv_change,
                // without the confirmation dialog.
                if (yunsong_type.equals("3")) {
                    isUpdate = true;
                    ll_weizhi.setVisibility(View.GONE);
                    if (drivingRouteOverlay != null)
                        drivingRouteOverlay.removeFromMap();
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
                } else {
                    // Any other state asks for arrival confirmation; the button set through
                    // setNegativeButton carries the 确认 label and does the work.
                    mDialog = builder.setMessage("已到达医院")
                            .setPositiveButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mDialog.dismiss();
                                }
                            }).setNegativeButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mDialog.dismiss();
                                    // sendMessage() sends only when zhuanyunInfo is non-empty; the
                                    // screen moves on to ReplacementActivity either way.
                                    sendMessage();
                                    Intent intent = new Intent(SendToHospitalActivity.this, ReplacementActivity.class);
                                    startActivity(intent);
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
                // Same rule as onBackPressed: finish quietly when the score is unchanged,
                // otherwise return RESULT_OK with the launching intent. For example, with result
                // "5" and onResult still "", the two differ and RESULT_OK is set.
                if (TextUtils.equals(result == null ? "" : result, onResult)) {
                    finish();
                } else {
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
            }
        });
        // Picks the starting panels for each state: "2" shows the list as already transferred, "3"
        // and "4" show the location panel with tv_daoda relabeled, and "0" or any other value
        // shows the list and reads pfid and PingFenInfo from the intent.
        if (yunsong_type.equals("2")) {
            isUpdate = true;
            tv_state.setText("已转院");
            lv_tuijian.setVisibility(View.VISIBLE);
            tv_tuijian.setVisibility(View.VISIBLE);
            ll_weizhi.setVisibility(View.GONE);
        } else if (yunsong_type.equals("3")) {
            lv_tuijian.setVisibility(View.GONE);
            tv_tuijian.setVisibility(View.GONE);
            ll_weizhi.setVisibility(View.VISIBLE);
            tv_daoda.setText("更改医院");
        } else if (yunsong_type.equals("4")) {
            lv_tuijian.setVisibility(View.GONE);
            tv_tuijian.setVisibility(View.GONE);
            ll_weizhi.setVisibility(View.VISIBLE);
            tv_daoda.setText("到达现场");
            // In state "4" the two location labels are renamed, so tv_myweizhi holds the current
            // position and tv_hzwz the patient position that locationListener takes from
            // zhuanyunInfo.
            tv_state.setText("待送往医院");
            ((TextView) findViewById(R.id.textView3)).setText("当前位置");
            ((TextView) findViewById(R.id.textView4)).setText("患者位置");
            if (drivingRouteOverlay != null)
                drivingRouteOverlay.removeFromMap();
        } else if (yunsong_type.equals("1")) {
            lv_tuijian.setVisibility(View.GONE);
            tv_tuijian.setVisibility(View.GONE);
            ll_weizhi.setVisibility(View.VISIBLE);
        } else if (yunsong_type.equals("0")) {
            lv_tuijian.setVisibility(View.VISIBLE);
            tv_tuijian.setVisibility(View.VISIBLE);
            ll_weizhi.setVisibility(View.GONE);
            pfid = getIntent().getStringExtra("pfid");
            pingFenInfo = getIntent().getStringExtra("PingFenInfo");

        } else {
            lv_tuijian.setVisibility(View.VISIBLE);
            tv_tuijian.setVisibility(View.VISIBLE);
            ll_weizhi.setVisibility(View.GONE);
            pfid = getIntent().getStringExtra("pfid");
            pingFenInfo = getIntent().getStringExtra("PingFenInfo");

        }

        //====地图部分====//
        initMap();
        map_container.setScrollView(scrollView);
        //后面为地图处理
        mapview_swyy.onCreate(savedInstanceState);
        // mapview_swyy.onCreate above must run before getMap; setUpMap then enables the
        // my-location layer and routes marker and info-window events to this class.
        if (mAMap == null) {
            mAMap = mapview_swyy.getMap();
            if (mAMap != null)
                setUpMap();
        }
        if (mUiSettings == null && mAMap != null) {
            mUiSettings = mAMap.getUiSettings();
            mUiSettings.setScaleControlsEnabled(true);
            mUiSettings.setZoomPosition(2);
            mUiSettings.setLogoLeftMargin(getWindowManager().getDefaultDisplay().getWidth());
        }
        // Runs initMap a second time because the first call, made before getMap, had mAMap null
        // and so skipped attaching the location style and the my-location listener.
        initMap();
    }

    /**
     * 初始化计时器
     */
    public void initTime(LoginBean.HzListBean patient) {
        // Starts ct_swyy_shijian so it shows the time elapsed since the patient's onset time. The
        // stored value has "T" and "/" replaced so it matches yyyy-MM-dd HH:mm; if parsing fails,
        // the method returns with the chronometer untouched. Without an onset time the base is
        // now, so the chronometer shows 00:00 and is stopped at once.
        String startTime;
        if (patient.getFaBingShiJian() != null && !"".equals(patient.getFaBingShiJian())) {//患者的首发时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date d1 = null;
            try {
                d1 = sdf.parse(patient.getFaBingShiJian().replace("T", " ").replace("/", "-"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (d1 == null) {
                System.currentTimeMillis();
                return;
            }
            startTime = "" + d1.getTime(); //获取时间戳
        } else {
            startTime = "" + System.currentTimeMillis(); //获取时间戳
        }
        if (startTime == null || startTime.equals("") || startTime.equals("null") || startTime.equals("0")) {
            startTime = "" + System.currentTimeMillis();
        }

        Date date = new Date();
        long endtime = date.getTime();
        long starttime = Long.parseLong(startTime);
        // Elapsed milliseconds since onset; subtracting them from elapsedRealtime makes the
        // chronometer count from the onset, e.g. an onset 90 minutes ago gives ConstTime 5,400,000
        // and a display of 90:00.
        long ConstTime = endtime - starttime;

        ct_swyy_shijian.setBase(SystemClock.elapsedRealtime() - ConstTime);//开始计时
        ct_swyy_shijian.start();
        if (patient != null) {
            // Counting goes on only while HZState is empty, "0", "2" or "5"; any other state
            // freezes the time shown.
            if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
                //结束计时
                ct_swyy_shijian.stop();
            }
            if (patient.getFaBingShiJian() == null || "".equals(patient.getFaBingShiJian())) {
                ct_swyy_shijian.stop();
            }
        }
    }

    private List<HospitalListBean.HospitalBean> hospitalList;

    /**
     * Builds hospitalList from the server list, adds a marker for each entry and fills the
     * recommendation list sorted by distance. A null input leaves the previous list and markers as
     * they are.
     */
    private void HistoryInfo(List<HospitalListBean.HospitalBean> uuCodeArr) {
        if (uuCodeArr == null)
            return;
        hospitalList = new ArrayList<>();

        if (result != null && !TextUtils.isEmpty(result) && !result.equals("未完成") && !result.equals("未评")) {
            LogUtil.d("hwz", "result" + result);
            // Only the first character is read as the score, so result must start with a digit or
            // Integer.parseInt throws. For "5" the score is at least 2, so only hospitals with
            // distance below 30 and a grade of 国家高级卒中中心 or one containing 三级 are kept; for "1"
            // every hospital is kept.
            String substring = result.substring(0, 1);
            if (substring != null && !TextUtils.isEmpty(substring) && Integer.parseInt(substring) >= 2) {
                for (int i = 0; i < uuCodeArr.size(); i++) {
                    // The distance tested here is the one that came with the list; the
                    // recalculation from the current fix happens further down, after filtering.
                    if (uuCodeArr.get(i).getDistance() < 30) {
                        if (uuCodeArr.get(i).getStrokeGrade().equals("国家高级卒中中心") || uuCodeArr.get(i).getStrokeGrade().contains("三级")) {
                            hospitalList.add(uuCodeArr.get(i));
                        }
                    }
                }
            } else {
                for (int i = 0; i < uuCodeArr.size(); i++) {
                    hospitalList.add(uuCodeArr.get(i));
                }
            }
        } else {
            for (int i = 0; i < uuCodeArr.size(); i++) {
                hospitalList.add(uuCodeArr.get(i));
            }
        }
        // For each kept hospital, the lat and long strings are parsed (a non-numeric value throws
        // NumberFormatException) and a default marker titled with the hospital name is added.
        if (!yunsong_type.equals("1")) {//是转运状态就不要计算距离直接绘制地图

            for (int i = 0; i < hospitalList.size(); i++) {
                HospitalListBean.HospitalBean hospitalBean = hospitalList.get(i);
                if (hospitalBean != null) {
                    double lat = Double.parseDouble(hospitalBean.getLat());
                    double lng = Double.parseDouble(hospitalBean.getLong());
                    LatLng newLatlang = new LatLng(lat, lng);
                    // Distance is recomputed only once positive coordinates exist;
                    // calculateLineDistance returns meters, so dividing by 1000 stores kilometers,
                    // e.g. 12,500 m becomes 12.5.
                    if (mLatitude > 0 && mLongitude > 0) {
                        hospitalBean.setDistance(AMapUtils.calculateLineDistance(
                                new LatLng(mLatitude, mLongitude), newLatlang
                        ) / 1000);
                    }
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(newLatlang);
                    markerOption.title(hospitalBean.getHospitalName());
                    markerOption.icon(BitmapDescriptorFactory.defaultMarker());
                    markerOption.snippet("");
                    mAMap.addMarker(markerOption);
                }
            }


        }

        // invertOrderList sorts hospitalList in place and returns it, so adapter position n is
        // hospitalList index n, which qianwang and querenqianwang rely on.
        TuiJianListAdapter tuiJianListAdapter = new TuiJianListAdapter(this, invertOrderList(hospitalList));
        lv_tuijian.setAdapter(tuiJianListAdapter);
        tuiJianListAdapter.setCallBack(this);
        // The list sits inside scrollView, so its height is fixed to the full content height to
        // lay out every row.
        setListViewHeightBasedOnChildren(lv_tuijian);
        scrollView.scrollTo(0, 0);
    }

    /**
     * 按照距离从近到远排序
     */
    private List<HospitalListBean.HospitalBean> invertOrderList(List<HospitalListBean.HospitalBean> hospitalBeans) {
        // Exchange sort, ascending by getDistance: for each i, any later entry with a smaller
        // distance swaps into slot i, so after pass i that slot holds the i-th smallest. Distances
        // 8, 3, 5 become 3, 8, 5 after pass 0 and 3, 5, 8 after pass 1. The list is mutated and
        // returned; equal distances are never swapped.
        HospitalListBean.HospitalBean hos = new HospitalListBean.HospitalBean();
        int i, j;

        for (i = 0; i < hospitalBeans.size() - 1; i++) {
            for (j = i + 1; j < hospitalBeans.size(); j++) {
                ParsePosition pos = new ParsePosition(0);
                ParsePosition pos2 = new ParsePosition(0);
                if (hospitalBeans.get(i).getDistance() > hospitalBeans.get(j).getDistance()) {
                    hos = hospitalBeans.get(i);
                    hospitalBeans.set(i, hospitalBeans.get(j));
                    hospitalBeans.set(j, hos);
                }
            }
        }
        return hospitalBeans;
    }


    /**
     * Sets the list's layout height to the sum of each row's measured height plus the dividers
     * between rows. measure(0, 0) measures each row with unspecified size. Example: three rows of
     * 120 px with a 2 px divider give 360 + 2 × 2 = 364 px. Returns early when the view or its
     * adapter is null.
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
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    /**
     * Called only when getMap returned a map, so mAMap is non-null here.
     */
    private void setUpMap() {
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);      // 设置默认定位按钮是否显示
        mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        mAMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        mAMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        mAMap.setOnMarkerClickListener(this);
    }


    private MessageController messageController;
    private LocationManager locationManager;
    int MY_PERMISSIONS_REQUEST_LOCATION = 1;
    long minTime = 1000;
    float minDistance = 0;

    /**
     * Applies the my-location style and listener when the AMap exists and, if fine location
     * permission is already granted, subscribes locationListener to both GPS and network updates.
     * The permission is only checked here, not requested, so without it only the AMap layer
     * supplies positions.
     */
    private void initMap() {
        //初始化定位蓝点样式
        myLocationStyle = new MyLocationStyle();
        // The interval is in milliseconds, so 600000 means ten minutes between my-location updates
        // from the map layer.
        myLocationStyle.interval(600000);
        myLocationStyle.myLocationType(2);  //连续定位、且蓝点跟随设备移动。
        if (myLocationStyle != null && mAMap != null) {
            mAMap.setMyLocationStyle(myLocationStyle);
            mAMap.setOnMyLocationChangeListener(this);
        }


        //获取LocationManager 通过系统服务 获得定位服务
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(SendToHospitalActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //按设置的频率请求GPS和网络定位更新
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, SpUtil.getLoginInfo().getPinlv() * 1000, minDistance, locationListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, SpUtil.getLoginInfo().getPinlv() * 1000, minDistance, locationListener);
            LogUtil.d("hwz", "设置的频率" + SpUtil.getLoginInfo().getPinlv() * 1000);
        }
    }

    /**
     * Receives system location updates: it stores the coordinates, zooms the camera to level 10 on
     * them and fills tv_hzwz according to the state.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location aMapLocation) {
            Log.d("Location", "Latitude: " + aMapLocation.getLatitude() + ", Longitude: " + aMapLocation.getLongitude());
            if (aMapLocation != null) {
                LogUtil.d("hwz", "定位成功");
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                mLongitude = aMapLocation.getLongitude();
                mLatitude = aMapLocation.getLatitude();
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
                if (yunsong_type.equals("3")) {
                    // State "3" shows the hospital name that querenqianwang saved through SpUtil.
                    tv_hzwz.setText(SpUtil.getHospitalName());
                } else if (yunsong_type.equals("4")) {
                    // In state "4" zhuanyunInfo must be non-null and is split on "|"; only a value
                    // with exactly two parts, such as "a|b", shows its second part, "b".
                    String[] s = zhuanyunInfo.split("\\|");
                    if (s.length == 2 && s[1] != null)
                        tv_hzwz.setText(s[1]);
                }
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.d("Location", "onStatusChanged  provider: " + provider + ", status: " + status);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d("Location", "onProviderEnabled  provider: " + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d("Location", "onProviderDisabled  provider: " + provider);
        }
    };


    /**
     * 自定义信息窗口
     */
    public void render(final Marker marker, View view) {
        // Fills the custom info window with the marker title and wires its navigation button to
        // open GPSNaviActivity, passing LatLonPoint extras: the stored mLatitude and mLongitude as
        // start and the marker position as end. The start is 0, 0 before any fix.
        String name = marker.getTitle();
        TextView tvname = ((TextView) view.findViewById(R.id.title));
        if (name != null) {
            SpannableString titleText = new SpannableString(name);
            tvname.setText(titleText);
        } else {
            tvname.setText("");
        }
        TextView tv_daohang = view.findViewById(R.id.tv_daohang);
        tv_daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GPSNaviActivity.class);
                intent.putExtra("start", new LatLonPoint(mLatitude, mLongitude));
                intent.putExtra("end", new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude));
                startActivity(intent);
            }
        });
    }

    //获取自定义标题的信息窗口
    @Override
    public View getInfoWindow(final Marker marker) {
        // A non-null view here makes AMap use it as the whole info window, so getInfoContents is
        // not consulted.
        View infoWindow = getLayoutInflater().inflate(R.layout.custom_info_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    //重写自定义内容的方法
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    //点击信息窗口中的点击事件
    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    //点击标记
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets AMap run its default marker-click handling, which includes showing
        // the info window built above.
        return false;
    }

    private MyLocationStyle myLocationStyle;

    /**
     * Runs on each AMap my-location update. In states "1" and "4" it reverse-geocodes the position
     * into tv_myweizhi and searches a drive route to the LatLng passed as the "lat" intent extra.
     * Otherwise it requests the hospital list once a positive fix exists and no hospitals are
     * loaded.
     */
    @Override
    public void onMyLocationChange(Location location) {
        LogUtil.d("hwz", "onMyLocationChange");
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        if (yunsong_type.equals("1")) {
            tv_state.setText("转运中");
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(mLatitude, mLongitude),
                    200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
            mapContraller.getQuYu(patient.getUUCode());
            if (drivingRouteOverlay != null)
                drivingRouteOverlay.removeFromMap();
            mStartLatlng = new LatLonPoint(mLatitude, mLongitude);
            LatLng endlatlng = getIntent().getParcelableExtra("lat");
            // The "lat" extra must be a LatLng and present; a missing extra leaves endlatlng null.
            mEndLatlng = new LatLonPoint(Double.valueOf(endlatlng.latitude), Double.valueOf(endlatlng.longitude));
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    mStartLatlng, mEndLatlng);

            // Mode 0 with no waypoints and no avoid areas; the answer arrives in
            // onDriveRouteSearched.
            RouteSearch.DriveRouteQuery query1 = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                    null, "");
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
            mRouteSearch.calculateDriveRouteAsyn(query1);
        } else if (yunsong_type.equals("4")) {
            //安全接运
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(mLatitude, mLongitude),
                    200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
            if (drivingRouteOverlay != null)
                drivingRouteOverlay.removeFromMap();
            mStartLatlng = new LatLonPoint(mLatitude, mLongitude);
            LatLng endlatlng = getIntent().getParcelableExtra("lat");
            mEndLatlng = new LatLonPoint(Double.valueOf(endlatlng.latitude), Double.valueOf(endlatlng.longitude));
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    mStartLatlng, mEndLatlng);

            RouteSearch.DriveRouteQuery query1 = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                    null, "");
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
            mRouteSearch.calculateDriveRouteAsyn(query1);
        } else {
            // Because of the hospitalList check, later fixes call getQuYu again only while the
            // filtered list is null or empty.
            if (mLatitude > 0 && mLongitude > 0) {
                if (!yunsong_type.equals("4")) {
                    if (hospitalList == null || hospitalList.size() == 0)
                        mapContraller.getQuYu(patient.getUUCode());
                }
            }
        }
    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * 1000 is AMap's success code. The first returned path is drawn, its length and duration are
     * shown in tv_yuji, and sendMessage(int) receives the duration in seconds; that call does
     * nothing until a hospital has been picked.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        LogUtil.d("hwz", "导航");
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                if (yunsong_type.equals("2"))
                    tv_state.setText("已转院");
                else
                    tv_state.setText("转运中");
                DrivePath drivePath = result.getPaths().get(0);
                drivingRouteOverlay = new DrivingRouteOverlay(
                        this, mAMap, drivePath,
                        mStartLatlng,
                        mEndLatlng,
                        null);
                // Node icons are hidden before addToMap, so the setting applies to what gets
                // added.
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                drivingRouteOverlay.addToMap();
                int dis = (int) drivePath.getDistance();
                int dur = (int) drivePath.getDuration();
                // getDistance is in meters and getDuration in seconds; both are truncated to int
                // before AMapUtil formats them.
                String des = "行车距离" + AMapUtil.getFriendlyLength(dis) + ",约" + AMapUtil.getFriendlyTime(dur);
                tv_yuji.setText(des);
                tv_yuji.setVisibility(View.VISIBLE);
                if (isUpdate)
                    sendMessage(dur);
                else
                    sendMessage(dur);
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * On code 1000 the formatted address replaces tv_myweizhi; any other code shows a toast and
     * keeps the old text.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (i == 1000) {
            LogUtil.d("hwz", regeocodeResult.getRegeocodeAddress().getFormatAddress() + "当前位置");
            tv_myweizhi.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        } else {
            Toast.makeText(this, "获取具体位置错误", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * List callback. Index 0 is the nearest hospital after sorting and is accepted at once; any
     * other choice first needs a detour reason from showRaoXingDialog.
     */
    @Override
    public void qianwang(int position) {
        LogUtil.d("hwz", "确认送往" + hospitalList.get(position).getUucode());
        if (position == 0)
            querenqianwang(position);
        else
            showRaoXingDialog(position);
    }

    /**
     * Index into hospitalList of the chosen hospital; -1 until querenqianwang runs.
     */
    private int yYuucode_position = -1;

    /**
     * Records the chosen hospital and saves its name in SpUtil, hides the list and starts a
     * drive-route search from the current fix to the hospital's lat and long. A null or empty
     * uucode shows a toast and leaves the list visible, though hospital and the saved name are
     * already set by then.
     */
    public void querenqianwang(int position) {
        hospital = hospitalList.get(position);
        SpUtil.saveHospitalName(hospital.getHospitalName());
        yYuucode_position = position;
        if (hospitalList.get(yYuucode_position).getUucode() != null && !"".equals(hospitalList.get(yYuucode_position).getUucode())) {
            lv_tuijian.setVisibility(View.GONE);
            tv_tuijian.setVisibility(View.GONE);

            if (drivingRouteOverlay != null) {
                drivingRouteOverlay.removeFromMap();
            }
            mStartLatlng = new LatLonPoint(Double.valueOf(mLatitude), Double.valueOf(mLongitude));
            mEndLatlng = new LatLonPoint(Double.valueOf(hospitalList.get(position).getLat()), Double.valueOf(hospitalList.get(position).getLong()));
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    mStartLatlng, mEndLatlng);

            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                    null, "");
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
            mRouteSearch.calculateDriveRouteAsyn(query);
            if (userType.equals("跟车医生") || userType.equals("院前急救"))
                updateTime();
            return;

        }
        Toast.makeText(SendToHospitalActivity.this, "未获取该医院uucode", Toast.LENGTH_SHORT).show();

    }


    /**
     * Checked flags that run parallel to R.array.raoxing; they are recreated for each dialog, so
     * earlier choices do not carry over.
     */
    private boolean[] select_xiangmu;

    /**
     * Asks for detour reasons with a multi-choice list from R.array.raoxing, tracked in
     * select_xiangmu. The text field shows only while the 其他 entry is checked and is cleared when
     * that entry is unchecked.
     */
    public void showRaoXingDialog(final int position) {
        select_xiangmu = new boolean[getResources().getStringArray(R.array.raoxing).length];

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("选择绕行医院原因");
        final EditText editText = new EditText(context);
        builder.setView(editText);
        editText.setHint("请输入其他原因");
        editText.setVisibility(View.GONE);
        builder.setMultiChoiceItems(R.array.raoxing, select_xiangmu,
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which,
                                        boolean isChecked) {
                        String item = context.getResources().getStringArray(R.array.raoxing)[which];
                        if (isChecked) {
                            select_xiangmu[which] = true;
                            if (item.equals("其他")) {
                                editText.setVisibility(View.VISIBLE);
                            }

                        } else {
                            select_xiangmu[which] = false;
                            if (item.equals("其他")) {
                                editText.setVisibility(View.GONE);
                                editText.setText("");
                            }
                        }

                    }
                });
        // 添加一个确定按钮
        builder.setPositiveButton("确定", null);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The positive button's listener is replaced after show(), so the dialog stays open when
        // nothing is selected instead of closing as the default handler would. -1 is
        // DialogInterface.BUTTON_POSITIVE.
        dialog.getButton(-1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String backreason = "";
                for (int i = 0; i < select_xiangmu.length; i++) {
                    if (select_xiangmu[i]) {
                        // Reasons are joined as "item;". When 其他 has text, its "其他;" becomes "其他:"
                        // and the text follows, e.g. items A and 其他 with text x give "A;其他:x;";
                        // without text the result stays "A;其他;".
                        backreason += getResources().getStringArray(R.array.raoxing)[i] + ";";
                        String item = getResources().getStringArray(R.array.raoxing)[i];
                        if (item.equals("其他") && editText.getText().toString().trim().length() > 0) {
                            backreason = backreason.replace("其他;", "其他:");
                            backreason = backreason + editText.getText().toString().trim() + ";";
                        }
                    }
                }
                // The reason goes into HZStr25 and the whole patient is sent through
                // updateOnsetTime; only then is the hospital confirmed and the dialog closed.
                if (backreason != null && !TextUtils.isEmpty(backreason)) {
                    patient.setHZStr25(backreason);
                    patientContraller.updateOnsetTime(new Gson().toJson(patient));
                    querenqianwang(position);
                    dialog.dismiss();
                } else {
                    ToastUtil.show(SendToHospitalActivity.this, "请选择原因", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private void updateTime() {

    }

    /**
     * Non-cancelable dialog that asks for a transfer reason and a handling choice. 跳过 closes it
     * without saving. 确定 stays open until both radio groups have a selection, then stores the two
     * button texts in HZStr7 and HZStr8, saves the patient through SpUtil and sends it through
     * updateOnsetTime.
     */
    private void chuzhi() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        final View inflate = layoutInflater.inflate(R.layout.dialog_zhuanyuan, null);
        final RadioGroup rg_reason = inflate.findViewById(R.id.rg_reason);
        final RadioGroup rg_disposition = inflate.findViewById(R.id.rg_disposition);
        builder.setView(inflate);
        builder.setTitle("转院原因及病情处理");
        builder.setCancelable(false);
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setPositiveButton("确定", null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getButton(-1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectedRadioButtonId_reson = rg_reason.getCheckedRadioButtonId();
                int selectedRadioButtonId_dispose = rg_disposition.getCheckedRadioButtonId();
                if (selectedRadioButtonId_reson == -1 || selectedRadioButtonId_dispose == -1) {
                    Toast.makeText(SendToHospitalActivity.this, "请填写完整", Toast.LENGTH_SHORT).show();
                    return;
                }
                RadioButton rb_reason = (RadioButton) inflate.findViewById(selectedRadioButtonId_reson);
                RadioButton rb_disposition = (RadioButton) inflate.findViewById(selectedRadioButtonId_dispose);
                String s1 = rb_reason.getText().toString();
                String s2 = rb_disposition.getText().toString();
                patient.setHZStr7(s1);
                patient.setHZStr8(s2);
                SpUtil.savePatient(patient);
                Toast.makeText(SendToHospitalActivity.this, "已保存", Toast.LENGTH_SHORT).show();
                patientContraller.updateOnsetTime(new Gson().toJson(patient));
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Builds the transfer notice for the chosen hospital from the route duration in seconds. The
     * type and text say 转院 for every user type except 院前急救, which gets 转运. The controller call
     * passes the patient id, the hospital uucode and dur as a string to ADD_ZHUANZHENHUANZHE.
     */
    private void sendMessage(int dur) {
        if (hospital == null)
            return;
        XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setHZID(patient.getHZID() + "");
        xiaoXi.setFaSongRen(SpUtil.getUserInfo().getUNickName());
        String hzStr13 = TextUtils.isEmpty(patient.getHZStr13()) ? "卒中" : patient.getHZStr13();
        if (!userType.equals("院前急救")) {
            xiaoXi.setLeiXing("转院通知分诊");
            xiaoXi.setNeiRong("您好,有疑似" + hzStr13 + "患者" + patient.getXingMing() + "请求转院,预计" + AMapUtil.getFriendlyTime(dur) + "后到达");
        } else {
            xiaoXi.setLeiXing("转运通知");
            xiaoXi.setNeiRong("您好,有疑似" + hzStr13 + "患者" + patient.getXingMing() + "请求转运,预计" + AMapUtil.getFriendlyTime(dur) + "后到达");
        }
        xiaoXi.setUUCode(hospital.getUucode());
        LogUtil.d("hwz", "uu" + hospital.getUucode());
        xiaoXi.setXXStr12(patient.getXingMing());
        xiaoXi.setXXStr13(AMapUtil.getFriendlyTime(dur));
        xiaoXi.setXXStr3(hospital.getHospitalName());
        xiaoXi.setXXStr6(dur + "");
        LogUtil.d("hwz", "消息参数" + new Gson().toJson(xiaoXi));
        messageController.ADD_ZHUANZHENHUANZHE(patient.getHZID() + "", hospital.getUucode(), dur + "");
    }

    @Override
    protected void onResume() {
        // Each lifecycle call is forwarded to mapview_swyy, as AMap's map views require, to keep
        // rendering in step with the activity.
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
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

    /**
     * Cancels OkGo requests tagged getQuYu, drops pending handler messages so no reply touches the
     * destroyed views, and removes locationListener from the system location service.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapview_swyy.onDestroy();
        OkGo.getInstance().cancelTag("getQuYu");
        mHandler.removeCallbacksAndMessages(null);
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 brings back a new score, which is shown with the same enlarged first
        // character before the hospital list is requested again. Request code 0 is the GPS
        // settings screen from onCreate; if GPS is now on, location setup runs again.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            onResult = data.getStringExtra("result");
            Spannable span = new SpannableString(onResult + "\nFAST-ED");
            span.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_fast.setText(span);
            mapContraller.getQuYu(patient.getUUCode());
        } else if (requestCode == 0 && locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            initMap();
        }
    }

    /**
     * Arrival notice: zhuanyunInfo is split on "," and its first part is the target uucode, e.g.
     * "u1,x" targets "u1". Nothing is sent when zhuanyunInfo is null or empty.
     */
    private void sendMessage() {
        if (zhuanyunInfo != null && !TextUtils.isEmpty(zhuanyunInfo)) {
            String[] s = zhuanyunInfo.split(",");
            XiaoXi xiaoXi = new XiaoXi();
            xiaoXi.setHZID(patient.getHZID() + "");
            xiaoXi.setLeiXing("到院交接");
            xiaoXi.setFaSongRen(SpUtil.getUserInfo().getUNickName());
            xiaoXi.setUUCode(s[0]);
            xiaoXi.setNeiRong("120转运患者" + patient.getXingMing() + "已到达医院");
            messageController.AddMessage(new Gson().toJson(xiaoXi));
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the toolbar back button, returning the intent field, which is the object
        // getIntent() gave in onCreate.
        if (TextUtils.equals(result == null ? "" : result, onResult)) {
            finish();
        } else {
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Handles controller replies on the main thread. The activity is read from the WeakReference
     * once, in the constructor, and kept in activity, which is checked for null before each
     * message.
     */
    private class MyHandler extends Handler {
        private final WeakReference<SendToHospitalActivity> mActivity;
        private SendToHospitalActivity activity;

        private MyHandler(SendToHospitalActivity activity) {
            mActivity = new WeakReference<SendToHospitalActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GET_QUYU_SUCCESS:
                    LogUtil.d("hwz", "获取区域成功2");
                    // msg.obj is cast without a check, so GET_QUYU_SUCCESS must carry this list
                    // type. After the list is rebuilt, the first hospital whose uucode equals the
                    // intent's "uucode" extra has its name shown in tv_hzwz.
                    hospitalBeanList = (List<HospitalListBean.HospitalBean>) msg.obj;
                    HistoryInfo(hospitalBeanList);
                    for (int i = 0; i < hospitalBeanList.size(); i++) {
                        if (activity.getIntent().getStringExtra("uucode") != null) {
                            if (hospitalBeanList.get(i).getUucode() != null && activity.getIntent().getStringExtra("uucode").equals(hospitalBeanList.get(i).getUucode())) {
                                tv_hzwz.setText(hospitalBeanList.get(i).getHospitalName());
                                break;
                            }
                        }

                    }
                    break;
                // Both success codes end the screen with RESULT_OK and the launching intent.
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                default:
                    break;
            }

        }
    }
}
