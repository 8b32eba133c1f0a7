/*
 * Wraps android.util.Log behind the isOpen switch and passes messages through String.valueOf, so a
 * null message is logged as the text null. dd splits a long message so that each log call carries
 * at most MAX_LENGTH characters.
 */
package com.dormera.emr.lstd_public.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    /**
     * 是否输出日志
     */
    public static boolean isOpen = true;

    /**
     * 是否校验录入数据的范围
     */
    public static boolean isOpen_dataCheck = true;

    /**
     * 单条日志的最大长度，超出部分分段输出
     */
    private static final int MAX_LENGTH = 3000;

    public static void d(String tag, String msg) {
        if (isOpen) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (isOpen) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isOpen) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /**
     * 长日志分段输出
     */
    public static void dd(String tag, String msg) {
        if (!isOpen) {
            return;
        }
        String text = String.valueOf(msg);
        if (text.length() <= MAX_LENGTH) {
            Log.d(tag, text);
            return;
        }
        // A 7000-character message is logged as the pieces 0-3000, 3000-6000 and 6000-7000.
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            int end = Math.min(start + MAX_LENGTH, text.length());
            Log.d(tag, text.substring(start, end));
        }
    }
}
