/*
 * Holds nine string values exchanged as JSON through fastjson: three prefixed sg, plus ZFZ and
 * Str1 to Str5. Each getter names its JSON key explicitly. Setters store the argument as given, so
 * a field with no value stays null and nothing checks content or format.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

import com.alibaba.fastjson.annotation.JSONField;

public class StrokeGCS {
    private String sgYDFY;
    private String sgYYFY;
    private String sgZYFY;

    private String ZFZ;
    private String Str1;
    private String Str2;
    private String Str3;
    private String Str4;
    private String Str5;

    /**
     * The key here matches the field name exactly, so renaming the field or getter leaves the JSON
     * unchanged as long as this annotation stays.
     */
    @JSONField(name = "sgYDFY")
    public String getSgYDFY() {
        return sgYDFY;
    }

    public void setSgYDFY(String sgYDFY) {
        this.sgYDFY = sgYDFY;
    }

    @JSONField(name = "sgYYFY")
    public String getSgYYFY() {
        return sgYYFY;
    }

    public void setSgYYFY(String sgYYFY) {
        this.sgYYFY = sgYYFY;
    }

    @JSONField(name = "sgZYFY")
    public String getSgZYFY() {
        return sgZYFY;
    }

    public void setSgZYFY(String sgZYFY) {
        this.sgZYFY = sgZYFY;
    }

    @JSONField(name = "ZFZ")
    public String getZFZ() {
        return ZFZ;
    }

    /**
     * The parameter shadows the field, so the this. qualifier is what makes the assignment reach
     * the field. The Str setters can leave it out only because their parameter names start in
     * lowercase.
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
