/*
 * Wraps one LoginBean.HzListBean that is given at construction and can be replaced by the setter.
 * The reference is stored as passed.
 */
package com.dormera.emr.lstd_public.event;

import com.dormera.emr.lstd_public.bean.LoginBean;

public class FirstGetStateEvent {
    private LoginBean.HzListBean hzListBean;

    /**
     * There is no no-argument constructor, so every instance starts with the bean passed here,
     * null included.
     */
    public FirstGetStateEvent(LoginBean.HzListBean hzListBean) {
        this.hzListBean = hzListBean;
    }

    public LoginBean.HzListBean getHzListBean() {
        return hzListBean;
    }

    public void setHzListBean(LoginBean.HzListBean hzListBean) {
        this.hzListBean = hzListBean;
    }
}
