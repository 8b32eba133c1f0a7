/*
 * Read-only reply holding a numeric Err, a text Msg and the string YanZhengMa; with no setters,
 * its fields can only be filled by reflection.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * 国家统一平台登录、获取验证码的返回：YanZhengMa 为 "1" 时需要短信验证码
 */
public class NationalLoginBean {

    private int Err;
    private String Msg;
    private String YanZhengMa;

    public int getErr() {
        return Err;
    }

    public String getMsg() {
        return Msg;
    }

    public String getYanZhengMa() {
        return YanZhengMa;
    }
}
