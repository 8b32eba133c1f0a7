/*
 * toArray parses the text once, wraps a lone object into a one-element array, and yields null for
 * blank, malformed or scalar input. getList turns each object element into a map with lowercase
 * keys and text values, while the bean methods bind the elements to TigeBeen or CTJianChaBean. The
 * two paths fail differently: getList returns null, while the bean lists return an empty list.
 */
package com.dormera.emr.lstd_public.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 把服务器返回的记录文本（JSON 数组，或单个对象）转换成列表
 */
public class DataZhuanhuan {

    /**
     * 每条记录转成 Map：键统一为小写（如 TZCode → tzcode），值为文字（对象、数组为其 JSON 文本）。
     * 文本为空或不是 JSON 时返回 null
     */
    @SuppressWarnings("unchecked")
    public <V> List<Map<String, V>> getList(String json) {
        JSONArray array = toArray(json);
        if (array == null) {
            return null;
        }
        List<Map<String, V>> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            Object item = array.get(i);
            // Elements that are not objects, such as numbers or nested arrays, are skipped, so the
            // result can be shorter than the array.
            if (!(item instanceof JSONObject)) {
                continue;
            }
            // A LinkedHashMap keeps keys in the order the JSONObject hands them out.
            Map<String, V> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((JSONObject) item).entrySet()) {
                Object value = entry.getValue();
                // Keys that differ only in case collide, and the later one wins: "TZCode" and
                // "tzcode" leave a single "tzcode" entry. Values are always String or null, so V
                // must be String or a supertype of it.
                map.put(entry.getKey().toLowerCase(Locale.ROOT), (V) (value == null ? null : value.toString()));
            }
            list.add(map);
        }
        return list;
    }

    public List<TigeBeen> getTigeBeenList(String json) {
        return toBeans(json, TigeBeen.class);
    }

    public List<CTJianChaBean> getCTJianChaBeanList(String json) {
        return toBeans(json, CTJianChaBean.class);
    }

    private <T> List<T> toBeans(String json, Class<T> clazz) {
        JSONArray array = toArray(json);
        if (array == null) {
            return new ArrayList<>();
        }
        // Binding errors raised by toJavaList are not caught here and reach the caller.
        return array.toJavaList(clazz);
    }

    private JSONArray toArray(String json) {
        // Blank text is rejected before parsing, so "" and "   " both give null without invoking
        // the parser.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        Object parsed;
        try {
            // Only JSONException is caught; malformed text gives null rather than an exception.
            parsed = JSON.parse(json);
        } catch (JSONException e) {
            return null;
        }
        if (parsed instanceof JSONArray) {
            return (JSONArray) parsed;
        }
        if (parsed instanceof JSONObject) {
            JSONArray array = new JSONArray();
            array.add(parsed);
            return array;
        }
        // Scalar JSON such as "5" or a quoted string is neither an array nor an object, so it
        // gives null.
        return null;
    }
}
