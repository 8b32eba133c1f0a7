/*
 * Mutable holder for a doctor name and the uNickname value, both null until their setters run.
 */
package com.dormera.emr.lstd_public.service;

/**
 * 执行医生已更换
 */
public class RefreshDoctorEvent {

    private String doctorName;
    private String uNickname;

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setuNickname(String uNickname) {
        this.uNickname = uNickname;
    }
}
