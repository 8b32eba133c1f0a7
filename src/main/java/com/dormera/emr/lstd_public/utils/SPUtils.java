/*
 * Keeps one SPUtils per preference file name in a static map, created on first request. Each
 * instance re-fetches its SharedPreferences on every call, so it holds only the name. Reads go
 * straight to the preferences, and writes use apply().
 */
package com.dormera.emr.lstd_public.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dormera.emr.lstd_public.CzjjMap_Application;

import java.util.HashMap;
import java.util.Map;

/**
 * 按文件名区分的 SharedPreferences 工具类，getInstance() 使用默认文件
 */
public class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";

    /**
     * Only read and written inside the synchronized getInstance, which keeps one instance per
     * name.
     */
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized SPUtils getInstance(String name) {
        // A null or blank name maps to the default file, so getInstance(" ") and getInstance()
        // return the same instance.
        if (name == null || name.trim().length() == 0) {
            name = DEFAULT_NAME;
        }
        SPUtils spUtils = INSTANCES.get(name);
        if (spUtils == null) {
            spUtils = new SPUtils(name);
            INSTANCES.put(name, spUtils);
        }
        return spUtils;
    }

    private SharedPreferences sp() {
        return CzjjMap_Application.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply() updates the in-memory values at once, so a following read sees the value, and
        // writes to disk in the background.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * 没有保存过时返回 ""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        // SharedPreferences throws ClassCastException when the key holds a value of a different
        // type, such as one stored with put(key, int).
        return sp().getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
