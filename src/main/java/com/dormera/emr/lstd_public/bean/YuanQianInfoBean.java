/*
 * Wraps a response as an int Err, a String Msg and a nested YQinfoBean record stored in YQXX,
 * using only getters and setters with no validation. The nested static class holds two int
 * identifiers and twenty-seven String fields. Every value, including the fields with an IS or Is
 * prefix, is kept exactly as given with no conversion. Many setters assign by the bare field name,
 * because their parameter differs from the field only in the case of its first letter.
 */
package com.dormera.emr.lstd_public.bean;

public class YuanQianInfoBean {

    /**
     * Err and the nested identifiers are primitive ints, so missing values become 0 rather than
     * null.
     */
    private int Err;
    private String Msg;
    /**
     * YQXX is null until it is set, and getYQXX returns that null as is.
     */
    private YQinfoBean YQXX;

    public int getErr() {
        return Err;
    }

    /**
     * The parameter err differs in case from the field Err, so the bare assignment reaches the
     * field. Renaming the parameter to Err without adding this. would turn the line into a
     * self-assignment.
     */
    public void setErr(int err) {
        Err = err;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public YQinfoBean getYQXX() {
        return YQXX;
    }

    public void setYQXX(YQinfoBean YQXX) {
        this.YQXX = YQXX;
    }

    /**
     * Being static, YQinfoBean can be instantiated without an enclosing YuanQianInfoBean.
     */
    public static class YQinfoBean {

        /**
         * HZID here is an int, while YXJG_HZID in YiXianYingXiangBean is a String, so comparing
         * the two needs a conversion on one side.
         */
        private int YQXXID;
        private int HZID;
        private String ChePaiHao;
        private String HuJiuShiJian;
        private String JieJingShiJian;
        private String PaiCheShiJian;
        private String ChuCheShiJian;
        private String DaoDaXianChangShiJian;
        private String LiKaiXianChangShiJian;
        private String SongDaYiYuanShiJian;
        /**
         * ISBingLi, ISJiWangShi, ISShengMingTiZheng, IsYuanQianChuZhi and ISKuaiSuXueTang are
         * Strings, not booleans, so any text set on them is stored and returned unchanged.
         */
        private String ISBingLi;
        private String ZhuSu;
        private String ISJiWangShi;
        private String JiWangShi;
        private String QiTaJiWangShi;
        private String BingShiChenShuZhe;
        private String ISShengMingTiZheng;
        private String TiWen;
        private String MaiBo;
        private String HuXi;
        private String XieYa;
        private String YiShi;
        private String IsYuanQianChuZhi;
        private String KaiTongJingMaiTongDaoShiJian;
        private String XiYang;
        private String ISKuaiSuXueTang;
        private String KuaiSuXueTang;
        private String KuaiSuXueTangShiJian;
        /**
         * YQXXStr1 is the only numbered String slot in this record, while the other two beans each
         * have five.
         */
        private String YQXXStr1;

        public int getYQXXID() {
            return YQXXID;
        }

        public void setYQXXID(int YQXXID) {
            this.YQXXID = YQXXID;
        }

        public int getHZID() {
            return HZID;
        }

        public void setHZID(int HZID) {
            this.HZID = HZID;
        }

        public String getChePaiHao() {
            return ChePaiHao;
        }

        /**
         * The parameter starts with a lowercase letter, so the bare name ChePaiHao refers to the
         * field. The same holds for every other setter here that omits this.
         */
        public void setChePaiHao(String chePaiHao) {
            ChePaiHao = chePaiHao;
        }

        public String getHuJiuShiJian() {
            return HuJiuShiJian;
        }

        public void setHuJiuShiJian(String huJiuShiJian) {
            HuJiuShiJian = huJiuShiJian;
        }

        public String getJieJingShiJian() {
            return JieJingShiJian;
        }

        public void setJieJingShiJian(String jieJingShiJian) {
            JieJingShiJian = jieJingShiJian;
        }

        public String getPaiCheShiJian() {
            return PaiCheShiJian;
        }

        public void setPaiCheShiJian(String paiCheShiJian) {
            PaiCheShiJian = paiCheShiJian;
        }

        public String getChuCheShiJian() {
            return ChuCheShiJian;
        }

        public void setChuCheShiJian(String chuCheShiJian) {
            ChuCheShiJian = chuCheShiJian;
        }

        public String getDaoDaXianChangShiJian() {
            return DaoDaXianChangShiJian;
        }

        public void setDaoDaXianChangShiJian(String daoDaXianChangShiJian) {
            DaoDaXianChangShiJian = daoDaXianChangShiJian;
        }

        public String getLiKaiXianChangShiJian() {
            return LiKaiXianChangShiJian;
        }

        public void setLiKaiXianChangShiJian(String liKaiXianChangShiJian) {
            LiKaiXianChangShiJian = liKaiXianChangShiJian;
        }

        public String getSongDaYiYuanShiJian() {
            return SongDaYiYuanShiJian;
        }

        public void setSongDaYiYuanShiJian(String songDaYiYuanShiJian) {
            SongDaYiYuanShiJian = songDaYiYuanShiJian;
        }

        public String getISBingLi() {
            return ISBingLi;
        }

        /**
         * The setters for the IS-prefixed fields use this. because their parameters keep the
         * field's exact name and would otherwise shadow it.
         */
        public void setISBingLi(String ISBingLi) {
            this.ISBingLi = ISBingLi;
        }

        public String getZhuSu() {
            return ZhuSu;
        }

        public void setZhuSu(String zhuSu) {
            ZhuSu = zhuSu;
        }

        public String getISJiWangShi() {
            return ISJiWangShi;
        }

        public void setISJiWangShi(String ISJiWangShi) {
            this.ISJiWangShi = ISJiWangShi;
        }

        public String getJiWangShi() {
            return JiWangShi;
        }

        public void setJiWangShi(String jiWangShi) {
            JiWangShi = jiWangShi;
        }

        public String getQiTaJiWangShi() {
            return QiTaJiWangShi;
        }

        public void setQiTaJiWangShi(String qiTaJiWangShi) {
            QiTaJiWangShi = qiTaJiWangShi;
        }

        public String getBingShiChenShuZhe() {
            return BingShiChenShuZhe;
        }

        public void setBingShiChenShuZhe(String bingShiChenShuZhe) {
            BingShiChenShuZhe = bingShiChenShuZhe;
        }

        public String getISShengMingTiZheng() {
            return ISShengMingTiZheng;
        }

        public void setISShengMingTiZheng(String ISShengMingTiZheng) {
            this.ISShengMingTiZheng = ISShengMingTiZheng;
        }

        public String getTiWen() {
            return TiWen;
        }

        public void setTiWen(String tiWen) {
            TiWen = tiWen;
        }

        public String getMaiBo() {
            return MaiBo;
        }

        public void setMaiBo(String maiBo) {
            MaiBo = maiBo;
        }

        public String getHuXi() {
            return HuXi;
        }

        public void setHuXi(String huXi) {
            HuXi = huXi;
        }

        public String getXieYa() {
            return XieYa;
        }

        public void setXieYa(String xieYa) {
            XieYa = xieYa;
        }

        public String getYiShi() {
            return YiShi;
        }

        public void setYiShi(String yiShi) {
            YiShi = yiShi;
        }

        public String getIsYuanQianChuZhi() {
            return IsYuanQianChuZhi;
        }

        /**
         * IsYuanQianChuZhi mixes case differently from the IS fields, and its setter follows the
         * lowercase-parameter pattern, so it assigns without this.
         */
        public void setIsYuanQianChuZhi(String isYuanQianChuZhi) {
            IsYuanQianChuZhi = isYuanQianChuZhi;
        }

        public String getKaiTongJingMaiTongDaoShiJian() {
            return KaiTongJingMaiTongDaoShiJian;
        }

        public void setKaiTongJingMaiTongDaoShiJian(String kaiTongJingMaiTongDaoShiJian) {
            KaiTongJingMaiTongDaoShiJian = kaiTongJingMaiTongDaoShiJian;
        }

        public String getXiYang() {
            return XiYang;
        }

        public void setXiYang(String xiYang) {
            XiYang = xiYang;
        }

        public String getISKuaiSuXueTang() {
            return ISKuaiSuXueTang;
        }

        public void setISKuaiSuXueTang(String ISKuaiSuXueTang) {
            this.ISKuaiSuXueTang = ISKuaiSuXueTang;
        }

        public String getKuaiSuXueTang() {
            return KuaiSuXueTang;
        }

        public void setKuaiSuXueTang(String kuaiSuXueTang) {
            KuaiSuXueTang = kuaiSuXueTang;
        }

        public String getKuaiSuXueTangShiJian() {
            return KuaiSuXueTangShiJian;
        }

        public void setKuaiSuXueTangShiJian(String kuaiSuXueTangShiJian) {
            KuaiSuXueTangShiJian = kuaiSuXueTangShiJian;
        }

        public String getYQXXStr1() {
            return YQXXStr1;
        }

        /**
         * Like every setter in this class, this one stores the argument without checks, so null
         * clears the field.
         */
        public void setYQXXStr1(String YQXXStr1) {
            this.YQXXStr1 = YQXXStr1;
        }
    }
}
