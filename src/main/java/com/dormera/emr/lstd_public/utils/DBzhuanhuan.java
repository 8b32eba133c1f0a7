/*
 * Parses JSON object text with fastjson and returns the result as a raw Map.
 */
package com.dormera.emr.lstd_public.utils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * 把评分模板等 JSON 对象文本转成 Map：键为名称，值为其内容（对象、数组的 toString 为 JSON 文本）
 */
public class DBzhuanhuan {

    public Map getMap(String json) {
        return JSON.parseObject(json);
    }
}
