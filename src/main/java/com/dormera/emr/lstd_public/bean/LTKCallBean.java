/*
 * Immutable entry whose three values are all fixed by the constructor; only keshi and phone can be
 * read back through getters.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * 一键呼叫列表的一项：科室及电话
 */
public class LTKCallBean {

    private final boolean check;
    private final String keshi;
    private final String phone;

    public LTKCallBean(boolean check, String keshi, String phone) {
        this.check = check;
        this.keshi = keshi;
        this.phone = phone;
    }

    public String getKeshi() {
        return keshi;
    }

    public String getPhone() {
        return phone;
    }
}
