/*
 * Carries a set of string values that fastjson reads and writes as JSON through annotated getters
 * and plain setters, each getter naming its key exactly. Setters assign without checks, so each
 * value stays null until set and is kept exactly as received, empty strings included.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

import com.alibaba.fastjson.annotation.JSONField;

public class StrokeGrace {
    /**
     * All names share one declaration, so changing the type of one field means moving it out of
     * this list first. Every name here is a String that starts as null.
     */
    private String GaNl ,GaXl ,GaSsy, GaJg ,GaKill, GaWx ,ZFZ ,Str1,Str2 ,Str3 ,Str4,Str5, FaPFJG;

    @JSONField(name = "GaNl")
    public String getGaNl() {
        return GaNl;
    }

    public void  setGaNl(String gaNl) {
        this.GaNl = gaNl;
    }

    @JSONField(name = "GaXl")
    public String getGaXl() {
        return GaXl;
    }

    public void  setGaXl(String gaXl) {
        this.GaXl = gaXl;
    }



    /**
     * As with the other getters, the annotation fixes the key with a capital first letter, GaSsy,
     * which fastjson would otherwise lowercase to gaSsy.
     */
    @JSONField(name = "GaSsy")
    public String getGaSsy() {
        return GaSsy;
    }

    public void  setGaSsy(String gaSsy) {
        this.GaSsy = gaSsy;
    }

    @JSONField(name = "GaJg")
    public String getGaJg() {
        return GaJg;
    }

    public void  setGaJg(String gaJg) {
        this.GaJg = gaJg;
    }

    @JSONField(name = "GaKill")
    public String getGaKill() {
        return GaKill;
    }

    public void  setGaKill(String gaKill) {
        this.GaKill = gaKill;
    }
    @JSONField(name = "GaWx")
    public String getGaWx() {
        return GaWx;
    }

    public void  setGaWx(String gaWx) {
        this.GaWx = gaWx;
    }

    @JSONField(name = "ZFZ")
    public String getZFZ() {
        return ZFZ;
    }

    /**
     * The parameter has the same name as the field, so dropping this. would assign the parameter
     * to itself and leave the field null.
     */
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
