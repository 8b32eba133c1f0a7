/*
 * Carries four strings that are given together at construction and can each be replaced later
 * through its setter.
 */
package com.dormera.emr.lstd_public.bean;

public class AreaBean {
    private String hospitalname;
    private String hospital_arrea;
    private String hospital_phone;
    private String hospital_manager;

    /**
     * Arguments come as name, area, manager, phone, while the fields declare phone before manager,
     * so callers must pass the manager third and the phone fourth; declaring this constructor
     * removes the implicit no-argument one, and any argument may be null.
     */
    public AreaBean(String hospitalname, String hospital_arrea, String hospital_manager, String hospital_phone) {
        this.hospitalname = hospitalname;
        this.hospital_arrea = hospital_arrea;
        this.hospital_manager = hospital_manager;
        this.hospital_phone = hospital_phone;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public String getHospital_arrea() {
        return hospital_arrea;
    }

    public void setHospital_arrea(String hospital_arrea) {
        this.hospital_arrea = hospital_arrea;
    }

    public String getHospital_manager() {
        return hospital_manager;
    }

    public void setHospital_manager(String hospital_manager) {
        this.hospital_manager = hospital_manager;
    }

    public String getHospital_phone() {
        return hospital_phone;
    }

    public void setHospital_phone(String hospital_phone) {
        this.hospital_phone = hospital_phone;
    }
}
