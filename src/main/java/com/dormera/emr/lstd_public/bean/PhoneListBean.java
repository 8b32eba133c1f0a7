/*
 * Carries an int Err, a Msg string and two lists. It acts as the expandable top-level row, and its
 * children are PhoneListBeanLv1 items held by the AbstractExpandableItem base.
 */
package com.dormera.emr.lstd_public.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PhoneListBean extends AbstractExpandableItem<PhoneListBeanLv1> implements MultiItemEntity {

    private int Err;

    private String Msg;
    /**
     * These two lists stay apart from the base class's child list, and nothing here copies them
     * into it.
     */
    private List<KeshiBean> txlList;
    private List<KeYuanBean> userList;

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

    public List<KeshiBean> getTxlList() {
        return txlList;
    }

    public void setTxlList(List<KeshiBean> txlList) {
        this.txlList = txlList;
    }


    public List<KeYuanBean> getUserList() {
        return userList;
    }

    public void setUserList(List<KeYuanBean> userList) {
        this.userList = userList;
    }

    @Override
    public int getItemType() {
        // Type 0 must stay different from PhoneListBeanLv1's 1, so that a multi-type adapter picks
        // a different layout for each.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 places this row at the outermost level of expansion.
        return 0;
    }


}
