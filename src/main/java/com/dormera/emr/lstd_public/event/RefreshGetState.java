/*
 * Holds one StateBean, which is null until setStateBean is called. It has the same shape as
 * RefreshList but other accessor names.
 */
package com.dormera.emr.lstd_public.event;

import com.dormera.emr.lstd_public.bean.StateBean;

public class RefreshGetState {

    private StateBean stateBean;

    public StateBean getStateBean() {
        return stateBean;
    }

    public void setStateBean(StateBean stateBean) {
        this.stateBean = stateBean;
    }
}
