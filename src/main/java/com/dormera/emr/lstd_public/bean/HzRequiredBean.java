/*
 * Wraps one list of strings, BiTian; there is no setter, and the getter returns the stored list as
 * is, possibly null.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

/**
 * 归档前的必填检查（UpdateHuanZheBiTian）：BiTian 为未填写的必填项
 */
public class HzRequiredBean {

    private List<String> BiTian;

    public List<String> getBiTian() {
        return BiTian;
    }
}
