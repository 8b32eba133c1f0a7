/*
 * Plain holder of an int code, a message string and a list of NCPHospital, each behind a getter
 * and setter with no checks.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean;

import java.util.List;

/**
 * 发热定点医院列表
 */
public class Get_NCPHosBean {

    private int Err;
    private String Msg;
    /**
     * Null until set, so readers must check before iterating.
     */
    private List<NCPHospital> NCPHospitalList;

    public int getErr() {
        return Err;
    }

    public void setErr(int Err) {
        this.Err = Err;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<NCPHospital> getNCPHospitalList() {
        return NCPHospitalList;
    }

    public void setNCPHospitalList(List<NCPHospital> NCPHospitalList) {
        this.NCPHospitalList = NCPHospitalList;
    }
}
