/*
 * Holds one row of string values for a BaseRecyclerViewAdapterHelper list, where it appears as a
 * child item under NihssListBean.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NihssDetailBean implements MultiItemEntity {
    private String num;
    private String xiangmuName;//NIHSS评分子项目名
    private String xiangmuValue;//NIHSS评分子项目的value
    private String xiangmuValueContent;//NIHSS评分子项目Value对应的取值内容
    private String key;



    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getXiangmuName() {
        return xiangmuName;
    }

    public void setXiangmuName(String xiangmuName) {
        this.xiangmuName = xiangmuName;
    }

    public String getXiangmuValue() {
        return xiangmuValue;
    }

    public void setXiangmuValue(String xiangmuValue) {
        this.xiangmuValue = xiangmuValue;
    }

    public String getXiangmuValueContent() {
        return xiangmuValueContent;
    }

    public void setXiangmuValueContent(String xiangmuValueContent) {
        this.xiangmuValueContent = xiangmuValueContent;
    }

    /**
     * Returns 1 for every instance, while NihssListBean returns 0. The multi-type adapter uses
     * this value to pick the layout registered for each type, so the two codes need to stay
     * distinct.
     */
    @Override
    public int getItemType() {
        return 1;
    }

}
