/*
 * Same shape and the same @JSONField keys as JieDian, except that JDZhi is a java.util.Date. Data
 * read into this type must therefore carry a JDZhi value that fastjson can convert to a Date, and
 * the String fields stay unparsed.
 */
package com.dormera.emr.lstd_public.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class JieDianNew {
    private int JDID;
    private int HZID;
    private String JDCode;
    /**
     * Date is mutable, and the getter returns this very reference, so a caller that changes the
     * returned Date changes this bean's state as well.
     */
    private Date JDZhi;
    private String JDJingQue;
    private String JDLeiXing;
    private String JDLuRu;
    private String JDLuRuShiJian;
    private String JDChangJing;
    private String JDXiuGai;
    private String JDXiuGaiShiJian;
    private String UUCode;
    private String JDStr1;
    private String JDStr2;
    private String JDStr3;
    private String JDStr4;
    private String JDStr5;

    @JSONField(name = "JDID")
    public int getJDID() {
        return JDID;
    }

    public void setJDID(int jDID) {
        JDID = jDID;
    }

    @JSONField(name = "HZID")
    public int getHZID() {
        return HZID;
    }

    public void setHZID(int hZID) {
        HZID = hZID;
    }

    @JSONField(name = "JDCode")
    public String getJDCode() {
        return JDCode;
    }

    public void setJDCode(String jDCode) {
        JDCode = jDCode;
    }

    @JSONField(name = "JDZhi")
    public Date getJDZhi() {
        return JDZhi;
    }

    public void setJDZhi(Date jDZhi) {
        // The given reference is stored as is, without a copy; null is accepted and read back as
        // null.
        JDZhi = jDZhi;
    }

    @JSONField(name = "JDJingQue")
    public String getJDJingQue() {
        return JDJingQue;
    }

    public void setJDJingQue(String jDJingQue) {
        JDJingQue = jDJingQue;
    }

    @JSONField(name = "JDLeiXing")
    public String getJDLeiXing() {
        return JDLeiXing;
    }

    public void setJDLeiXing(String jDLeiXing) {
        JDLeiXing = jDLeiXing;
    }

    @JSONField(name = "JDLuRu")
    public String getJDLuRu() {
        return JDLuRu;
    }

    public void setJDLuRu(String jDLuRu) {
        JDLuRu = jDLuRu;
    }

    @JSONField(name = "JDLuRuShiJian")
    public String getJDLuRuShiJian() {
        // Unlike JDZhi, this timestamp-like field stays a String, so the two types differ only in
        // JDZhi.
        return JDLuRuShiJian;
    }

    public void setJDLuRuShiJian(String jDLuRuShiJian) {
        JDLuRuShiJian = jDLuRuShiJian;
    }

    @JSONField(name = "JDChangJing")
    public String getJDChangJing() {
        return JDChangJing;
    }

    public void setJDChangJing(String jDChangJing) {
        JDChangJing = jDChangJing;
    }

    @JSONField(name = "JDXiuGai")
    public String getJDXiuGai() {
        return JDXiuGai;
    }

    public void setJDXiuGai(String jDXiuGai) {
        JDXiuGai = jDXiuGai;
    }

    @JSONField(name = "JDXiuGaiShiJian")
    public String getJDXiuGaiShiJian() {
        return JDXiuGaiShiJian;
    }

    public void setJDXiuGaiShiJian(String jDXiuGaiShiJian) {
        JDXiuGaiShiJian = jDXiuGaiShiJian;
    }

    @JSONField(name = "UUCode")
    public String getUUCode() {
        return UUCode;
    }

    public void setUUCode(String uUCode) {
        UUCode = uUCode;
    }

    @JSONField(name = "JDStr1")
    public String getJDStr1() {
        return JDStr1;
    }

    public void setJDStr1(String jDStr1) {
        JDStr1 = jDStr1;
    }

    @JSONField(name = "JDStr2")
    public String getJDStr2() {
        return JDStr2;
    }

    public void setJDStr2(String jDStr2) {
        JDStr2 = jDStr2;
    }

    @JSONField(name = "JDStr3")
    public String getJDStr3() {
        return JDStr3;
    }

    public void setJDStr3(String jDStr3) {
        JDStr3 = jDStr3;
    }

    @JSONField(name = "JDStr4")
    public String getJDStr4() {
        return JDStr4;
    }

    public void setJDStr4(String jDStr4) {
        JDStr4 = jDStr4;
    }

    @JSONField(name = "JDStr5")
    public String getJDStr5() {
        return JDStr5;
    }

    public void setJDStr5(String jDStr5) {
        JDStr5 = jDStr5;
    }
}
