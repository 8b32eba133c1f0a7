/*
 * Models one reply as a tree of plain holders. The top level keeps an int Err, the Msg,
 * ZuiXinPingFen and UState strings, an HZ object typed from LoginBean, a PatientTime, and three
 * lists. Nested static classes give the shapes of list entries and of other flat records. The
 * javadoc samples show the expected layout: HZZhuangTai entries carry Ioc, key and value strings,
 * and each NewLTKMoKuai entry carries a Name plus a tmList of the same three-string form. No
 * method validates, copies or computes anything, so getters return exactly what setters stored,
 * list references included.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

public class LTKTaskBean {


    /**
     * Err : 0
     * Msg : 获取病人！
     * ZuiXinPingFen : 暂无
     * HZZhuangTai : [{"Ioc":"fa fa-user-md fa-5x","key":"24小时","value":"-"},{"Ioc":"fa fa-battery-1 fa-5x","key":"电量","value":"-"},{"Ioc":"fa fa-heartbeat fa-5x","key":"心率","value":"-"},{"Ioc":"fa fa-bandcamp fa-5x","key":"血压","value":"-"},{"Ioc":"fa fa-female fa-5x","key":"GCS","value":"-"},{"Ioc":"fa fa-tachometer fa-5x","key":"血氧","value":"-"},{"Ioc":"fa fa-eye fa-5x","key":"瞳孔","value":"-"},{"Ioc":"fa fa-stethoscope fa-5x","key":"听诊","value":"-"},{"Ioc":"fa fa-thermometer-1 fa-5x","key":"体温","value":"-"},{"Ioc":"fa fa-bullseye fa-5x","key":"血糖","value":"-"},{"Ioc":"fa fa-bell fa-5x","key":"疼痛","value":"-"}]
     */

    private int Err;
    /**
     * HZ is public and also has getHZ and setHZ, so code may reach it either directly or through
     * the accessors; both routes read and write the same field.
     */
    public LoginBean.HzListBean HZ;
    /**
     * Plain text with no coding: callers compare or show it as given, and it stays null until
     * setMsg runs.
     */
    private String Msg;
    private String ZuiXinPingFen;
    /**
     * Stays null until setHztbzt is called, so reading its members without a null check can throw.
     */
    private PatientTime hztbzt;
    /**
     * In the sample, each entry's key holds the label, value holds '-', and Ioc holds
     * space-separated class tokens, so value is not guaranteed to be numeric.
     */
    private List<HZZhuangTaiBean> HZZhuangTai;
    private String UState;
    /**
     * In the NewLTKMoKuaiBean sample the roles of key and value are reversed compared with
     * HZZhuangTai: key carries number text such as '60' or '1' and value carries the label. Code
     * that handles both lists alike must account for that swap.
     */
    private List<NewLTKMoKuaiBean> NewLTKMoKuai;
    /**
     * Stays null until setCZTDList runs; nothing here substitutes an empty list, so callers that
     * iterate it must handle null.
     */
    private List<CZTDBean> CZTDList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's contents.
     */
    public List<CZTDBean> getCZTDList() {
        return CZTDList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getCZTDList.
     */
    public void setCZTDList(List<CZTDBean> CZTDList) {
        this.CZTDList = CZTDList;
    }

    /**
     * An int, so a bean that never received a value reports 0, the same value the sample shows;
     * absence and an explicit 0 look identical.
     */
    public int getErr() {
        return Err;
    }

    public void setErr(int Err) {
        this.Err = Err;
    }

    public LoginBean.HzListBean getHZ() {
        return HZ;
    }

    /**
     * Replaces the reference only; the passed object is not copied, so changes made to it later
     * are visible through getHZ and through the public field.
     */
    public void setHZ(LoginBean.HzListBean HZ) {
        this.HZ = HZ;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Kept as text; the sample's value is a word rather than digits, so callers should not assume
     * it parses as a number.
     */
    public String getZuiXinPingFen() {
        return ZuiXinPingFen;
    }

    public void setZuiXinPingFen(String ZuiXinPingFen) {
        this.ZuiXinPingFen = ZuiXinPingFen;
    }

    /**
     * Returns the stored PatientTime reference, or null if setHztbzt was never called.
     */
    public PatientTime getHztbzt() {
        return hztbzt;
    }

    public void setHztbzt(PatientTime hztbzt) {
        this.hztbzt = hztbzt;
    }

    /**
     * Returns the live list, so sorting or editing the result reorders or edits this bean's
     * entries too.
     */
    public List<HZZhuangTaiBean> getHZZhuangTai() {
        return HZZhuangTai;
    }

    public void setHZZhuangTai(List<HZZhuangTaiBean> HZZhuangTai) {
        this.HZZhuangTai = HZZhuangTai;
    }

    /**
     * Same sharing as the other list getters: the returned list is the stored one, and it is null
     * until set.
     */
    public List<NewLTKMoKuaiBean> getNewLTKMoKuai() {
        return NewLTKMoKuai;
    }

    public void setNewLTKMoKuai(List<NewLTKMoKuaiBean> NewLTKMoKuai) {
        this.NewLTKMoKuai = NewLTKMoKuai;
    }

    /**
     * A plain String with no allowed-value check; any text, null included, passes through
     * unchanged.
     */
    public String getUState() {
        return UState;
    }

    public void setUState(String UState) {
        this.UState = UState;
    }


    /**
     * A flat record of string fields plus one int, HZID; each accessor stores or returns its field
     * with no trimming, checks or conversion, so nulls and empty strings pass through unchanged.
     */
    public static class HZBean {

        /**
         * Every field of this class starts as null, except HZID, which starts at 0.
         */
        private String GuanLianHao;// 关联号
        private String HZChuangJing;
        private String JiaTingDiZhi;//家庭地址
        private String JiuZhenKa;//就诊卡
        private String LaiYuan;//来源
        private String LaiYuanYiYuan;
        private String NianLing;
        private String XingBie;//性别
        private String XingMing;// 姓名
        /**
         * Spelled UUCode here, while LDZGBean uses Uucode; by JavaBeans naming getUUCode yields
         * property UUCode and getUucode yields uucode, so the two are not interchangeable in
         * name-based mapping.
         */
        private String UUCode;
        private String DataLog;
        /**
         * An int, so it reads 0 until setHZID runs, which matches no distinction between unset and
         * zero.
         */
        private int HZID;
        private String HZLuRu;
        private String HZLuRuShiJian;
        private String HZXiuGai;
        private String HZXiuGaiShiJian;
        /**
         * HZStr1 through HZStr15 are spare slots that nothing here assigns a meaning to; each is
         * independent of the others.
         */
        private String HZStr1;
        private String HZStr2;
        private String HZStr3;
        private String HZStr4;
        private String HZStr5;
        private String HZStr6;
        private String HZStr7;
        /**
         * HZState, HZStateUser, HZStateTime and HZStateReason are separate strings; setting one
         * does not touch the others, so keeping them consistent is up to the caller.
         */
        private String HZState;
        private String HZStateUser;
        private String HZStateTime;
        private String HZStateReason;
        /**
         * Held as a String, not a boolean, so any text can be stored and no value is interpreted
         * here.
         */
        private String HZShanChu;
        private String HZStr8;
        private String HZStr9;
        private String HZStr10;
        private String HZStr11;
        private String HZStr12;
        private String HZStr13;
        private String HZStr14;
        private String HZStr15;
        /**
         * Stored as raw text; no parsing or format check happens in this class.
         */
        private String FaBingShiJian;
        private String FenZhenLeiXing;
        private String CuZhongLeiXing;
        private String DianHua;// 电话
        private String GuaHaoDan;
        private String ShenFenZhengHao;
        private String ChuShengRiQi;
        private String ZhuanYun;
        private String WanDai;
        private String ZhuYuanHao;

        /**
         * Accessors below run in case-sensitive character order of the field names, not in
         * declaration order: for example GuaHaoDan comes before GuanLianHao because 'H' sorts
         * before 'n', and HZStr10 to HZStr15 sit between HZStr1 and HZStr2.
         */
        public String getChuShengRiQi() {
            return ChuShengRiQi;
        }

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
         * The only int accessor pair in this class; the rest store and return Strings.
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

        /**
         * Returns the stored text as is; no conversion to a flag happens here.
         */
        public String getHZShanChu() {
            return HZShanChu;
        }

        public void setHZShanChu(String HZShanChu) {
            this.HZShanChu = HZShanChu;
        }

        /**
         * Returns the stored text as is; no allowed-value list is enforced here.
         */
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

        public String getZhuanYun() {
            return ZhuanYun;
        }

        public void setZhuanYun(String ZhuanYun) {
            this.ZhuanYun = ZhuanYun;
        }
    }

    /**
     * Three strings with plain accessors; TouXiangURL is kept as text and is neither checked nor
     * parsed as a URL here.
     */
    public static class HztbztBean {

        private String JieZhenRenName;
        private String SongDaYiYuanShiJian;
        private String TouXiangURL;

        /**
         * Returns null until setJieZhenRenName is called, as for the other two fields.
         */
        public String getJieZhenRenName() {
            return JieZhenRenName;
        }

        public void setJieZhenRenName(String JieZhenRenName) {
            this.JieZhenRenName = JieZhenRenName;
        }

        public String getSongDaYiYuanShiJian() {
            return SongDaYiYuanShiJian;
        }

        public void setSongDaYiYuanShiJian(String SongDaYiYuanShiJian) {
            this.SongDaYiYuanShiJian = SongDaYiYuanShiJian;
        }

        public String getTouXiangURL() {
            return TouXiangURL;
        }

        public void setTouXiangURL(String TouXiangURL) {
            this.TouXiangURL = TouXiangURL;
        }
    }

    /**
     * One entry of the HZZhuangTai list: key and value are free text, and in the sample value may
     * be '-', so callers cannot assume it holds a number.
     */
    public static class HZZhuangTaiBean {
        /**
         * Ioc : fa fa-user-md fa-5x
         * key : 24小时
         * value : -
         */
        private String Ioc;
        /**
         * The field names mix case (Ioc, but key and value) and follow the sample's keys letter
         * for letter; renaming them would break any mapping that pairs fields with those keys by
         * name.
         */
        private String key;
        private String value;

        /**
         * Returns the stored Ioc text unchanged, with no splitting into its separate tokens.
         */
        public String getIoc() {
            return Ioc;
        }

        public void setIoc(String Ioc) {
            this.Ioc = Ioc;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One named group: Name labels it and tmList holds its entries; nothing checks that tmList is
     * non-null or non-empty.
     */
    public static class NewLTKMoKuaiBean {


        /**
         * tmList : [{"Ioc":"fa fa-user-md fa-5x","key":"60","value":"病程/医嘱状态"},{"Ioc":"fa fa-battery-1 fa-5x","key":"1","value":"出入量平衡率"},{"Ioc":"fa fa-heartbeat fa-5x","key":"1","value":"生命体征"},{"Ioc":"fa fa-bandcamp fa-5x","key":"1","value":"呼吸机"},{"Ioc":"fa fa-female fa-5x","key":"1","value":"血氧/血糖"},{"Ioc":"fa fa-tachometer fa-5x","key":"1","value":"尿量/大便/INR"},{"Ioc":"fa fa-eye fa-5x","key":"1","value":"床旁检验"},{"Ioc":"fa fa-stethoscope fa-5x","key":"1","value":"体检"},{"Ioc":"fa fa-thermometer-1 fa-5x","key":"1","value":"wState"}]
         * Name : 一级模块cfs
         */


        private String Name;
        /**
         * Starts with a lowercase letter, unlike Name, and follows the sample key; the getter is
         * getTmList.
         */
        private List<TmListBean> tmList;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Returns the live list, not a copy, so edits through the result change this group.
         */
        public List<TmListBean> getTmList() {
            return tmList;
        }

        public void setTmList(List<TmListBean> tmList) {
            this.tmList = tmList;
        }

        /**
         * Has the same three string fields as HZZhuangTaiBean but is a separate class, so entries
         * of one type cannot be put into a list of the other without copying the fields over.
         */
        public static class TmListBean {
            /**
             * Ioc : fa fa-user-md fa-5x
             * key : 60
             * value : 病程/医嘱状态
             */
            private String Ioc;
            private String key;
            private String value;

            /**
             * Returns the stored text unchanged; in the sample every Ioc has the same
             * space-separated form as in HZZhuangTaiBean.
             */
            public String getIoc() {
                return Ioc;
            }

            public void setIoc(String Ioc) {
                this.Ioc = Ioc;
            }

            /**
             * Holds number text in the sample ('60', '1'), but it is returned as a String; callers
             * must parse it and handle text that is not a number.
             */
            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }


}
