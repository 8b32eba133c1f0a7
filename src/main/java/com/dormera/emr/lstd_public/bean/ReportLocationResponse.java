/*
 * Wraps the list HzxcList of PatientLocationBean entries; there is no setter, and the getter
 * returns the list itself.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

/**
 * 上报患者位置的返回：服务器保存的行程记录
 */
public class ReportLocationResponse {

    private List<PatientLocationBean> HzxcList;

    public List<PatientLocationBean> getHzxcList() {
        return HzxcList;
    }
}
