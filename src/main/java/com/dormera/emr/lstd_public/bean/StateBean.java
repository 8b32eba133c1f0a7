/*
 * Extends ResponseBean with further state: two time holder objects, a LoginBean.HzListBean record,
 * two lists of strings, a list of HzState entries, four strings, an NCPHospital, a ReferHosInfo
 * and one DuoZhongXinPeiZhiBean record. Every accessor is a direct read or write of one field with
 * no checks, so any value a caller sets, null included, comes back unchanged. The nested
 * DuoZhongXinPeiZhiBean declares Serializable and overrides toString for a field-by-field dump,
 * while the outer class declares no interface of its own.
 */
package com.dormera.emr.lstd_public.bean;

import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPHospital;

import java.io.Serializable;
import java.util.List;

public class StateBean extends ResponseBean {
    /**
     * hztbzt and hzz use two different types, PatientTime and PatientTime2, so they are not
     * interchangeable despite their matching accessor shapes.
     */
    private PatientTime hztbzt;
    private PatientTime2 hzz;
    private LoginBean.HzListBean HZ;
    /**
     * Both lists are stored by reference. getBiTianXiang and getBiTianXingHao return the same list
     * their setter received, so edits made through a returned list are visible to every other
     * holder of it, and both stay null until set.
     */
    private List<String> BiTianXiang;
    private List<String> BiTianXingHao;
    private String UState;
    /**
     * Holds HzState entries and stays null until setHZZhuangTai is called. An empty list and an
     * unset one are therefore distinct states that a caller may need to tell apart.
     */
    private List<HzState> HZZhuangTai;
    private String NCPShaiCha;
    /**
     * ZuiXinPingFen and ZuiZhongpingFen are kept as String with no format check. The lower-case p
     * in ZuiZhongpingFen carries into getZuiZhongpingFen and setZuiZhongpingFen, so renaming the
     * field would change the accessor names too.
     */
    private String ZuiXinPingFen;
    private String ZuiZhongpingFen;

    public DuoZhongXinPeiZhiBean getCuZhongPeiZhi() {
        return CuZhongPeiZhi;
    }

    /**
     * The parameter differs from the field only in letter case, so the bare name on the left side
     * resolves to the field and no this qualifier is needed.
     */
    public void setCuZhongPeiZhi(DuoZhongXinPeiZhiBean cuZhongPeiZhi) {
        CuZhongPeiZhi = cuZhongPeiZhi;
    }

    /**
     * Declared after its accessors, which Java allows because field position in a class body does
     * not affect access from methods. It is the only field whose type is the nested
     * DuoZhongXinPeiZhiBean.
     */
    private DuoZhongXinPeiZhiBean CuZhongPeiZhi;

    public PatientTime2 getHzz() {
        return hzz;
    }

    public void setHzz(PatientTime2 hzz) {
        this.hzz = hzz;
    }


    /**
     * The field shares the simple name of its imported type, and Java resolves that name by
     * context. NCPHospital in a return or parameter type means the class, while in an expression
     * such as this.NCPHospital it means the field.
     */
    private NCPHospital NCPHospital;

    private ReferHosInfo YuSheYiYuan;

    public NCPHospital getNCPHospital() {
        return NCPHospital;
    }

    /**
     * The this qualifier is required here, because the parameter NCPHospital shadows the field of
     * the same name.
     */
    public void setNCPHospital(NCPHospital NCPHospital) {
        this.NCPHospital = NCPHospital;
    }

    public String getNCPShaiCha() {
        return NCPShaiCha;
    }

    public void setNCPShaiCha(String NCPShaiCha) {
        this.NCPShaiCha = NCPShaiCha;
    }

    public ReferHosInfo getYuSheYiYuan() {
        return YuSheYiYuan;
    }

    public void setYuSheYiYuan(ReferHosInfo yuSheYiYuan) {
        YuSheYiYuan = yuSheYiYuan;
    }

    public String getZuiZhongpingFen() {
        return ZuiZhongpingFen;
    }

    public void setZuiZhongpingFen(String zuiZhongpingFen) {
        ZuiZhongpingFen = zuiZhongpingFen;
    }

    public List<String> getBiTianXiang() {
        return BiTianXiang;
    }

    public void setBiTianXiang(List<String> biTianXiang) {
        BiTianXiang = biTianXiang;
    }

    public List<String> getBiTianXingHao() {
        return BiTianXingHao;
    }

    public void setBiTianXingHao(List<String> biTianXingHao) {
        BiTianXingHao = biTianXingHao;
    }

    public String getUState() {
        return UState;
    }

    public void setUState(String UState) {
        this.UState = UState;
    }

    public PatientTime getHztbzt() {
        return hztbzt;
    }

    public void setHztbzt(PatientTime hztbzt) {
        this.hztbzt = hztbzt;
    }

    /**
     * HZ is typed by the nested HzListBean of LoginBean, so changes to that class change the shape
     * held here.
     */
    public LoginBean.HzListBean getHZ() {
        return HZ;
    }

    public void setHZ(LoginBean.HzListBean HZ) {
        this.HZ = HZ;
    }

    public List<HzState> getHZZhuangTai() {
        return HZZhuangTai;
    }

    public void setHZZhuangTai(List<HzState> HZZhuangTai) {
        this.HZZhuangTai = HZZhuangTai;
    }

    public String getZuiXinPingFen() {
        return ZuiXinPingFen;
    }

    public void setZuiXinPingFen(String zuiXinPingFen) {
        ZuiXinPingFen = zuiXinPingFen;
    }
    /**
     * Being static nested and Serializable, it can be built and serialized on its own. Every
     * Is-prefixed flag is a String, not a boolean, and is returned exactly as it was set.
     */
    public static class DuoZhongXinPeiZhiBean implements Serializable {

        /**
         * HCid is the only primitive and defaults to 0. The other twenty-one fields are Strings
         * that default to null.
         */
        private int HCid;
        private String HCType;
        private String HCName;
        private String HCZhuangTai;
        private String IsShouFei;
        private String IsYinShiPin;
        private String IsShiPinJieJing;
        private String IsHisDuiJie;
        private String IsWanDaiDingWei;
        private String IsLaYaDingWei;
        private String IsTiePianDingWei;
        private String IsDianZiDaPing;
        private String UUCode;
        private String tianjiaren;
        private String tianjiashijian;
        private String xiugairen;
        private String xiugaishijian;
        private String HCStr1;
        private String HCStr2;
        private String HCStr3;
        private String HCStr4;
        private String HCStr5;

        /**
         * Builds the dump by string concatenation in field declaration order: HCid is unquoted,
         * every String sits inside single quotes, and a null String prints as null between the
         * quotes. For example, HCid 5 and HCType "a" with everything else unset gives
         * DuoZhongXinPeiZhiBean{HCid=5, HCType='a', HCName='null', and so on up to HCStr5='null'}.
         * Any field added to the class must also be added here, or the dump will leave it out.
         */
        @Override
        public String toString() {
            return "DuoZhongXinPeiZhiBean{" +
                    "HCid=" + HCid +
                    ", HCType='" + HCType + '\'' +
                    ", HCName='" + HCName + '\'' +
                    ", HCZhuangTai='" + HCZhuangTai + '\'' +
                    ", IsShouFei='" + IsShouFei + '\'' +
                    ", IsYinShiPin='" + IsYinShiPin + '\'' +
                    ", IsShiPinJieJing='" + IsShiPinJieJing + '\'' +
                    ", IsHisDuiJie='" + IsHisDuiJie + '\'' +
                    ", IsWanDaiDingWei='" + IsWanDaiDingWei + '\'' +
                    ", IsLaYaDingWei='" + IsLaYaDingWei + '\'' +
                    ", IsTiePianDingWei='" + IsTiePianDingWei + '\'' +
                    ", IsDianZiDaPing='" + IsDianZiDaPing + '\'' +
                    ", UUCode='" + UUCode + '\'' +
                    ", tianjiaren='" + tianjiaren + '\'' +
                    ", tianjiashijian='" + tianjiashijian + '\'' +
                    ", xiugairen='" + xiugairen + '\'' +
                    ", xiugaishijian='" + xiugaishijian + '\'' +
                    ", HCStr1='" + HCStr1 + '\'' +
                    ", HCStr2='" + HCStr2 + '\'' +
                    ", HCStr3='" + HCStr3 + '\'' +
                    ", HCStr4='" + HCStr4 + '\'' +
                    ", HCStr5='" + HCStr5 + '\'' +
                    '}';
        }

        /**
         * Returns 0 for a record whose id was never set, which a caller cannot tell apart from an
         * id explicitly set to 0.
         */
        public int getHCid() {
            return HCid;
        }

        public void setHCid(int HCid) {
            this.HCid = HCid;
        }

        public String getHCType() {
            return HCType;
        }

        public void setHCType(String HCType) {
            this.HCType = HCType;
        }

        public String getHCName() {
            return HCName;
        }

        public void setHCName(String HCName) {
            this.HCName = HCName;
        }

        public String getHCZhuangTai() {
            return HCZhuangTai;
        }

        public void setHCZhuangTai(String HCZhuangTai) {
            this.HCZhuangTai = HCZhuangTai;
        }

        public String getIsShouFei() {
            return IsShouFei;
        }

        public void setIsShouFei(String IsShouFei) {
            this.IsShouFei = IsShouFei;
        }

        public String getIsYinShiPin() {
            return IsYinShiPin;
        }

        public void setIsYinShiPin(String IsYinShiPin) {
            this.IsYinShiPin = IsYinShiPin;
        }

        public String getIsShiPinJieJing() {
            return IsShiPinJieJing;
        }

        public void setIsShiPinJieJing(String IsShiPinJieJing) {
            this.IsShiPinJieJing = IsShiPinJieJing;
        }

        public String getIsHisDuiJie() {
            return IsHisDuiJie;
        }

        public void setIsHisDuiJie(String IsHisDuiJie) {
            this.IsHisDuiJie = IsHisDuiJie;
        }

        public String getIsWanDaiDingWei() {
            return IsWanDaiDingWei;
        }

        public void setIsWanDaiDingWei(String IsWanDaiDingWei) {
            this.IsWanDaiDingWei = IsWanDaiDingWei;
        }

        public String getIsLaYaDingWei() {
            return IsLaYaDingWei;
        }

        public void setIsLaYaDingWei(String IsLaYaDingWei) {
            this.IsLaYaDingWei = IsLaYaDingWei;
        }

        public String getIsTiePianDingWei() {
            return IsTiePianDingWei;
        }

        public void setIsTiePianDingWei(String IsTiePianDingWei) {
            this.IsTiePianDingWei = IsTiePianDingWei;
        }

        public String getIsDianZiDaPing() {
            return IsDianZiDaPing;
        }

        public void setIsDianZiDaPing(String IsDianZiDaPing) {
            this.IsDianZiDaPing = IsDianZiDaPing;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getTianjiaren() {
            return tianjiaren;
        }

        public void setTianjiaren(String tianjiaren) {
            this.tianjiaren = tianjiaren;
        }

        public String getTianjiashijian() {
            return tianjiashijian;
        }

        public void setTianjiashijian(String tianjiashijian) {
            this.tianjiashijian = tianjiashijian;
        }

        public String getXiugairen() {
            return xiugairen;
        }

        public void setXiugairen(String xiugairen) {
            this.xiugairen = xiugairen;
        }

        public String getXiugaishijian() {
            return xiugaishijian;
        }

        public void setXiugaishijian(String xiugaishijian) {
            this.xiugaishijian = xiugaishijian;
        }

        public String getHCStr1() {
            return HCStr1;
        }

        public void setHCStr1(String HCStr1) {
            this.HCStr1 = HCStr1;
        }

        public String getHCStr2() {
            return HCStr2;
        }

        public void setHCStr2(String HCStr2) {
            this.HCStr2 = HCStr2;
        }

        public String getHCStr3() {
            return HCStr3;
        }

        public void setHCStr3(String HCStr3) {
            this.HCStr3 = HCStr3;
        }

        public String getHCStr4() {
            return HCStr4;
        }

        public void setHCStr4(String HCStr4) {
            this.HCStr4 = HCStr4;
        }

        public String getHCStr5() {
            return HCStr5;
        }

        /**
         * HCStr1 through HCStr5 are five String slots, and this class applies no format or length
         * rule to any of them.
         */
        public void setHCStr5(String HCStr5) {
            this.HCStr5 = HCStr5;
        }

    }


}
