/*
 * Holds one record as a mutable JavaBean. Every field is private and has one getter and one setter
 * that copy the value straight in or out. Three fields are int and the rest are String, so
 * number-like and time-like values arrive and leave as text exactly as given. Nothing here parses,
 * validates, defaults or cross-checks a value, and no setter touches any field but its own.
 * Callers may therefore set fields in any order, and they own the consistency of the whole record.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one and a reflective mapper
 * can create an instance before filling it. A new instance has every String null and every int 0
 * until a setter runs.
 */
public class SysjcNewBean {

    /**
     * The three Is-prefixed fields are Strings, not booleans, so they can hold any text or null.
     * Their accessors are getIs... rather than is..., so the java.beans Introspector reports
     * String properties such as isGanShenGongDianJieZhi.
     */
    private String IsGanShenGongDianJieZhi;
    private String IsXueChangGui;
    private String IsNingXue;
    /**
     * This is the only field whose bean property name matches the field name exactly. Being an
     * int, it defaults to 0, so an unset value cannot be told apart from a real 0.
     */
    private int identity;
    /**
     * The name begins with two capitals, so the java.beans Introspector keeps the property name
     * SYSJCID for getSYSJCID instead of lowercasing the first letter. HZID below behaves the same
     * way, while getXueTangZhi yields xueTangZhi.
     */
    private int SYSJCID;
    /**
     * HZID is an int here, while TigeBeen declares its HZID as a String. Copying between the two
     * needs an explicit conversion, for example Integer.parseInt("42") in one direction and
     * String.valueOf(42) in the other.
     */
    private int HZID;
    /**
     * Values are kept as String, so a number such as "5.6" is stored verbatim. Any arithmetic or
     * comparison must parse it first and cope with null or empty text.
     */
    private String XueTangZhi;
    /**
     * Each ...SJSJ and ...JYSJ pair is two independent Strings with no format or ordering check
     * between them, so whatever text is set comes back unchanged.
     */
    private String XueTangSJSJ;
    private String XueTangJYSJ;
    private String XueHongDanBaiNongDu;
    private String XueXiaoBan;
    private String XueChangGuiSJSJ;
    private String XueChangGuiJYSJ;
    private String GuoJiBiaoZhunHuaBiZhi;
    private String HuoHuaBuFenNingXueMeiSJ;
    private String NingXueSJSJ;
    private String NingXueJYSJ;
    private String JiGanZhi;
    private String JiGanSJSJ;
    private String JiGanJYSJ;
    private String JiDanBaiZhi;
    private String JiDanBaiSJSJ;
    private String JiDanBaiJYSJ;
    /**
     * None of these four fields is filled automatically, so a caller that needs them must set each
     * one explicitly.
     */
    private String LuRuRen;
    private String LuRuShiJian;
    private String XiuGaiRen;
    private String XiuGaiShiJian;
    /**
     * SYSJC_Str1 through SYSJC_Str13 are thirteen generic String slots with no meaning fixed by
     * this class. Their names start with two capitals, so their bean property names keep the field
     * spelling.
     */
    private String SYSJC_Str1;
    private String SYSJC_Str2;
    private String SYSJC_Str3;
    private String SYSJC_Str4;
    private String SYSJC_Str5;
    private String SYSJC_Str6;
    private String SYSJC_Str7;
    private String SYSJC_Str8;
    private String SYSJC_Str9;
    private String SYSJC_Str10;
    private String SYSJC_Str11;
    private String SYSJC_Str12;
    private String SYSJC_Str13;
    private String GanYouSanZhi;
    private String DanGuChun;
    private String DiMiDuDanGuChun;
    private String GaoMiDuDanGuChun;
    private String XueZhiBaoGao;
    private String BaiXiBaoJiShu;
    /**
     * No link is kept between TongXingBanGuangAnSuan and TongXingBanGuangAnSuanBaoGao: setting one
     * leaves the other as it was.
     */
    private String TongXingBanGuangAnSuan;
    private String TongXingBanGuangAnSuanBaoGao;
    private String XueQingJiGan;
    private String NiaoSuan;
    private String XueQingNiaoSuYang;
    private String ShenGongBaoGao;
    /**
     * CFanYingDanBai starts with two capitals, so its bean property name stays CFanYingDanBai.
     * ChaoCFanYingDanBai below starts with one capital, so its property becomes
     * chaoCFanYingDanBai.
     */
    private String CFanYingDanBai;
    private String ChaoCFanYingDanBai;
    private String MianYiBaoGao;

    /**
     * Getters return the stored reference unchanged, null included. Because String is immutable, a
     * caller cannot alter the bean through the returned value.
     */
    public String getIsGanShenGongDianJieZhi() {
        return IsGanShenGongDianJieZhi;
    }

    /**
     * The parameter shadows the field, so the this. qualifier is what makes the assignment reach
     * the field. Without it the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setIsGanShenGongDianJieZhi(String IsGanShenGongDianJieZhi) {
        this.IsGanShenGongDianJieZhi = IsGanShenGongDianJieZhi;
    }

    public String getIsXueChangGui() {
        return IsXueChangGui;
    }

    public void setIsXueChangGui(String IsXueChangGui) {
        this.IsXueChangGui = IsXueChangGui;
    }

    public String getIsNingXue() {
        return IsNingXue;
    }

    public void setIsNingXue(String IsNingXue) {
        this.IsNingXue = IsNingXue;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getSYSJCID() {
        return SYSJCID;
    }

    /**
     * Any int is accepted, including 0 and negative values, because there is no range check.
     */
    public void setSYSJCID(int SYSJCID) {
        this.SYSJCID = SYSJCID;
    }

    public int getHZID() {
        return HZID;
    }

    public void setHZID(int HZID) {
        this.HZID = HZID;
    }

    public String getXueTangZhi() {
        return XueTangZhi;
    }

    public void setXueTangZhi(String XueTangZhi) {
        this.XueTangZhi = XueTangZhi;
    }

    public String getXueTangSJSJ() {
        return XueTangSJSJ;
    }

    public void setXueTangSJSJ(String XueTangSJSJ) {
        this.XueTangSJSJ = XueTangSJSJ;
    }

    public String getXueTangJYSJ() {
        return XueTangJYSJ;
    }

    public void setXueTangJYSJ(String XueTangJYSJ) {
        this.XueTangJYSJ = XueTangJYSJ;
    }

    public String getXueHongDanBaiNongDu() {
        return XueHongDanBaiNongDu;
    }

    public void setXueHongDanBaiNongDu(String XueHongDanBaiNongDu) {
        this.XueHongDanBaiNongDu = XueHongDanBaiNongDu;
    }

    public String getXueXiaoBan() {
        return XueXiaoBan;
    }

    public void setXueXiaoBan(String XueXiaoBan) {
        this.XueXiaoBan = XueXiaoBan;
    }

    public String getXueChangGuiSJSJ() {
        return XueChangGuiSJSJ;
    }

    public void setXueChangGuiSJSJ(String XueChangGuiSJSJ) {
        this.XueChangGuiSJSJ = XueChangGuiSJSJ;
    }

    public String getXueChangGuiJYSJ() {
        return XueChangGuiJYSJ;
    }

    public void setXueChangGuiJYSJ(String XueChangGuiJYSJ) {
        this.XueChangGuiJYSJ = XueChangGuiJYSJ;
    }

    public String getGuoJiBiaoZhunHuaBiZhi() {
        return GuoJiBiaoZhunHuaBiZhi;
    }

    public void setGuoJiBiaoZhunHuaBiZhi(String GuoJiBiaoZhunHuaBiZhi) {
        this.GuoJiBiaoZhunHuaBiZhi = GuoJiBiaoZhunHuaBiZhi;
    }

    public String getHuoHuaBuFenNingXueMeiSJ() {
        return HuoHuaBuFenNingXueMeiSJ;
    }

    public void setHuoHuaBuFenNingXueMeiSJ(String HuoHuaBuFenNingXueMeiSJ) {
        this.HuoHuaBuFenNingXueMeiSJ = HuoHuaBuFenNingXueMeiSJ;
    }

    public String getNingXueSJSJ() {
        return NingXueSJSJ;
    }

    public void setNingXueSJSJ(String NingXueSJSJ) {
        this.NingXueSJSJ = NingXueSJSJ;
    }

    public String getNingXueJYSJ() {
        return NingXueJYSJ;
    }

    public void setNingXueJYSJ(String NingXueJYSJ) {
        this.NingXueJYSJ = NingXueJYSJ;
    }

    public String getJiGanZhi() {
        return JiGanZhi;
    }

    public void setJiGanZhi(String JiGanZhi) {
        this.JiGanZhi = JiGanZhi;
    }

    public String getJiGanSJSJ() {
        return JiGanSJSJ;
    }

    public void setJiGanSJSJ(String JiGanSJSJ) {
        this.JiGanSJSJ = JiGanSJSJ;
    }

    public String getJiGanJYSJ() {
        return JiGanJYSJ;
    }

    public void setJiGanJYSJ(String JiGanJYSJ) {
        this.JiGanJYSJ = JiGanJYSJ;
    }

    public String getJiDanBaiZhi() {
        return JiDanBaiZhi;
    }

    public void setJiDanBaiZhi(String JiDanBaiZhi) {
        this.JiDanBaiZhi = JiDanBaiZhi;
    }

    public String getJiDanBaiSJSJ() {
        return JiDanBaiSJSJ;
    }

    public void setJiDanBaiSJSJ(String JiDanBaiSJSJ) {
        this.JiDanBaiSJSJ = JiDanBaiSJSJ;
    }

    public String getJiDanBaiJYSJ() {
        return JiDanBaiJYSJ;
    }

    public void setJiDanBaiJYSJ(String JiDanBaiJYSJ) {
        this.JiDanBaiJYSJ = JiDanBaiJYSJ;
    }

    public String getLuRuRen() {
        return LuRuRen;
    }

    public void setLuRuRen(String LuRuRen) {
        this.LuRuRen = LuRuRen;
    }

    public String getLuRuShiJian() {
        return LuRuShiJian;
    }

    public void setLuRuShiJian(String LuRuShiJian) {
        this.LuRuShiJian = LuRuShiJian;
    }

    public String getXiuGaiRen() {
        return XiuGaiRen;
    }

    public void setXiuGaiRen(String XiuGaiRen) {
        this.XiuGaiRen = XiuGaiRen;
    }

    public String getXiuGaiShiJian() {
        return XiuGaiShiJian;
    }

    public void setXiuGaiShiJian(String XiuGaiShiJian) {
        this.XiuGaiShiJian = XiuGaiShiJian;
    }

    public String getSYSJC_Str1() {
        return SYSJC_Str1;
    }

    /**
     * The setter overwrites unconditionally, so passing null clears the slot.
     */
    public void setSYSJC_Str1(String SYSJC_Str1) {
        this.SYSJC_Str1 = SYSJC_Str1;
    }

    public String getSYSJC_Str2() {
        return SYSJC_Str2;
    }

    public void setSYSJC_Str2(String SYSJC_Str2) {
        this.SYSJC_Str2 = SYSJC_Str2;
    }

    public String getSYSJC_Str3() {
        return SYSJC_Str3;
    }

    public void setSYSJC_Str3(String SYSJC_Str3) {
        this.SYSJC_Str3 = SYSJC_Str3;
    }

    public String getSYSJC_Str4() {
        return SYSJC_Str4;
    }

    public void setSYSJC_Str4(String SYSJC_Str4) {
        this.SYSJC_Str4 = SYSJC_Str4;
    }

    public String getSYSJC_Str5() {
        return SYSJC_Str5;
    }

    public void setSYSJC_Str5(String SYSJC_Str5) {
        this.SYSJC_Str5 = SYSJC_Str5;
    }

    public String getSYSJC_Str6() {
        return SYSJC_Str6;
    }

    public void setSYSJC_Str6(String SYSJC_Str6) {
        this.SYSJC_Str6 = SYSJC_Str6;
    }

    public String getSYSJC_Str7() {
        return SYSJC_Str7;
    }

    public void setSYSJC_Str7(String SYSJC_Str7) {
        this.SYSJC_Str7 = SYSJC_Str7;
    }

    public String getSYSJC_Str8() {
        return SYSJC_Str8;
    }

    public void setSYSJC_Str8(String SYSJC_Str8) {
        this.SYSJC_Str8 = SYSJC_Str8;
    }

    public String getSYSJC_Str9() {
        return SYSJC_Str9;
    }

    public void setSYSJC_Str9(String SYSJC_Str9) {
        this.SYSJC_Str9 = SYSJC_Str9;
    }

    public String getSYSJC_Str10() {
        return SYSJC_Str10;
    }

    public void setSYSJC_Str10(String SYSJC_Str10) {
        this.SYSJC_Str10 = SYSJC_Str10;
    }

    public String getSYSJC_Str11() {
        return SYSJC_Str11;
    }

    public void setSYSJC_Str11(String SYSJC_Str11) {
        this.SYSJC_Str11 = SYSJC_Str11;
    }

    public String getSYSJC_Str12() {
        return SYSJC_Str12;
    }

    public void setSYSJC_Str12(String SYSJC_Str12) {
        this.SYSJC_Str12 = SYSJC_Str12;
    }

    public String getSYSJC_Str13() {
        return SYSJC_Str13;
    }

    public void setSYSJC_Str13(String SYSJC_Str13) {
        this.SYSJC_Str13 = SYSJC_Str13;
    }

    public String getGanYouSanZhi() {
        return GanYouSanZhi;
    }

    public void setGanYouSanZhi(String GanYouSanZhi) {
        this.GanYouSanZhi = GanYouSanZhi;
    }

    public String getDanGuChun() {
        return DanGuChun;
    }

    public void setDanGuChun(String DanGuChun) {
        this.DanGuChun = DanGuChun;
    }

    public String getDiMiDuDanGuChun() {
        return DiMiDuDanGuChun;
    }

    public void setDiMiDuDanGuChun(String DiMiDuDanGuChun) {
        this.DiMiDuDanGuChun = DiMiDuDanGuChun;
    }

    public String getGaoMiDuDanGuChun() {
        return GaoMiDuDanGuChun;
    }

    public void setGaoMiDuDanGuChun(String GaoMiDuDanGuChun) {
        this.GaoMiDuDanGuChun = GaoMiDuDanGuChun;
    }

    public String getXueZhiBaoGao() {
        return XueZhiBaoGao;
    }

    public void setXueZhiBaoGao(String XueZhiBaoGao) {
        this.XueZhiBaoGao = XueZhiBaoGao;
    }

    public String getBaiXiBaoJiShu() {
        return BaiXiBaoJiShu;
    }

    public void setBaiXiBaoJiShu(String BaiXiBaoJiShu) {
        this.BaiXiBaoJiShu = BaiXiBaoJiShu;
    }

    public String getTongXingBanGuangAnSuan() {
        return TongXingBanGuangAnSuan;
    }

    public void setTongXingBanGuangAnSuan(String TongXingBanGuangAnSuan) {
        this.TongXingBanGuangAnSuan = TongXingBanGuangAnSuan;
    }

    public String getTongXingBanGuangAnSuanBaoGao() {
        return TongXingBanGuangAnSuanBaoGao;
    }

    public void setTongXingBanGuangAnSuanBaoGao(String TongXingBanGuangAnSuanBaoGao) {
        this.TongXingBanGuangAnSuanBaoGao = TongXingBanGuangAnSuanBaoGao;
    }

    public String getXueQingJiGan() {
        return XueQingJiGan;
    }

    public void setXueQingJiGan(String XueQingJiGan) {
        this.XueQingJiGan = XueQingJiGan;
    }

    public String getNiaoSuan() {
        return NiaoSuan;
    }

    public void setNiaoSuan(String NiaoSuan) {
        this.NiaoSuan = NiaoSuan;
    }

    public String getXueQingNiaoSuYang() {
        return XueQingNiaoSuYang;
    }

    public void setXueQingNiaoSuYang(String XueQingNiaoSuYang) {
        this.XueQingNiaoSuYang = XueQingNiaoSuYang;
    }

    public String getShenGongBaoGao() {
        return ShenGongBaoGao;
    }

    public void setShenGongBaoGao(String ShenGongBaoGao) {
        this.ShenGongBaoGao = ShenGongBaoGao;
    }

    public String getCFanYingDanBai() {
        return CFanYingDanBai;
    }

    public void setCFanYingDanBai(String CFanYingDanBai) {
        this.CFanYingDanBai = CFanYingDanBai;
    }

    public String getChaoCFanYingDanBai() {
        return ChaoCFanYingDanBai;
    }

    public void setChaoCFanYingDanBai(String ChaoCFanYingDanBai) {
        this.ChaoCFanYingDanBai = ChaoCFanYingDanBai;
    }

    public String getMianYiBaoGao() {
        return MianYiBaoGao;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained.
     */
    public void setMianYiBaoGao(String MianYiBaoGao) {
        this.MianYiBaoGao = MianYiBaoGao;
    }
}
