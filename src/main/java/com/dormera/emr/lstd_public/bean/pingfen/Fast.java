/*
 * Holds twelve string values for fastjson to map to and from JSON. Every getter carries @JSONField
 * naming its key exactly as the field is spelled, so the capital first letters survive
 * serialization. There is no logic beyond plain get and set.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

import com.alibaba.fastjson.annotation.JSONField;

public class Fast {
    private String FaMT;
    private String FaYYKN;
    private String FaSZWL;
    private String FaXZWL;
    /**
     * Declared between FaXZWL and FaPFJG, while its accessors sit last. This order changes nothing
     * in the accessors.
     */
    private String FaNS;
    private String FaPFJG;

    /**
     * ZFZ and Str1 to Str5 use the same key names as in BQFJ_FJ, so both classes write these six
     * keys identically.
     */
    private String ZFZ;
    private String Str1;
    private String Str2;
    private String Str3;
    private String Str4;
    private String Str5;

    @JSONField(name = "FaMT")
    public String getFaMT() {
        return FaMT;
    }

    public void setFaMT(String faMT) {
        FaMT = faMT;
    }
    @JSONField(name = "FaYYKN")
    public String getFaYYKN() {
        return FaYYKN;
    }

    public void setFaYYKN(String faYYKN) {
        FaYYKN = faYYKN;
    }
    @JSONField(name = "FaSZWL")
    public String getFaSZWL() {
        return FaSZWL;
    }

    public void setFaSZWL(String faSZWL) {
        FaSZWL = faSZWL;
    }
    @JSONField(name = "FaXZWL")
    public String getFaXZWL() {
        return FaXZWL;
    }

    public void setFaXZWL(String faXZWL) {
        FaXZWL = faXZWL;
    }
    /**
     * Like the other fields, FaPFJG is a plain String. Nothing here computes it from the other Fa
     * fields, so it holds only what a caller sets.
     */
    @JSONField(name = "FaPFJG")
    public String getFaPFJG() {
        return FaPFJG;
    }

    public void setFaPFJG(String faPFJG) {
        FaPFJG = faPFJG;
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
    @JSONField(name = "FaNS")
    public String getFaNS() {
        return FaNS;
    }

    public void setFaNS(String faNS) {
        FaNS = faNS;
    }
}
