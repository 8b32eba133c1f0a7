/*
 * Holds a LoginBean.HzListBean, an hztype string and an isNewCreate flag, all set through setters
 * after default construction.
 */
package com.dormera.emr.lstd_public.event;

import com.dormera.emr.lstd_public.bean.LoginBean;

public class RefreshHzListEvent {
    private LoginBean.HzListBean hzListBean;
    private String hztype;
    /**
     * Defaults to false. The setter for it is named setNewCreate, without the is prefix.
     */
    private boolean isNewCreate;

    public boolean isNewCreate() {
        return isNewCreate;
    }
    public void setNewCreate(boolean newCreate) {
        isNewCreate = newCreate;
    }
    public LoginBean.HzListBean getHzListBean() {
        return hzListBean;
    }

    public void setHzListBean(LoginBean.HzListBean hzListBean) {
        this.hzListBean = hzListBean;
    }

    /**
     * Prints only hzListBean; hztype and isNewCreate are left out of the text.
     */
    @Override
    public String toString() {
        return "RefreshHzListEvent{" +
                "hzListBean=" + hzListBean +
                '}';
    }

    public String getHztype() {
        return hztype;
    }

    public void setHztype(String hztype) {
        this.hztype = hztype;
    }
}
