/*
 * Wraps one row for a multi-type list in the BaseRecyclerViewAdapterHelper library. getItemType
 * reports the int that the adapter uses to pick a row layout, and at most one payload bean rides
 * along with it. Each constructor sets the type plus the single payload it takes and leaves the
 * others null.
 */
package com.dormera.emr.lstd_public.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyMultipleItem implements MultiItemEntity{

    /**
     * The values are not in declaration order (NORMAL_TYPE is 3), so code that switches on them
     * should use the names rather than assume a sequence.
     */
    public static final int NORMAL_TYPE = 3;
    public static final int FIRST_TYPE = 1;
    public static final int SECOND_TYPE = 2;
    public static final int FOURTH_TYPE = 4;


    /**
     * Set only by constructors and never changed afterwards, because there is no setter; a row's
     * type is fixed once it is created.
     */
    private int itemType;
    private AortaBean.AortaGradeBean aortaBean;
    private AspectsBean.ASPECTS1Bean aspects1Bean;
    private AortaBean.HeartBean heartBean;
    private AortaBean.WellsBean wellsBean;
    private AortaBean.AcuteLungBean acuteLungBean;

    /**
     * A bare null as the second argument does not compile, because five two-argument constructors
     * accept it equally; cast null to the wanted bean type.
     */
    public MyMultipleItem(int itemType, AspectsBean.ASPECTS1Bean aspects1Bean) {
        this.aspects1Bean = aspects1Bean;
        this.itemType = itemType;
    }

    public AspectsBean.ASPECTS1Bean getAspects1Bean() {
        return aspects1Bean;
    }

    public void setAspects1Bean(AspectsBean.ASPECTS1Bean aspects1Bean) {
        this.aspects1Bean = aspects1Bean;
    }

    public MyMultipleItem(int itemType, AortaBean.HeartBean heartBean) {
        this.heartBean = heartBean;
        this.itemType = itemType;
    }

    public AortaBean.HeartBean getHeartBean() {
        return heartBean;
    }

    public void setHeartBean(AortaBean.HeartBean heartBean) {
        this.heartBean = heartBean;
    }

    public MyMultipleItem(int itemType, AortaBean.WellsBean wellsBean) {
        this.wellsBean = wellsBean;
        this.itemType = itemType;
    }

    public AortaBean.WellsBean getWellsBean() {
        return wellsBean;
    }

    public void setWellsBean(AortaBean.WellsBean wellsBean) {
        this.wellsBean = wellsBean;
    }

    public AortaBean.AcuteLungBean getAcuteLungBean() {
        return acuteLungBean;
    }

    public void setAcuteLungBean(AortaBean.AcuteLungBean acuteLungBean) {
        this.acuteLungBean = acuteLungBean;
    }

    /**
     * Creates a row with no payload, so every payload getter then returns null.
     */
    public MyMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public MyMultipleItem(int itemType, AortaBean.AortaGradeBean aortaBean) {
        this.itemType = itemType;
        this.aortaBean = aortaBean;
    }

    public MyMultipleItem(int itemType, AortaBean.AcuteLungBean acuteLungBean) {
        this.acuteLungBean = acuteLungBean;
        this.itemType = itemType;
    }

    /**
     * Nothing checks that the returned type matches the payload that was set; callers must keep
     * the pair consistent.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Unlike the other payloads, this one has no setter, so it can only come from its constructor.
     */
    public AortaBean.AortaGradeBean getAortaBean() {
        return aortaBean;
    }
}
