/*
 * Wraps the value SmFS plus ZFZ and Str1 to Str5 as seven strings that fastjson turns into and out
 * of JSON under the key named on each getter. There is no validation or conversion, so null and
 * empty strings pass through unchanged.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

import com.alibaba.fastjson.annotation.JSONField;

public class StrokeMRS {
    private  String SmFS;
    private String ZFZ;
    private String Str1;
    private String Str2;
    private String Str3;
    private String Str4;
    private String Str5;

    @JSONField(name = "SmFS")
    public String getSmFS() {
        return SmFS;
    }

    public void setSmFS(String smFS) {
        SmFS = smFS;
    }

    @JSONField(name = "ZFZ")
    public String getZFZ() {
        return ZFZ;
    }

    /**
     * Here this. is needed because the parameter shadows the field. In setSmFS the lowercase
     * parameter name lets the plain assignment reach the field.
     */
    public void setZFZ(String ZFZ) {
        this.ZFZ = ZFZ;
    }

    @JSONField(name = "Str1")
    public String getStr1() {
        return Str1;
    }

    public void setStr1(String str1) {
        Str1 = str1;
    }

    @JSONField(name = "Str2")
    public String getStr2() {
        return Str2;
    }

    public void setStr2(String str2) {
        Str2 = str2;
    }

    @JSONField(name = "Str3")
    public String getStr3() {
        return Str3;
    }

    public void setStr3(String str3) {
        Str3 = str3;
    }

    @JSONField(name = "Str4")
    public String getStr4() {
        return Str4;
    }

    public void setStr4(String str4) {
        Str4 = str4;
    }

    @JSONField(name = "Str5")
    public String getStr5() {
        return Str5;
    }

    public void setStr5(String str5) {
        Str5 = str5;
    }
}
