/*
 * Carries a status code, a message, a path string, two code and name string pairs and one nested
 * USQInfoBean record, all through unchecked getters and setters. Neither this class nor
 * USQInfoBean implements Serializable. USQInfoBean is static, so it is built on its own and
 * attached with setUSQInfo, and the outer object holds only that reference.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * Not Serializable, so writing it with Java serialization, or writing any object that holds it in
 * a non-transient field, throws NotSerializableException.
 */
public class USQInfo {

    /**
     * A fresh instance has Err at 0 and every String field, Msg included, at null.
     */
    private int Err;
    private String Msg;
    /**
     * Kept exactly as given; nothing here joins it with another path or checks that it exists.
     */
    private String FJPath;
    /**
     * This field shares its name with the enclosing class. Inside this class, a bare USQInfo in an
     * expression resolves to the field, because Java prefers a variable over a type when a simple
     * name is ambiguous, so static references to the class need its package-qualified name there.
     */
    private USQInfoBean USQInfo;
    /**
     * The two code and name pairs are four independent strings; setting a code never updates its
     * name or the other way round, so one can change while the other keeps its old value.
     */
    private String shengjicode;
    private String shengjiname;
    private String shijicode;
    private String shijiname;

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

    public String getFJPath() {
        return FJPath;
    }

    public void setFJPath(String FJPath) {
        this.FJPath = FJPath;
    }

    /**
     * Returns the stored reference itself, so edits made through it change the record held here.
     */
    public USQInfoBean getUSQInfo() {
        return USQInfo;
    }

    public void setUSQInfo(USQInfoBean USQInfo) {
        this.USQInfo = USQInfo;
    }

    public String getShengjicode() {
        return shengjicode;
    }

    public void setShengjicode(String shengjicode) {
        this.shengjicode = shengjicode;
    }

    public String getShengjiname() {
        return shengjiname;
    }

    public void setShengjiname(String shengjiname) {
        this.shengjiname = shengjiname;
    }

    public String getShijicode() {
        return shijicode;
    }

    public void setShijicode(String shijicode) {
        this.shijicode = shijicode;
    }

    public String getShijiname() {
        return shijiname;
    }

    public void setShijiname(String shijiname) {
        this.shijiname = shijiname;
    }

    /**
     * Static nested class, created with new USQInfo.USQInfoBean() and no outer instance. USQID is
     * its only int field and starts at 0; every other field is a String left null until set.
     */
    public static class USQInfoBean {

        private int USQID;
        private String USQGuanLi;
        private String USQLeiXing;
        private String UUCode;
        private String USQYiYuanMingCheng;
        /**
         * This field starts with LDSQ rather than USQ like its neighbours, and its accessors
         * follow the field name, so getLDSQYouXiang is the name to search for.
         */
        private String LDSQYouXiang;
        private String USQPhone;
        private String USQPass;
        private String USQCode;
        private String USQCard;
        private String USQName;
        /**
         * USQSex, USQState and the other status-like fields are Strings, not enums, so any text or
         * null is accepted.
         */
        private String USQSex;
        private String UGCode;
        private String USQState;
        private String USQRenZheng;
        private String USQTongYi;
        private String USQLaiYuan;
        private String USQXiongPai;
        private String USQZuZhiJiGou;
        private String USQZuZhiJiGouImg;
        private String USQJuJueYuanYin;
        private String USQShenPiRen;
        /**
         * Times are held as Strings and never parsed, so comparing or ordering them depends on
         * whatever format callers store.
         */
        private String USQShenPiShiJian;
        private String USQLuRuShiJian;
        /**
         * Five numbered String slots with no behaviour beyond their accessors.
         */
        private String USQStr1;
        private String USQStr2;
        private String USQStr3;
        private String USQStr4;
        private String USQStr5;

        public int getUSQID() {
            return USQID;
        }

        public void setUSQID(int USQID) {
            this.USQID = USQID;
        }

        public String getUSQGuanLi() {
            return USQGuanLi;
        }

        public void setUSQGuanLi(String USQGuanLi) {
            this.USQGuanLi = USQGuanLi;
        }

        public String getUSQLeiXing() {
            return USQLeiXing;
        }

        public void setUSQLeiXing(String USQLeiXing) {
            this.USQLeiXing = USQLeiXing;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getUSQYiYuanMingCheng() {
            return USQYiYuanMingCheng;
        }

        public void setUSQYiYuanMingCheng(String USQYiYuanMingCheng) {
            this.USQYiYuanMingCheng = USQYiYuanMingCheng;
        }

        public String getLDSQYouXiang() {
            return LDSQYouXiang;
        }

        public void setLDSQYouXiang(String LDSQYouXiang) {
            this.LDSQYouXiang = LDSQYouXiang;
        }

        public String getUSQPhone() {
            return USQPhone;
        }

        public void setUSQPhone(String USQPhone) {
            this.USQPhone = USQPhone;
        }

        public String getUSQPass() {
            return USQPass;
        }

        public void setUSQPass(String USQPass) {
            this.USQPass = USQPass;
        }

        public String getUSQCode() {
            return USQCode;
        }

        public void setUSQCode(String USQCode) {
            this.USQCode = USQCode;
        }

        public String getUSQCard() {
            return USQCard;
        }

        public void setUSQCard(String USQCard) {
            this.USQCard = USQCard;
        }

        public String getUSQName() {
            return USQName;
        }

        public void setUSQName(String USQName) {
            this.USQName = USQName;
        }

        public String getUSQSex() {
            return USQSex;
        }

        public void setUSQSex(String USQSex) {
            this.USQSex = USQSex;
        }

        public String getUGCode() {
            return UGCode;
        }

        public void setUGCode(String UGCode) {
            this.UGCode = UGCode;
        }

        public String getUSQState() {
            return USQState;
        }

        public void setUSQState(String USQState) {
            this.USQState = USQState;
        }

        public String getUSQRenZheng() {
            return USQRenZheng;
        }

        public void setUSQRenZheng(String USQRenZheng) {
            this.USQRenZheng = USQRenZheng;
        }

        public String getUSQTongYi() {
            return USQTongYi;
        }

        public void setUSQTongYi(String USQTongYi) {
            this.USQTongYi = USQTongYi;
        }

        public String getUSQLaiYuan() {
            return USQLaiYuan;
        }

        public void setUSQLaiYuan(String USQLaiYuan) {
            this.USQLaiYuan = USQLaiYuan;
        }

        public String getUSQXiongPai() {
            return USQXiongPai;
        }

        public void setUSQXiongPai(String USQXiongPai) {
            this.USQXiongPai = USQXiongPai;
        }

        public String getUSQZuZhiJiGou() {
            return USQZuZhiJiGou;
        }

        public void setUSQZuZhiJiGou(String USQZuZhiJiGou) {
            this.USQZuZhiJiGou = USQZuZhiJiGou;
        }

        public String getUSQZuZhiJiGouImg() {
            return USQZuZhiJiGouImg;
        }

        public void setUSQZuZhiJiGouImg(String USQZuZhiJiGouImg) {
            this.USQZuZhiJiGouImg = USQZuZhiJiGouImg;
        }

        public String getUSQJuJueYuanYin() {
            return USQJuJueYuanYin;
        }

        public void setUSQJuJueYuanYin(String USQJuJueYuanYin) {
            this.USQJuJueYuanYin = USQJuJueYuanYin;
        }

        public String getUSQShenPiRen() {
            return USQShenPiRen;
        }

        public void setUSQShenPiRen(String USQShenPiRen) {
            this.USQShenPiRen = USQShenPiRen;
        }

        public String getUSQShenPiShiJian() {
            return USQShenPiShiJian;
        }

        public void setUSQShenPiShiJian(String USQShenPiShiJian) {
            this.USQShenPiShiJian = USQShenPiShiJian;
        }

        public String getUSQLuRuShiJian() {
            return USQLuRuShiJian;
        }

        public void setUSQLuRuShiJian(String USQLuRuShiJian) {
            this.USQLuRuShiJian = USQLuRuShiJian;
        }

        public String getUSQStr1() {
            return USQStr1;
        }

        public void setUSQStr1(String USQStr1) {
            this.USQStr1 = USQStr1;
        }

        public String getUSQStr2() {
            return USQStr2;
        }

        public void setUSQStr2(String USQStr2) {
            this.USQStr2 = USQStr2;
        }

        public String getUSQStr3() {
            return USQStr3;
        }

        public void setUSQStr3(String USQStr3) {
            this.USQStr3 = USQStr3;
        }

        public String getUSQStr4() {
            return USQStr4;
        }

        public void setUSQStr4(String USQStr4) {
            this.USQStr4 = USQStr4;
        }

        public String getUSQStr5() {
            return USQStr5;
        }

        /**
         * Like every setter here, stores the value as passed, null included, with no copy or
         * check.
         */
        public void setUSQStr5(String USQStr5) {
            this.USQStr5 = USQStr5;
        }
    }
}
