/*
 * Represents an expandable top-level row in a BaseRecyclerViewAdapterHelper list. It holds nine
 * scalar string values, PFLeiXing and a list of NihssDetailBean rows. Through
 * AbstractExpandableItem it also keeps its own expanded state and sub-item list, which the adapter
 * reads when it expands the row.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NihssListBean extends AbstractExpandableItem<NihssDetailBean> implements MultiItemEntity {

    private String PFID;
    private String HZID;
    private String PFCode;
    private String JieGuo;
    private String JieGuoTPFIDiShi;
    private String PFLuRu;
    private String PFLuRuShiJian;
    private String PFXiuGai;
    private String PFXiuGaiShiJian;

    /**
     * This list is separate from the sub-item list inherited from AbstractExpandableItem. setuList
     * only stores the reference, so it adds no child to what the adapter shows on expansion.
     */
    private List<NihssDetailBean> uList;

    private String PFLeiXing;

    public String getPFLeiXing() {
        return PFLeiXing;
    }

    public void setPFLeiXing(String PFLeiXing) {
        this.PFLeiXing = PFLeiXing;
    }

    public String getPFID() {
        return PFID;
    }

    public void setPFID(String PFID) {
        this.PFID = PFID;
    }

    public String getHZID() {
        return HZID;
    }

    public void setHZID(String HZID) {
        this.HZID = HZID;
    }

    public String getPFCode() {
        return PFCode;
    }

    public void setPFCode(String PFCode) {
        this.PFCode = PFCode;
    }

    public String getJieGuo() {
        return JieGuo;
    }

    public void setJieGuo(String JieGuo) {
        this.JieGuo = JieGuo;
    }

    public String getJieGuoTPFIDiShi() {
        return JieGuoTPFIDiShi;
    }

    public void setJieGuoTPFIDiShi(String JieGuoTPFIDiShi) {
        this.JieGuoTPFIDiShi = JieGuoTPFIDiShi;
    }

    public String getPFLuRu() {
        return PFLuRu;
    }

    public void setPFLuRu(String PFLuRu) {
        this.PFLuRu = PFLuRu;
    }

    public String getPFLuRuShiJian() {
        return PFLuRuShiJian;
    }

    public void setPFLuRuShiJian(String PFLuRuShiJian) {
        this.PFLuRuShiJian = PFLuRuShiJian;
    }

    public String getPFXiuGai() {
        return PFXiuGai;
    }

    public void setPFXiuGai(String PFXiuGai) {
        this.PFXiuGai = PFXiuGai;
    }

    public String getPFXiuGaiShiJian() {
        return PFXiuGaiShiJian;
    }

    public void setPFXiuGaiShiJian(String PFXiuGaiShiJian) {
        this.PFXiuGaiShiJian = PFXiuGaiShiJian;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's list.
     */
    public List<NihssDetailBean> getuList() {
        return uList;
    }

    public void setuList(List<NihssDetailBean> uList) {
        this.uList = uList;
    }

    /**
     * Type 0 marks this as the group row, against 1 for NihssDetailBean, and the adapter uses it
     * to choose the layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returns level 0 for every instance, the top of the expandable hierarchy. The adapter
     * consults this level when it expands or collapses nested items.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
