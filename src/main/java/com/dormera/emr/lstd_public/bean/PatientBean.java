/*
 * Plain data holder with no logic: a PatientBean carries three String fields, a String Msg, an int
 * Err and one LoginBean.HzListBean reference, and the static nested HZBean carries 46 more fields
 * of its own. Each getter returns its field unchanged and each setter stores its argument as
 * given, with no validation, conversion or copying, so nulls and empty strings pass straight
 * through. Neither class declares a constructor, so both get Java's no-argument constructor, and
 * every String and the HZ reference stay null and every int stays 0 until a setter runs. Neither
 * class overrides equals, hashCode or toString, so two instances holding the same values are still
 * unequal under equals.
 */
package com.dormera.emr.lstd_public.bean;

public class PatientBean {
    private String ZhuYuanTime;

    public String getZhuYuanTime() {
        return ZhuYuanTime;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the
     * unqualified assignment reaches the field; renaming the parameter to ZhuYuanTime would make
     * this line assign the parameter to itself and leave the field unchanged.
     */
    public void setZhuYuanTime(String zhuYuanTime) {
        ZhuYuanTime = zhuYuanTime;
    }

    /**
     * Reads KeShiMingCheng, which is declared below this method; a method body may use a field
     * wherever in the class the field is declared, so moving declarations around has no effect.
     */
    public String getKeShiMingCheng() {
        return KeShiMingCheng;
    }

    public void setKeShiMingCheng(String keShiMingCheng) {
        KeShiMingCheng = keShiMingCheng;
    }

    private String KeShiMingCheng;

    public String getGuaHaoTime() {
        return GuaHaoTime;
    }

    public void setGuaHaoTime(String guaHaoTime) {
        GuaHaoTime = guaHaoTime;
    }

    private String GuaHaoTime;

    /**
     * Err is a primitive int, so it reads 0 both when a sender set it to 0 and when setErr was
     * never called; this bean alone cannot tell those cases apart.
     */
    public int getErr() {
        return Err;
    }

    public void setErr(int err) {
        Err = err;
    }

    private int Err;

    /**
     * HZ is typed as LoginBean.HzListBean, the same element type PatientListBean holds in its
     * list, not the HZBean nested below; getHZ returns the stored reference, so changes made
     * through it are seen by every holder of that object.
     */
    public LoginBean.HzListBean getHZ() {
        return HZ;
    }

    /**
     * Stores the caller's object itself, not a copy, and accepts null; the this qualifier is
     * required because the parameter has exactly the field's name.
     */
    public void setHZ(LoginBean.HzListBean HZ) {
        this.HZ = HZ;
    }

    private LoginBean.HzListBean HZ;

    public String getMsg() {
        return Msg;
    }

    /**
     * Same shadowing as in setHZ: without this., the parameter Msg would be assigned to itself and
     * the field would stay null.
     */
    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    private String Msg;

    /**
     * Static nested class, so it is created as new PatientBean.HZBean() without any PatientBean
     * instance and shares no state with the outer bean.
     */
    public static class HZBean {
        /**
         * Fields are listed in case-sensitive alphabetical order by name, which places HZStr10
         * through HZStr15 between HZStr1 and HZStr2; the accessors below follow the same order.
         */
        private String ChuShengRiQi;
        private String CuZhongLeiXing;
        private String DataLog;
        private String DianHua;
        private String FaBingShiJian;
        private String FenZhenLeiXing;
        private String GuaHaoDan;
        private String GuanLianHao;
        private String HZChuangJing;
        /**
         * HZID is the only non-String field here, so it defaults to 0 rather than null, and an
         * absent value cannot be told apart from an explicit 0.
         */
        private int HZID;
        private String HZLuRu;
        private String HZLuRuShiJian;
        private String HZShanChu;
        private String HZState;
        private String HZStateReason;
        private String HZStateTime;
        private String HZStateUser;
        /**
         * The fifteen HZStr fields are typed only as String; nothing in this class gives any one
         * of them a fixed format or meaning.
         */
        private String HZStr1;
        private String HZStr10;
        private String HZStr11;
        private String HZStr12;
        private String HZStr13;
        private String HZStr14;
        private String HZStr15;
        private String HZStr2;
        private String HZStr3;
        private String HZStr4;
        private String HZStr5;
        private String HZStr6;
        private String HZStr7;
        private String HZStr8;
        private String HZStr9;
        private String HZXiuGai;
        private String HZXiuGaiShiJian;
        private String JiaTingDiZhi;
        private String JiuZhenKa;
        private String LaiYuan;
        private String LaiYuanYiYuan;
        private String NianLing;
        private String ShenFenZhengHao;
        private String UUCode;
        private String WanDai;
        private String XingBie;
        private String XingMing;
        private String ZhuYuanHao;
        private String ZhuanYun;

        public String getChuShengRiQi() {
            return ChuShengRiQi;
        }

        /**
         * Each HZBean setter names its parameter exactly like the field, so the this qualifier is
         * what makes the assignment reach the field; dropping it would silently turn the setter
         * into a no-op.
         */
        public void setChuShengRiQi(String ChuShengRiQi) {
            this.ChuShengRiQi = ChuShengRiQi;
        }

        public String getCuZhongLeiXing() {
            return CuZhongLeiXing;
        }

        public void setCuZhongLeiXing(String CuZhongLeiXing) {
            this.CuZhongLeiXing = CuZhongLeiXing;
        }

        public String getDataLog() {
            return DataLog;
        }

        public void setDataLog(String DataLog) {
            this.DataLog = DataLog;
        }

        public String getDianHua() {
            return DianHua;
        }

        public void setDianHua(String DianHua) {
            this.DianHua = DianHua;
        }

        public String getFaBingShiJian() {
            return FaBingShiJian;
        }

        public void setFaBingShiJian(String FaBingShiJian) {
            this.FaBingShiJian = FaBingShiJian;
        }

        public String getFenZhenLeiXing() {
            return FenZhenLeiXing;
        }

        public void setFenZhenLeiXing(String FenZhenLeiXing) {
            this.FenZhenLeiXing = FenZhenLeiXing;
        }

        public String getGuaHaoDan() {
            return GuaHaoDan;
        }

        public void setGuaHaoDan(String GuaHaoDan) {
            this.GuaHaoDan = GuaHaoDan;
        }

        public String getGuanLianHao() {
            return GuanLianHao;
        }

        public void setGuanLianHao(String GuanLianHao) {
            this.GuanLianHao = GuanLianHao;
        }

        public String getHZChuangJing() {
            return HZChuangJing;
        }

        public void setHZChuangJing(String HZChuangJing) {
            this.HZChuangJing = HZChuangJing;
        }

        /**
         * Returns the primitive value itself; the String getters return the stored reference,
         * which callers cannot alter because Strings are immutable.
         */
        public int getHZID() {
            return HZID;
        }

        public void setHZID(int HZID) {
            this.HZID = HZID;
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

        public String getHZShanChu() {
            return HZShanChu;
        }

        public void setHZShanChu(String HZShanChu) {
            this.HZShanChu = HZShanChu;
        }

        public String getHZState() {
            return HZState;
        }

        public void setHZState(String HZState) {
            this.HZState = HZState;
        }

        public String getHZStateReason() {
            return HZStateReason;
        }

        public void setHZStateReason(String HZStateReason) {
            this.HZStateReason = HZStateReason;
        }

        public String getHZStateTime() {
            return HZStateTime;
        }

        public void setHZStateTime(String HZStateTime) {
            this.HZStateTime = HZStateTime;
        }

        public String getHZStateUser() {
            return HZStateUser;
        }

        public void setHZStateUser(String HZStateUser) {
            this.HZStateUser = HZStateUser;
        }

        /**
         * Accessor pairs for the numbered strings keep the same lexicographic order as the fields,
         * so getHZStr2 sits after getHZStr15; search by name rather than scanning by number.
         */
        public String getHZStr1() {
            return HZStr1;
        }

        public void setHZStr1(String HZStr1) {
            this.HZStr1 = HZStr1;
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

        public String getJiaTingDiZhi() {
            return JiaTingDiZhi;
        }

        public void setJiaTingDiZhi(String JiaTingDiZhi) {
            this.JiaTingDiZhi = JiaTingDiZhi;
        }

        public String getJiuZhenKa() {
            return JiuZhenKa;
        }

        public void setJiuZhenKa(String JiuZhenKa) {
            this.JiuZhenKa = JiuZhenKa;
        }

        public String getLaiYuan() {
            return LaiYuan;
        }

        public void setLaiYuan(String LaiYuan) {
            this.LaiYuan = LaiYuan;
        }

        public String getLaiYuanYiYuan() {
            return LaiYuanYiYuan;
        }

        public void setLaiYuanYiYuan(String LaiYuanYiYuan) {
            this.LaiYuanYiYuan = LaiYuanYiYuan;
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

        /**
         * UUCode and HZID also appear, with the same types, in PatientLocationBean; nothing in
         * these classes links or synchronizes the two copies.
         */
        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getWanDai() {
            return WanDai;
        }

        public void setWanDai(String WanDai) {
            this.WanDai = WanDai;
        }

        public String getXingBie() {
            return XingBie;
        }

        public void setXingBie(String XingBie) {
            this.XingBie = XingBie;
        }

        public String getXingMing() {
            return XingMing;
        }

        public void setXingMing(String XingMing) {
            this.XingMing = XingMing;
        }

        public String getZhuYuanHao() {
            return ZhuYuanHao;
        }

        public void setZhuYuanHao(String ZhuYuanHao) {
            this.ZhuYuanHao = ZhuYuanHao;
        }

        /**
         * Last accessor pair; ZhuanYun is stored as given like the rest, with no check against any
         * set of allowed values.
         */
        public String getZhuanYun() {
            return ZhuanYun;
        }

        public void setZhuanYun(String ZhuanYun) {
            this.ZhuanYun = ZhuanYun;
        }
    }
}
