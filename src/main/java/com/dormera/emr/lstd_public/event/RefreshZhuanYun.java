/*
 * Holds an int tag, a LoginBean.HzListBean patient and an isYanLian flag, each set by its own
 * setter and all unset after construction.
 */
package com.dormera.emr.lstd_public.event;

import com.dormera.emr.lstd_public.bean.LoginBean;

public class RefreshZhuanYun {
    /**
     * This is the only tag code defined here. Tag stays 0, not this value, unless setTag is
     * called.
     */
    public static final int RESOURE_TRANSORT = 1;

    private int tag;
    private LoginBean.HzListBean patient;
    private boolean isYanLian;
    public LoginBean.HzListBean getPatient() {
        return patient;
    }

    public void setPatient(LoginBean.HzListBean patient) {
        this.patient = patient;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public boolean isYanLian() {
        return isYanLian;
    }

    public void setYanLian(boolean yanLian) {
        isYanLian = yanLian;
    }
}
