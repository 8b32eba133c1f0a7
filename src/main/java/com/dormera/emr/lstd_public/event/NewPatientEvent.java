/*
 * Holds one LoginBean.HzListBean, null until setHzListBean is called. Its fields match
 * RefreshHzList, so only the class tells the two apart.
 */
package com.dormera.emr.lstd_public.event;

import com.dormera.emr.lstd_public.bean.LoginBean;

public class NewPatientEvent {

    private LoginBean.HzListBean hzListBean;

    public LoginBean.HzListBean getHzListBean() {
        return hzListBean;
    }

    public void setHzListBean(LoginBean.HzListBean hzListBean) {
        this.hzListBean = hzListBean;
    }
}
