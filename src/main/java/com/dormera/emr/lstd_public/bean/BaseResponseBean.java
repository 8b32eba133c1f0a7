/*
 * Bundles three text fields with an integer Err and a text Msg, all set and read through plain
 * accessors that do no checking.
 */
package com.dormera.emr.lstd_public.bean;

public class BaseResponseBean {

    private String hosName;
    private String glyName;
    private String phone;
    /**
     * Being a primitive int, Err reads 0 when never set, so an unset value cannot be told apart
     * from an explicit 0.
     */
    private int Err;
    private String Msg;

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getGlyName() {
        return glyName;
    }

    public void setGlyName(String glyName) {
        this.glyName = glyName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getErr() {
        return Err;
    }

    public void setErr(int Err) {
        this.Err = Err;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
}
