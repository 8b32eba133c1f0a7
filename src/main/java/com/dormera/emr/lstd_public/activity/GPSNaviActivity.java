/*
 * Runs driving navigation with the AMap navigation SDK between two points passed in the launching
 * intent. onCreate turns the "start" and "end" LatLonPoint extras into NaviLatLng entries in the
 * inherited sList and eList. It also registers this activity and the TTS controller as navigation
 * listeners. When the SDK reports it is ready, onInitNaviSuccess calculates a driving route, and a
 * successful calculation starts guidance.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.baidu.ocr.sdk.utils.LogUtil;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseNaviActivity;
import com.dormera.emr.lstd_public.utils.maputils.TTSController;

public class GPSNaviActivity extends BaseNaviActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gpsnavi);
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        mTtsManager = TTSController.getInstance(this);
        // Both extras must be present, because each is dereferenced below without a check.
        LatLonPoint endLatlng = getIntent().getParcelableExtra("end");
        LatLonPoint startLatlng = getIntent().getParcelableExtra("start");
        LogUtil.d("导航收到", startLatlng.toString() + "");
        NaviLatLng endNaviPoint = new NaviLatLng(endLatlng.getLatitude(), endLatlng.getLongitude());
        NaviLatLng startNaviPoint = new NaviLatLng(startLatlng.getLatitude(), startLatlng.getLongitude());
        // The navigation view gets the saved state and this activity as its listener before the
        // navigator instance is obtained.
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);
        mTtsManager.init();
        try {
            mAMapNavi = AMapNavi.getInstance(CzjjMap_Application.getInstance());
            mAMapNavi.addAMapNaviListener(this);
            mAMapNavi.addAMapNaviListener(mTtsManager);
            //设置模拟速度
            mAMapNavi.setEmulatorNaviSpeed(75);
        } catch (AMapException e) {
            // The exception is only printed, and the rest of onCreate still fills the point lists.
            e.printStackTrace();
        }
        // The lists must be filled here, before onInitNaviSuccess reads them to calculate the
        // route.
        sList.add(startNaviPoint);
        eList.add(endNaviPoint);
        LogUtil.d("导航s", sList.toString());
        LogUtil.d("导航e", eList.toString());
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        // Stays 0 if strategyConvert throws, and 0 is then passed as the strategy.
        int strategy = 0;
        try {
            //最后一个参数为true时代表多路径，否则代表单路径
            strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置车牌导航，不设置取不到限行信息
        AMapCarInfo carInfo = new AMapCarInfo();
        carInfo.setCarNumber("京DFZ588");
        mAMapNavi.setCarInfo(carInfo);
        // Passes the inherited mWayPointList as waypoints; the result arrives through
        // onCalculateRouteSuccess.
        mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        super.onCalculateRouteSuccess(ints);
        // Guidance starts as soon as a route has been calculated, without waiting for the user.
        mAMapNavi.startNavi(1);
    }
}
