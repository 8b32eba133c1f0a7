/*
 * Holds one shared Gson instance and converts a JSON string into an instance of the given class.
 */
package com.dormera.emr.lstd_public.utils;

import com.google.gson.Gson;

/**
 * Gson 解析工具类
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * JSON 字符串转为对象
     */
    public static <T> T GsonToBean(Class<T> cls, String json) {
        return GSON.fromJson(json, cls);
    }
}
