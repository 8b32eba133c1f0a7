/*
 * Immutable event carrying one tag string, which is set once in the constructor and read back
 * through getTag.
 */
package com.dormera.emr.lstd_public.event;

/**
 * 刷新筛查标签：tag 为患者的 NCP 筛查结果
 */
public class RefreshScreenTag {

    private final String tag;

    public RefreshScreenTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
