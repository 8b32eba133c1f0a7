/*
 * A group row that extends AbstractExpandableItem<KeYuanBean> and reports item type 0 at level 0,
 * so an expandable multi-type adapter treats it as a top-level header with KeYuanBean children.
 * Beyond that it holds a name, a phone, an id, a type string and its own KeYuanBean list.
 */
package com.dormera.emr.lstd_public.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class KeshiBean extends AbstractExpandableItem<KeYuanBean> implements MultiItemEntity {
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
     * uList is separate from the sub-item list held by AbstractExpandableItem; setuList only
     * assigns this field, so it does not by itself add children that the adapter can expand.
     */
    private List<KeYuanBean> uList;

    public String getKeShiId() {
        return KeShiId;
    }

    public void setKeShiId(String keShiId) {
        KeShiId = keShiId;
    }

    private String KeShiId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * type is a free String and has no link to the int returned by getItemType.
     */
    private String type;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this row as outermost, so its KeYuanBean children sit one level below it.
        return 0;
    }
}
