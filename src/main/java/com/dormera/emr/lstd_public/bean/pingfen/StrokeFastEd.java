/*
 * Holds one record of twelve string values that fastjson converts to and from JSON, with each
 * getter annotated so the JSON key keeps the field's exact spelling. Setters store values as
 * given, with no parsing, range check or default. Every field stays null until its setter runs,
 * and an empty or malformed string is kept unchanged. There is no declared constructor, so the
 * implicit no-argument one lets fastjson create an instance and then fill it through the setters
 * in any order.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

import com.alibaba.fastjson.annotation.JSONField;

public class StrokeFastEd {
    /**
     * Every field is a String, so values that look like numbers are kept as text, and any sum or
     * comparison has to convert them outside this class.
     */
    private String FaMT ;
    private String FaYYZA  ;
    private String FaYQNS  ;
    private String FaSRHS  ;
    private String FaSZWL  ;
    private String FaPFJG  ;
    private String ZFZ  ;
    private String Str1  ;
    private String Str2  ;
    private String Str3  ;
    private String Str4  ;
    private String Str5  ;

    /**
     * Without the explicit name, fastjson would build the key from the getter name with its first
     * letter lowercased, giving faMT instead of FaMT.
     */
    @JSONField(name = "FaMT")
    public String getFaMT() {
        return FaMT;
    }

    public void  setFaMT(String faMT) {
        this.FaMT = faMT;
    }

    @JSONField(name = "FaYYZA")
    public String getFaYYZA() {
        return FaYYZA;
    }

    public void  setFaYYZA(String faYYZA) {
        this.FaYYZA = faYYZA;
    }
    @JSONField(name = "FaYQNS")
    public String getFaYQNS() {
        return FaYQNS;
    }
    public void  setFaYQNS(String faYQNS) {
        this.FaYQNS = faYQNS;
    }
    @JSONField(name = "FaSRHS")
    public String getFaSRHS() {
        return FaSRHS;
    }
    public void  setFaSRHS(String faSRHS) {
        this.FaSRHS = faSRHS;
    }
    @JSONField(name = "FaSZWL")
    public String getFaSZWL() {
        return FaSZWL;
    }
    public void  setFaSZWL(String faSZWL) {
        this.FaSZWL = faSZWL;
    }
    @JSONField(name = "FaPFJG")
    public String getFaPFJG() {
        return FaPFJG;
    }
    public void  setFaPFJG(String faPFJG) {
        this.FaPFJG = faPFJG;
    }

    @JSONField(name = "ZFZ")
    public String getZFZ() {
        return ZFZ;
    }
    public void  setZFZ(String ZFZ) {
        this.ZFZ = ZFZ;
    }

    @JSONField(name = "Str1")
    public String getStr1() {
        return Str1;
    }
    public void  setStr1(String str1) {
        Str1 = str1;
    }

    @JSONField(name = "Str2")
    public String getStr2() {
        return Str2;
    }
    public void  setStr2(String str2) {
        Str2 = str2;
    }

    @JSONField(name = "Str3")
    public String getStr3() {
        return Str3;
    }
    public void  setStr3(String str3) {
        Str3 = str3;
    }
    @JSONField(name = "Str4")
    public String getStr4() {
        return Str4;
    }

    public void  setStr4(String str4) {
        Str4 = str4;
    }

    @JSONField(name = "Str5")
    public String getStr5() {
        return Str5;
    }
    public void  setStr5(String str5) {
        Str5 = str5;
    }
}
