/*
 * Lazy singleton over the app-private SharedPreferences file "cache". It reaches the file through
 * the application context, so it works without an activity.
 */
package com.dormera.emr.lstd_public.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dormera.emr.lstd_public.CzjjMap_Application;

/**
 * 保存在 SharedPreferences("cache") 中的小数据，关闭页面、重启应用后仍在
 */
public class CacheUtil {

    private static final String NAME = "cache";

    private static CacheUtil instance;

    private CacheUtil() {
    }

    public static synchronized CacheUtil getInstance() {
        if (instance == null) {
            instance = new CacheUtil();
        }
        return instance;
    }

    private SharedPreferences sp() {
        // Looked up on every call; the framework caches preference files in memory.
        return CzjjMap_Application.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void putLong(String key, long value) {
        // apply updates memory at once and writes to disk in the background, so an immediate read
        // sees the new value.
        sp().edit().putLong(key, value).apply();
    }

    /**
     * @return 没有保存时为 0
     */
    public long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
