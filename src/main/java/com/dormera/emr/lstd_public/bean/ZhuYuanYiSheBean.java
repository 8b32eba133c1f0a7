/*
 * Groups an int Err and a String Msg with one LoginBean.HzListBean reference and three lists:
 * PfListBean entries and two lists of TigeBeen. PfListBean and HZBean are nested here as flat
 * holders of their own. Every method is a getter or setter that reads or writes one field
 * directly, with no validation, copying or derived value. Fields therefore hold Java defaults
 * until a setter runs: 0 for int and null for every reference. No method depends on another, so
 * calls may come in any order.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

/**
 * No constructor is declared, so Java's implicit no-argument one creates an instance with every
 * field at its default, and code that builds one must then fill it through the setters.
 */
public class ZhuYuanYiSheBean {

    /**
     * Stays 0 unless setErr runs, so a freshly built instance cannot be told apart from one that
     * was given 0 explicitly.
     */
    private int Err;
    /**
     * Null until setMsg runs; nothing here substitutes an empty String.
     */
    private String Msg;
    /**
     * Its type is LoginBean's nested HzListBean, not the HZBean declared further down in this
     * class, and getHZ and setHZ pass the reference through unchanged.
     */
    private LoginBean.HzListBean HZ;
    /**
     * Null until setPfList runs, so code that loops over getPfList needs a null check first.
     */
    private List<PfListBean> pfList;
    /**
     * tzList and tzQianList share the element type TigeBeen but are separate references, so
     * setting one leaves the other as it was.
     */
    private List<TigeBeen> tzList;
    private List<TigeBeen> tzQianList;

    public int getErr() {
        return Err;
    }

    /**
     * No range is enforced, so any int, negative values included, is stored as given.
     */
    public void setErr(int Err) {
        this.Err = Err;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes what this object holds.
     */
    public List<PfListBean> getPfList() {
        return pfList;
    }

    /**
     * Keeps the caller's reference as given, so later changes the caller makes to that list show
     * through getPfList; passing null clears it.
     */
    public void setPfList(List<PfListBean> pfList) {
        this.pfList = pfList;
    }

    public List<TigeBeen> getTzList() {
        return tzList;
    }

    /**
     * Follows the same rule as setPfList: no copy is taken and null is accepted.
     */
    public void setTzList(List<TigeBeen> tzList) {
        this.tzList = tzList;
    }

    public List<TigeBeen> getTzQianList() {
        return tzQianList;
    }

    /**
     * Writes only tzQianList; tzList keeps its earlier reference even when both are meant to be
     * updated together.
     */
    public void setTzQianList(List<TigeBeen> tzQianList) {
        this.tzQianList = tzQianList;
    }

    /**
     * Returns whatever setHZ last stored, or null on a fresh instance.
     */
    public LoginBean.HzListBean getHZ() { return HZ; }

    public void setHZ(LoginBean.HzListBean HZ) { this.HZ = HZ; }

    /**
     * Static nested, so an instance needs no enclosing ZhuYuanYiSheBean and can be created with
     * new ZhuYuanYiSheBean.PfListBean().
     */
    public static class PfListBean {

        /**
         * PFID, HZID and GuanLianID are the only int fields in this class, and each reads 0 when
         * never set, which a caller cannot tell from a stored 0.
         */
        private int PFID;
        private int HZID;
        /**
         * Every field from PFCode to PFStr5 is a String stored exactly as set, with no trimming,
         * parsing or length check.
         */
        private String PFCode;
        private String JieGuo;
        private String JieGuoTiShi;
        private int GuanLianID;
        private String PFXiangXi;
        private String PFXiangXi1;
        private String PFLuRu;
        /**
         * Kept as a raw String rather than a date type, so any format check falls to the caller,
         * and compareTo on two such values orders them by characters, not by time.
         */
        private String PFLuRuShiJian;
        private String PFChangJing;
        private String PFXiuGai;
        private String PFXiuGaiShiJian;
        private String UUCode;
        /**
         * PFStr1 to PFStr5 are five independent String fields with identical accessors, and
         * nothing in this class gives any of them a format.
         */
        private String PFStr1;
        private String PFStr2;
        private String PFStr3;
        private String PFStr4;
        private String PFStr5;

        public int getPFID() {
            return PFID;
        }

        /**
         * A plain assignment with no range check, so 0 and negative values are stored as given.
         */
        public void setPFID(int PFID) {
            this.PFID = PFID;
        }

        public int getHZID() {
            return HZID;
        }

        public void setHZID(int HZID) {
            this.HZID = HZID;
        }

        public String getPFCode() {
            return PFCode;
        }

        public void setPFCode(String PFCode) {
            this.PFCode = PFCode;
        }

        public String getJieGuo() {
            return JieGuo;
        }

        public void setJieGuo(String JieGuo) {
            this.JieGuo = JieGuo;
        }

        public String getJieGuoTiShi() {
            return JieGuoTiShi;
        }

        public void setJieGuoTiShi(String JieGuoTiShi) {
            this.JieGuoTiShi = JieGuoTiShi;
        }

        public int getGuanLianID() {
            return GuanLianID;
        }

        public void setGuanLianID(int GuanLianID) {
            this.GuanLianID = GuanLianID;
        }

        public String getPFXiangXi() {
            return PFXiangXi;
        }

        public void setPFXiangXi(String PFXiangXi) {
            this.PFXiangXi = PFXiangXi;
        }

        public String getPFXiangXi1() {
            return PFXiangXi1;
        }

        public void setPFXiangXi1(String PFXiangXi1) {
            this.PFXiangXi1 = PFXiangXi1;
        }

        public String getPFLuRu() {
            return PFLuRu;
        }

        public void setPFLuRu(String PFLuRu) {
            this.PFLuRu = PFLuRu;
        }

        public String getPFLuRuShiJian() {
            return PFLuRuShiJian;
        }

        public void setPFLuRuShiJian(String PFLuRuShiJian) {
            this.PFLuRuShiJian = PFLuRuShiJian;
        }

        public String getPFChangJing() {
            return PFChangJing;
        }

        public void setPFChangJing(String PFChangJing) {
            this.PFChangJing = PFChangJing;
        }

        public String getPFXiuGai() {
            return PFXiuGai;
        }

        public void setPFXiuGai(String PFXiuGai) {
            this.PFXiuGai = PFXiuGai;
        }

        public String getPFXiuGaiShiJian() {
            return PFXiuGaiShiJian;
        }

        public void setPFXiuGaiShiJian(String PFXiuGaiShiJian) {
            this.PFXiuGaiShiJian = PFXiuGaiShiJian;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getPFStr1() {
            return PFStr1;
        }

        public void setPFStr1(String PFStr1) {
            this.PFStr1 = PFStr1;
        }

        public String getPFStr2() {
            return PFStr2;
        }

        public void setPFStr2(String PFStr2) {
            this.PFStr2 = PFStr2;
        }

        public String getPFStr3() {
            return PFStr3;
        }

        public void setPFStr3(String PFStr3) {
            this.PFStr3 = PFStr3;
        }

        public String getPFStr4() {
            return PFStr4;
        }

        public void setPFStr4(String PFStr4) {
            this.PFStr4 = PFStr4;
        }

        public String getPFStr5() {
            return PFStr5;
        }

        /**
         * Overwrites any earlier value, and afterwards nothing records that the field was set more
         * than once.
         */
        public void setPFStr5(String PFStr5) {
            this.PFStr5 = PFStr5;
        }
    }

    /**
     * A static nested holder in which every field except the int HZID is a String, so values that
     * look numeric or date-like stay raw text and any parsing falls to the caller.
     */
    public static class HZBean {

        /**
         * The only primitive field here; it reads 0 until setHZID runs.
         */
        private int HZID;
        private String XingMing;
        private String XingBie;
        private String NianLing;
        private String ShenFenZhengHao;
        private String DianHua;
        private String JiaTingDiZhi;
        /**
         * No code here keeps this String consistent with NianLing or any other field, because each
         * setter writes only its own field.
         */
        private String ChuShengRiQi;
        private String WanDai;
        private String JiuZhenKa;
        private String GuaHaoDan;
        private String ZhuYuanHao;
        private String GuanLianHao;
        private String FenZhenLeiXing;
        private String LaiYuan;
        private String CuZhongLeiXing;
        private String FaBingShiJian;
        private String HZShanChu;
        private String HZLuRu;
        private String HZLuRuShiJian;
        private String HZChuangJing;
        private String HZXiuGai;
        private String HZXiuGaiShiJian;
        private String UUCode;
        /**
         * HZStr1 to HZStr5 and HZStr6 to HZStr15 form fifteen independent String fields declared
         * in two groups with other fields between them, and all of them use the same get/set
         * pattern.
         */
        private String HZStr1;
        private String HZStr2;
        private String HZStr3;
        private String HZStr4;
        private String HZStr5;
        /**
         * A single String; setDataLog replaces it whole and never appends.
         */
        private String DataLog;
        /**
         * HZState, HZStateUser, HZStateTime and HZStateReason are four separate Strings, so
         * changing HZState does not update the other three, and code that needs them to match must
         * set each one itself.
         */
        private String HZState;
        private String HZStateUser;
        private String HZStateTime;
        private String HZStateReason;
        private String LaiYuanYiYuan;
        private String ZhuanYun;
        private String HZStr6;
        private String HZStr7;
        private String HZStr8;
        private String HZStr9;
        private String HZStr10;
        private String HZStr11;
        private String HZStr12;
        private String HZStr13;
        private String HZStr14;
        private String HZStr15;

        public int getHZID() {
            return HZID;
        }

        /**
         * Accepts any int, including 0 and negative values, with no check.
         */
        public void setHZID(int HZID) {
            this.HZID = HZID;
        }

        public String getXingMing() {
            return XingMing;
        }

        public void setXingMing(String XingMing) {
            this.XingMing = XingMing;
        }

        public String getXingBie() {
            return XingBie;
        }

        public void setXingBie(String XingBie) {
            this.XingBie = XingBie;
        }

        public String getNianLing() {
            return NianLing;
        }

        public void setNianLing(String NianLing) {
            this.NianLing = NianLing;
        }

        public String getShenFenZhengHao() {
            return ShenFenZhengHao;
        }

        public void setShenFenZhengHao(String ShenFenZhengHao) {
            this.ShenFenZhengHao = ShenFenZhengHao;
        }

        public String getDianHua() {
            return DianHua;
        }

        public void setDianHua(String DianHua) {
            this.DianHua = DianHua;
        }

        public String getJiaTingDiZhi() {
            return JiaTingDiZhi;
        }

        public void setJiaTingDiZhi(String JiaTingDiZhi) {
            this.JiaTingDiZhi = JiaTingDiZhi;
        }

        public String getChuShengRiQi() {
            return ChuShengRiQi;
        }

        public void setChuShengRiQi(String ChuShengRiQi) {
            this.ChuShengRiQi = ChuShengRiQi;
        }

        public String getWanDai() {
            return WanDai;
        }

        public void setWanDai(String WanDai) {
            this.WanDai = WanDai;
        }

        public String getJiuZhenKa() {
            return JiuZhenKa;
        }

        public void setJiuZhenKa(String JiuZhenKa) {
            this.JiuZhenKa = JiuZhenKa;
        }

        public String getGuaHaoDan() {
            return GuaHaoDan;
        }

        public void setGuaHaoDan(String GuaHaoDan) {
            this.GuaHaoDan = GuaHaoDan;
        }

        public String getZhuYuanHao() {
            return ZhuYuanHao;
        }

        public void setZhuYuanHao(String ZhuYuanHao) {
            this.ZhuYuanHao = ZhuYuanHao;
        }

        public String getGuanLianHao() {
            return GuanLianHao;
        }

        public void setGuanLianHao(String GuanLianHao) {
            this.GuanLianHao = GuanLianHao;
        }

        public String getFenZhenLeiXing() {
            return FenZhenLeiXing;
        }

        public void setFenZhenLeiXing(String FenZhenLeiXing) {
            this.FenZhenLeiXing = FenZhenLeiXing;
        }

        public String getLaiYuan() {
            return LaiYuan;
        }

        public void setLaiYuan(String LaiYuan) {
            this.LaiYuan = LaiYuan;
        }

        public String getCuZhongLeiXing() {
            return CuZhongLeiXing;
        }

        public void setCuZhongLeiXing(String CuZhongLeiXing) {
            this.CuZhongLeiXing = CuZhongLeiXing;
        }

        public String getFaBingShiJian() {
            return FaBingShiJian;
        }

        public void setFaBingShiJian(String FaBingShiJian) {
            this.FaBingShiJian = FaBingShiJian;
        }

        public String getHZShanChu() {
            return HZShanChu;
        }

        public void setHZShanChu(String HZShanChu) {
            this.HZShanChu = HZShanChu;
        }

        public String getHZLuRu() {
            return HZLuRu;
        }

        public void setHZLuRu(String HZLuRu) {
            this.HZLuRu = HZLuRu;
        }

        public String getHZLuRuShiJian() {
            return HZLuRuShiJian;
        }

        public void setHZLuRuShiJian(String HZLuRuShiJian) {
            this.HZLuRuShiJian = HZLuRuShiJian;
        }

        public String getHZChuangJing() {
            return HZChuangJing;
        }

        public void setHZChuangJing(String HZChuangJing) {
            this.HZChuangJing = HZChuangJing;
        }

        public String getHZXiuGai() {
            return HZXiuGai;
        }

        public void setHZXiuGai(String HZXiuGai) {
            this.HZXiuGai = HZXiuGai;
        }

        public String getHZXiuGaiShiJian() {
            return HZXiuGaiShiJian;
        }

        public void setHZXiuGaiShiJian(String HZXiuGaiShiJian) {
            this.HZXiuGaiShiJian = HZXiuGaiShiJian;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getHZStr1() {
            return HZStr1;
        }

        public void setHZStr1(String HZStr1) {
            this.HZStr1 = HZStr1;
        }

        public String getHZStr2() {
            return HZStr2;
        }

        public void setHZStr2(String HZStr2) {
            this.HZStr2 = HZStr2;
        }

        public String getHZStr3() {
            return HZStr3;
        }

        public void setHZStr3(String HZStr3) {
            this.HZStr3 = HZStr3;
        }

        public String getHZStr4() {
            return HZStr4;
        }

        public void setHZStr4(String HZStr4) {
            this.HZStr4 = HZStr4;
        }

        public String getHZStr5() {
            return HZStr5;
        }

        public void setHZStr5(String HZStr5) {
            this.HZStr5 = HZStr5;
        }

        public String getDataLog() {
            return DataLog;
        }

        /**
         * Replaces the whole previous value; nothing here keeps the old text.
         */
        public void setDataLog(String DataLog) {
            this.DataLog = DataLog;
        }

        public String getHZState() {
            return HZState;
        }

        /**
         * Writes HZState only; HZStateUser, HZStateTime and HZStateReason keep their earlier
         * values.
         */
        public void setHZState(String HZState) {
            this.HZState = HZState;
        }

        public String getHZStateUser() {
            return HZStateUser;
        }

        public void setHZStateUser(String HZStateUser) {
            this.HZStateUser = HZStateUser;
        }

        public String getHZStateTime() {
            return HZStateTime;
        }

        public void setHZStateTime(String HZStateTime) {
            this.HZStateTime = HZStateTime;
        }

        public String getHZStateReason() {
            return HZStateReason;
        }

        public void setHZStateReason(String HZStateReason) {
            this.HZStateReason = HZStateReason;
        }

        public String getLaiYuanYiYuan() {
            return LaiYuanYiYuan;
        }

        public void setLaiYuanYiYuan(String LaiYuanYiYuan) {
            this.LaiYuanYiYuan = LaiYuanYiYuan;
        }

        public String getZhuanYun() {
            return ZhuanYun;
        }

        public void setZhuanYun(String ZhuanYun) {
            this.ZhuanYun = ZhuanYun;
        }

        public String getHZStr6() {
            return HZStr6;
        }

        public void setHZStr6(String HZStr6) {
            this.HZStr6 = HZStr6;
        }

        public String getHZStr7() {
            return HZStr7;
        }

        public void setHZStr7(String HZStr7) {
            this.HZStr7 = HZStr7;
        }

        public String getHZStr8() {
            return HZStr8;
        }

        public void setHZStr8(String HZStr8) {
            this.HZStr8 = HZStr8;
        }

        public String getHZStr9() {
            return HZStr9;
        }

        public void setHZStr9(String HZStr9) {
            this.HZStr9 = HZStr9;
        }

        public String getHZStr10() {
            return HZStr10;
        }

        public void setHZStr10(String HZStr10) {
            this.HZStr10 = HZStr10;
        }

        public String getHZStr11() {
            return HZStr11;
        }

        public void setHZStr11(String HZStr11) {
            this.HZStr11 = HZStr11;
        }

        public String getHZStr12() {
            return HZStr12;
        }

        public void setHZStr12(String HZStr12) {
            this.HZStr12 = HZStr12;
        }

        public String getHZStr13() {
            return HZStr13;
        }

        public void setHZStr13(String HZStr13) {
            this.HZStr13 = HZStr13;
        }

        public String getHZStr14() {
            return HZStr14;
        }

        public void setHZStr14(String HZStr14) {
            this.HZStr14 = HZStr14;
        }

        public String getHZStr15() {
            return HZStr15;
        }

        /**
         * Like every String setter in this class, stores null or an empty String as given.
         */
        public void setHZStr15(String HZStr15) {
            this.HZStr15 = HZStr15;
        }
    }
}
