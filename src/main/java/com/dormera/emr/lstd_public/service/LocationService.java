/*
 * Runs as a started Android service that tracks the device and reports the patient's trip toward a
 * destination. onCreate registers GPS and network updates at the saved interval, takes the saved
 * hospital as the default end point, and stops the service when a CLOSE_SELF broadcast arrives.
 * Each fix stores the coordinates, sends a first-position report while isFirst is set, and starts
 * an asynchronous drive route search from the fix to mEndLatlng. onDriveRouteSearched fills
 * patientLocationBean and posts message 11, whose handler sends the bean as JSON; success replies
 * either replace the bean or clear isFirst.
 */
package com.dormera.emr.lstd_public.service;

import android.Manifest;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.bean.HospitalListBean;
import com.dormera.emr.lstd_public.bean.PatientLocationBean;
import com.dormera.emr.lstd_public.bean.ReportLocationResponse;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.lzy.okgo.OkGo;

public class LocationService extends Service implements AMap.OnMyLocationChangeListener
        , GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener {
    public AMapLocationClient mLocationClient = null;

    /**
     * The latest fix in degrees, written by both listeners. It is read again when a route result
     * arrives, so a report can carry a newer position than the one its route was computed from.
     */
    private double mLongitude;
    private double mLatitude;

    /**
     * True from onCreate until REPORT_PATIENTFBWZ_SUCCESS arrives. While true, every fix sends
     * another first-position report, and route results only set the ids.
     */
    private boolean isFirst;
    /**
     * Reused across reports. Each route result overwrites its fields, and a success reply holding
     * exactly one record replaces it entirely.
     */
    private PatientLocationBean patientLocationBean = new PatientLocationBean();
    /**
     * Replaced by a new instance on every fix; each instance calls back into this service.
     */
    private RouteSearch mRouteSearch;

    //定位起点
    private LatLonPoint mStartLatlng;
    //定位终点
    private LatLonPoint mEndLatlng;

    //医院
    private HospitalListBean.HospitalBean hospital = null;
    private PatientContraller patientContraller;
    private Gson gson = new Gson();
    /**
     * Created with no Looper argument, so it runs on the thread that built the service. It is also
     * handed to patientContraller, so server replies and report sends are handled here in posting
     * order.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 11:
                    // Serializes the bean as it is when the message is handled, so edits made
                    // after posting but before handling are included.
                    patientContraller.reportPatientLocation(gson.toJson(patientLocationBean));
                    break;
                case HandlerCode.REPORT_PATIENT_LOCATION_SUCCESS:
                    if (msg.obj != null) {
                        //用返回的行程记录更新本地数据
                        ReportLocationResponse response = (ReportLocationResponse) msg.obj;
                        if (response.getHzxcList() != null) {
                            // Only a one-entry list replaces the local bean. A null obj, a null
                            // list, an empty list or one with several entries leaves it unchanged.
                            if (response.getHzxcList().size() == 1) {
                                patientLocationBean = response.getHzxcList().get(0);
                            }
                        }
                    }
                    break;
                case HandlerCode.REPORT_PATIENTFBWZ_SUCCESS:
                    // After this, fixes skip the first-position report and route results start
                    // filling in coordinates, distance and time.
                    isFirst = false;
                    break;
            }
            LogUtil.d("HWZ", "执行");
        }
    };
    int MY_PERMISSIONS_REQUEST_LOCATION = 1;
    LocationManager locationManager;
    long minTime = 1 * 1000;  // Minimum time interval for updates in milliseconds, i.e. 1 second.
    /**
     * With zero distance, updates are limited only by the time interval.
     */
    float minDistance = 0;  // Minimum distance between two updates in meters.

    /**
     * Registers locationListener with both providers, so fixes from either one trigger their own
     * report cycle. Without fine-location permission nothing is registered and no fixes ever
     * arrive. The interval is the saved pinlv setting times 1000; for example, pinlv 30 gives
     * 30000 ms.
     */
    private void initMap() {
        // Acquire a reference to the system Location Manager
         locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //是否已经允许使用定位权限
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, SpUtil.getLoginInfo().getPinlv() * 1000, minDistance, locationListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, SpUtil.getLoginInfo().getPinlv() * 1000, minDistance, locationListener);
            LogUtil.d("hwz","设置的频率"+SpUtil.getLoginInfo().getPinlv() * 1000);
        }

    }

    public LocationService() {
    }

    public void onCreate() {
        super.onCreate();
        // Set before updates are registered, so the first fix always takes the first-position
        // branch.
        isFirst = true;
        initMap();

        locationReceiver = new LocationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CLOSE_SELF");
        // Any matching broadcast stops the service, which then runs onDestroy and undoes this
        // registration.
        ContextCompat.registerReceiver(this, locationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        hospital = SpUtil.getHospital();
        if (hospital != null) {
            //终点
            mEndLatlng = new LatLonPoint(Double.valueOf(hospital.getLat()), Double.valueOf(hospital.getLong()));
        }
        // Created last in onCreate. Fixes are delivered through the main looper only after
        // onCreate returns, so this controller already exists when the first fix arrives.
        patientContraller = new PatientContraller(handler);
    }

    class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are ignored; matching the filter is enough.
            stopSelf();
        }
    }

    private LocationReceiver locationReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // "lat"/"lon" extras override the hospital end point; without them the saved hospital
        // read in onCreate stays the end point.
        if (intent != null && intent.hasExtra("lat")) {
            double lat = intent.getDoubleExtra("lat", 0);
            // Only "lat" is checked, so an intent without "lon" puts the end point at longitude 0.
            double lon = intent.getDoubleExtra("lon", 0);
            mEndLatlng = new LatLonPoint(lat, lon);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            // Null fixes are skipped entirely: no coordinates are stored and no route is searched.
            if (location != null) {
                mLongitude = location.getLongitude();
                mLatitude = location.getLatitude();
                // This runs on every fix until the success message clears the flag, not just the
                // first one. Longitude goes in HZXCStr1 and latitude in HZXCStr2.
                if (isFirst) {
                    PatientLocationBean fbwzBean = new PatientLocationBean();
                    fbwzBean.setHZID(SpUtil.getPatient().getHZID());
                    fbwzBean.setHZXCStr1(mLongitude + "");
                    fbwzBean.setHZXCStr2(mLatitude + "");
                    patientContraller.reportPatienFbwz(gson.toJson(fbwzBean));
                }
                LogUtil.d("hwz", SpUtil.getPatient().getHZID() + "定位成功mLongitude" + mLongitude + "mLatitude" + mLatitude);

                // LatLonPoint takes latitude first, the reverse of the Str1/Str2 order used above.
                mStartLatlng = new LatLonPoint(mLatitude, mLongitude);
                //第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartLatlng, mEndLatlng);
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "");
                //传入算路参数
                mRouteSearch = new RouteSearch(LocationService.this);
                mRouteSearch.setRouteSearchListener(LocationService.this);
                // The result arrives later in onDriveRouteSearched; nothing is reported until
                // then.
                mRouteSearch.calculateDriveRouteAsyn(query);
            }
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.d("Location", "onStatusChanged  provider: " + provider + ", status: " + status);
        }

        public void onProviderEnabled(String provider) {
            Log.d("Location", "onProviderEnabled  provider: " + provider);
        }

        public void onProviderDisabled(String provider) {
            Log.d("Location", "onProviderDisabled  provider: " + provider);
        }
    };

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                // Coordinates are used only when the error code is 0; any other code falls through
                // to the logging branch.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    mLongitude = aMapLocation.getLongitude();
                    mLatitude = aMapLocation.getLatitude();
                    if (isFirst) {
                        PatientLocationBean fbwzBean = new PatientLocationBean();
                        fbwzBean.setHZID(SpUtil.getPatient().getHZID());
                        fbwzBean.setHZXCStr1(mLongitude + "");
                        fbwzBean.setHZXCStr2(mLatitude + "");
                        // Concatenating the address parts turns any null part into the text "null"
                        // inside the place string.
                        String place = aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum();
                        fbwzBean.setHZXCStr3(place);
                        patientContraller.reportPatienFbwz(gson.toJson(fbwzBean));
                    }
                    LogUtil.d("hwz", SpUtil.getPatient().getHZID() + "定位成功mLongitude" + mLongitude + "mLatitude" + mLatitude);
                    mStartLatlng = new LatLonPoint(mLatitude, mLongitude);
                    //第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                    RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartLatlng, mEndLatlng);
                    RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "");
                    //传入算路参数
                    mRouteSearch = new RouteSearch(LocationService.this);
                    mRouteSearch.setRouteSearchListener(LocationService.this);
                    mRouteSearch.calculateDriveRouteAsyn(query);
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    if (aMapLocation.getErrorCode() == 12 || aMapLocation.getErrorCode() == 13) {
                        //错误码12、13不输出日志
                    } else {
                        if (aMapLocation.getErrorInfo() != null) {
                            LogUtil.d("hwz", aMapLocation.getErrorInfo());
                        }
                    }
                    //定位失败
                }

            }
        }

    };

    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        // Any rCode other than 1000, or a result with no paths, drops this fix, and nothing is
        // reported for it.
        if (rCode != 1000 || driveRouteResult == null || driveRouteResult.getPaths() == null || driveRouteResult.getPaths().isEmpty()) {
            return;
        }
        LogUtil.d("hwz", "路线规划成功");
        DrivePath drivePath = driveRouteResult.getPaths().get(0);
        // Only the first path is used. Its float distance and duration are truncated, so 1234.7
        // becomes 1234 before TimeFormatUtils formats it.
        int distance = (int) drivePath.getDistance();
        int duration = (int) drivePath.getDuration();
        // In the first-position phase, only the ids are set and HZXCStr3 is cleared; coordinates,
        // distance and time are not set in this call, yet the bean is still sent.
        if (isFirst) {
            patientLocationBean.setHZID(SpUtil.getPatient().getHZID());
            patientLocationBean.setUUCode(SpUtil.getUserInfo().getUUCode());
            patientLocationBean.setHZXCStr3("");
        } else {
            patientLocationBean.setHZID(SpUtil.getPatient().getHZID());
            patientLocationBean.setHZXCLog(mLongitude + "");
            patientLocationBean.setHZXCLat(mLatitude + "");
            patientLocationBean.setHZXCJuLi(TimeFormatUtils.getKm(distance));
            patientLocationBean.setHZXCYuJiDaodaShiJian(TimeFormatUtils.getMin(duration));
        }
        // Sends one report per successful route result, handled on the handler's thread.
        handler.sendEmptyMessage(11);
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("hwz", "LocationService销毁");
        // Clears pending messages so a queued message 11 cannot send a report after destruction;
        // the next line cancels requests under the reportPatientLocation tag.
        handler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag("reportPatientLocation");
        if(locationManager!=null){
            // One call stops both GPS and network updates, because they share this listener.
            locationManager.removeUpdates(locationListener);
        }
        if (locationReceiver != null) {
            // Pairs with the registration in onCreate, which always runs before destruction.
            unregisterReceiver(locationReceiver);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only when started.
        return null;
    }
}
