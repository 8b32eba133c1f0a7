/*
 * Declares a mutable data holder with an integer error code, a message, one user record, several
 * lists of nested records and a few flag and text values, together with the static nested record
 * types those lists hold. Values come in only through setters and go out only through getters or
 * toString. No method validates, copies or derives anything, so every field stays null, 0 or false
 * until it is set. The one method that moves data between objects is HzListBean.setHis, which
 * copies nine string fields from another record. Two distinct classes are both named
 * DuoZhongXinPeiZhiBean: one sits inside LoginBean and one inside HzListBean.
 */
package com.dormera.emr.lstd_public.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with no declared constructor, so the implicit no-argument one leaves every
 * reference field null, Err and pinlv at 0 and isquyu false. It does not implement Serializable,
 * unlike two of its directly nested types. It has no equals or hashCode, so two instances holding
 * identical values still compare unequal with equals.
 */
public class LoginBean {
    /**
     * Builds a one-line summary from Err, Msg, User and UList only, so the remaining fields never
     * appear in it. Msg is wrapped in single quotes and the others are not, and a null value
     * prints as the text null. User is rendered by UserBean.toString and UList by the list's own
     * toString, which calls UListBean.toString for each element. Example: Err 0, Msg "ok", User
     * null and an empty UList give LoginBean{Err=0, Msg='ok', User=null, UList=[]}.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "Err=" + Err +
                ", Msg='" + Msg + '\'' +
                ", User=" + User +
                ", UList=" + UList +
                '}';
    }

    /**
     * Single user record that stays null until setUser runs; toString then prints User=null rather
     * than failing.
     */
    private UserBean User;
    /**
     * Primitive error code, so an unset value reads as 0 and getErr cannot tell it apart from an
     * explicit 0.
     */
    private int Err;
    /**
     * Shares its name with a field in SbydqListBean, but the two are separate values and nothing
     * here links them.
     */
    private String ZiDingYiBianHao;
    private String Msg;
    /**
     * Holds UListBean records, a type distinct from UserBean even though the two share most field
     * names; these classes offer no conversion between them.
     */
    private List<UListBean> UList;
    /**
     * IsKaiTong and IsSheBaoKa are strings rather than booleans, so callers compare their text and
     * must allow for null; isquyu is the only boolean flag in this class.
     */
    private String IsKaiTong;
    private String Version;
    private String IsSheBaoKa;
    /**
     * The only list here whose element type is Serializable. Because LoginBean itself is not,
     * writing a whole LoginBean with Java serialization throws NotSerializableException, while a
     * single HzListBean element can be written on its own.
     */
    private List<HzListBean> HzList;
    /**
     * Its accessor is isIsquyu, which JavaBeans naming still maps to a property called isquyu.
     */
    private boolean isquyu;
    /**
     * Starts with a lower-case letter, unlike most neighbouring fields; its accessors are
     * getSbydqList and setSbydqList.
     */
    private List<SbydqListBean> sbydqList;
    /**
     * Primitive int that is 0 when unset; setPinlv applies no range check.
     */
    private int pinlv;
    /**
     * Kept as a string, so setting it involves no date parsing or format check.
     */
    private String FWQDate;
    /**
     * Element type resolves to LoginBean.DuoZhongXinPeiZhiBean, not the same-named class nested in
     * HzListBean. The two types are not assignable to each other, so this list cannot hold the
     * inner variant.
     */
    private List<DuoZhongXinPeiZhiBean> ZhongXinPeiZhi;

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean.
     */
    public List<DuoZhongXinPeiZhiBean> getZhongXinPeiZhi() {
        return ZhongXinPeiZhi;
    }

    /**
     * Stores the caller's list without copying it. The parameter name is lower-case, so no this
     * qualifier is needed, unlike the setters whose parameter spelling matches the field.
     */
    public void setZhongXinPeiZhi(List<DuoZhongXinPeiZhiBean> zhongXinPeiZhi) {
        ZhongXinPeiZhi = zhongXinPeiZhi;
    }

    /**
     * Named isIsquyu because the field itself begins with is; renaming either one changes the
     * property name that tools derive from it.
     */
    public boolean isIsquyu() {
        return isquyu;
    }

    /**
     * Plain assignment with no side effects; false is also the value before any call.
     */
    public void setIsquyu(boolean isquyu) {
        this.isquyu = isquyu;
    }

    public String getIsSheBaoKa() {
        return IsSheBaoKa;
    }

    public void setIsSheBaoKa(String isSheBaoKa) {
        IsSheBaoKa = isSheBaoKa;
    }

    /**
     * Returns the version text as stored; these classes never parse or compare it.
     */
    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getIsKaiTong() {
        return IsKaiTong;
    }

    public void setIsKaiTong(String isKaiTong) {
        IsKaiTong = isKaiTong;
    }

    public int getErr() {
        return Err;
    }

    /**
     * The parameter shadows the field because both are spelled Err, so this.Err is required.
     * Without it the parameter would be assigned to itself and the field would stay 0.
     */
    public void setErr(int Err) {
        this.Err = Err;
    }

    public String getZiDingYiBianHao() {
        return ZiDingYiBianHao;
    }

    public void setZiDingYiBianHao(String ZiDingYiBianHao) {
        this.ZiDingYiBianHao = ZiDingYiBianHao;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public UserBean getUser() {
        return User;
    }

    /**
     * Stores the reference, not a copy, so later changes to the passed UserBean are visible
     * through getUser.
     */
    public void setUser(UserBean User) {
        this.User = User;
    }

    /**
     * Returns the stored list itself, or null if setHzList was never called; there is no
     * empty-list default.
     */
    public List<HzListBean> getHzList() {
        return HzList;
    }

    public void setHzList(List<HzListBean> HzList) {
        this.HzList = HzList;
    }

    /**
     * Returns the live list, so callers that add or remove elements change this bean's content.
     */
    public List<UListBean> getUList() {
        return UList;
    }

    public void setUList(List<UListBean> UList) {
        this.UList = UList;
    }

    public List<SbydqListBean> getSbydqList() {
        return sbydqList;
    }

    /**
     * Stores the reference as given and accepts null.
     */
    public void setSbydqList(List<SbydqListBean> sbydqList) {
        this.sbydqList = sbydqList;
    }

    public int getPinlv() {
        return pinlv;
    }

    public void setPinlv(int pinlv) {
        this.pinlv = pinlv;
    }

    /**
     * Returns the string exactly as set; any reading of it as a date is left to callers.
     */
    public String getFWQDate() {
        return FWQDate;
    }

    public void setFWQDate(String FWQDate) {
        this.FWQDate = FWQDate;
    }

    /**
     * Serializable record nested as a static class, so it carries no reference to a LoginBean and
     * can be serialized on its own. It declares no serialVersionUID, so Java derives one from the
     * class shape. Adding, removing or retyping a field therefore changes that identifier, and
     * data serialized under the old shape can no longer be read.
     */
    public static class DuoZhongXinPeiZhiBean implements Serializable {
        /**
         * The only int field of the record. The rest are strings, including the Is-prefixed flags,
         * which hold text rather than true or false.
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
        /**
         * Shares its name with UUCode fields in several sibling record types; each class stores
         * its own value and nothing here keeps them in step.
         */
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
         * Prints all 22 fields in declaration order. HCid is unquoted because it is an int, and
         * every string is wrapped in single quotes, so an unset string appears as 'null'. Example:
         * HCid 3 with HCName "A" and everything else unset starts DuoZhongXinPeiZhiBean{HCid=3,
         * HCType='null', HCName='A', and continues the same way.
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
         * Returns 0 when setHCid was never called.
         */
        public int getHCid() {
            return HCid;
        }

        /**
         * Accepts any int, including negative values; nothing checks the range.
         */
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

        /**
         * Returns the flag text as stored; there is no conversion to a boolean and no default
         * other than null.
         */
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

        public void setHCStr5(String HCStr5) {
            this.HCStr5 = HCStr5;
        }
    }

    /**
     * User record holding a string flag, an int id and many string fields, including UPass, UPass1
     * and UPass2 and twelve numbered UStr fields plus uStr28. It is not Serializable and declares
     * no equals or hashCode.
     */
    public static class UserBean {
        /**
         * A string flag, not a boolean, and one of four fields that toString leaves out, together
         * with UStr11, UStr12 and uStr28.
         */
        private String IsDTAdmin;
        /**
         * Primitive int id, 0 until setUid runs.
         */
        private int Uid;
        private String UNickName;
        private String UPass;
        private String UPass1;
        private String UPass2;
        private String UCode;
        private String UCard;
        private String UName;
        private String USex;
        private String UCookie;
        private String UUCode;
        private String UGCode;
        private String UTel;
        private String UPhone;
        private String UPhoneState;
        private String UState;
        private String UStateReason;
        private String UStateUser;
        private String UKeShi;
        private String UKeShiID;
        private String UKeShiZhiWei;
        private String ULeiXing;
        private String UQunZu;
        private String UQunZuZhiWei;
        private String UBeiZhu;
        private String UUPCode;
        private String UStr1;
        private String UStr2;
        private String UStr3;
        private String UStr4;
        private String UStr5;
        private String UStr6;
        private String UStr7;
        private String UStr8;
        private String UStr9;
        private String UStr10;
        private String UStr11;
        private String UStr12;
        /**
         * Spelled with a lower-case u, unlike the other UStr fields, so its accessors are
         * getuStr28 and setuStr28. JavaBeans introspection reads them as the property uStr28,
         * while getUStr1 yields UStr1 because its first two letters are capitals.
         */
        private String uStr28;

        public String getuStr28() {
            return uStr28;
        }

        public void setuStr28(String uStr28) {
            this.uStr28 = uStr28;
        }

        /**
         * Reads the flag string as stored; it is null until setIsDTAdmin runs.
         */
        public String getIsDTAdmin() {
            return IsDTAdmin;
        }

        public void setIsDTAdmin(String IsDTAdmin) {
            this.IsDTAdmin = IsDTAdmin;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getUNickName() {
            return UNickName;
        }

        public void setUNickName(String UNickName) {
            this.UNickName = UNickName;
        }

        public String getUPass() {
            return UPass;
        }

        public void setUPass(String UPass) {
            this.UPass = UPass;
        }

        public String getUPass1() {
            return UPass1;
        }

        public void setUPass1(String UPass1) {
            this.UPass1 = UPass1;
        }

        public String getUPass2() {
            return UPass2;
        }

        public void setUPass2(String UPass2) {
            this.UPass2 = UPass2;
        }

        public String getUCode() {
            return UCode;
        }

        public void setUCode(String UCode) {
            this.UCode = UCode;
        }

        public String getUCard() {
            return UCard;
        }

        public void setUCard(String UCard) {
            this.UCard = UCard;
        }

        public String getUName() {
            return UName;
        }

        public void setUName(String UName) {
            this.UName = UName;
        }

        public String getUSex() {
            return USex;
        }

        public void setUSex(String USex) {
            this.USex = USex;
        }

        public String getUCookie() {
            return UCookie;
        }

        public void setUCookie(String UCookie) {
            this.UCookie = UCookie;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getUGCode() {
            return UGCode;
        }

        public void setUGCode(String UGCode) {
            this.UGCode = UGCode;
        }

        public String getUTel() {
            return UTel;
        }

        public void setUTel(String UTel) {
            this.UTel = UTel;
        }

        public String getUPhone() {
            return UPhone;
        }

        public void setUPhone(String UPhone) {
            this.UPhone = UPhone;
        }

        public String getUPhoneState() {
            return UPhoneState;
        }

        public void setUPhoneState(String UPhoneState) {
            this.UPhoneState = UPhoneState;
        }

        public String getUState() {
            return UState;
        }

        public void setUState(String UState) {
            this.UState = UState;
        }

        public String getUStateReason() {
            return UStateReason;
        }

        public void setUStateReason(String UStateReason) {
            this.UStateReason = UStateReason;
        }

        public String getUStateUser() {
            return UStateUser;
        }

        public void setUStateUser(String UStateUser) {
            this.UStateUser = UStateUser;
        }

        public String getUKeShi() {
            return UKeShi;
        }

        public void setUKeShi(String UKeShi) {
            this.UKeShi = UKeShi;
        }

        public String getUKeShiID() {
            return UKeShiID;
        }

        public void setUKeShiID(String UKeShiID) {
            this.UKeShiID = UKeShiID;
        }

        public String getUKeShiZhiWei() {
            return UKeShiZhiWei;
        }

        public void setUKeShiZhiWei(String UKeShiZhiWei) {
            this.UKeShiZhiWei = UKeShiZhiWei;
        }

        public String getULeiXing() {
            return ULeiXing;
        }

        public void setULeiXing(String ULeiXing) {
            this.ULeiXing = ULeiXing;
        }

        public String getUQunZu() {
            return UQunZu;
        }

        public void setUQunZu(String UQunZu) {
            this.UQunZu = UQunZu;
        }

        public String getUQunZuZhiWei() {
            return UQunZuZhiWei;
        }

        public void setUQunZuZhiWei(String UQunZuZhiWei) {
            this.UQunZuZhiWei = UQunZuZhiWei;
        }

        public String getUBeiZhu() {
            return UBeiZhu;
        }

        public void setUBeiZhu(String UBeiZhu) {
            this.UBeiZhu = UBeiZhu;
        }

        public String getUUPCode() {
            return UUPCode;
        }

        public void setUUPCode(String UUPCode) {
            this.UUPCode = UUPCode;
        }

        public String getUStr1() {
            return UStr1;
        }

        public void setUStr1(String UStr1) {
            this.UStr1 = UStr1;
        }

        public String getUStr2() {
            return UStr2;
        }

        public void setUStr2(String UStr2) {
            this.UStr2 = UStr2;
        }

        public String getUStr3() {
            return UStr3;
        }

        public void setUStr3(String UStr3) {
            this.UStr3 = UStr3;
        }

        public String getUStr4() {
            return UStr4;
        }

        public void setUStr4(String UStr4) {
            this.UStr4 = UStr4;
        }

        public String getUStr5() {
            return UStr5;
        }

        public void setUStr5(String UStr5) {
            this.UStr5 = UStr5;
        }

        public String getUStr6() {
            return UStr6;
        }

        public void setUStr6(String UStr6) {
            this.UStr6 = UStr6;
        }

        public String getUStr7() {
            return UStr7;
        }

        public void setUStr7(String UStr7) {
            this.UStr7 = UStr7;
        }

        public String getUStr8() {
            return UStr8;
        }

        public void setUStr8(String UStr8) {
            this.UStr8 = UStr8;
        }

        public String getUStr9() {
            return UStr9;
        }

        public void setUStr9(String UStr9) {
            this.UStr9 = UStr9;
        }

        public String getUStr10() {
            return UStr10;
        }

        public void setUStr10(String UStr10) {
            this.UStr10 = UStr10;
        }

        /**
         * Prints Uid unquoted and then the string fields from UNickName through UStr10 in quotes.
         * IsDTAdmin, UStr11, UStr12 and uStr28 are not included, so they never show up in
         * LoginBean.toString output either. Example: Uid 7 with everything else unset begins
         * UserBean{Uid=7, UNickName='null', and continues field by field.
         */
        @Override
        public String toString() {
            return "UserBean{" +
                    "Uid=" + Uid +
                    ", UNickName='" + UNickName + '\'' +
                    ", UPass='" + UPass + '\'' +
                    ", UPass1='" + UPass1 + '\'' +
                    ", UPass2='" + UPass2 + '\'' +
                    ", UCode='" + UCode + '\'' +
                    ", UCard='" + UCard + '\'' +
                    ", UName='" + UName + '\'' +
                    ", USex='" + USex + '\'' +
                    ", UCookie='" + UCookie + '\'' +
                    ", UUCode='" + UUCode + '\'' +
                    ", UGCode='" + UGCode + '\'' +
                    ", UTel='" + UTel + '\'' +
                    ", UPhone='" + UPhone + '\'' +
                    ", UPhoneState='" + UPhoneState + '\'' +
                    ", UState='" + UState + '\'' +
                    ", UStateReason='" + UStateReason + '\'' +
                    ", UStateUser='" + UStateUser + '\'' +
                    ", UKeShi='" + UKeShi + '\'' +
                    ", UKeShiID='" + UKeShiID + '\'' +
                    ", UKeShiZhiWei='" + UKeShiZhiWei + '\'' +
                    ", ULeiXing='" + ULeiXing + '\'' +
                    ", UQunZu='" + UQunZu + '\'' +
                    ", UQunZuZhiWei='" + UQunZuZhiWei + '\'' +
                    ", UBeiZhu='" + UBeiZhu + '\'' +
                    ", UUPCode='" + UUPCode + '\'' +
                    ", UStr1='" + UStr1 + '\'' +
                    ", UStr2='" + UStr2 + '\'' +
                    ", UStr3='" + UStr3 + '\'' +
                    ", UStr4='" + UStr4 + '\'' +
                    ", UStr5='" + UStr5 + '\'' +
                    ", UStr6='" + UStr6 + '\'' +
                    ", UStr7='" + UStr7 + '\'' +
                    ", UStr8='" + UStr8 + '\'' +
                    ", UStr9='" + UStr9 + '\'' +
                    ", UStr10='" + UStr10 + '\'' +
                    '}';
        }

        /**
         * Declared after toString, and like UStr12 this value can be reached only through its
         * accessors, not through the printed form.
         */
        public String getUStr11() {
            return UStr11;
        }

        public void setUStr11(String UStr11) {
            this.UStr11 = UStr11;
        }

        public String getUStr12() {
            return UStr12;
        }

        public void setUStr12(String UStr12) {
            this.UStr12 = UStr12;
        }
    }

    /**
     * Carries the same fields as UserBean up to UStr10, without IsDTAdmin, UStr11, UStr12 or
     * uStr28. It is a separate class with no shared parent, so a UserBean cannot be placed in the
     * UList list, and building one from the other means copying field by field.
     */
    public static class UListBean {
        /**
         * Primitive int, so an element added without a call to setUid reports 0.
         */
        private int Uid;
        private String UNickName;
        private String UPass;
        private String UPass1;
        private String UPass2;
        private String UCode;
        private String UCard;
        private String UName;
        private String USex;
        private String UCookie;
        private String UUCode;
        private String UGCode;
        private String UTel;
        private String UPhone;
        private String UPhoneState;
        private String UState;
        private String UStateReason;
        private String UStateUser;
        private String UKeShi;
        private String UKeShiID;
        private String UKeShiZhiWei;
        private String ULeiXing;
        private String UQunZu;
        private String UQunZuZhiWei;
        private String UBeiZhu;
        private String UUPCode;
        private String UStr1;
        private String UStr2;
        private String UStr3;
        private String UStr4;
        private String UStr5;
        private String UStr6;
        private String UStr7;
        private String UStr8;
        private String UStr9;
        private String UStr10;

        /**
         * Covers every field of the class in declaration order, with Uid unquoted and each string
         * quoted; LoginBean.toString calls this once for each element of UList.
         */
        @Override
        public String toString() {
            return "UListBean{" +
                    "Uid=" + Uid +
                    ", UNickName='" + UNickName + '\'' +
                    ", UPass='" + UPass + '\'' +
                    ", UPass1='" + UPass1 + '\'' +
                    ", UPass2='" + UPass2 + '\'' +
                    ", UCode='" + UCode + '\'' +
                    ", UCard='" + UCard + '\'' +
                    ", UName='" + UName + '\'' +
                    ", USex='" + USex + '\'' +
                    ", UCookie='" + UCookie + '\'' +
                    ", UUCode='" + UUCode + '\'' +
                    ", UGCode='" + UGCode + '\'' +
                    ", UTel='" + UTel + '\'' +
                    ", UPhone='" + UPhone + '\'' +
                    ", UPhoneState='" + UPhoneState + '\'' +
                    ", UState='" + UState + '\'' +
                    ", UStateReason='" + UStateReason + '\'' +
                    ", UStateUser='" + UStateUser + '\'' +
                    ", UKeShi='" + UKeShi + '\'' +
                    ", UKeShiID='" + UKeShiID + '\'' +
                    ", UKeShiZhiWei='" + UKeShiZhiWei + '\'' +
                    ", ULeiXing='" + ULeiXing + '\'' +
                    ", UQunZu='" + UQunZu + '\'' +
                    ", UQunZuZhiWei='" + UQunZuZhiWei + '\'' +
                    ", UBeiZhu='" + UBeiZhu + '\'' +
                    ", UUPCode='" + UUPCode + '\'' +
                    ", UStr1='" + UStr1 + '\'' +
                    ", UStr2='" + UStr2 + '\'' +
                    ", UStr3='" + UStr3 + '\'' +
                    ", UStr4='" + UStr4 + '\'' +
                    ", UStr5='" + UStr5 + '\'' +
                    ", UStr6='" + UStr6 + '\'' +
                    ", UStr7='" + UStr7 + '\'' +
                    ", UStr8='" + UStr8 + '\'' +
                    ", UStr9='" + UStr9 + '\'' +
                    ", UStr10='" + UStr10 + '\'' +
                    '}';
        }

        public int getUid() {
            return Uid;
        }

        /**
         * The parameter has the same spelling as the field, hence the this qualifier, as in every
         * setter of this class.
         */
        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getUNickName() {
            return UNickName;
        }

        public void setUNickName(String UNickName) {
            this.UNickName = UNickName;
        }

        public String getUPass() {
            return UPass;
        }

        public void setUPass(String UPass) {
            this.UPass = UPass;
        }

        public String getUPass1() {
            return UPass1;
        }

        public void setUPass1(String UPass1) {
            this.UPass1 = UPass1;
        }

        public String getUPass2() {
            return UPass2;
        }

        public void setUPass2(String UPass2) {
            this.UPass2 = UPass2;
        }

        public String getUCode() {
            return UCode;
        }

        public void setUCode(String UCode) {
            this.UCode = UCode;
        }

        public String getUCard() {
            return UCard;
        }

        public void setUCard(String UCard) {
            this.UCard = UCard;
        }

        public String getUName() {
            return UName;
        }

        public void setUName(String UName) {
            this.UName = UName;
        }

        public String getUSex() {
            return USex;
        }

        public void setUSex(String USex) {
            this.USex = USex;
        }

        public String getUCookie() {
            return UCookie;
        }

        public void setUCookie(String UCookie) {
            this.UCookie = UCookie;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getUGCode() {
            return UGCode;
        }

        public void setUGCode(String UGCode) {
            this.UGCode = UGCode;
        }

        public String getUTel() {
            return UTel;
        }

        public void setUTel(String UTel) {
            this.UTel = UTel;
        }

        public String getUPhone() {
            return UPhone;
        }

        public void setUPhone(String UPhone) {
            this.UPhone = UPhone;
        }

        public String getUPhoneState() {
            return UPhoneState;
        }

        public void setUPhoneState(String UPhoneState) {
            this.UPhoneState = UPhoneState;
        }

        public String getUState() {
            return UState;
        }

        public void setUState(String UState) {
            this.UState = UState;
        }

        public String getUStateReason() {
            return UStateReason;
        }

        public void setUStateReason(String UStateReason) {
            this.UStateReason = UStateReason;
        }

        public String getUStateUser() {
            return UStateUser;
        }

        public void setUStateUser(String UStateUser) {
            this.UStateUser = UStateUser;
        }

        public String getUKeShi() {
            return UKeShi;
        }

        public void setUKeShi(String UKeShi) {
            this.UKeShi = UKeShi;
        }

        public String getUKeShiID() {
            return UKeShiID;
        }

        public void setUKeShiID(String UKeShiID) {
            this.UKeShiID = UKeShiID;
        }

        public String getUKeShiZhiWei() {
            return UKeShiZhiWei;
        }

        public void setUKeShiZhiWei(String UKeShiZhiWei) {
            this.UKeShiZhiWei = UKeShiZhiWei;
        }

        public String getULeiXing() {
            return ULeiXing;
        }

        public void setULeiXing(String ULeiXing) {
            this.ULeiXing = ULeiXing;
        }

        public String getUQunZu() {
            return UQunZu;
        }

        public void setUQunZu(String UQunZu) {
            this.UQunZu = UQunZu;
        }

        public String getUQunZuZhiWei() {
            return UQunZuZhiWei;
        }

        public void setUQunZuZhiWei(String UQunZuZhiWei) {
            this.UQunZuZhiWei = UQunZuZhiWei;
        }

        public String getUBeiZhu() {
            return UBeiZhu;
        }

        public void setUBeiZhu(String UBeiZhu) {
            this.UBeiZhu = UBeiZhu;
        }

        public String getUUPCode() {
            return UUPCode;
        }

        public void setUUPCode(String UUPCode) {
            this.UUPCode = UUPCode;
        }

        public String getUStr1() {
            return UStr1;
        }

        public void setUStr1(String UStr1) {
            this.UStr1 = UStr1;
        }

        public String getUStr2() {
            return UStr2;
        }

        public void setUStr2(String UStr2) {
            this.UStr2 = UStr2;
        }

        public String getUStr3() {
            return UStr3;
        }

        public void setUStr3(String UStr3) {
            this.UStr3 = UStr3;
        }

        public String getUStr4() {
            return UStr4;
        }

        public void setUStr4(String UStr4) {
            this.UStr4 = UStr4;
        }

        public String getUStr5() {
            return UStr5;
        }

        public void setUStr5(String UStr5) {
            this.UStr5 = UStr5;
        }

        public String getUStr6() {
            return UStr6;
        }

        public void setUStr6(String UStr6) {
            this.UStr6 = UStr6;
        }

        public String getUStr7() {
            return UStr7;
        }

        public void setUStr7(String UStr7) {
            this.UStr7 = UStr7;
        }

        public String getUStr8() {
            return UStr8;
        }

        public void setUStr8(String UStr8) {
            this.UStr8 = UStr8;
        }

        public String getUStr9() {
            return UStr9;
        }

        public void setUStr9(String UStr9) {
            this.UStr9 = UStr9;
        }

        public String getUStr10() {
            return UStr10;
        }

        public void setUStr10(String UStr10) {
            this.UStr10 = UStr10;
        }
    }

    /**
     * Large Serializable record with two int fields, HZID and ZZSCHZID, one nested configuration
     * object and otherwise strings, including numbered HZStr fields whose numbering has gaps.
     * Fields and accessors are interleaved in no fixed order. Java lets a method use a field
     * declared below it, so moving declarations does not change behaviour. With no declared
     * serialVersionUID, adding, removing or retyping a field changes the derived identifier, and
     * older serialized forms then fail to load.
     */
    public static class HzListBean implements Serializable {
        /**
         * HZStr48 and HZStr49 are stored and have accessors but are left out of toString.
         */
        private String HZStr48;
        private String HZStr49;
        /**
         * Primitive int, 0 until setHZID runs; toString prints it unquoted as the first entry.
         */
        private int HZID;
        private String XingMing;
        private String XingBie;
        private String NianLing;
        private String ShenFenZhengHao;
        private String DianHua;
        private String JiaTingDiZhi;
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
        /**
         * Second int field; it defaults to 0 and, like HZID, is printed without quotes.
         */
        private int ZZSCHZID;
        private String HZStr6;
        private String HZStr7;
        private String HZStr8;


        private String HZStr9;
        private String HZStr10;

        /**
         * The BanBenBiaoShi field this returns is declared just below; where the declaration sits
         * has no effect on access.
         */
        public String getBanBenBiaoShi() {
            return BanBenBiaoShi;
        }

        public void setBanBenBiaoShi(String banBenBiaoShi) {
            BanBenBiaoShi = banBenBiaoShi;
        }

        /**
         * Not part of the toString output.
         */
        private String BanBenBiaoShi;

        /**
         * Returns HzListBean.DuoZhongXinPeiZhiBean, the class nested at the bottom of HzListBean,
         * because inside this class that inner name shadows LoginBean.DuoZhongXinPeiZhiBean.
         * Passing an element of LoginBean's ZhongXinPeiZhi list to setCuZhongPeiZhi does not
         * compile.
         */
        public DuoZhongXinPeiZhiBean getCuZhongPeiZhi() {
            return CuZhongPeiZhi;
        }

        /**
         * Stores the reference only, so edits to the passed object are seen through
         * getCuZhongPeiZhi.
         */
        public void setCuZhongPeiZhi(DuoZhongXinPeiZhiBean cuZhongPeiZhi) {
            CuZhongPeiZhi = cuZhongPeiZhi;
        }



        /**
         * Nested object of the inner configuration type, which is Serializable, so a HzListBean
         * holding one can still be serialized. It is null until set and is not printed by
         * toString.
         */
        private   DuoZhongXinPeiZhiBean CuZhongPeiZhi;



        public String getHZStr48() {
            return HZStr48;
        }

        public String getHZStr49() {
            return HZStr49;
        }

        /**
         * Setters appear in a different order from the fields, but each one writes only its own
         * field.
         */
        public void setHZStr49(String HZStr49) {
            this.HZStr49= HZStr49;
        }

        public void setHZStr48(String HZStr48) {
            this.HZStr48 = HZStr48;
        }

        /**
         * Returns ISRongShuan, which is declared after its accessors; toString prints it next to
         * ISJieRu.
         */
        public String getISRongShuan() {
            return ISRongShuan;
        }

        public void setISRongShuan(String ISRongShuan) {
            this.ISRongShuan = ISRongShuan;
        }

        private String ISRongShuan;

        /**
         * Independent string with no link to ISRongShuan; both are null until their own setters
         * run.
         */
        private String ISJieRu;

        public String getISJieRu() {
            return ISJieRu;
        }

        public void setISJieRu(String ISJieRu) {
            this.ISJieRu = ISJieRu;
        }

        /**
         * HZStr11 through HZStr26 continue the numbered series; their accessors appear further
         * down, starting with HZStr16 and HZStr26 out of sequence.
         */
        private String HZStr11;
        private String HZStr12;
        private String HZStr13;
        private String HZStr14;
        private String HZStr15;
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
        private String HZStr26;

        /**
         * toString prints ZhiLiaoZhuangTai between HZStr26 and HZStr27, which matches where the
         * field is declared.
         */
        public String getZhiLiaoZhuangTai() {
            return ZhiLiaoZhuangTai;
        }

        public void setZhiLiaoZhuangTai(String zhiLiaoZhuangTai) {
            ZhiLiaoZhuangTai = zhiLiaoZhuangTai;
        }

        private String ZhiLiaoZhuangTai;
        /**
         * HZStr27 through HZStr35 are the nine fields that setHis copies from another record;
         * HZStr43 is not among them.
         */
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
         * HZStr43 is the only numbered field between 35 and 48 declared in this class.
         */
        private String HZStr43;
        private String HZChePaiHao;
        private String HZCHuangJianLeiXing;
        /**
         * A separate field from XingMing that differs only in the case of one letter. Each has its
         * own getter and setter, so setting one leaves the other unchanged, and toString prints
         * both under their own names.
         */
        private String XingMIng;

        /**
         * HZStr16 and HZStr26 accessors sit apart from the rest of their series, but each reads
         * only its own field.
         */
        public String getHZStr16() {
            return HZStr16;
        }

        public String getHZStr26() {
            return HZStr26;
        }

        public void setHZStr26(String HZStr26) {
            this.HZStr26 = HZStr26;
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

        public int getHZID() {
            return HZID;
        }

        public void setHZID(int HZID) {
            this.HZID = HZID;
        }

        /**
         * Reads XingMing, not XingMIng; use the accessor that matches the field the data was
         * stored in.
         */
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

        /**
         * This UUCode belongs to the record itself and is independent of the UUCode inside
         * CuZhongPeiZhi.
         */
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

        /**
         * Returns the DataLog text as stored, with no parsing; it is null until setDataLog runs.
         */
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



        public String getHZStr32() {
            return HZStr32;
        }

        public void setHZStr32(String HZStr32) {
            this.HZStr32 = HZStr32;
        }

        /**
         * Returns 0 when never set, since the field is a primitive int.
         */
        public int getZZSCHZID() {
            return ZZSCHZID;
        }

        public void setZZSCHZID(int ZZSCHZID) {
            this.ZZSCHZID = ZZSCHZID;
        }

        public String getHZChePaiHao() {
            return HZChePaiHao;
        }

        public void setHZChePaiHao(String HZChePaiHao) {
            this.HZChePaiHao = HZChePaiHao;
        }

        public String getHZCHuangJianLeiXing() {
            return HZCHuangJianLeiXing;
        }

        public void setHZCHuangJianLeiXing(String HZCHuangJianLeiXing) {
            this.HZCHuangJianLeiXing = HZCHuangJianLeiXing;
        }

        /**
         * Accessor for XingMIng, the capital-I variant; it does not read XingMing or fall back to
         * it.
         */
        public String getXingMIng() {
            return XingMIng;
        }

        public void setXingMIng(String XingMIng) {
            this.XingMIng = XingMIng;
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

        public void setHZStr35(String HZStr35) {
            this.HZStr35 = HZStr35;
        }

        public String getHZStr43() {
            return HZStr43;
        }

        public void setHZStr43(String HZStr43) {
            this.HZStr43 = HZStr43;
        }

        /**
         * Overwrites HZStr27 through HZStr35 on this record with the values held by his, and
         * leaves every other field, HZStr43 included, untouched. It reads the private fields of
         * his directly, which Java permits because both objects are the same class. Strings are
         * immutable, so the shared references cannot be changed through either record. A null
         * argument throws NullPointerException at the first read, before any field changes.
         * Example: if his holds HZStr27 "x" and HZStr35 null, this record ends with HZStr27 "x"
         * and HZStr35 null, whatever it held before.
         */
        public void setHis(HzListBean his) {

            // No assignment depends on another, so the order of these lines does not matter; a
            // null in his becomes null here.
            HZStr27 = his.HZStr27;
            HZStr28 = his.HZStr28;
            HZStr29 = his.HZStr29;
            HZStr30 = his.HZStr30;
            HZStr31 = his.HZStr31;
            HZStr32 = his.HZStr32;
            HZStr33 = his.HZStr33;
            HZStr34 = his.HZStr34;
            HZStr35 = his.HZStr35;
        }

        /**
         * Prints HZID, then the fields from XingMing through ZZSCHZID, then HZStr6 through HZStr35
         * with ZhiLiaoZhuangTai after HZStr26, then HZStr43, HZChePaiHao, HZCHuangJianLeiXing,
         * ISRongShuan, ISJieRu and XingMIng. HZStr48, HZStr49, BanBenBiaoShi and CuZhongPeiZhi are
         * not included. Ints are unquoted and strings are quoted, so unset strings print as
         * 'null'. Example: HZID 12 with ZZSCHZID unset gives HzListBean{HZID=12, and later
         * ZZSCHZID=0.
         */
        @Override
        public String toString() {
            return "HzListBean{" +
                    "HZID=" + HZID +
                    ", XingMing='" + XingMing + '\'' +
                    ", XingBie='" + XingBie + '\'' +
                    ", NianLing='" + NianLing + '\'' +
                    ", ShenFenZhengHao='" + ShenFenZhengHao + '\'' +
                    ", DianHua='" + DianHua + '\'' +
                    ", JiaTingDiZhi='" + JiaTingDiZhi + '\'' +
                    ", ChuShengRiQi='" + ChuShengRiQi + '\'' +
                    ", WanDai='" + WanDai + '\'' +
                    ", JiuZhenKa='" + JiuZhenKa + '\'' +
                    ", GuaHaoDan='" + GuaHaoDan + '\'' +
                    ", ZhuYuanHao='" + ZhuYuanHao + '\'' +
                    ", GuanLianHao='" + GuanLianHao + '\'' +
                    ", FenZhenLeiXing='" + FenZhenLeiXing + '\'' +
                    ", LaiYuan='" + LaiYuan + '\'' +
                    ", CuZhongLeiXing='" + CuZhongLeiXing + '\'' +
                    ", FaBingShiJian='" + FaBingShiJian + '\'' +
                    ", HZShanChu='" + HZShanChu + '\'' +
                    ", HZLuRu='" + HZLuRu + '\'' +
                    ", HZLuRuShiJian='" + HZLuRuShiJian + '\'' +
                    ", HZChuangJing='" + HZChuangJing + '\'' +
                    ", HZXiuGai='" + HZXiuGai + '\'' +
                    ", HZXiuGaiShiJian='" + HZXiuGaiShiJian + '\'' +
                    ", UUCode='" + UUCode + '\'' +
                    ", HZStr1='" + HZStr1 + '\'' +
                    ", HZStr2='" + HZStr2 + '\'' +
                    ", HZStr3='" + HZStr3 + '\'' +
                    ", HZStr4='" + HZStr4 + '\'' +
                    ", HZStr5='" + HZStr5 + '\'' +
                    ", DataLog='" + DataLog + '\'' +
                    ", HZState='" + HZState + '\'' +
                    ", HZStateUser='" + HZStateUser + '\'' +
                    ", HZStateTime='" + HZStateTime + '\'' +
                    ", HZStateReason='" + HZStateReason + '\'' +
                    ", LaiYuanYiYuan='" + LaiYuanYiYuan + '\'' +
                    ", ZhuanYun='" + ZhuanYun + '\'' +
                    ", ZZSCHZID=" + ZZSCHZID +
                    ", HZStr6='" + HZStr6 + '\'' +
                    ", HZStr7='" + HZStr7 + '\'' +
                    ", HZStr8='" + HZStr8 + '\'' +
                    ", HZStr9='" + HZStr9 + '\'' +
                    ", HZStr10='" + HZStr10 + '\'' +
                    ", HZStr11='" + HZStr11 + '\'' +
                    ", HZStr12='" + HZStr12 + '\'' +
                    ", HZStr13='" + HZStr13 + '\'' +
                    ", HZStr14='" + HZStr14 + '\'' +
                    ", HZStr15='" + HZStr15 + '\'' +
                    ", HZStr16='" + HZStr16 + '\'' +
                    ", HZStr17='" + HZStr17 + '\'' +
                    ", HZStr18='" + HZStr18 + '\'' +
                    ", HZStr19='" + HZStr19 + '\'' +
                    ", HZStr20='" + HZStr20 + '\'' +
                    ", HZStr21='" + HZStr21 + '\'' +
                    ", HZStr22='" + HZStr22 + '\'' +
                    ", HZStr23='" + HZStr23 + '\'' +
                    ", HZStr24='" + HZStr24 + '\'' +
                    ", HZStr25='" + HZStr25 + '\'' +
                    ", HZStr26='" + HZStr26 + '\'' +
                    ", ZhiLiaoZhuangTai='" + ZhiLiaoZhuangTai + '\'' +
                    ", HZStr27='" + HZStr27 + '\'' +
                    ", HZStr28='" + HZStr28 + '\'' +
                    ", HZStr29='" + HZStr29 + '\'' +
                    ", HZStr30='" + HZStr30 + '\'' +
                    ", HZStr31='" + HZStr31 + '\'' +
                    ", HZStr32='" + HZStr32 + '\'' +
                    ", HZStr33='" + HZStr33 + '\'' +
                    ", HZStr34='" + HZStr34 + '\'' +
                    ", HZStr35='" + HZStr35 + '\'' +
                    ", HZStr43='" + HZStr43 + '\'' +
                    ", HZChePaiHao='" + HZChePaiHao + '\'' +
                    ", HZCHuangJianLeiXing='" + HZCHuangJianLeiXing + '\'' +
                    ", ISRongShuan='" + ISRongShuan + '\'' +
                    ", ISJieRu='" + ISJieRu + '\'' +
                    ", XingMIng='" + XingMIng + '\'' +
                    '}';
        }

        /**
         * Has the same fields and methods as the outer class of the same name, yet Java treats the
         * two as unrelated types. A value of one cannot be assigned to a variable of the other,
         * and converting between them means copying all 22 fields by hand. Outside HzListBean this
         * class must be written as HzListBean.DuoZhongXinPeiZhiBean. It is static and
         * Serializable, so it can be written out together with its enclosing HzListBean.
         */
        public static class DuoZhongXinPeiZhiBean implements Serializable {

            /**
             * The only int field; it is 0 when unset and printed without quotes.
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
             * Uses the same format as the outer class's toString, so the printed text alone does
             * not show which of the two classes produced it.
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

            /**
             * Holds its own UUCode, independent of the enclosing HzListBean's UUCode.
             */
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

            public void setHCStr5(String HCStr5) {
                this.HCStr5 = HCStr5;
            }
        }
    }

    /**
     * Record made of one int id and otherwise strings. It has no toString override, so printing it
     * yields the default class name and hash code, and it does not implement Serializable.
     * ZiDingYiBianHao and UUCode share names with fields elsewhere in the holder but are stored
     * independently.
     */
    public static class SbydqListBean {
        /**
         * Primitive int, 0 until setSBYDQID runs.
         */
        private int SBYDQID;
        /**
         * MAC, YuanChengIp and BenJiIp are plain strings, and no format is checked when they are
         * set.
         */
        private String MAC;
        private String JDCode;
        private String ZiDingYiBianHao;
        private String SBYDQStr1;
        private String SBYDQStr2;
        private String SBYDQStr3;
        private String SBYDQStr4;
        private String SBYDQStr5;
        private String UUCode;
        private String ZhuangTai;
        private String YuanChengIp;
        private String BenJiIp;
        private String SBYDQLuRu;
        private String SBYDQLuRuShiJian;
        private String SBYDQXiuGai;
        private String SBYDQXiuGaiShiJian;

        /**
         * Accessors here follow a roughly alphabetical order rather than field order, and each one
         * still reads or writes only its own field.
         */
        public String getBenJiIp() {
            return BenJiIp;
        }

        /**
         * The parameter is lower-case, so the bare name BenJiIp on the left refers to the field;
         * setYuanChengIp follows the same pattern.
         */
        public void setBenJiIp(String benJiIp) {
            BenJiIp = benJiIp;
        }

        public String getJDCode() {
            return JDCode;
        }

        public void setJDCode(String JDCode) {
            this.JDCode = JDCode;
        }

        public String getMAC() {
            return MAC;
        }

        public void setMAC(String MAC) {
            this.MAC = MAC;
        }

        public int getSBYDQID() {
            return SBYDQID;
        }

        public void setSBYDQID(int SBYDQID) {
            this.SBYDQID = SBYDQID;
        }


        public String getSBYDQLuRu() {
            return SBYDQLuRu;
        }

        public void setSBYDQLuRu(String SBYDQLuRu) {
            this.SBYDQLuRu = SBYDQLuRu;
        }

        public String getSBYDQLuRuShiJian() {
            return SBYDQLuRuShiJian;
        }

        public void setSBYDQLuRuShiJian(String SBYDQLuRuShiJian) {
            this.SBYDQLuRuShiJian = SBYDQLuRuShiJian;
        }

        public String getSBYDQStr1() {
            return SBYDQStr1;
        }

        public void setSBYDQStr1(String SBYDQStr1) {
            this.SBYDQStr1 = SBYDQStr1;
        }

        public String getSBYDQStr2() {
            return SBYDQStr2;
        }

        public void setSBYDQStr2(String SBYDQStr2) {
            this.SBYDQStr2 = SBYDQStr2;
        }

        public String getSBYDQStr3() {
            return SBYDQStr3;
        }

        public void setSBYDQStr3(String SBYDQStr3) {
            this.SBYDQStr3 = SBYDQStr3;
        }

        public String getSBYDQStr4() {
            return SBYDQStr4;
        }

        public void setSBYDQStr4(String SBYDQStr4) {
            this.SBYDQStr4 = SBYDQStr4;
        }

        public String getSBYDQStr5() {
            return SBYDQStr5;
        }

        public void setSBYDQStr5(String SBYDQStr5) {
            this.SBYDQStr5 = SBYDQStr5;
        }

        public String getSBYDQXiuGai() {
            return SBYDQXiuGai;
        }

        public void setSBYDQXiuGai(String SBYDQXiuGai) {
            this.SBYDQXiuGai = SBYDQXiuGai;
        }

        public String getSBYDQXiuGaiShiJian() {
            return SBYDQXiuGaiShiJian;
        }

        public void setSBYDQXiuGaiShiJian(String SBYDQXiuGaiShiJian) {
            this.SBYDQXiuGaiShiJian = SBYDQXiuGaiShiJian;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getYuanChengIp() {
            return YuanChengIp;
        }

        public void setYuanChengIp(String yuanChengIp) {
            YuanChengIp = yuanChengIp;
        }

        public String getZhuangTai() {
            return ZhuangTai;
        }

        public void setZhuangTai(String ZhuangTai) {
            this.ZhuangTai = ZhuangTai;
        }

        /**
         * Returns this record's own value; LoginBean.getZiDingYiBianHao reads a different field.
         */
        public String getZiDingYiBianHao() {
            return ZiDingYiBianHao;
        }

        public void setZiDingYiBianHao(String ZiDingYiBianHao) {
            this.ZiDingYiBianHao = ZiDingYiBianHao;
        }
    }
}
