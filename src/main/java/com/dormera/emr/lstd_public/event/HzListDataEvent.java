/*
 * Bundles two sizes, two int type codes and a hasData flag. Each is set by its own setter, with no
 * check between them.
 */
package com.dormera.emr.lstd_public.event;

public class HzListDataEvent {
    /**
     * All four ints default to 0 until set.
     */
    private int CuZhongSize;
    private int XiongTongSize;//胸痛项目集合大小
    private boolean hasData = false;//是否有数据来

    /**
     * The type codes are set apart from the sizes, so a type code can be non-zero while its size
     * is still 0.
     */
    private int CzType;
    private int XtType;

    public int getCzType() {
        return CzType;
    }

    public void setCzType(int czType) {
        CzType = czType;
    }

    public int getXtType() {
        return XtType;
    }

    public void setXtType(int xtType) {
        XtType = xtType;
    }

    public int getCuZhongSize() {
        return CuZhongSize;
    }

    public void setCuZhongSize(int cuZhongSize) {
        CuZhongSize = cuZhongSize;
    }

    public int getXiongTongSize() {
        return XiongTongSize;
    }

    public void setXiongTongSize(int xiongTongSize) {
        XiongTongSize = xiongTongSize;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
