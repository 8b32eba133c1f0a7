/*
 * Holds five String values. Each getter carries a fastjson @JSONField whose name repeats the
 * field's exact spelling, so the JSON key is fixed to that string instead of being derived from
 * the getter name.
 */
package com.dormera.emr.lstd_public.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class GcsBean {
    private String ZFZ;
    private String gcsYYFY;
    private String gcsYDFY;
    private String gcsDYFY;
    private String Str1;

    /**
     * Changing this name changes the key fastjson writes for ZFZ, even if the field and getter
     * keep their names.
     */
    @JSONField(name = "ZFZ")
    public String getZFZ() {
        return ZFZ;
    }

    public void setZFZ(String ZFZ) {
        this.ZFZ = ZFZ;
    }

    @JSONField(name = "gcsYYFY")
    public String getGcsYYFY() {
        return gcsYYFY;
    }

    public void setGcsYYFY(String gcsYYFY) {
        this.gcsYYFY = gcsYYFY;
    }

    @JSONField(name = "gcsYDFY")
    public String getGcsYDFY() {
        return gcsYDFY;
    }

    public void setGcsYDFY(String gcsYDFY) {
        this.gcsYDFY = gcsYDFY;
    }

    @JSONField(name = "gcsDYFY")
    public String getGcsDYFY() {
        return gcsDYFY;
    }

    public void setGcsDYFY(String gcsDYFY) {
        this.gcsDYFY = gcsDYFY;
    }

    @JSONField(name = "Str1")
    public String getStr1() {
        return Str1;
    }

    public void setStr1(String str1) {
        // The case difference between the parameter str1 and the field Str1 is what makes the
        // assignment reach the field.
        Str1 = str1;
    }
}
