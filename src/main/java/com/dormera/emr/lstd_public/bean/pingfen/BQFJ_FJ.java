/*
 * Holds seven string values for fastjson to map to and from JSON. Every getter carries @JSONField
 * with the field's exact spelling, so the keys stay BQFJ_FJ, ZFZ and Str1 to Str5. Fastjson's
 * default mode would instead take each key from the getter name with its first letter lower-cased.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

import com.alibaba.fastjson.annotation.JSONField;

public class BQFJ_FJ {
    private String BQFJ_FJ;
    private String ZFZ;
    private String Str1;
    private String Str2;

    private String Str3;
    private String Str4;
    private String Str5;

    @JSONField(name = "BQFJ_FJ")
    public String getBQFJ_FJ() {
        return BQFJ_FJ;
    }

    /**
     * Java allows the field to share the class name. The parameter shadows the field, so only
     * this.BQFJ_FJ reaches the field.
     */
    public void setBQFJ_FJ(String BQFJ_FJ) {
        this.BQFJ_FJ = BQFJ_FJ;
    }
    @JSONField(name = "ZFZ")
    public String getZFZ() {
        return ZFZ;
    }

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
