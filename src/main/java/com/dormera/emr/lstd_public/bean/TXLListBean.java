/*
 * Models a group row for an expandable, multi-type list built on BaseRecyclerViewAdapterHelper,
 * holding a name, a phone string and KeshiBean children.
 */
package com.dormera.emr.lstd_public.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TXLListBean extends AbstractExpandableItem<KeshiBean> implements MultiItemEntity {

    private String KeShiName;
    private String Phone;
    /**
     * Only setuList assigns this field, and it never feeds the inherited sub-item list, so the two
     * stay separate.
     */
    private List<KeshiBean> uList;

    public String getKeShiName() {
        return KeShiName;
    }

    public void setKeShiName(String KeShiName) {
        this.KeShiName = KeShiName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public List<KeshiBean> getuList() {
        return uList;
    }

    public void setuList(List<KeshiBean> uList) {
        this.uList = uList;
    }

    @Override
    public int getItemType() {
        // Every instance reports type 1, and level 1 below.
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
