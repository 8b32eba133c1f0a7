/*
 * Carries one read-only string, dt; with no setter, nothing in this class ever assigns it.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * 服务器时间（dt）
 */
public class DateBean {

    private String dt;

    public String getDt() {
        return dt;
    }
}
