/*
 * Reply holder with an integer Err, a text Msg and the list uList of KeYuanBean entries.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

/**
 * 医生端通讯录（GetTongXunLu4）返回：本院人员列表 uList
 */
public class TongXunLuBean {

    private int Err;
    private String Msg;
    private List<KeYuanBean> uList;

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

    /**
     * Named getuList with a lowercase u, so bean introspection keeps the property name uList,
     * matching the field.
     */
    public List<KeYuanBean> getuList() {
        return uList;
    }

    public void setuList(List<KeYuanBean> uList) {
        this.uList = uList;
    }
}
