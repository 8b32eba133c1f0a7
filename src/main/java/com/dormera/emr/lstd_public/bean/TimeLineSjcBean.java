/*
 * Read-only triple of strings: name, zhi and leixing. With no setters, the fields are set only
 * reflectively, for example by a JSON mapper.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * 时间轴的时间差项（GetJieDians3 的 sjclist）
 */
public class TimeLineSjcBean {

    private String name;
    private String zhi;
    private String leixing;

    public String getName() {
        return name;
    }

    public String getZhi() {
        return zhi;
    }

    public String getLeixing() {
        return leixing;
    }
}
