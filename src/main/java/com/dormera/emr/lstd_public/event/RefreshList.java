/*
 * Holds a single StateBean, not a collection, under the name stateBeanList. It is null until set.
 */
package com.dormera.emr.lstd_public.event;

import com.dormera.emr.lstd_public.bean.StateBean;

public class RefreshList {
    private StateBean stateBeanList;

    public StateBean getStateBeanList() {
        return stateBeanList;
    }

    public void setStateBeanList(StateBean stateBeanList) {
        this.stateBeanList = stateBeanList;
    }
}
