/*
 * Wraps a response as an int Err, a String Msg and one nested YqczBean record, all kept as plain
 * mutable fields behind getters and setters with no logic. The nested record is a static nested
 * class with its own fields, so it can be built and filled without an outer instance. Neither
 * class carries mapping annotations, so key names depend on the naming rules of the library that
 * reads or writes them.
 */
package com.dormera.emr.lstd_public.bean;

public class YuanQianChuZhiBean {

    /**
     * Err is a primitive int, so an unset or absent value reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int Err;
    private String Msg;
    /**
     * yqcz stays null until it is set, so callers of getYqcz must handle a response that has no
     * nested record.
     */
    private YqczBean yqcz;

    public int getErr() {
        return Err;
    }

    public void setErr(int Err) {
        this.Err = Err;
    }

    public String getMsg() {
        return Msg;
    }

    /**
     * The setters here need this. because each parameter has the same name as its field. Without
     * it the assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public YqczBean getYqcz() {
        return yqcz;
    }

    public void setYqcz(YqczBean yqcz) {
        this.yqcz = yqcz;
    }
    /**
     * Being static, YqczBean holds no hidden reference to a wrapper instance and can be
     * constructed on its own, for example to supply the value passed to setYqcz.
     */
    public static class YqczBean {

        /**
         * Both identifiers are int, so they default to 0 when absent, while every other field
         * below is a String that defaults to null.
         */
        private int YQCZID;
        private int YQCZ_HZID;
        private String ShouSuoYa;
        private String ShuZhangYa;
        private String XueYaJianCe;
        private String XueTang;
        private String XueTangJianCe;
        private String JingMai;
        /**
         * XinDianTu and XinDianTuFuJianId are separate Strings, and nothing here ties one to the
         * other, so setting one leaves the other as it was.
         */
        private String XinDianTu;
        private String XinDianTuFuJianId;
        private String XiYang;
        private String YQCZLuRu;
        private String YQCZLuRuShiJian;
        private String YQCZXiuGai;
        private String YQCZXiuGaiShiJian;
        /**
         * YQCZStr1 through YQCZStr5 are plain String slots with no meaning attached in this class.
         */
        private String YQCZStr1;
        private String YQCZStr2;
        private String YQCZStr3;
        private String YQCZStr4;
        private String YQCZStr5;

        public int getYQCZID() {
            return YQCZID;
        }

        public void setYQCZID(int YQCZID) {
            this.YQCZID = YQCZID;
        }

        public int getYQCZ_HZID() {
            return YQCZ_HZID;
        }

        public void setYQCZ_HZID(int YQCZ_HZID) {
            this.YQCZ_HZID = YQCZ_HZID;
        }

        public String getShouSuoYa() {
            return ShouSuoYa;
        }

        public void setShouSuoYa(String ShouSuoYa) {
            this.ShouSuoYa = ShouSuoYa;
        }

        public String getShuZhangYa() {
            return ShuZhangYa;
        }

        public void setShuZhangYa(String ShuZhangYa) {
            this.ShuZhangYa = ShuZhangYa;
        }

        public String getXueYaJianCe() {
            return XueYaJianCe;
        }

        public void setXueYaJianCe(String XueYaJianCe) {
            this.XueYaJianCe = XueYaJianCe;
        }

        public String getXueTang() {
            return XueTang;
        }

        public void setXueTang(String XueTang) {
            this.XueTang = XueTang;
        }

        public String getXueTangJianCe() {
            return XueTangJianCe;
        }

        public void setXueTangJianCe(String XueTangJianCe) {
            this.XueTangJianCe = XueTangJianCe;
        }

        public String getJingMai() {
            return JingMai;
        }

        public void setJingMai(String JingMai) {
            this.JingMai = JingMai;
        }

        public String getXinDianTu() {
            return XinDianTu;
        }

        public void setXinDianTu(String XinDianTu) {
            this.XinDianTu = XinDianTu;
        }

        public String getXinDianTuFuJianId() {
            return XinDianTuFuJianId;
        }

        public void setXinDianTuFuJianId(String XinDianTuFuJianId) {
            this.XinDianTuFuJianId = XinDianTuFuJianId;
        }

        public String getXiYang() {
            return XiYang;
        }

        public void setXiYang(String XiYang) {
            this.XiYang = XiYang;
        }

        public String getYQCZLuRu() {
            return YQCZLuRu;
        }

        public void setYQCZLuRu(String YQCZLuRu) {
            this.YQCZLuRu = YQCZLuRu;
        }

        public String getYQCZLuRuShiJian() {
            return YQCZLuRuShiJian;
        }

        public void setYQCZLuRuShiJian(String YQCZLuRuShiJian) {
            this.YQCZLuRuShiJian = YQCZLuRuShiJian;
        }

        public String getYQCZXiuGai() {
            return YQCZXiuGai;
        }

        public void setYQCZXiuGai(String YQCZXiuGai) {
            this.YQCZXiuGai = YQCZXiuGai;
        }

        public String getYQCZXiuGaiShiJian() {
            return YQCZXiuGaiShiJian;
        }

        public void setYQCZXiuGaiShiJian(String YQCZXiuGaiShiJian) {
            this.YQCZXiuGaiShiJian = YQCZXiuGaiShiJian;
        }

        public String getYQCZStr1() {
            return YQCZStr1;
        }

        public void setYQCZStr1(String YQCZStr1) {
            this.YQCZStr1 = YQCZStr1;
        }

        public String getYQCZStr2() {
            return YQCZStr2;
        }

        public void setYQCZStr2(String YQCZStr2) {
            this.YQCZStr2 = YQCZStr2;
        }

        public String getYQCZStr3() {
            return YQCZStr3;
        }

        public void setYQCZStr3(String YQCZStr3) {
            this.YQCZStr3 = YQCZStr3;
        }

        public String getYQCZStr4() {
            return YQCZStr4;
        }

        public void setYQCZStr4(String YQCZStr4) {
            this.YQCZStr4 = YQCZStr4;
        }

        public String getYQCZStr5() {
            return YQCZStr5;
        }

        /**
         * Like every setter in the nested class, this one stores the argument without checks, so
         * null clears the field.
         */
        public void setYQCZStr5(String YQCZStr5) {
            this.YQCZStr5 = YQCZStr5;
        }
    }
}
