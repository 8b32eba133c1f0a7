/*
 * Holds nine String fields for one entry and implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, reporting item type 3 so a multi-type adapter can choose its
 * layout. KeshiBean and KeshiNewBean use this type as their expandable children.
 */
package com.dormera.emr.lstd_public.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class KeYuanBean implements MultiItemEntity {
    private String Uid;
    private String UName;
    private String UPhone;
    private String UStr5;

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        // The parameter uid differs in case from the field Uid, which is what lets this assignment
        // reach the field.
        Uid = uid;
    }

    public String getUName() {
        return UName;
    }

    public void setUName(String UName) {
        this.UName = UName;
    }

    public String getUPhone() {
        return UPhone;
    }

    public void setUPhone(String UPhone) {
        this.UPhone = UPhone;
    }

    public String getUStr5() {
        return UStr5;
    }

    public void setUStr5(String UStr5) {
        this.UStr5 = UStr5;
    }

    private String UNickName;
    /**
     * Checked is a String, not a boolean, so any selected state is whatever text callers store
     * here, and an unset value reads back as null.
     */
    private String Checked;
    private String UKeShi;
    private String UKeShiID;
    private String UKeShiZhiWei;

    public String getUNickName() {
        return UNickName;
    }

    public void setUNickName(String UNickName) {
        this.UNickName = UNickName;
    }

    public String getChecked() {
        return Checked;
    }

    public void setChecked(String checked) {
        Checked = checked;
    }

    public String getUKeShi() {
        return UKeShi;
    }

    public void setUKeShi(String UKeShi) {
        this.UKeShi = UKeShi;
    }

    public String getUKeShiID() {
        return UKeShiID;
    }

    public void setUKeShiID(String UKeShiID) {
        this.UKeShiID = UKeShiID;
    }

    public String getUKeShiZhiWei() {
        return UKeShiZhiWei;
    }

    public void setUKeShiZhiWei(String UKeShiZhiWei) {
        this.UKeShiZhiWei = UKeShiZhiWei;
    }

    @Override
    public int getItemType() {
        // The constant 3 must match the type the adapter registers for this entry's layout, and
        // must stay distinct from the 0 returned by KeshiBean and KeshiNewBean, or the adapter
        // would render both with the same layout.
        return 3;
    }
}
