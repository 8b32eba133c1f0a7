/*
 * Holds thirty-three String values about one patient record and nothing else: every getter returns
 * its field unchanged and every setter stores its argument as given, so no value is parsed,
 * formatted or checked and null is accepted throughout. Fields are declared in scattered groups,
 * often after the accessors that read them, which Java permits without effect. The class has no
 * constructor, so every field starts null, and unlike PatientTime2 it does not implement
 * Serializable.
 */
package com.dormera.emr.lstd_public.bean;

public class PatientTime {
    /**
     * ZhuanYuanZhuangTai is a separate field from ZhuanYunZhuangTai declared further down; the
     * names differ by one letter, so setting one leaves the other null.
     */
    private String ZhuanYuanZhuangTai;
    private String ZhuanGuiShiJian;
    private String ShouCiJieChuHuanZhe;
    private String HuanZheShangChe;
    private String LiKaiXianChang;

    public String getZhuanYuanZhuangTai() {
        return ZhuanYuanZhuangTai;
    }

    /**
     * The parameter starts lowercase, so the unqualified assignment reaches the field; the later
     * setters whose parameters reuse the field's exact name depend on this. instead.
     */
    public void setZhuanYuanZhuangTai(String zhuanYuanZhuangTai) {
        ZhuanYuanZhuangTai = zhuanYuanZhuangTai;
    }

    public String getZhuanGuiShiJian() {
        return ZhuanGuiShiJian;
    }

    public void setZhuanGuiShiJian(String zhuanGuiShiJian) {
        ZhuanGuiShiJian = zhuanGuiShiJian;
    }

    public String getShouCiJieChuHuanZhe() {
        return ShouCiJieChuHuanZhe;
    }

    public void setShouCiJieChuHuanZhe(String shouCiJieChuHuanZhe) {
        ShouCiJieChuHuanZhe = shouCiJieChuHuanZhe;
    }

    public String getHuanZheShangChe() {
        return HuanZheShangChe;
    }

    public void setHuanZheShangChe(String huanZheShangChe) {
        HuanZheShangChe = huanZheShangChe;
    }

    public String getLiKaiXianChang() {
        return LiKaiXianChang;
    }

    public void setLiKaiXianChang(String liKaiXianChang) {
        LiKaiXianChang = liKaiXianChang;
    }

    /**
     * Fast, Fast_ED and G_Fast are three independent fields with their own accessors; a value set
     * through one is not visible through the others.
     */
    public String getFast() {
        return Fast;
    }

    public void setFast(String fast) {
        Fast = fast;
    }

    public String getChuBuJueCe() {
        return ChuBuJueCe;
    }

    public void setChuBuJueCe(String chuBuJueCe) {
        ChuBuJueCe = chuBuJueCe;
    }

    private String Fast;
    private String ChuBuJueCe;

    public String getZhiXingRenName() {
        return ZhiXingRenName;
    }

    public void setZhiXingRenName(String ZhiXingRenName) {
        this.ZhiXingRenName = ZhiXingRenName;
    }

    public String getZhiXingRenTouXiangURL() {
        return ZhiXingRenTouXiangURL;
    }

    public void setZhiXingRenTouXiangURL(String ZhiXingRenTouXiangURL) {
        this.ZhiXingRenTouXiangURL = ZhiXingRenTouXiangURL;
    }

    private String ZhiXingRenName;
    private String ZhiXingRenTouXiangURL;

    public String getJieZhenRenName() {
        return JieZhenRenName;
    }

    public void setJieZhenRenName(String jieZhenRenName) {
        JieZhenRenName = jieZhenRenName;
    }

    /**
     * ChuCheShiJians, with a trailing s, and ChuCheShiJian are distinct fields, so
     * getChuCheShiJians and getChuCheShiJian return different values.
     */
    public String getChuCheShiJians() {
        return ChuCheShiJians;
    }

    public void setChuCheShiJians(String chuCheShiJians) {
        ChuCheShiJians = chuCheShiJians;
    }

    public String getJieJingShiJian() {
        return JieJingShiJian;
    }

    public void setJieJingShiJian(String jieJingShiJian) {
        JieJingShiJian = jieJingShiJian;
    }

    private String JieZhenRenName;
    private String ChuCheShiJians;
    private String JieJingShiJian;

    /**
     * IsZhuanYuan is a String, not a boolean, so its getter is getIsZhuanYuan rather than
     * isZhuanYuan and callers must compare its text themselves; null means it was never set.
     */
    public String getIsZhuanYuan() {
        return IsZhuanYuan;
    }

    public void setIsZhuanYuan(String isZhuanYuan) {
        IsZhuanYuan = isZhuanYuan;
    }

    private String IsZhuanYuan;

    /**
     * TouXiangURL and ZhiXingRenTouXiangURL are separate fields; each URL is stored as raw text
     * without any format check.
     */
    public String getTouXiangURL() {
        return TouXiangURL;
    }

    public void setTouXiangURL(String touXiangURL) {
        TouXiangURL = touXiangURL;
    }

    private String TouXiangURL;

    public String getZhuanYunZhuangTai() {
        return ZhuanYunZhuangTai;
    }

    public void setZhuanYunZhuangTai(String ZhuanYunZhuangTai) {
        this.ZhuanYunZhuangTai = ZhuanYunZhuangTai;
    }

    public String getZYYSName() {
        return ZYYSName;
    }

    public void setZYYSName(String ZYYSName) {
        this.ZYYSName = ZYYSName;
    }

    private String ZYYSName;
    /**
     * ZhuanYunZhuangTai also appears, with the same name and type, as the sole field of
     * PatientTime2; the two classes do not share the value.
     */
    private String ZhuanYunZhuangTai;

    public String getHuJiuShiJian() {
        return HuJiuShiJian;
    }

    /**
     * This setter and those after it through setSLDaoDaXianChengShiJian take a parameter with the
     * field's exact name, so this. is needed or the field would never change.
     */
    public void setHuJiuShiJian(String HuJiuShiJian) {
        this.HuJiuShiJian = HuJiuShiJian;
    }

    public String getDaoDaXianChengShiJian() {
        return DaoDaXianChengShiJian;
    }

    public void setDaoDaXianChengShiJian(String DaoDaXianChengShiJian) {
        this.DaoDaXianChengShiJian = DaoDaXianChengShiJian;
    }

    public String getHuanZheWeiZhi() {
        return HuanZheWeiZhi;
    }

    public void setHuanZheWeiZhi(String HuanZheWeiZhi) {
        this.HuanZheWeiZhi = HuanZheWeiZhi;
    }

    public String getFaBingShiJian() {
        return FaBingShiJian;
    }

    public void setFaBingShiJian(String FaBingShiJian) {
        this.FaBingShiJian = FaBingShiJian;
    }

    public String getSongDaYiYuanShiJian() {
        return SongDaYiYuanShiJian;
    }

    public void setSongDaYiYuanShiJian(String SongDaYiYuanShiJian) {
        this.SongDaYiYuanShiJian = SongDaYiYuanShiJian;
    }

    public String getYuJiDaoDaShiJian() {
        return YuJiDaoDaShiJian;
    }

    public void setYuJiDaoDaShiJian(String YuJiDaoDaShiJian) {
        this.YuJiDaoDaShiJian = YuJiDaoDaShiJian;
    }

    public String getChuCheShiJian() {
        return ChuCheShiJian;
    }

    public void setChuCheShiJian(String ChuCheShiJian) {
        this.ChuCheShiJian = ChuCheShiJian;
    }

    public String getFast_ED() {
        return Fast_ED;
    }

    public void setFast_ED(String Fast_ED) {
        this.Fast_ED = Fast_ED;
    }

    public String getBingQingFenJi() {
        return BingQingFenJi;
    }

    public void setBingQingFenJi(String BingQingFenJi) {
        this.BingQingFenJi = BingQingFenJi;
    }

    public String getChuBuZhenDuan() {
        return ChuBuZhenDuan;
    }

    public void setChuBuZhenDuan(String ChuBuZhenDuan) {
        this.ChuBuZhenDuan = ChuBuZhenDuan;
    }

    /**
     * These ten fields, all Strings, back the accessors just above; the class compares or orders
     * none of them.
     */
    private String HuJiuShiJian;
    private String DaoDaXianChengShiJian;
    private String HuanZheWeiZhi;
    /**
     * FaBingShiJian also exists in PatientBean.HZBean; the two copies are independent and nothing
     * here keeps them equal.
     */
    private String FaBingShiJian;
    private String SongDaYiYuanShiJian;
    private String YuJiDaoDaShiJian;
    private String ChuCheShiJian;
    private String Fast_ED;
    private String BingQingFenJi;
    private String ChuBuZhenDuan;

    public String getSLDaoDaXianChengShiJian() {
        return SLDaoDaXianChengShiJian;
    }

    public void setSLDaoDaXianChengShiJian(String SLDaoDaXianChengShiJian) {
        this.SLDaoDaXianChengShiJian = SLDaoDaXianChengShiJian;
    }

    public String getG_Fast() {
        return G_Fast;
    }

    /**
     * The parameter begins lowercase, so the field is assigned without this.; renaming the
     * parameter to G_Fast would make the line assign the parameter to itself.
     */
    public void setG_Fast(String g_Fast) {
        G_Fast = g_Fast;
    }

    public String getCuZhongShouZhenShiJian() {
        return CuZhongShouZhenShiJian;
    }

    public void setCuZhongShouZhenShiJian(String cuZhongShouZhenShiJian) {
        CuZhongShouZhenShiJian = cuZhongShouZhenShiJian;
    }

    public String getRongShuanYiShengShiJian() {
        return RongShuanYiShengShiJian;
    }

    public void setRongShuanYiShengShiJian(String rongShuanYiShengShiJian) {
        RongShuanYiShengShiJian = rongShuanYiShengShiJian;
    }

    public String getJieRuYiShengShiJian() {
        return JieRuYiShengShiJian;
    }

    public void setJieRuYiShengShiJian(String jieRuYiShengShiJian) {
        JieRuYiShengShiJian = jieRuYiShengShiJian;
    }

    public String getJiZhenYiShengShiJian() {
        return JiZhenYiShengShiJian;
    }

    public void setJiZhenYiShengShiJian(String jiZhenYiShengShiJian) {
        JiZhenYiShengShiJian = jiZhenYiShengShiJian;
    }

    public String getJiZhenFenZhenShiJian() {
        return JiZhenFenZhenShiJian;
    }

    public void setJiZhenFenZhenShiJian(String jiZhenFenZhenShiJian) {
        JiZhenFenZhenShiJian = jiZhenFenZhenShiJian;
    }

    /**
     * SLDaoDaXianChengShiJian is distinct from DaoDaXianChengShiJian above; each has its own
     * accessors and is stored independently.
     */
    private String SLDaoDaXianChengShiJian;//危急值到达现场时间
    private String G_Fast;//高危危急值FAST
    private String CuZhongShouZhenShiJian; //卒中首诊时间
    private String RongShuanYiShengShiJian;//溶栓决策-医生到达现场 时间
    private String JieRuYiShengShiJian; //介入决策-医生到达现场 时间
    private String JiZhenYiShengShiJian; //急诊/门诊
    private String JiZhenFenZhenShiJian; //急诊/门诊
}
