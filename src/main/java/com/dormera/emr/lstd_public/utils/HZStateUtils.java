/*
 * Builds and maintains lists of named HzState entries. getList seeds every name with the default
 * value. getStateList overwrites page entries with server values matched by key. sortByImport
 * moves entries flagged as import to the front. getStateList changes the HzState objects of
 * pageStates in place and returns a new list holding those same objects.
 */
package com.dormera.emr.lstd_public.utils;

import com.dormera.emr.lstd_public.bean.HzState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 患者状态列表工具类
 */
public class HZStateUtils {

    /**
     * 状态的默认值
     */
    public static final String DEFAULT_VALUE = "未完成";

    /**
     * 按名称生成状态列表，值都为“未完成”
     */
    public static List<HzState> getList(String[] names) {
        List<HzState> list = new ArrayList<>();
        if (names == null) {
            return list;
        }
        for (String name : names) {
            HzState state = new HzState();
            state.setKey(name);
            state.setValue(DEFAULT_VALUE);
            list.add(state);
        }
        return list;
    }

    /**
     * 把服务器返回的状态记录按名称合并到页面状态中（只更新有值的记录），返回含这些状态的新列表
     */
    public static List<HzState> getStateList(List<HzState> pageStates, List<HzState> records) {
        if (pageStates == null) {
            return new ArrayList<>();
        }
        if (records == null) {
            return new ArrayList<>(pageStates);
        }
        for (HzState state : pageStates) {
            for (HzState record : records) {
                // Only the first record with a matching key is used, and page entries with a null
                // key never match. A record with a null value leaves the page value unchanged:
                // page A = 未完成 with record A = null keeps 未完成.
                if (state.getKey() != null && state.getKey().equals(record.getKey())) {
                    if (record.getValue() != null) {
                        state.setValue(record.getValue());
                    }
                    break;
                }
            }
        }
        return new ArrayList<>(pageStates);
    }

    /**
     * 必填（import）的状态排在前面，其余保持原有顺序
     */
    public static void sortByImport(List<HzState> states) {
        if (states == null) {
            return;
        }
        Collections.sort(states, new Comparator<HzState>() {
            @Override
            public int compare(HzState o1, HzState o2) {
                // A null import flag counts as false.
                boolean i1 = Boolean.TRUE.equals(o1.getImport());
                boolean i2 = Boolean.TRUE.equals(o2.getImport());
                // The arguments are reversed so true sorts before false. Collections.sort is
                // stable, so entries with equal flags keep their relative order.
                return Boolean.compare(i2, i1);
            }
        });
    }
}
