/*
 * Mutable pair of two strings, name and info, with plain getters and setters that check neither
 * value.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * 时间轴的一项：name 为节点名，info 为内容
 */
public class TimeBean {

    private String name;
    private String info;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
