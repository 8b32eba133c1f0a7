/*
 * Builds AMap location-client options for two uses: a general continuous high-accuracy setup, and
 * a variant whose update interval comes from the saved login info. Each call creates a fresh
 * options object and also stores it in the shared static mLocationOption, so that field holds
 * whichever was built last.
 */
package com.dormera.emr.lstd_public.utils;

import com.amap.api.location.AMapLocationClientOption;

public class MapUtils {
    public static AMapLocationClientOption mLocationOption = null;//高德定位

    /**
     * 高德地图的参数设置
     */
    public static AMapLocationClientOption getLocationOption() {

        mLocationOption = new AMapLocationClientOption();
        AMapLocationClientOption.AMapLocationMode mode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;//同时使用网络定位和本地定位
        // 100000 ms is a 100 s network timeout, against 20 s in getDaPingLocationOption.
        mLocationOption.setHttpTimeOut(100000);    //可选，设置网络请求超时时间(默认30s)
        mLocationOption.setLocationMode(mode);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mLocationOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        mLocationOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        // Keeps locating continuously instead of stopping after the first fix.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setLocationCacheEnable(false);//关闭缓存
        // Mock (simulated) locations are accepted instead of rejected.
        mLocationOption.setMockEnable(true);

        return mLocationOption;
    }

    public static AMapLocationClientOption getDaPingLocationOption() {
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setOnceLocation(false);//非单次定位
        mLocationOption.setNeedAddress(true);//设置定位结果中包含地址信息。
        mLocationOption.setMockEnable(true);
        // 20000 ms, a 20 s network request timeout.
        mLocationOption.setHttpTimeOut(20000);
        mLocationOption.setLocationCacheEnable(false);//关闭缓存
        // getPinlv is multiplied by 1000 to give milliseconds, e.g. 30 gives a 30000 ms (30 s)
        // update interval.
        mLocationOption.setInterval(SpUtil.getLoginInfo().getPinlv()*1000);
        LogUtil.d("hwz","设置的频率"+SpUtil.getLoginInfo().getPinlv()*1000);
        return mLocationOption;
    }

}
