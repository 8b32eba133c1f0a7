/*
 * Holds twenty-three string values for one record, mapped to JSON by fastjson under the exact keys
 * given on the getters: fifteen prefixed sn, plus ZFZ, Str1 to Str5, PFXiuGai and PFID. All
 * setters except setPFXiuGai copy their argument into the field without checks, so absent or empty
 * inputs stay null or empty. Unlike the other beans in this package, it overrides toString to
 * print every field by name, so a filled instance can be read directly in logs.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

import com.alibaba.fastjson.annotation.JSONField;

public class StrokeNIHSS {
    /**
     * The declaration spans two lines, and toString lists these names in the same order. A new
     * field therefore has to be added both here and in toString to keep the printed form complete.
     */
    private String snYSSP,snYSSPTW,snYSSPZL,snNS,snSY,snMT,snSZYDZC,snSZYDYC,snXZYDZC,snXZYDYC,
            snGJST,snGJ, snYY ,snGYZA,snHSZ,ZFZ, Str1, Str2,  Str3 ,Str4,Str5 ,PFXiuGai, PFID;

    @JSONField(name = "PFID")
    public String getPFID() {
        return PFID;
    }

    public void setPFID(String PFID) {
        this.PFID = PFID;
    }

    /**
     * Nothing in this class assigns PFXiuGai, so this returns the field's initial null. By default
     * fastjson leaves keys with null values out of the JSON it writes.
     */
    @JSONField(name = "PFXiuGai")
    public String getPFXiuGai() {
        return PFXiuGai;
    }



    /* The value is not stored. */
    public void setPFXiuGai(String PFXiuGai) {
    }

    /**
     * The key matches what fastjson would derive from getSnYSSP anyway, since the first letter is
     * lowercased to give snYSSP. Here the annotation only keeps the key fixed if the getter is
     * renamed.
     */
    @JSONField(name = "snYSSP")
    public String getSnYSSP() {
        return snYSSP;
    }

    public void setSnYSSP(String snYSSP) {
        this.snYSSP = snYSSP;
    }
    @JSONField(name = "snYSSPTW")
    public String getSnYSSPTW() {
        return snYSSPTW;
    }

    public void setSnYSSPTW(String snYSSPTW) {
        this.snYSSPTW = snYSSPTW;
    }

    @JSONField(name = "snYSSPZL")
    public String getSnYSSPZL() {
        return snYSSPZL;
    }

    public void setSnYSSPZL(String snYSSPZL) {
        this.snYSSPZL = snYSSPZL;
    }

    @JSONField(name = "snNS")
    public String getSnNS() {
        return snNS;
    }

    public void setSnNS(String snNS) {
        this.snNS = snNS;
    }

    @JSONField(name = "snSY")
    public String getSnSY() {
        return snSY;
    }

    public void setSnSY(String snSY) {
        this.snSY = snSY;
    }

    @JSONField(name = "snMT")
    public String getSnMT() {
        return snMT;
    }

    public void setSnMT(String snMT) {
        this.snMT = snMT;
    }

    @JSONField(name = "snSZYDZC")
    public String getSnSZYDZC() {
        return snSZYDZC;
    }
    public void setSnSZYDZC(String snSZYDZC) {
        this.snSZYDZC = snSZYDZC;
    }

    @JSONField(name = "snSZYDYC")
    public String getSnSZYDYC() {
        return snSZYDYC;
    }
    public void setSnSZYDYC(String snSZYDYC) {
        this.snSZYDYC = snSZYDYC;
    }

    @JSONField(name = "snXZYDZC")
    public String getSnXZYDZC() {
        return snXZYDZC;
    }
    public void setSnXZYDZC(String snXZYDZC) {
        this.snXZYDZC = snXZYDZC;
    }

    @JSONField(name = "snXZYDYC")
    public String getSnXZYDYC() {
        return snXZYDYC;
    }

    public void setSnXZYDYC(String snXZYDYC) {
        this.snXZYDYC = snXZYDYC;
    }

    @JSONField(name = "snGJST")
    public String getSnGJST() {
        return snGJST;
    }

    public void setSnGJST(String snGJST) {
        this.snGJST = snGJST;
    }

    @JSONField(name = "snGJ")
    public String getSnGJ() {
        return snGJ;
    }

    public void setSnGJ(String snGJ) {
        this.snGJ = snGJ;
    }

    @JSONField(name = "snYY")
    public String getSnYY() {
        return snYY;
    }

    public void setSnYY(String snYY) {
        this.snYY = snYY;
    }

    @JSONField(name = "snGYZA")
    public String getSnGYZA() {
        return snGYZA;
    }

    public void setSnGYZA(String snGYZA) {
        this.snGYZA = snGYZA;
    }

    @JSONField(name = "snHSZ")
    public String getSnHSZ() {
        return snHSZ;
    }

    public void setSnHSZ(String snHSZ) {
        this.snHSZ = snHSZ;
    }

    @JSONField(name = "ZFZ")
    public String getZFZ() {
        return ZFZ;
    }

    /**
     * The parameter repeats the field name exactly, so this. is required. Without it the line
     * would assign the parameter to itself and the field would keep its old value.
     */
    public void setZFZ(String ZFZ) {
        this.ZFZ = ZFZ;
    }

    @JSONField(name = "Str1")
    public String getStr1() {
        return Str1;
    }

    /**
     * The parameter differs from the field only by its first letter, so the plain assignment
     * targets the field. Renaming the parameter to Str1 would make this a self-assignment.
     */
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

    @Override
    public String toString() {
        // Each value is joined in by string concatenation inside single quotes, so a null field
        // prints as snNS='null' and an empty one as snNS='', which tells the two cases apart. A
        // value that itself contains a quote is printed as is, without escaping.
        return "StrokeNIHSS{" +
                "snYSSP='" + snYSSP + '\'' +
                ", snYSSPTW='" + snYSSPTW + '\'' +
                ", snYSSPZL='" + snYSSPZL + '\'' +
                ", snNS='" + snNS + '\'' +
                ", snSY='" + snSY + '\'' +
                ", snMT='" + snMT + '\'' +
                ", snSZYDZC='" + snSZYDZC + '\'' +
                ", snSZYDYC='" + snSZYDYC + '\'' +
                ", snXZYDZC='" + snXZYDZC + '\'' +
                ", snXZYDYC='" + snXZYDYC + '\'' +
                ", snGJST='" + snGJST + '\'' +
                ", snGJ='" + snGJ + '\'' +
                ", snYY='" + snYY + '\'' +
                ", snGYZA='" + snGYZA + '\'' +
                ", snHSZ='" + snHSZ + '\'' +
                ", ZFZ='" + ZFZ + '\'' +
                ", Str1='" + Str1 + '\'' +
                ", Str2='" + Str2 + '\'' +
                ", Str3='" + Str3 + '\'' +
                ", Str4='" + Str4 + '\'' +
                ", Str5='" + Str5 + '\'' +
                ", PFXiuGai='" + PFXiuGai + '\'' +
                ", PFID='" + PFID + '\'' +
                '}';
    }
}
