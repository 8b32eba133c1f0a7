/*
 * An immutable pair of a name and its description, set once in the constructor and never changed.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * 出血分型：名称及说明
 */
public class ChuxueBean {

    private final String name;
    private final String info;

    public ChuxueBean(String name, String info) {
        this.name = name;
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }
}
