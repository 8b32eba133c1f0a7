/*
 * Carries one doctor name string with no checks and, unlike SignBean, does not implement
 * Serializable.
 */
package com.dormera.emr.lstd_public.bean;

public class SignDoctorEvent {

    private String DoctorName; //医生名称

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

}
