/*
 * Child row for PhoneListBean with the same Err, Msg and txlList fields but no userList. It
 * implements only MultiItemEntity, so it carries no child list of its own.
 */
package com.dormera.emr.lstd_public.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PhoneListBeanLv1 implements MultiItemEntity {

    private int Err;

    private String Msg;
    private List<KeshiBean> txlList;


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

    @Override
    public int getItemType() {
        // Type 1 must differ from the parent's 0, or the adapter would draw both kinds of row with
        // one layout.
        return 1;
    }

}
