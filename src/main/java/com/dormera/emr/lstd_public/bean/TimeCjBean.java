/*
 * Mutable set of six strings (code, text, text3, text4, text5 and gName), each with a plain getter
 * and setter that perform no checks.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * 时间点采集字典的一项（GetJieDianListXin 的 dicList）：code 为节点编码，text 为节点名
 */
public class TimeCjBean {

    private String code;
    private String text;
    private String text3;
    private String text4;
    private String text5;
    /**
     * Its accessors are getGName and setGName with a capital G, so bean introspection names the
     * property GName, not gName, while field-based mapping uses gName.
     */
    private String gName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText4() {
        return text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public String getText5() {
        return text5;
    }

    public void setText5(String text5) {
        this.text5 = text5;
    }

    public String getGName() {
        return gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }
}
