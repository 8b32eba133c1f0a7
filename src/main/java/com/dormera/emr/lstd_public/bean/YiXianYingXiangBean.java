/*
 * Holds one record of twenty-six String fields as a plain mutable bean, with one getter and one
 * setter per field and no logic of its own. Each getter carries a fastjson @JSONField whose name
 * repeats the field name exactly, so the JSON key keeps its capitalization, such as YXJGID,
 * instead of a name fastjson derives from the getter. The setters carry no annotation. No value is
 * validated or converted, and every field is null until it is set.
 */
package com.dormera.emr.lstd_public.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled through the setters one at a time.
 */
public class YiXianYingXiangBean {

    /**
     * Both identifier fields are Strings here, so an absent value reads as null, whereas the int
     * identifiers in the other beans of this package read as 0.
     */
    private String YXJGID;
    private String YXJG_HZID;

    /**
     * The fields from here to FLAIRFuJian come in pairs that share a prefix, one ending in ShiJian
     * and one in FuJian. The order inside a pair varies, with CTPingSao listing FuJian first,
     * which has no effect on keyed JSON.
     */
    private String CTPingSaoFuJian;
    private String CTPingSaoShiJian;

    private String CTAGuanZhuShiJian;
    private String CTAGuanZhuFuJian;

    private String CTAShiJian;
    private String CTAFuJian;
    private String DWIShiJian;
    private String DWIFuJian;

    private String MRAShiJian;
    private String MRAFuJian;

    private String PWIShiJian;
    private String PWIFuJian;

    private String ESAWNShiJian;
    private String ESAWNFuJian;

    private String FLAIRShiJian;
    private String FLAIRFuJian;

    /**
     * The LuRu and XiuGai fields and their ShiJian partners are plain Strings, so no format is
     * parsed or checked and whatever text is set is what gets serialized.
     */
    private String YXJGLuRu;
    private String YXJGLuRuShiJian;
    private String YXJGXiuGai;
    private String YXJGXiuGaiShiJian;
    /**
     * YXJGStr1 through YXJGStr5 are untyped String slots, serialized under their own names like
     * every other field.
     */
    private String YXJGStr1;
    private String YXJGStr2;
    private String YXJGStr3;
    private String YXJGStr4;
    private String YXJGStr5;


    /**
     * The JSON key comes from this name string, not from the field or getter name, so renaming
     * either one leaves the key unchanged unless this string is edited too.
     */
    @JSONField(name = "YXJGID")
    public String getYXJGID() {
        return YXJGID;
    }

    public void setYXJGID(String YXJGID) {
        this.YXJGID = YXJGID;
    }
    /**
     * The underscore is part of the key, and the getter, the setter and the annotation all keep
     * it.
     */
    @JSONField(name = "YXJG_HZID")
    public String getYXJG_HZID() {
        return YXJG_HZID;
    }

    public void setYXJG_HZID(String YXJG_HZID) {
        this.YXJG_HZID = YXJG_HZID;
    }

    @JSONField(name = "CTPingSaoFuJian")
    public String getCTPingSaoFuJian() {
        return CTPingSaoFuJian;
    }

    /**
     * Setters store the argument as given with no null or empty check, so passing null clears the
     * field and its getter then returns null.
     */
    public void setCTPingSaoFuJian(String CTPingSaoFuJian) {
        this.CTPingSaoFuJian = CTPingSaoFuJian;
    }
    @JSONField(name = "CTPingSaoShiJian")
    public String getCTPingSaoShiJian() {
        return CTPingSaoShiJian;
    }

    public void setCTPingSaoShiJian(String CTPingSaoShiJian) {
        this.CTPingSaoShiJian = CTPingSaoShiJian;
    }

    @JSONField(name = "CTAGuanZhuShiJian")
    public String getCTAGuanZhuShiJian() {
        return CTAGuanZhuShiJian;
    }

    public void setCTAGuanZhuShiJian(String CTAGuanZhuShiJian) {
        this.CTAGuanZhuShiJian = CTAGuanZhuShiJian;
    }

    @JSONField(name = "CTAGuanZhuFuJian")
    public String getCTAGuanZhuFuJian() {
        return CTAGuanZhuFuJian;
    }

    public void setCTAGuanZhuFuJian(String CTAGuanZhuFuJian) {
        this.CTAGuanZhuFuJian = CTAGuanZhuFuJian;
    }

    @JSONField(name = "CTAShiJian")
    public String getCTAShiJian() {
        return CTAShiJian;
    }

    public void setCTAShiJian(String CTAShiJian) {
        this.CTAShiJian = CTAShiJian;
    }

    @JSONField(name = "CTAFuJian")
    public String getCTAFuJian() {
        return CTAFuJian;
    }

    public void setCTAFuJian(String CTAFuJian) {
        this.CTAFuJian = CTAFuJian;
    }
    @JSONField(name = "DWIShiJian")
    public String getDWIShiJian() {
        return DWIShiJian;
    }

    public void setDWIShiJian(String DWIShiJian) {
        this.DWIShiJian = DWIShiJian;
    }
    @JSONField(name = "DWIFuJian")
    public String getDWIFuJian() {
        return DWIFuJian;
    }

    public void setDWIFuJian(String DWIFuJian) {
        this.DWIFuJian = DWIFuJian;
    }
    @JSONField(name = "MRAShiJian")
    public String getMRAShiJian() {
        return MRAShiJian;
    }

    public void setMRAShiJian(String MRAShiJian) {
        this.MRAShiJian = MRAShiJian;
    }
    @JSONField(name = "MRAFuJian")
    public String getMRAFuJian() {
        return MRAFuJian;
    }

    public void setMRAFuJian(String MRAFuJian) {
        this.MRAFuJian = MRAFuJian;
    }
    @JSONField(name = "PWIShiJian")
    public String getPWIShiJian() {
        return PWIShiJian;
    }

    public void setPWIShiJian(String PWIShiJian) {
        this.PWIShiJian = PWIShiJian;
    }
    @JSONField(name = "PWIFuJian")
    public String getPWIFuJian() {
        return PWIFuJian;
    }

    public void setPWIFuJian(String PWIFuJian) {
        this.PWIFuJian = PWIFuJian;
    }
    @JSONField(name = "ESAWNShiJian")
    public String getESAWNShiJian() {
        return ESAWNShiJian;
    }

    public void setESAWNShiJian(String ESAWNShiJian) {
        this.ESAWNShiJian = ESAWNShiJian;
    }
    @JSONField(name = "ESAWNFuJian")
    public String getESAWNFuJian() {
        return ESAWNFuJian;
    }

    public void setESAWNFuJian(String ESAWNFuJian) {
        this.ESAWNFuJian = ESAWNFuJian;
    }
    @JSONField(name = "FLAIRShiJian")
    public String getFLAIRShiJian() {
        return FLAIRShiJian;
    }

    public void setFLAIRShiJian(String FLAIRShiJian) {
        this.FLAIRShiJian = FLAIRShiJian;
    }
    @JSONField(name = "FLAIRFuJian")
    public String getFLAIRFuJian() {
        return FLAIRFuJian;
    }

    public void setFLAIRFuJian(String FLAIRFuJian) {
        this.FLAIRFuJian = FLAIRFuJian;
    }

    /**
     * The annotated key must match the field name character for character, as YXJGLuRu does here,
     * for the output to keep the field's spelling.
     */
    @JSONField(name = "YXJGLuRu")
    public String getYXJGLuRu() {
        return YXJGLuRu;
    }

    public void setYXJGLuRu(String YXJGLuRu) {
        this.YXJGLuRu = YXJGLuRu;
    }
    @JSONField(name = "YXJGLuRuShiJian")
    public String getYXJGLuRuShiJian() {
        return YXJGLuRuShiJian;
    }

    public void setYXJGLuRuShiJian(String YXJGLuRuShiJian) {
        this.YXJGLuRuShiJian = YXJGLuRuShiJian;
    }
    @JSONField(name = "YXJGXiuGai")
    public String getYXJGXiuGai() {
        return YXJGXiuGai;
    }

    public void setYXJGXiuGai(String YXJGXiuGai) {
        this.YXJGXiuGai = YXJGXiuGai;
    }
    @JSONField(name = "YXJGXiuGaiShiJian")
    public String getYXJGXiuGaiShiJian() {
        return YXJGXiuGaiShiJian;
    }

    public void setYXJGXiuGaiShiJian(String YXJGXiuGaiShiJian) {
        this.YXJGXiuGaiShiJian = YXJGXiuGaiShiJian;
    }
    /**
     * The numbered getters follow the same one-to-one pattern, and each annotation name equals its
     * field name.
     */
    @JSONField(name = "YXJGStr1")
    public String getYXJGStr1() {
        return YXJGStr1;
    }

    public void setYXJGStr1(String YXJGStr1) {
        this.YXJGStr1 = YXJGStr1;
    }
    @JSONField(name = "YXJGStr2")
    public String getYXJGStr2() {
        return YXJGStr2;
    }

    public void setYXJGStr2(String YXJGStr2) {
        this.YXJGStr2 = YXJGStr2;
    }
    @JSONField(name = "YXJGStr3")
    public String getYXJGStr3() {
        return YXJGStr3;
    }

    public void setYXJGStr3(String YXJGStr3) {
        this.YXJGStr3 = YXJGStr3;
    }
    @JSONField(name = "YXJGStr4")
    public String getYXJGStr4() {
        return YXJGStr4;
    }

    public void setYXJGStr4(String YXJGStr4) {
        this.YXJGStr4 = YXJGStr4;
    }
    @JSONField(name = "YXJGStr5")
    public String getYXJGStr5() {
        return YXJGStr5;
    }

    public void setYXJGStr5(String YXJGStr5) {
        this.YXJGStr5 = YXJGStr5;
    }
}
