/*
 * Holds one parsed result as plain mutable fields: an int, a message string, a single record of
 * type LoginBean.HzListBean, a list of NCPBean.BDFYNCPBean items and a list of key/value entries,
 * plus a large flat record type HZBean nested alongside. Every getter here returns its field
 * unchanged and every setter only assigns it, with no validation, conversion or copying, so
 * whatever is stored is exactly what a reader gets back. Nothing is shared between instances and
 * no call order is enforced, but until a setter runs, the int fields read as 0 and the reference
 * fields read as null.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean;

import com.dormera.emr.lstd_public.bean.LoginBean;

import java.util.List;

/**
 * Exposes its five fields only through accessors, so a caller filling it in and a caller reading
 * it agree only through the field values themselves; a reader cannot tell a field that was set to
 * null or 0 from one that was never set.
 */
public class NcpBeans {


    /**
     * Java defaults this to 0 before setErr is called; any int is accepted, including negative
     * values.
     */
    private int Err;
    /**
     * Null until setMsg is called; an empty string and null are stored as distinct values.
     */
    private String Msg;
    /**
     * Stored by reference, so an object passed to setHZ and later changed by the caller is seen
     * changed through getHZ.
     */
    private LoginBean.HzListBean HZ;
    /**
     * The setter keeps the caller's list object itself, not a copy; adding to or clearing that
     * list afterwards changes what getBDFYNCPLIST returns. The field may be null, empty or hold
     * duplicate elements, since nothing checks it.
     */
    private List<NCPBean.BDFYNCPBean> BDFYNCPLIST;
    /**
     * Same sharing as the list above: the list given to setHZZhuangTai is held as is, and readers
     * must handle null as well as an empty list.
     */
    private List<HZZhuangTaiBean> HZZhuangTai;

    public int getErr() {
        return Err;
    }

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
     * Returns the live list, so a caller that sorts or removes items from the result alters this
     * object's state too.
     */
    public List<NCPBean.BDFYNCPBean> getBDFYNCPLIST() {
        return BDFYNCPLIST;
    }

    /**
     * Passing null is accepted and makes later getBDFYNCPLIST calls return null.
     */
    public void setBDFYNCPLIST(List<NCPBean.BDFYNCPBean> BDFYNCPLIST) {
        this.BDFYNCPLIST = BDFYNCPLIST;
    }

    public LoginBean.HzListBean getHZ() {
        return HZ;
    }

    public void setHZ(LoginBean.HzListBean HZ) {
        this.HZ = HZ;
    }

    public List<HZZhuangTaiBean> getHZZhuangTai() {
        return HZZhuangTai;
    }

    /**
     * Replaces the whole list reference; earlier entries are not merged with the new ones.
     */
    public void setHZZhuangTai(List<HZZhuangTaiBean> HZZhuangTai) {
        this.HZZhuangTai = HZZhuangTai;
    }




    /**
     * One entry pairing a String key with two values typed as Object, so a single list of these
     * can carry mixed value types side by side.
     */
    public static class HZZhuangTaiBean {

        private String key;
        /**
         * Typed as Object, so a reader must test the runtime type with instanceof before casting;
         * a wrong cast fails with ClassCastException at the read site, not here.
         */
        private Object value;
        /**
         * Also Object, with the same cast rule as value; it may be null independently of value.
         */
        private Object Ioc;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Hands back whatever object was stored, with no conversion to a string or number.
         */
        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public Object getIoc() {
            return Ioc;
        }

        public void setIoc(Object Ioc) {
            this.Ioc = Ioc;
        }
    }
    /**
     * Flat record with one accessor pair per field; the only int fields are HZID and
     * ZhiLiaoZhuangTai, the rest are Strings that stay null until set.
     */
    public static class HZBean {

        /**
         * As an int this reads 0 when never assigned, so 0 cannot be told apart from a stored 0.
         */
        private int HZID;
        private String XingMing;
        private String XingBie;
        /**
         * Kept as a String, not a number, so text such as "30" or an empty string is stored
         * without parsing and any arithmetic needs the caller to convert it.
         */
        private String NianLing;
        private String ShenFenZhengHao;
        private String DianHua;
        private String JiaTingDiZhi;
        /**
         * A String with no format check; the setter accepts any text, including null.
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
        /**
         * Stored exactly as received; no parsing into a date or time type happens here.
         */
        private String FaBingShiJian;
        private String HZShanChu;
        private String HZLuRu;
        private String HZLuRuShiJian;
        private String HZChuangJing;
        private String HZXiuGai;
        private String HZXiuGaiShiJian;
        private String UUCode;
        /**
         * The numbered HZStr fields are not declared in one run: 1 to 5 come here, 6 to 15 follow
         * ZhuanYun, 16 to 25 follow HZChePaiHao, and 26 to 35 follow ZhiLiaoZhuangTai, so look by
         * name rather than by position when adding or removing one.
         */
        private String HZStr1;
        private String HZStr2;
        private String HZStr3;
        private String HZStr4;
        private String HZStr5;
        private String DataLog;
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
        private String HZCHuangJianLeiXing;
        private String HZChePaiHao;
        private String HZStr16;
        private String HZStr17;
        private String HZStr18;
        private String HZStr19;
        private String HZStr20;
        private String HZStr21;
        private String HZStr22;
        private String HZStr23;
        private String HZStr24;
        private String HZStr25;
        /**
         * The second int field in this type; like HZID it defaults to 0 before setZhiLiaoZhuangTai
         * runs.
         */
        private int ZhiLiaoZhuangTai;
        private String HZStr26;
        private String HZStr27;
        private String HZStr28;
        private String HZStr29;
        private String HZStr30;
        private String HZStr31;
        private String HZStr32;
        private String HZStr33;
        private String HZStr34;
        private String HZStr35;

        /**
         * Returns 0 for a record whose HZID was never set.
         */
        public int getHZID() {
            return HZID;
        }

        /**
         * Any int is stored, including 0 and negative values; no uniqueness is checked against
         * other records.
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

        /**
         * The HZStr getters and setters share this pattern: the getter returns the field and the
         * setter overwrites it, with null allowed.
         */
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

        public void setDataLog(String DataLog) {
            this.DataLog = DataLog;
        }

        public String getHZState() {
            return HZState;
        }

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

        public void setHZStr15(String HZStr15) {
            this.HZStr15 = HZStr15;
        }

        public String getHZCHuangJianLeiXing() {
            return HZCHuangJianLeiXing;
        }

        public void setHZCHuangJianLeiXing(String HZCHuangJianLeiXing) {
            this.HZCHuangJianLeiXing = HZCHuangJianLeiXing;
        }

        public String getHZChePaiHao() {
            return HZChePaiHao;
        }

        public void setHZChePaiHao(String HZChePaiHao) {
            this.HZChePaiHao = HZChePaiHao;
        }

        public String getHZStr16() {
            return HZStr16;
        }

        public void setHZStr16(String HZStr16) {
            this.HZStr16 = HZStr16;
        }

        public String getHZStr17() {
            return HZStr17;
        }

        public void setHZStr17(String HZStr17) {
            this.HZStr17 = HZStr17;
        }

        public String getHZStr18() {
            return HZStr18;
        }

        public void setHZStr18(String HZStr18) {
            this.HZStr18 = HZStr18;
        }

        public String getHZStr19() {
            return HZStr19;
        }

        public void setHZStr19(String HZStr19) {
            this.HZStr19 = HZStr19;
        }

        public String getHZStr20() {
            return HZStr20;
        }

        public void setHZStr20(String HZStr20) {
            this.HZStr20 = HZStr20;
        }

        public String getHZStr21() {
            return HZStr21;
        }

        public void setHZStr21(String HZStr21) {
            this.HZStr21 = HZStr21;
        }

        public String getHZStr22() {
            return HZStr22;
        }

        public void setHZStr22(String HZStr22) {
            this.HZStr22 = HZStr22;
        }

        public String getHZStr23() {
            return HZStr23;
        }

        public void setHZStr23(String HZStr23) {
            this.HZStr23 = HZStr23;
        }

        public String getHZStr24() {
            return HZStr24;
        }

        public void setHZStr24(String HZStr24) {
            this.HZStr24 = HZStr24;
        }

        public String getHZStr25() {
            return HZStr25;
        }

        public void setHZStr25(String HZStr25) {
            this.HZStr25 = HZStr25;
        }

        /**
         * Returns the stored int directly, 0 if unset; the value is not checked against any range.
         */
        public int getZhiLiaoZhuangTai() {
            return ZhiLiaoZhuangTai;
        }

        public void setZhiLiaoZhuangTai(int ZhiLiaoZhuangTai) {
            this.ZhiLiaoZhuangTai = ZhiLiaoZhuangTai;
        }

        public String getHZStr26() {
            return HZStr26;
        }

        public void setHZStr26(String HZStr26) {
            this.HZStr26 = HZStr26;
        }

        public String getHZStr27() {
            return HZStr27;
        }

        public void setHZStr27(String HZStr27) {
            this.HZStr27 = HZStr27;
        }

        public String getHZStr28() {
            return HZStr28;
        }

        public void setHZStr28(String HZStr28) {
            this.HZStr28 = HZStr28;
        }

        public String getHZStr29() {
            return HZStr29;
        }

        public void setHZStr29(String HZStr29) {
            this.HZStr29 = HZStr29;
        }

        public String getHZStr30() {
            return HZStr30;
        }

        public void setHZStr30(String HZStr30) {
            this.HZStr30 = HZStr30;
        }

        public String getHZStr31() {
            return HZStr31;
        }

        public void setHZStr31(String HZStr31) {
            this.HZStr31 = HZStr31;
        }

        public String getHZStr32() {
            return HZStr32;
        }

        public void setHZStr32(String HZStr32) {
            this.HZStr32 = HZStr32;
        }

        public String getHZStr33() {
            return HZStr33;
        }

        public void setHZStr33(String HZStr33) {
            this.HZStr33 = HZStr33;
        }

        public String getHZStr34() {
            return HZStr34;
        }

        public void setHZStr34(String HZStr34) {
            this.HZStr34 = HZStr34;
        }

        public String getHZStr35() {
            return HZStr35;
        }

        /**
         * Last accessor of the record; like the others it only assigns, so a caller wanting
         * trimming or validation must do it before calling.
         */
        public void setHZStr35(String HZStr35) {
            this.HZStr35 = HZStr35;
        }
    }



}
