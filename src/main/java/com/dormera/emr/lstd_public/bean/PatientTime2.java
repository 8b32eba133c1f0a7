/*
 * Serializable holder of one String, ZhuanYunZhuangTai, which stays null until its setter stores a
 * value unchanged.
 */
package com.dormera.emr.lstd_public.bean;

import java.io.Serializable;

public class PatientTime2 implements Serializable {
    private String ZhuanYunZhuangTai;

    public String getZhuanYunZhuangTai() {
        return ZhuanYunZhuangTai;
    }

    public void setZhuanYunZhuangTai(String zhuanYunZhuangTai) {
        ZhuanYunZhuangTai = zhuanYunZhuangTai;
    }
}
