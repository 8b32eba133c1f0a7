/*
 * Response holder: an int Err, a String Msg and a list of LoginBean.HzListBean, reachable both as
 * public fields and through accessors.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

public class PatientListBean {
    public int Err;
    public String Msg;
    public List<LoginBean.HzListBean> hzList;

    public int getErr() {
        return Err;
    }

    public void setErr(int err) {
        Err = err;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Returns the stored list itself; null until set.
     */
    public List<LoginBean.HzListBean> getHzList() {
        return hzList;
    }

    public void setHzList(List<LoginBean.HzListBean> hzList) {
        this.hzList = hzList;
    }

}
