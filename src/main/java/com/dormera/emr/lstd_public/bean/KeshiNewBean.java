/*
 * The same group row as KeshiBean without the KeShiId and type fields: an
 * AbstractExpandableItem<KeYuanBean> reporting item type 0 at level 0, with a name, a phone and
 * its own KeYuanBean list.
 */
package com.dormera.emr.lstd_public.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class KeshiNewBean extends AbstractExpandableItem<KeYuanBean> implements MultiItemEntity {
    private String KeShiName;
    private String Phone;

    public String getKeShiName() {
        return KeShiName;
    }

    public void setKeShiName(String keShiName) {
        KeShiName = keShiName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public List<KeYuanBean> getuList() {
        return uList;
    }

    public void setuList(List<KeYuanBean> uList) {
        this.uList = uList;
    }

    /**
     * As in KeshiBean, assigning uList does not fill the base class's sub-item list, so expansion
     * shows only the children added through AbstractExpandableItem.
     */
    private List<KeYuanBean> uList;

    @Override
    public int getItemType() {
        // Returning 0, the same value as KeshiBean, means an adapter keyed on item type gives both
        // group classes the same layout.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
