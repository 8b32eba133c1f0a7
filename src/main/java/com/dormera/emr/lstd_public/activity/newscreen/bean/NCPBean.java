/*
 * Holds one server response: an integer error code Err, a message Msg and a single nested
 * BDFYNCPBean record. The nested record is a flat container of text fields plus two integer ids,
 * NCPID and HZID, with a getter and a setter for each. Neither class contains logic beyond storing
 * and returning values. Most string fields start as null. Four of them start as an empty string
 * instead, so readers must handle both null and "" depending on the field.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean;

public class NCPBean {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int Err;
    private String Msg;
    /**
     * Stays null until set, so callers must check it before reading the nested record.
     */
    private BDFYNCPBean BDFYNCP;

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

    public BDFYNCPBean getBDFYNCP() {
        return BDFYNCP;
    }

    public void setBDFYNCP(BDFYNCPBean BDFYNCP) {
        this.BDFYNCP = BDFYNCP;
    }

    /**
     * Static nested class, so it can be created without an enclosing NCPBean instance.
     */
    public static class BDFYNCPBean {

        private String JianChaLeiXing;
        private String JianChaCiShu;
        private String JianChaShiJian;
        private String UUCode;
        private String JianChaYiYuan;
        private String JIanChaYiSheng;
        private String YiShengXingMing;
        private String TWZhengChang;
        private String TiWen;
        private String JianChaChangJing;
        private String QiTaLiuXingBingShi;
        private String ShiFouChengNuo;
        private String ChengNuoShuFuJian;
        private String QiTaZhuYaoZhengZhuang;
        private String QiTaJiWangBingShi;
        private String FeiBuCT;
        private String FeiBuCTJieGuo;
        private String XueChangGui;
        private String BaiXiBaoJiShu;
        private String LinBaXiBaoJiShu;
        private String CRP;
        private String CRPJieGuo;
        private String NCP;
        private String NCPJieGuo;
        private String NCPZhuanJiaHuiZhen;
        private String NCPHuiZhenYiJian;
        private String NCPShaiCha;
        private String QiTaNCPPanDingYiJu;
        private String ZhuanGui;
        private String QiTaZhuanGui;
        private String CTXiongBuFuJian;
        private String NingXueFuJian;
        private String BingYuanFuJian;
        private String LuRuShiJian;
        private String LuRuRen;
        private String XiuGaiShiJian;
        private String XiuGaiRen;
        private String NCPStr1;
        private String NCPStr2;
        private String NCPStr3;
        private String NCPStr4;
        private String NCPStr5;
        /**
         * Both ids are primitive ints and read 0 until assigned.
         */
        private int NCPID;
        private int HZID;

        /**
         * Leaves NCPID and HZID at 0, the four initialized strings below at "", and every other
         * string null.
         */
        public BDFYNCPBean() {
        }

        /**
         * Sets only the HZID. For example, new BDFYNCPBean(5) gives HZID 5 and NCPID 0. The field
         * initializers below still run before this body, so the four defaulted strings are "" here
         * too.
         */
        public BDFYNCPBean(int HZID) {
            this.HZID = HZID;
        }

        /**
         * These four fields start as "" rather than null, whichever constructor runs. Their
         * getters therefore return "" until a setter replaces the value, and a setter may replace
         * it with null.
         */
        private String LiuXingBingShi = "";
        private String ZhuYaoZhengZhuang = "";
        private String JiWangBingShi = "";
        private String NCPPanDingYiJu = "";

        /**
         * Returns 0 for a record whose NCPID was never assigned.
         */
        public int getNCPID() {
            return NCPID;
        }

        public void setNCPID(int NCPID) {
            this.NCPID = NCPID;
        }

        public int getHZID() {
            return HZID;
        }

        public void setHZID(int HZID) {
            this.HZID = HZID;
        }

        /**
         * Plain accessors like this return null until a value is stored, unlike the four defaulted
         * fields.
         */
        public String getJianChaLeiXing() {
            return JianChaLeiXing;
        }

        public void setJianChaLeiXing(String JianChaLeiXing) {
            this.JianChaLeiXing = JianChaLeiXing;
        }

        public String getJianChaCiShu() {
            return JianChaCiShu;
        }

        public void setJianChaCiShu(String JianChaCiShu) {
            this.JianChaCiShu = JianChaCiShu;
        }

        public String getJianChaShiJian() {
            return JianChaShiJian;
        }

        public void setJianChaShiJian(String JianChaShiJian) {
            this.JianChaShiJian = JianChaShiJian;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getJianChaYiYuan() {
            return JianChaYiYuan;
        }

        public void setJianChaYiYuan(String JianChaYiYuan) {
            this.JianChaYiYuan = JianChaYiYuan;
        }

        public String getJIanChaYiSheng() {
            return JIanChaYiSheng;
        }

        public void setJIanChaYiSheng(String JIanChaYiSheng) {
            this.JIanChaYiSheng = JIanChaYiSheng;
        }

        public String getYiShengXingMing() {
            return YiShengXingMing;
        }

        public void setYiShengXingMing(String YiShengXingMing) {
            this.YiShengXingMing = YiShengXingMing;
        }

        public String getTWZhengChang() {
            return TWZhengChang;
        }

        public void setTWZhengChang(String TWZhengChang) {
            this.TWZhengChang = TWZhengChang;
        }

        public String getTiWen() {
            return TiWen;
        }

        public void setTiWen(String TiWen) {
            this.TiWen = TiWen;
        }

        public String getJianChaChangJing() {
            return JianChaChangJing;
        }

        public void setJianChaChangJing(String JianChaChangJing) {
            this.JianChaChangJing = JianChaChangJing;
        }

        /**
         * Returns "" on a new object, not null, because of its initializer.
         */
        public String getLiuXingBingShi() {
            return LiuXingBingShi;
        }

        /**
         * Stores the argument as given, so passing null replaces the "" default with null.
         */
        public void setLiuXingBingShi(String LiuXingBingShi) {
            this.LiuXingBingShi = LiuXingBingShi;
        }

        public String getQiTaLiuXingBingShi() {
            return QiTaLiuXingBingShi;
        }

        public void setQiTaLiuXingBingShi(String QiTaLiuXingBingShi) {
            this.QiTaLiuXingBingShi = QiTaLiuXingBingShi;
        }

        public String getShiFouChengNuo() {
            return ShiFouChengNuo;
        }

        public void setShiFouChengNuo(String ShiFouChengNuo) {
            this.ShiFouChengNuo = ShiFouChengNuo;
        }

        public String getChengNuoShuFuJian() {
            return ChengNuoShuFuJian;
        }

        public void setChengNuoShuFuJian(String ChengNuoShuFuJian) {
            this.ChengNuoShuFuJian = ChengNuoShuFuJian;
        }

        /**
         * Another of the four defaulted fields: it reads "" until set.
         */
        public String getZhuYaoZhengZhuang() {
            return ZhuYaoZhengZhuang;
        }

        public void setZhuYaoZhengZhuang(String ZhuYaoZhengZhuang) {
            this.ZhuYaoZhengZhuang = ZhuYaoZhengZhuang;
        }

        public String getQiTaZhuYaoZhengZhuang() {
            return QiTaZhuYaoZhengZhuang;
        }

        public void setQiTaZhuYaoZhengZhuang(String QiTaZhuYaoZhengZhuang) {
            this.QiTaZhuYaoZhengZhuang = QiTaZhuYaoZhengZhuang;
        }

        /**
         * Reads "" until set, like the other defaulted fields.
         */
        public String getJiWangBingShi() {
            return JiWangBingShi;
        }

        public void setJiWangBingShi(String JiWangBingShi) {
            this.JiWangBingShi = JiWangBingShi;
        }

        public String getQiTaJiWangBingShi() {
            return QiTaJiWangBingShi;
        }

        public void setQiTaJiWangBingShi(String QiTaJiWangBingShi) {
            this.QiTaJiWangBingShi = QiTaJiWangBingShi;
        }

        public String getFeiBuCT() {
            return FeiBuCT;
        }

        public void setFeiBuCT(String FeiBuCT) {
            this.FeiBuCT = FeiBuCT;
        }

        public String getFeiBuCTJieGuo() {
            return FeiBuCTJieGuo;
        }

        public void setFeiBuCTJieGuo(String FeiBuCTJieGuo) {
            this.FeiBuCTJieGuo = FeiBuCTJieGuo;
        }

        public String getXueChangGui() {
            return XueChangGui;
        }

        public void setXueChangGui(String XueChangGui) {
            this.XueChangGui = XueChangGui;
        }

        public String getBaiXiBaoJiShu() {
            return BaiXiBaoJiShu;
        }

        public void setBaiXiBaoJiShu(String BaiXiBaoJiShu) {
            this.BaiXiBaoJiShu = BaiXiBaoJiShu;
        }

        public String getLinBaXiBaoJiShu() {
            return LinBaXiBaoJiShu;
        }

        public void setLinBaXiBaoJiShu(String LinBaXiBaoJiShu) {
            this.LinBaXiBaoJiShu = LinBaXiBaoJiShu;
        }

        public String getCRP() {
            return CRP;
        }

        public void setCRP(String CRP) {
            this.CRP = CRP;
        }

        public String getCRPJieGuo() {
            return CRPJieGuo;
        }

        public void setCRPJieGuo(String CRPJieGuo) {
            this.CRPJieGuo = CRPJieGuo;
        }

        public String getNCP() {
            return NCP;
        }

        public void setNCP(String NCP) {
            this.NCP = NCP;
        }

        public String getNCPJieGuo() {
            return NCPJieGuo;
        }

        public void setNCPJieGuo(String NCPJieGuo) {
            this.NCPJieGuo = NCPJieGuo;
        }

        public String getNCPZhuanJiaHuiZhen() {
            return NCPZhuanJiaHuiZhen;
        }

        public void setNCPZhuanJiaHuiZhen(String NCPZhuanJiaHuiZhen) {
            this.NCPZhuanJiaHuiZhen = NCPZhuanJiaHuiZhen;
        }

        public String getNCPHuiZhenYiJian() {
            return NCPHuiZhenYiJian;
        }

        public void setNCPHuiZhenYiJian(String NCPHuiZhenYiJian) {
            this.NCPHuiZhenYiJian = NCPHuiZhenYiJian;
        }

        public String getNCPShaiCha() {
            return NCPShaiCha;
        }

        public void setNCPShaiCha(String NCPShaiCha) {
            this.NCPShaiCha = NCPShaiCha;
        }

        /**
         * Last of the four defaulted fields: it reads "" until set.
         */
        public String getNCPPanDingYiJu() {
            return NCPPanDingYiJu;
        }

        public void setNCPPanDingYiJu(String NCPPanDingYiJu) {
            this.NCPPanDingYiJu = NCPPanDingYiJu;
        }

        /**
         * Separate from NCPPanDingYiJu, and it has no default, so it reads null until set.
         */
        public String getQiTaNCPPanDingYiJu() {
            return QiTaNCPPanDingYiJu;
        }

        public void setQiTaNCPPanDingYiJu(String QiTaNCPPanDingYiJu) {
            this.QiTaNCPPanDingYiJu = QiTaNCPPanDingYiJu;
        }

        public String getZhuanGui() {
            return ZhuanGui;
        }

        public void setZhuanGui(String ZhuanGui) {
            this.ZhuanGui = ZhuanGui;
        }

        public String getQiTaZhuanGui() {
            return QiTaZhuanGui;
        }

        public void setQiTaZhuanGui(String QiTaZhuanGui) {
            this.QiTaZhuanGui = QiTaZhuanGui;
        }

        public String getCTXiongBuFuJian() {
            return CTXiongBuFuJian;
        }

        public void setCTXiongBuFuJian(String CTXiongBuFuJian) {
            this.CTXiongBuFuJian = CTXiongBuFuJian;
        }

        public String getNingXueFuJian() {
            return NingXueFuJian;
        }

        public void setNingXueFuJian(String NingXueFuJian) {
            this.NingXueFuJian = NingXueFuJian;
        }

        public String getBingYuanFuJian() {
            return BingYuanFuJian;
        }

        public void setBingYuanFuJian(String BingYuanFuJian) {
            this.BingYuanFuJian = BingYuanFuJian;
        }

        public String getLuRuShiJian() {
            return LuRuShiJian;
        }

        public void setLuRuShiJian(String LuRuShiJian) {
            this.LuRuShiJian = LuRuShiJian;
        }

        public String getLuRuRen() {
            return LuRuRen;
        }

        public void setLuRuRen(String LuRuRen) {
            this.LuRuRen = LuRuRen;
        }

        public String getXiuGaiShiJian() {
            return XiuGaiShiJian;
        }

        public void setXiuGaiShiJian(String XiuGaiShiJian) {
            this.XiuGaiShiJian = XiuGaiShiJian;
        }

        public String getXiuGaiRen() {
            return XiuGaiRen;
        }

        public void setXiuGaiRen(String XiuGaiRen) {
            this.XiuGaiRen = XiuGaiRen;
        }

        /**
         * The five numbered string slots have no logic attached and read null until set.
         */
        public String getNCPStr1() {
            return NCPStr1;
        }

        public void setNCPStr1(String NCPStr1) {
            this.NCPStr1 = NCPStr1;
        }

        public String getNCPStr2() {
            return NCPStr2;
        }

        public void setNCPStr2(String NCPStr2) {
            this.NCPStr2 = NCPStr2;
        }

        public String getNCPStr3() {
            return NCPStr3;
        }

        public void setNCPStr3(String NCPStr3) {
            this.NCPStr3 = NCPStr3;
        }

        public String getNCPStr4() {
            return NCPStr4;
        }

        public void setNCPStr4(String NCPStr4) {
            this.NCPStr4 = NCPStr4;
        }

        public String getNCPStr5() {
            return NCPStr5;
        }

        /**
         * Stores the reference as given, with no check or conversion.
         */
        public void setNCPStr5(String NCPStr5) {
            this.NCPStr5 = NCPStr5;
        }
    }
}
