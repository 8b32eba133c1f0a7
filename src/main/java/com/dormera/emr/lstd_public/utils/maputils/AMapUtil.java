/*
 * Static helpers that turn route durations and distances into short Chinese display strings and
 * convert a search-result point into a map coordinate; they keep no state.
 */
package com.dormera.emr.lstd_public.utils.maputils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * 地图相关的换算和显示格式
 */
public class AMapUtil {

    /**
     * 秒数转为 "X小时Y分钟"、"Y分钟" 或 "Z秒"
     */
    public static String getFriendlyTime(int second) {
        if (second >= 3600) {
            int hour = second / 3600;
            int minute = (second % 3600) / 60;
            // Integer division drops leftover seconds: 3725 gives hour 1, minute 2, so "1小时2分钟";
            // 3605 gives minute 0, so only "1小时". Zero or negative input falls through to the 秒
            // branch.
            return minute > 0 ? hour + "小时" + minute + "分钟" : hour + "小时";
        }
        if (second >= 60) {
            return second / 60 + "分钟";
        }
        return second + "秒";
    }

    /**
     * 米数转为 "X.Y公里"（10公里以上取整）或 "X米"
     */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter >= 10000) {
            // Integer division truncates, so 12800 gives "12公里"; below 10000, 1500 gives "1.5公里",
            // and Locale.CHINA keeps a dot as the decimal separator.
            return lenMeter / 1000 + "公里";
        }
        if (lenMeter >= 1000) {
            return String.format(Locale.CHINA, "%.1f公里", lenMeter / 1000.0);
        }
        return lenMeter + "米";
    }

    /**
     * 搜索结果的坐标转为地图坐标
     */
    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
