/*
 * Holds a response of an int Err, a String Msg and a list of SbwdListBean rows, where each row
 * carries three int fields (SBWDID, HZID, BangDingJueSe) and sixteen String fields. The outer
 * shape matches WanDaiListBean, but the nested row type is separate and has different fields. Both
 * levels override toString, so printing the outer object walks into the list and prints every row
 * in full; apart from that, the class only offers plain field access.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

public class WandaiBean {

    private int Err;
    private String Msg;
    /**
     * Null until set; toString then prints sbwdList=null instead of throwing.
     */
    private List<SbwdListBean> sbwdList;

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

    public List<SbwdListBean> getSbwdList() {
        return sbwdList;
    }

    /**
     * Stores the caller's list reference itself, so the caller and this bean share one list and
     * changes made through either are seen by both.
     */
    public void setSbwdList(List<SbwdListBean> sbwdList) {
        this.sbwdList = sbwdList;
    }

    @Override
    public String toString() {
        return "WandaiBean{" +
                "Err=" + Err +
                ", Msg='" + Msg + '\'' +
                ", sbwdList=" + sbwdList +
                '}';
    }

    /**
     * A separate type from WanDaiListBean.SbwdListBean; because the simple names are the same,
     * imports must be qualified when both are used in one file.
     */
    public static class SbwdListBean {

        private int SBWDID;
        private String ZiDingYiBianHao;
        private String SheBeiBianHao;
        private String BangDingYiSheng;
        private String UUCode;
        private String YiShengJueSe;
        /**
         * HZID is an int here, while XiaoXi and XiaoxiList keep a field of the same name as a
         * String, so values moving between these beans need a conversion.
         */
        private int HZID;
        private String HuanZheName;
        /**
         * BangDingJueSe is an int while YiShengJueSe is a String; when never set, BangDingJueSe
         * reads as 0.
         */
        private int BangDingJueSe;
        private String SBWDLuRu;
        private String SBWDLuRuShiJian;
        private String SBWDXiuGai;
        private String SBWDXiuGaiShiJian;
        private String SBWDStr1;
        private String SBWDStr2;
        private String SBWDStr3;
        private String SBWDStr4;
        private String SBWDStr5;
        /**
         * Declared last, yet its accessors come first in the class; toString still prints it at
         * the end, matching declaration order.
         */
        private String BangDingSheBeiBianHao;

        public String getBangDingSheBeiBianHao() {
            return BangDingSheBeiBianHao;
        }

        /**
         * The parameter name differs from the field only by case, so the bare assignment reaches
         * the field without this.
         */
        public void setBangDingSheBeiBianHao(String bangDingSheBeiBianHao) {
            BangDingSheBeiBianHao = bangDingSheBeiBianHao;
        }

        public int getSBWDID() {
            return SBWDID;
        }

        public void setSBWDID(int SBWDID) {
            this.SBWDID = SBWDID;
        }

        public String getZiDingYiBianHao() {
            return ZiDingYiBianHao;
        }

        public void setZiDingYiBianHao(String ZiDingYiBianHao) {
            this.ZiDingYiBianHao = ZiDingYiBianHao;
        }

        public String getSheBeiBianHao() {
            return SheBeiBianHao;
        }

        public void setSheBeiBianHao(String SheBeiBianHao) {
            this.SheBeiBianHao = SheBeiBianHao;
        }

        public String getBangDingYiSheng() {
            return BangDingYiSheng;
        }

        public void setBangDingYiSheng(String BangDingYiSheng) {
            this.BangDingYiSheng = BangDingYiSheng;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getYiShengJueSe() {
            return YiShengJueSe;
        }

        public void setYiShengJueSe(String YiShengJueSe) {
            this.YiShengJueSe = YiShengJueSe;
        }

        public int getHZID() {
            return HZID;
        }

        public void setHZID(int HZID) {
            this.HZID = HZID;
        }

        public String getHuanZheName() {
            return HuanZheName;
        }

        public void setHuanZheName(String HuanZheName) {
            this.HuanZheName = HuanZheName;
        }

        public int getBangDingJueSe() {
            return BangDingJueSe;
        }

        public void setBangDingJueSe(int BangDingJueSe) {
            this.BangDingJueSe = BangDingJueSe;
        }

        public String getSBWDLuRu() {
            return SBWDLuRu;
        }

        public void setSBWDLuRu(String SBWDLuRu) {
            this.SBWDLuRu = SBWDLuRu;
        }

        public String getSBWDLuRuShiJian() {
            return SBWDLuRuShiJian;
        }

        public void setSBWDLuRuShiJian(String SBWDLuRuShiJian) {
            this.SBWDLuRuShiJian = SBWDLuRuShiJian;
        }

        public String getSBWDXiuGai() {
            return SBWDXiuGai;
        }

        public void setSBWDXiuGai(String SBWDXiuGai) {
            this.SBWDXiuGai = SBWDXiuGai;
        }

        public String getSBWDXiuGaiShiJian() {
            return SBWDXiuGaiShiJian;
        }

        public void setSBWDXiuGaiShiJian(String SBWDXiuGaiShiJian) {
            this.SBWDXiuGaiShiJian = SBWDXiuGaiShiJian;
        }

        public String getSBWDStr1() {
            return SBWDStr1;
        }

        public void setSBWDStr1(String SBWDStr1) {
            this.SBWDStr1 = SBWDStr1;
        }

        public String getSBWDStr2() {
            return SBWDStr2;
        }

        public void setSBWDStr2(String SBWDStr2) {
            this.SBWDStr2 = SBWDStr2;
        }

        public String getSBWDStr3() {
            return SBWDStr3;
        }

        public void setSBWDStr3(String SBWDStr3) {
            this.SBWDStr3 = SBWDStr3;
        }

        public String getSBWDStr4() {
            return SBWDStr4;
        }

        public void setSBWDStr4(String SBWDStr4) {
            this.SBWDStr4 = SBWDStr4;
        }

        public String getSBWDStr5() {
            return SBWDStr5;
        }

        public void setSBWDStr5(String SBWDStr5) {
            this.SBWDStr5 = SBWDStr5;
        }

        @Override
        public String toString() {
            return "SbwdListBean{" +
                    "SBWDID=" + SBWDID +
                    ", ZiDingYiBianHao='" + ZiDingYiBianHao + '\'' +
                    ", SheBeiBianHao='" + SheBeiBianHao + '\'' +
                    ", BangDingYiSheng='" + BangDingYiSheng + '\'' +
                    ", UUCode='" + UUCode + '\'' +
                    ", YiShengJueSe='" + YiShengJueSe + '\'' +
                    ", HZID=" + HZID +
                    ", HuanZheName='" + HuanZheName + '\'' +
                    ", BangDingJueSe=" + BangDingJueSe +
                    ", SBWDLuRu='" + SBWDLuRu + '\'' +
                    ", SBWDLuRuShiJian='" + SBWDLuRuShiJian + '\'' +
                    ", SBWDXiuGai='" + SBWDXiuGai + '\'' +
                    ", SBWDXiuGaiShiJian='" + SBWDXiuGaiShiJian + '\'' +
                    ", SBWDStr1='" + SBWDStr1 + '\'' +
                    ", SBWDStr2='" + SBWDStr2 + '\'' +
                    ", SBWDStr3='" + SBWDStr3 + '\'' +
                    ", SBWDStr4='" + SBWDStr4 + '\'' +
                    ", SBWDStr5='" + SBWDStr5 + '\'' +
                    ", BangDingSheBeiBianHao='" + BangDingSheBeiBianHao + '\'' +
                    '}';
        }
    }
}
