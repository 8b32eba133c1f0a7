/*
 * Holds one patient's record as a flat, mutable set of text values plus one integer key, for
 * conversion to and from JSON with fastjson. Every value goes in and out through a paired getter
 * and setter. Most getters carry @JSONField, which fixes the JSON key to the field's exact
 * capitalised name. A few setters carry the same annotation, so those keys are also fixed when
 * reading. The class does no validation, conversion or derivation, so times, doses, weights and
 * flags are stored exactly as the caller supplies them.
 */
package com.dormera.emr.lstd_public.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * No constructor is declared, so Java supplies the public no-argument one that fastjson uses to
 * create an instance before calling setters while parsing. There is no equals, hashCode or
 * toString, so two instances with identical values still compare by identity.
 */
public class ZaiGuanZhuBean {

    /**
     * ID
     */
    private int ZGZZLID;

    /**
     * 患者ID
     */
    private String ZGZZL_HZID;

    /**
     * 是否经脉溶栓
     */
    private String IsJingMaiRongShuan;
    /**
     * 首剂给药时间
     */
    private String ShouJiGeiYaoTime;
    /**
     * 患者体重
     */
    private String HuanZheTiZhong;
    /**
     * 溶栓药物
     */
    private String RongShuanYaoWu;
    /**
     * 首剂药量
     */
    private String ShouJiYaoLiang;
    /**
     * 给药剂量
     */
    private String GeiYaoJiLiang;
    /**
     * 经脉不良事件
     */
    private String JingMaiBuLiangShiJian;
    /**
     * 经脉不良事件类型、时间
     */
    private String JingMaiBuLiangShiJianLeiXing;
    /**
     * Paired with the field above under its shared comment, which names both the type and the
     * time. The two are set independently and nothing keeps them consistent.
     */
    private String JingMaiBuLiangShiJianShiJian;
    /**
     * 血管再通
     */
    private String XueGuanZaiTong;
    /*
     * 再造影评估时间、附件
     */
    private String ZaiZaoYingPingGuShiJian;
    /**
     * Second half of the pair described by the comment above. Like every attachment field here, it
     * is only a string reference, and the class never reads or checks the file it may point to.
     */
    private String ZaiZaoYingPingGuFuJian;
    /**
     * 介入治疗事件时间
     */
    private String JieRuZhiLiaoShiJianShiJian;

    /**
     * 出血类型
     */
    private String ChuXueLeiXing;
    /**
     * 出血严重程度
     */
    private String ChuXueYanZhongChengDu;
    /**
     * 是否出血转化
     */
    private String ShiFouChuXueZhuanHua;
    /**
     * 经脉其他事件
     */
    private String JingMaiQiTaShiJian;
    /**
     * 是否大血管闭塞
     */
    private String ShiFouDaXueGuanBiSai;
    /**
     * 是否介入治疗
     */
    private String ShiFouJieRuZhiLiao;
    /**
     * 股骨穿刺开始时间
     */
    private String GouGuChuanCiKaiShiShiJian;
    /**
     * 动脉初次时间
     */
    private String DongMaiChuCiShiJian;
    /**
     * 造影评估时间
     */
    private String ZaoYingPingGuShiJian;
    /**
     * 造影评估附件
     */
    private String ZaoYingPingGuFuJian;
    /**
     * 开通决策
     */
    private String KaiTongJueCe;

    /**
     * 介入治疗事件
     */
    private String JieRuZhiLiaoShiJian;
    /**
     * 介入治疗事件内容
     */
    private String JieRuZhiLiaoShiJianNeiRong;

    /**
     * 创建人
     */
    private String ZGZZLLuRu;
    /**
     * 创建时间
     */
    private String ZGZZLLuRuShiJian;
    /**
     * 修改人
     */
    private String ZGZZLXiuGai;
    /**
     * 修改时间
     */
    private String ZGZZLXiuGaiShiJian;
    /**
     * Generic numbered slots with no descriptions. Their meaning is fixed only by the code that
     * fills and reads them, so renumbering or reusing one changes the JSON key that other code
     * depends on.
     */
    private String ZGZZLStr1;
    private String ZGZZLStr2;
    private String ZGZZLStr3;
    private String ZGZZLStr4;
    private String ZGZZLStr5;
    private String ZGZZLStr6;
    private String ZGZZLStr7;
    private String ZGZZLStr8;
    private String ZGZZLStr9;
    private String ZGZZLStr10;

    /*
     * 首次血管造影时间(时间点)
     */
    private String ShouCiXueGuanZaoYingShiJian;
    /**
     * 首次造影TICI评分
     */
    private String ShouCiXueGuanZaoYingTICIPingFen;
    /**
     * 开始取栓时间(时间点)
     */
    private String KaiShiQuShuanShiJian;
    /**
     * 末次血管造影开始时间(时间点)
     */
    private String MoCiXieGuanZaoYingKaiShiShiJian;
    /**
     * 末次血管造影TICI评分
     */
    private String MoCiXieGuanZaoYingTICIPingFen;
    /**
     * 完成取栓时间(时间点)
     */
    private String WanChengQuShuanShiJian;
    /**
     * 溶栓其他药物
     */
    private String RongShuanQiTaYaoWuQiTa;

    /**
     * A second block of numbered slots, 11 through 45. Their getters and setters are annotated
     * unevenly: some getters only, some both sides, and 42 to 45 not at all. The JSON naming
     * described at each accessor therefore differs by number.
     */
    private String ZGZZLStr11;
    private String ZGZZLStr12;
    private String ZGZZLStr13;
    private String ZGZZLStr14;
    private String ZGZZLStr15;
    private String ZGZZLStr16;
    private String ZGZZLStr17;
    private String ZGZZLStr18;
    private String ZGZZLStr19;
    private String ZGZZLStr20;
    private String ZGZZLStr21;
    private String ZGZZLStr22;
    private String ZGZZLStr23;
    private String ZGZZLStr24;
    private String ZGZZLStr25;
    private String ZGZZLStr26;
    private String ZGZZLStr27;
    private String ZGZZLStr28;
    private String ZGZZLStr29;
    private String ZGZZLStr30;
    private String ZGZZLStr31;
    private String ZGZZLStr32;
    private String ZGZZLStr33;
    private String ZGZZLStr34;
    private String ZGZZLStr35;
    private String ZGZZLStr36;
    private String ZGZZLStr37;
    private String ZGZZLStr38;
    private String ZGZZLStr39;
    private String ZGZZLStr40;
    private String ZGZZLStr41;
    private String ZGZZLStr42;
    private String ZGZZLStr43;
    private String ZGZZLStr44;
    private String ZGZZLStr45;

    /**
     * 谈话时间、签字时间、签字附件
     */
    private String JZTanHuaShiJian;
    /**
     * Part of the group covered by the comment above. The nine fields form three triples of talk
     * time, signing time and signing attachment, one triple for each of the prefixes JZ, RS and
     * JR.
     */
    private String JZQianZiShiJian;
    private String JZQianZiFuJian;
    private String RSTanHuaShiJian;
    private String RSQianZiShiJian;
    private String RSQianZiFuJian;
    private String JRTanHuaShiJian;
    private String JRQianZiShiJian;
    private String JRQianZiFuJian;

    /**
     * The name given here fixes the key fastjson writes for this getter. Without it, the key would
     * come from the library's default derivation from the method name, which starts with a
     * lowercase letter.
     */
    @JSONField(name = "GouGuChuanCiKaiShiShiJian")
    public String getGouGuChuanCiKaiShiShiJian() {
        return GouGuChuanCiKaiShiShiJian;
    }

    /**
     * The setter has no annotation, so when parsing, fastjson matches the incoming key to this
     * setter by its default name matching, not by the name pinned on the getter.
     */
    public void setGouGuChuanCiKaiShiShiJian(String gouGuChuanCiKaiShiShiJian) {
        GouGuChuanCiKaiShiShiJian = gouGuChuanCiKaiShiShiJian;
    }

    /**
     * Same pattern as the accessor pair above: the getter pins the output key and the setter
     * relies on default matching when reading.
     */
    @JSONField(name = "ShouCiXueGuanZaoYingShiJian")
    public String getShouCiXueGuanZaoYingShiJian() {
        return ShouCiXueGuanZaoYingShiJian;
    }

    public void setShouCiXueGuanZaoYingShiJian(String shouCiXueGuanZaoYingShiJian) {
        ShouCiXueGuanZaoYingShiJian = shouCiXueGuanZaoYingShiJian;
    }

    /**
     * The score is held as text, so a numeric-looking grade and a label with letters are equally
     * accepted. Range checks, if any, happen elsewhere.
     */
    @JSONField(name = "ShouCiXueGuanZaoYingTICIPingFen")
    public String getShouCiXueGuanZaoYingTICIPingFen() {
        return ShouCiXueGuanZaoYingTICIPingFen;
    }

    public void setShouCiXueGuanZaoYingTICIPingFen(String shouCiXueGuanZaoYingTICIPingFen) {
        ShouCiXueGuanZaoYingTICIPingFen = shouCiXueGuanZaoYingTICIPingFen;
    }

    @JSONField(name = "KaiShiQuShuanShiJian")
    public String getKaiShiQuShuanShiJian() {
        return KaiShiQuShuanShiJian;
    }

    public void setKaiShiQuShuanShiJian(String kaiShiQuShuanShiJian) {
        KaiShiQuShuanShiJian = kaiShiQuShuanShiJian;
    }

    /**
     * The spelling in this name is used unchanged as the JSON key. Correcting it here alone would
     * change the key and stop matching JSON produced or expected by other code.
     */
    @JSONField(name = "MoCiXieGuanZaoYingKaiShiShiJian")
    public String getMoCiXieGuanZaoYingKaiShiShiJian() {
        return MoCiXieGuanZaoYingKaiShiShiJian;
    }

    public void setMoCiXieGuanZaoYingKaiShiShiJian(String moCiXieGuanZaoYingKaiShiShiJian) {
        MoCiXieGuanZaoYingKaiShiShiJian = moCiXieGuanZaoYingKaiShiShiJian;
    }

    /**
     * Text, like the first score above. The two scores are never compared or linked inside this
     * class.
     */
    @JSONField(name = "MoCiXieGuanZaoYingTICIPingFen")
    public String getMoCiXieGuanZaoYingTICIPingFen() {
        return MoCiXieGuanZaoYingTICIPingFen;
    }

    public void setMoCiXieGuanZaoYingTICIPingFen(String moCiXieGuanZaoYingTICIPingFen) {
        MoCiXieGuanZaoYingTICIPingFen = moCiXieGuanZaoYingTICIPingFen;
    }

    @JSONField(name = "WanChengQuShuanShiJian")
    public String getWanChengQuShuanShiJian() {
        return WanChengQuShuanShiJian;
    }

    public void setWanChengQuShuanShiJian(String wanChengQuShuanShiJian) {
        WanChengQuShuanShiJian = wanChengQuShuanShiJian;
    }

    /**
     * The JSON key repeats the doubled wording of the field name exactly, and consumers must use
     * that same spelling.
     */
    @JSONField(name = "RongShuanQiTaYaoWuQiTa")
    public String getRongShuanQiTaYaoWuQiTa() {
        return RongShuanQiTaYaoWuQiTa;
    }

    public void setRongShuanQiTaYaoWuQiTa(String rongShuanQiTaYaoWuQiTa) {
        RongShuanQiTaYaoWuQiTa = rongShuanQiTaYaoWuQiTa;
    }

    /**
     * For 36 through 38 only the getter is annotated. Slots 39 to 41 below annotate both
     * accessors, so their parsing side is pinned as well.
     */
    @JSONField(name = "ZGZZLStr36")
    public String getZGZZLStr36() {
        return ZGZZLStr36;
    }

    /**
     * The parameter has the same name as the field, so this. is required. A bare assignment would
     * copy the parameter onto itself and leave the field unchanged.
     */
    public void setZGZZLStr36(String ZGZZLStr36) {
        this.ZGZZLStr36 = ZGZZLStr36;
    }

    @JSONField(name = "ZGZZLStr37")
    public String getZGZZLStr37() {
        return ZGZZLStr37;
    }

    public void setZGZZLStr37(String ZGZZLStr37) {
        this.ZGZZLStr37 = ZGZZLStr37;
    }

    @JSONField(name = "ZGZZLStr38")
    public String getZGZZLStr38() {
        return ZGZZLStr38;
    }

    public void setZGZZLStr38(String ZGZZLStr38) {
        this.ZGZZLStr38 = ZGZZLStr38;
    }

    @JSONField(name = "ZGZZLStr39")
    public String getZGZZLStr39() {
        return ZGZZLStr39;
    }

    /**
     * Annotating the setter too fixes the key on the parsing side, so this slot reads and writes
     * under exactly the same name.
     */
    @JSONField(name = "ZGZZLStr39")
    public void setZGZZLStr39(String ZGZZLStr39) {
        this.ZGZZLStr39 = ZGZZLStr39;
    }

    @JSONField(name = "ZGZZLStr40")
    public String getZGZZLStr40() {
        return ZGZZLStr40;
    }

    @JSONField(name = "ZGZZLStr40")
    public void setZGZZLStr40(String ZGZZLStr40) {
        this.ZGZZLStr40 = ZGZZLStr40;
    }

    @JSONField(name = "ZGZZLStr41")
    public String getZGZZLStr41() {
        return ZGZZLStr41;
    }

    @JSONField(name = "ZGZZLStr41")
    public void setZGZZLStr41(String ZGZZLStr41) {
        this.ZGZZLStr41 = ZGZZLStr41;
    }

    public String getZGZZLStr42() {
        return ZGZZLStr42;
    }

    public void setZGZZLStr42(String ZGZZLStr42) {
        this.ZGZZLStr42 = ZGZZLStr42;
    }

    public String getZGZZLStr43() {
        return ZGZZLStr43;
    }

    public void setZGZZLStr43(String ZGZZLStr43) {
        this.ZGZZLStr43 = ZGZZLStr43;
    }

    /**
     * Same unannotated pattern as 42. Adding an annotation here would change how the key is
     * spelled in output.
     */
    public String getZGZZLStr44() {
        return ZGZZLStr44;
    }

    public void setZGZZLStr44(String ZGZZLStr44) {
        this.ZGZZLStr44 = ZGZZLStr44;
    }

    public String getZGZZLStr45() {
        return ZGZZLStr45;
    }

    public void setZGZZLStr45(String ZGZZLStr45) {
        this.ZGZZLStr45 = ZGZZLStr45;
    }

    /**
     * The pinned key keeps the uppercase prefix. Without the annotation the derived key would
     * begin with a lowercase letter.
     */
    @JSONField(name = "JZTanHuaShiJian")
    public String getJZTanHuaShiJian() {
        return JZTanHuaShiJian;
    }

    /**
     * Here the parameter shares the field's name, unlike the lowerCamel parameters in other
     * setters, so the this. qualifier is what makes the assignment reach the field.
     */
    public void setJZTanHuaShiJian(String JZTanHuaShiJian) {
        this.JZTanHuaShiJian = JZTanHuaShiJian;
    }

    @JSONField(name = "JZQianZiShiJian")
    public String getJZQianZiShiJian() {
        return JZQianZiShiJian;
    }

    public void setJZQianZiShiJian(String JZQianZiShiJian) {
        this.JZQianZiShiJian = JZQianZiShiJian;
    }

    /**
     * An attachment reference is stored only as text. No existence or format check happens here.
     */
    @JSONField(name = "JZQianZiFuJian")
    public String getJZQianZiFuJian() {
        return JZQianZiFuJian;
    }

    public void setJZQianZiFuJian(String JZQianZiFuJian) {
        this.JZQianZiFuJian = JZQianZiFuJian;
    }

    /**
     * The RS triple mirrors the JZ triple above field for field. A change to one group's naming
     * does not carry over to the others.
     */
    @JSONField(name = "RSTanHuaShiJian")
    public String getRSTanHuaShiJian() {
        return RSTanHuaShiJian;
    }

    public void setRSTanHuaShiJian(String RSTanHuaShiJian) {
        this.RSTanHuaShiJian = RSTanHuaShiJian;
    }

    @JSONField(name = "RSQianZiShiJian")
    public String getRSQianZiShiJian() {
        return RSQianZiShiJian;
    }

    public void setRSQianZiShiJian(String RSQianZiShiJian) {
        this.RSQianZiShiJian = RSQianZiShiJian;
    }

    @JSONField(name = "RSQianZiFuJian")
    public String getRSQianZiFuJian() {
        return RSQianZiFuJian;
    }

    public void setRSQianZiFuJian(String RSQianZiFuJian) {
        this.RSQianZiFuJian = RSQianZiFuJian;
    }

    /**
     * The JR triple is the third copy of the same three-field layout.
     */
    @JSONField(name = "JRTanHuaShiJian")
    public String getJRTanHuaShiJian() {
        return JRTanHuaShiJian;
    }

    public void setJRTanHuaShiJian(String JRTanHuaShiJian) {
        this.JRTanHuaShiJian = JRTanHuaShiJian;
    }

    @JSONField(name = "JRQianZiShiJian")
    public String getJRQianZiShiJian() {
        return JRQianZiShiJian;
    }

    public void setJRQianZiShiJian(String JRQianZiShiJian) {
        this.JRQianZiShiJian = JRQianZiShiJian;
    }

    @JSONField(name = "JRQianZiFuJian")
    public String getJRQianZiFuJian() {
        return JRQianZiFuJian;
    }

    public void setJRQianZiFuJian(String JRQianZiFuJian) {
        this.JRQianZiFuJian = JRQianZiFuJian;
    }

    /**
     * The type and the time of the adverse event are separate keys, so a reader may receive one
     * without the other.
     */
    @JSONField(name = "JingMaiBuLiangShiJianLeiXing")
    public String getJingMaiBuLiangShiJianLeiXing() {
        return JingMaiBuLiangShiJianLeiXing;
    }

    public void setJingMaiBuLiangShiJianLeiXing(String jingMaiBuLiangShiJianLeiXing) {
        JingMaiBuLiangShiJianLeiXing = jingMaiBuLiangShiJianLeiXing;
    }

    @JSONField(name = "JingMaiBuLiangShiJianShiJian")
    public String getJingMaiBuLiangShiJianShiJian() {
        return JingMaiBuLiangShiJianShiJian;
    }

    public void setJingMaiBuLiangShiJianShiJian(String jingMaiBuLiangShiJianShiJian) {
        JingMaiBuLiangShiJianShiJian = jingMaiBuLiangShiJianShiJian;
    }

    /**
     * The value is free text, with no enumeration, so callers must agree on the allowed values.
     */
    @JSONField(name = "XueGuanZaiTong")
    public String getXueGuanZaiTong() {
        return XueGuanZaiTong;
    }

    public void setXueGuanZaiTong(String xueGuanZaiTong) {
        XueGuanZaiTong = xueGuanZaiTong;
    }

    @JSONField(name = "ZaiZaoYingPingGuShiJian")
    public String getZaiZaoYingPingGuShiJian() {
        return ZaiZaoYingPingGuShiJian;
    }

    public void setZaiZaoYingPingGuShiJian(String zaiZaoYingPingGuShiJian) {
        ZaiZaoYingPingGuShiJian = zaiZaoYingPingGuShiJian;
    }

    @JSONField(name = "ZaiZaoYingPingGuFuJian")
    public String getZaiZaoYingPingGuFuJian() {
        return ZaiZaoYingPingGuFuJian;
    }

    public void setZaiZaoYingPingGuFuJian(String zaiZaoYingPingGuFuJian) {
        ZaiZaoYingPingGuFuJian = zaiZaoYingPingGuFuJian;
    }

    @JSONField(name = "JieRuZhiLiaoShiJianShiJian")
    public String getJieRuZhiLiaoShiJianShiJian() {
        return JieRuZhiLiaoShiJianShiJian;
    }

    public void setJieRuZhiLiaoShiJianShiJian(String jieRuZhiLiaoShiJianShiJian) {
        JieRuZhiLiaoShiJianShiJian = jieRuZhiLiaoShiJianShiJian;
    }

    /**
     * Returns a primitive, so serialised output always contains a number for this key, 0 when
     * nothing was set.
     */
    @JSONField(name = "ZGZZLID")
    public int getZGZZLID() {
        return ZGZZLID;
    }

    /**
     * Takes a primitive int, so a caller holding a boxed Integer that is null fails with a
     * NullPointerException during unboxing before this method runs.
     */
    public void setZGZZLID(int ZGZZLID) {
        this.ZGZZLID = ZGZZLID;
    }

    @JSONField(name = "ZGZZL_HZID")
    public String getZGZZL_HZID() {
        return ZGZZL_HZID;
    }

    public void setZGZZL_HZID(String ZGZZL_HZID) {
        this.ZGZZL_HZID = ZGZZL_HZID;
    }

    /**
     * The return type is String, so the accessor uses the get prefix rather than is. The
     * annotation keeps the key's leading uppercase I, where the default derivation from the method
     * name would begin with a lowercase letter.
     */
    @JSONField(name = "IsJingMaiRongShuan")
    public String getIsJingMaiRongShuan() {
        return IsJingMaiRongShuan;
    }

    public void setIsJingMaiRongShuan(String isJingMaiRongShuan) {
        IsJingMaiRongShuan = isJingMaiRongShuan;
    }

    @JSONField(name = "ShouJiGeiYaoTime")
    public String getShouJiGeiYaoTime() {
        return ShouJiGeiYaoTime;
    }

    public void setShouJiGeiYaoTime(String shouJiGeiYaoTime) {
        ShouJiGeiYaoTime = shouJiGeiYaoTime;
    }

    @JSONField(name = "HuanZheTiZhong")
    public String getHuanZheTiZhong() {
        return HuanZheTiZhong;
    }

    public void setHuanZheTiZhong(String huanZheTiZhong) {
        HuanZheTiZhong = huanZheTiZhong;
    }

    /**
     * The main drug and the other-drug text in RongShuanQiTaYaoWuQiTa are independent fields.
     * Nothing here requires one when the other is set.
     */
    @JSONField(name = "RongShuanYaoWu")
    public String getRongShuanYaoWu() {
        return RongShuanYaoWu;
    }

    public void setRongShuanYaoWu(String rongShuanYaoWu) {
        RongShuanYaoWu = rongShuanYaoWu;
    }

    /**
     * Both dose fields are text, so amounts and units pass through unparsed. Any total or
     * per-weight figure must be computed by the caller.
     */
    @JSONField(name = "ShouJiYaoLiang")
    public String getShouJiYaoLiang() {
        return ShouJiYaoLiang;
    }

    public void setShouJiYaoLiang(String shouJiYaoLiang) {
        ShouJiYaoLiang = shouJiYaoLiang;
    }

    @JSONField(name = "GeiYaoJiLiang")
    public String getGeiYaoJiLiang() {
        return GeiYaoJiLiang;
    }

    public void setGeiYaoJiLiang(String geiYaoJiLiang) {
        GeiYaoJiLiang = geiYaoJiLiang;
    }

    @JSONField(name = "JingMaiBuLiangShiJian")
    public String getJingMaiBuLiangShiJian() {
        return JingMaiBuLiangShiJian;
    }

    public void setJingMaiBuLiangShiJian(String jingMaiBuLiangShiJian) {
        JingMaiBuLiangShiJian = jingMaiBuLiangShiJian;
    }

    @JSONField(name = "ChuXueLeiXing")
    public String getChuXueLeiXing() {
        return ChuXueLeiXing;
    }

    public void setChuXueLeiXing(String chuXueLeiXing) {
        ChuXueLeiXing = chuXueLeiXing;
    }

    /**
     * The severity is independent of the bleeding type above. The class does not require one when
     * the other is filled.
     */
    @JSONField(name = "ChuXueYanZhongChengDu")
    public String getChuXueYanZhongChengDu() {
        return ChuXueYanZhongChengDu;
    }

    public void setChuXueYanZhongChengDu(String chuXueYanZhongChengDu) {
        ChuXueYanZhongChengDu = chuXueYanZhongChengDu;
    }

    @JSONField(name = "ShiFouChuXueZhuanHua")
    public String getShiFouChuXueZhuanHua() {
        return ShiFouChuXueZhuanHua;
    }

    public void setShiFouChuXueZhuanHua(String shiFouChuXueZhuanHua) {
        ShiFouChuXueZhuanHua = shiFouChuXueZhuanHua;
    }

    @JSONField(name = "JingMaiQiTaShiJian")
    public String getJingMaiQiTaShiJian() {
        return JingMaiQiTaShiJian;
    }

    public void setJingMaiQiTaShiJian(String jingMaiQiTaShiJian) {
        JingMaiQiTaShiJian = jingMaiQiTaShiJian;
    }

    @JSONField(name = "ShiFouDaXueGuanBiSai")
    public String getShiFouDaXueGuanBiSai() {
        return ShiFouDaXueGuanBiSai;
    }

    public void setShiFouDaXueGuanBiSai(String shiFouDaXueGuanBiSai) {
        ShiFouDaXueGuanBiSai = shiFouDaXueGuanBiSai;
    }

    /**
     * Stored as text like the other yes or no fields, so the interventional time fields further
     * down are not cleared or checked when this value changes.
     */
    @JSONField(name = "ShiFouJieRuZhiLiao")
    public String getShiFouJieRuZhiLiao() {
        return ShiFouJieRuZhiLiao;
    }

    public void setShiFouJieRuZhiLiao(String shiFouJieRuZhiLiao) {
        ShiFouJieRuZhiLiao = shiFouJieRuZhiLiao;
    }

    @JSONField(name = "DongMaiChuCiShiJian")
    public String getDongMaiChuCiShiJian() {
        return DongMaiChuCiShiJian;
    }

    public void setDongMaiChuCiShiJian(String dongMaiChuCiShiJian) {
        DongMaiChuCiShiJian = dongMaiChuCiShiJian;
    }

    @JSONField(name = "ZaoYingPingGuShiJian")
    public String getZaoYingPingGuShiJian() {
        return ZaoYingPingGuShiJian;
    }

    public void setZaoYingPingGuShiJian(String zaoYingPingGuShiJian) {
        ZaoYingPingGuShiJian = zaoYingPingGuShiJian;
    }

    @JSONField(name = "ZaoYingPingGuFuJian")
    public String getZaoYingPingGuFuJian() {
        return ZaoYingPingGuFuJian;
    }

    public void setZaoYingPingGuFuJian(String zaoYingPingGuFuJian) {
        ZaoYingPingGuFuJian = zaoYingPingGuFuJian;
    }

    /**
     * Free text. Any allowed set of decisions is enforced outside this class.
     */
    @JSONField(name = "KaiTongJueCe")
    public String getKaiTongJueCe() {
        return KaiTongJueCe;
    }

    public void setKaiTongJueCe(String kaiTongJueCe) {
        KaiTongJueCe = kaiTongJueCe;
    }

    @JSONField(name = "JieRuZhiLiaoShiJian")
    public String getJieRuZhiLiaoShiJian() {
        return JieRuZhiLiaoShiJian;
    }

    public void setJieRuZhiLiaoShiJian(String jieRuZhiLiaoShiJian) {
        JieRuZhiLiaoShiJian = jieRuZhiLiaoShiJian;
    }

    /**
     * Paired with the event field above. The content is a separate key and may be present without
     * the event itself.
     */
    @JSONField(name = "JieRuZhiLiaoShiJianNeiRong")
    public String getJieRuZhiLiaoShiJianNeiRong() {
        return JieRuZhiLiaoShiJianNeiRong;
    }

    public void setJieRuZhiLiaoShiJianNeiRong(String jieRuZhiLiaoShiJianNeiRong) {
        JieRuZhiLiaoShiJianNeiRong = jieRuZhiLiaoShiJianNeiRong;
    }

    /**
     * The creator, creation time, modifier and modification time fields are never filled
     * automatically here. Whoever saves the record must set them, or they stay null.
     */
    @JSONField(name = "ZGZZLLuRu")
    public String getZGZZLLuRu() {
        return ZGZZLLuRu;
    }

    public void setZGZZLLuRu(String ZGZZLLuRu) {
        this.ZGZZLLuRu = ZGZZLLuRu;
    }

    /**
     * Stored as text like the other times, so the recorded format is whatever the writer supplied.
     */
    @JSONField(name = "ZGZZLLuRuShiJian")
    public String getZGZZLLuRuShiJian() {
        return ZGZZLLuRuShiJian;
    }

    public void setZGZZLLuRuShiJian(String ZGZZLLuRuShiJian) {
        this.ZGZZLLuRuShiJian = ZGZZLLuRuShiJian;
    }

    @JSONField(name = "ZGZZLXiuGai")
    public String getZGZZLXiuGai() {
        return ZGZZLXiuGai;
    }

    public void setZGZZLXiuGai(String ZGZZLXiuGai) {
        this.ZGZZLXiuGai = ZGZZLXiuGai;
    }

    @JSONField(name = "ZGZZLXiuGaiShiJian")
    public String getZGZZLXiuGaiShiJian() {
        return ZGZZLXiuGaiShiJian;
    }

    public void setZGZZLXiuGaiShiJian(String ZGZZLXiuGaiShiJian) {
        this.ZGZZLXiuGaiShiJian = ZGZZLXiuGaiShiJian;
    }

    /**
     * First of the generic slots. Its getter pins the key, and its setter relies on default
     * matching when reading.
     */
    @JSONField(name = "ZGZZLStr1")
    public String getZGZZLStr1() {
        return ZGZZLStr1;
    }

    public void setZGZZLStr1(String ZGZZLStr1) {
        this.ZGZZLStr1 = ZGZZLStr1;
    }

    @JSONField(name = "ZGZZLStr2")
    public String getZGZZLStr2() {
        return ZGZZLStr2;
    }

    public void setZGZZLStr2(String ZGZZLStr2) {
        this.ZGZZLStr2 = ZGZZLStr2;
    }

    @JSONField(name = "ZGZZLStr3")
    public String getZGZZLStr3() {
        return ZGZZLStr3;
    }

    public void setZGZZLStr3(String ZGZZLStr3) {
        this.ZGZZLStr3 = ZGZZLStr3;
    }

    @JSONField(name = "ZGZZLStr4")
    public String getZGZZLStr4() {
        return ZGZZLStr4;
    }

    public void setZGZZLStr4(String ZGZZLStr4) {
        this.ZGZZLStr4 = ZGZZLStr4;
    }

    @JSONField(name = "ZGZZLStr5")
    public String getZGZZLStr5() {
        return ZGZZLStr5;
    }

    public void setZGZZLStr5(String ZGZZLStr5) {
        this.ZGZZLStr5 = ZGZZLStr5;
    }

    @JSONField(name = "ZGZZLStr6")
    public String getZGZZLStr6() {
        return ZGZZLStr6;
    }

    public void setZGZZLStr6(String ZGZZLStr6) {
        this.ZGZZLStr6 = ZGZZLStr6;
    }

    @JSONField(name = "ZGZZLStr7")
    public String getZGZZLStr7() {
        return ZGZZLStr7;
    }

    public void setZGZZLStr7(String ZGZZLStr7) {
        this.ZGZZLStr7 = ZGZZLStr7;
    }

    @JSONField(name = "ZGZZLStr8")
    public String getZGZZLStr8() {
        return ZGZZLStr8;
    }

    public void setZGZZLStr8(String ZGZZLStr8) {
        this.ZGZZLStr8 = ZGZZLStr8;
    }

    @JSONField(name = "ZGZZLStr9")
    public String getZGZZLStr9() {
        return ZGZZLStr9;
    }

    public void setZGZZLStr9(String ZGZZLStr9) {
        this.ZGZZLStr9 = ZGZZLStr9;
    }

    @JSONField(name = "ZGZZLStr10")
    public String getZGZZLStr10() {
        return ZGZZLStr10;
    }

    public void setZGZZLStr10(String ZGZZLStr10) {
        this.ZGZZLStr10 = ZGZZLStr10;
    }

    /**
     * Slots 11 to 27 follow the same getter-only annotation pattern as 1 to 10.
     */
    @JSONField(name = "ZGZZLStr11")
    public String getZGZZLStr11() {
        return ZGZZLStr11;
    }

    public void setZGZZLStr11(String ZGZZLStr11) {
        this.ZGZZLStr11 = ZGZZLStr11;
    }

    @JSONField(name = "ZGZZLStr12")
    public String getZGZZLStr12() {
        return ZGZZLStr12;
    }

    public void setZGZZLStr12(String ZGZZLStr12) {
        this.ZGZZLStr12 = ZGZZLStr12;
    }

    @JSONField(name = "ZGZZLStr13")
    public String getZGZZLStr13() {
        return ZGZZLStr13;
    }

    public void setZGZZLStr13(String ZGZZLStr13) {
        this.ZGZZLStr13 = ZGZZLStr13;
    }

    @JSONField(name = "ZGZZLStr14")
    public String getZGZZLStr14() {
        return ZGZZLStr14;
    }

    public void setZGZZLStr14(String ZGZZLStr14) {
        this.ZGZZLStr14 = ZGZZLStr14;
    }

    @JSONField(name = "ZGZZLStr15")
    public String getZGZZLStr15() {
        return ZGZZLStr15;
    }

    public void setZGZZLStr15(String ZGZZLStr15) {
        this.ZGZZLStr15 = ZGZZLStr15;
    }

    @JSONField(name = "ZGZZLStr16")
    public String getZGZZLStr16() {
        return ZGZZLStr16;
    }

    public void setZGZZLStr16(String ZGZZLStr16) {
        this.ZGZZLStr16 = ZGZZLStr16;
    }

    @JSONField(name = "ZGZZLStr17")
    public String getZGZZLStr17() {
        return ZGZZLStr17;
    }

    public void setZGZZLStr17(String ZGZZLStr17) {
        this.ZGZZLStr17 = ZGZZLStr17;
    }

    @JSONField(name = "ZGZZLStr18")
    public String getZGZZLStr18() {
        return ZGZZLStr18;
    }

    public void setZGZZLStr18(String ZGZZLStr18) {
        this.ZGZZLStr18 = ZGZZLStr18;
    }

    @JSONField(name = "ZGZZLStr19")
    public String getZGZZLStr19() {
        return ZGZZLStr19;
    }

    public void setZGZZLStr19(String ZGZZLStr19) {
        this.ZGZZLStr19 = ZGZZLStr19;
    }

    @JSONField(name = "ZGZZLStr20")
    public String getZGZZLStr20() {
        return ZGZZLStr20;
    }

    public void setZGZZLStr20(String ZGZZLStr20) {
        this.ZGZZLStr20 = ZGZZLStr20;
    }

    @JSONField(name = "ZGZZLStr21")
    public String getZGZZLStr21() {
        return ZGZZLStr21;
    }

    public void setZGZZLStr21(String ZGZZLStr21) {
        this.ZGZZLStr21 = ZGZZLStr21;
    }

    @JSONField(name = "ZGZZLStr22")
    public String getZGZZLStr22() {
        return ZGZZLStr22;
    }

    public void setZGZZLStr22(String ZGZZLStr22) {
        this.ZGZZLStr22 = ZGZZLStr22;
    }

    @JSONField(name = "ZGZZLStr23")
    public String getZGZZLStr23() {
        return ZGZZLStr23;
    }

    public void setZGZZLStr23(String ZGZZLStr23) {
        this.ZGZZLStr23 = ZGZZLStr23;
    }

    @JSONField(name = "ZGZZLStr24")
    public String getZGZZLStr24() {
        return ZGZZLStr24;
    }

    public void setZGZZLStr24(String ZGZZLStr24) {
        this.ZGZZLStr24 = ZGZZLStr24;
    }

    @JSONField(name = "ZGZZLStr25")
    public String getZGZZLStr25() {
        return ZGZZLStr25;
    }

    public void setZGZZLStr25(String ZGZZLStr25) {
        this.ZGZZLStr25 = ZGZZLStr25;
    }

    @JSONField(name = "ZGZZLStr26")
    public String getZGZZLStr26() {
        return ZGZZLStr26;
    }

    public void setZGZZLStr26(String ZGZZLStr26) {
        this.ZGZZLStr26 = ZGZZLStr26;
    }

    @JSONField(name = "ZGZZLStr27")
    public String getZGZZLStr27() {
        return ZGZZLStr27;
    }

    public void setZGZZLStr27(String ZGZZLStr27) {
        this.ZGZZLStr27 = ZGZZLStr27;
    }

    /**
     * From 28 through 35, both the getter and the setter are annotated, so these keys are pinned
     * for reading as well as writing.
     */
    @JSONField(name = "ZGZZLStr28")
    public String getZGZZLStr28() {
        return ZGZZLStr28;
    }

    /**
     * This annotation is what makes parsing use exactly "ZGZZLStr28". Removing it falls back to
     * default name matching, as for the slots below 28.
     */
    @JSONField(name = "ZGZZLStr28")
    public void setZGZZLStr28(String ZGZZLStr28) {
        this.ZGZZLStr28 = ZGZZLStr28;
    }

    @JSONField(name = "ZGZZLStr29")
    public String getZGZZLStr29() {
        return ZGZZLStr29;
    }

    @JSONField(name = "ZGZZLStr29")
    public void setZGZZLStr29(String ZGZZLStr29) {
        this.ZGZZLStr29 = ZGZZLStr29;
    }

    @JSONField(name = "ZGZZLStr30")
    public String getZGZZLStr30() {
        return ZGZZLStr30;
    }

    @JSONField(name = "ZGZZLStr30")
    public void setZGZZLStr30(String ZGZZLStr30) {
        this.ZGZZLStr30 = ZGZZLStr30;
    }

    @JSONField(name = "ZGZZLStr31")
    public String getZGZZLStr31() {
        return ZGZZLStr31;
    }

    @JSONField(name = "ZGZZLStr31")
    public void setZGZZLStr31(String ZGZZLStr31) {
        this.ZGZZLStr31 = ZGZZLStr31;
    }

    @JSONField(name = "ZGZZLStr32")
    public String getZGZZLStr32() {
        return ZGZZLStr32;
    }

    @JSONField(name = "ZGZZLStr32")
    public void setZGZZLStr32(String ZGZZLStr32) {
        this.ZGZZLStr32 = ZGZZLStr32;
    }

    @JSONField(name = "ZGZZLStr33")
    public String getZGZZLStr33() {
        return ZGZZLStr33;
    }

    @JSONField(name = "ZGZZLStr33")
    public void setZGZZLStr33(String ZGZZLStr33) {
        this.ZGZZLStr33 = ZGZZLStr33;
    }

    @JSONField(name = "ZGZZLStr34")
    public String getZGZZLStr34() {
        return ZGZZLStr34;
    }

    @JSONField(name = "ZGZZLStr34")
    public void setZGZZLStr34(String ZGZZLStr34) {
        this.ZGZZLStr34 = ZGZZLStr34;
    }

    /**
     * The last slot with both accessors annotated. New slots should pick one of the existing
     * patterns deliberately, because the choice decides how their JSON key is matched.
     */
    @JSONField(name = "ZGZZLStr35")
    public String getZGZZLStr35() {
        return ZGZZLStr35;
    }

    /**
     * As for 28 to 34, the pinned name on the setter fixes the key used when reading JSON into
     * this slot.
     */
    @JSONField(name = "ZGZZLStr35")
    public void setZGZZLStr35(String ZGZZLStr35) {
        this.ZGZZLStr35 = ZGZZLStr35;
    }
}
