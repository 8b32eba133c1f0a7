/*
 * Holds one configuration record, either assembled through the nested Builder or filled field by
 * field through setters, and carries it between Android components as a Parcelable. The Builder
 * sets only some of the fields. The rest, including the nested user record, the Err and Msg pair
 * and the list, are set afterwards through setters or arrive by unparceling. writeToParcel and the
 * Parcel constructor form one wire format: both handle the same fields in the same order. The
 * nested UserBean repeats that pattern for its own fields, so a field added to one side must be
 * added to the other at the same position.
 */
package com.dormera.emr.lstd_public.utils.account.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dormera.emr.lstd_public.bean.LoginBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are mutable and have no synchronization. Every setter replaces its field in place, and
 * the record holds the references it is given.
 */
public class ConfigurationBean implements Parcelable {
    /**
     * Nested user record. It is null unless it is set through setUser or read from a parcel that
     * carried one.
     */
    private UserBean User;

    private boolean IsShouFei;//是否收费
    private String IsKaiTong;//是否开通
    private boolean IsDuiJieZhuYuan;//是否需要对接住院 默认false
    private int pinlv;//频率
    private String QianDaoShiJian;//签到时间
    private String FWQDate;//服务器时间
    private boolean IsSheBaoKa;//是否需要医保
    private String DingWeiFangShi;//定位方式
    /**
     * -1 is the value kept when neither the Builder nor setHosBiaoQian supplies one. It survives a
     * parcel round trip unchanged because it is carried by writeInt and readInt.
     */
    private int HosBiaoQian = -1;//护士标签
    private boolean IsYunDuiJie;//是否需要云对接
    private boolean IsYinShiPin;//是否需要音视频

    /**
     * Err and Msg are set only through their setters or by unparceling. The Builder path never
     * touches them.
     */
    private int Err;
    private String Msg;
    /**
     * The element type is LoginBean.UListBean, but getUList widens it to List<?>, so callers that
     * need typed elements must cast.
     */
    private List<LoginBean.UListBean> UList;

    /**
     * Copies the eight values the Builder holds. User, FWQDate, IsSheBaoKa, IsYinShiPin, Err, Msg
     * and UList keep Java defaults (null, false or 0). Example: new Builder().pinlv(5).build()
     * yields pinlv 5, HosBiaoQian -1, and every other field false, 0 or null.
     */
    public ConfigurationBean(Builder builder) {
        IsShouFei = builder.IsShouFei;
        IsKaiTong = builder.IsKaiTong;
        IsDuiJieZhuYuan = builder.IsDuiJieZhuYuan;
        pinlv = builder.pinlv;
        QianDaoShiJian = builder.QianDaoShiJian;
        DingWeiFangShi = builder.DingWeiFangShi;
        // The field initializer's -1 is overwritten here. The Builder also starts from -1, so a
        // builder value that was never set still yields -1.
        HosBiaoQian = builder.HosBiaoQian;
        IsYunDuiJie = builder.IsYunDuiJie;
    }

    /**
     * Each method stores one value and returns the same Builder, so calls chain in any order. A
     * later call for the same field overwrites an earlier one.
     */
    public static class Builder {
        private boolean IsShouFei;//是否收费
        private String IsKaiTong;//是否开通
        private boolean IsDuiJieZhuYuan;//是否需要对接住院 默认false
        private int pinlv;//频率
        private String QianDaoShiJian;//签到时间
        private String DingWeiFangShi;//定位方式
        private int HosBiaoQian = -1;//护士标签
        private boolean IsYunDuiJie;//是否需要云对接

        /**
         * Starts with booleans false, Strings null, pinlv 0 and HosBiaoQian -1.
         */
        public Builder() {
        }

        /**
         * shouFei is the one Builder method whose name differs from its field; it writes
         * IsShouFei.
         */
        public Builder shouFei(boolean isShouFei) {
            this.IsShouFei = isShouFei;
            return this;
        }

        public Builder IsKaiTong(String IsKaiTong) {
            this.IsKaiTong = IsKaiTong;
            return this;
        }

        public Builder IsDuiJieZhuYuan(boolean IsDuiJieZhuYuan) {
            this.IsDuiJieZhuYuan = IsDuiJieZhuYuan;
            return this;
        }

        public Builder pinlv(int pinlv) {
            this.pinlv = pinlv;
            return this;
        }

        public Builder QianDaoShiJian(String QianDaoShiJian) {
            this.QianDaoShiJian = QianDaoShiJian;
            return this;
        }

        public Builder DingWeiFangShi(String DingWeiFangShi) {
            this.DingWeiFangShi = DingWeiFangShi;
            return this;
        }

        public Builder HosBiaoQian(int HosBiaoQian) {
            this.HosBiaoQian = HosBiaoQian;
            return this;
        }

        /**
         * Whatever the parameter is called, the argument sets only IsYunDuiJie; the value held for
         * IsShouFei is left as it was.
         */
        public Builder IsYunDuiJie(boolean isShouFei) {
            this.IsYunDuiJie = isShouFei;
            return this;
        }

        /**
         * Each call creates a new ConfigurationBean from the Builder's current values. The Builder
         * can be changed and built again without affecting beans already built, because primitives
         * and String references are copied at construction.
         */
        public ConfigurationBean build() {
            return new ConfigurationBean(this);
        }
    }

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

    public UserBean getUser() {
        return User;
    }

    /**
     * Stores the reference as given, so later changes to that UserBean show through this record
     * and are included when writeToParcel runs.
     */
    public void setUser(UserBean User) {
        this.User = User;
    }

    public boolean isIsShouFei() {
        return IsShouFei;
    }

    public void setIsShouFei(boolean IsShouFei) {
        this.IsShouFei = IsShouFei;
    }

    public String getIsKaiTong() {
        return IsKaiTong;
    }

    public void setIsKaiTong(String IsKaiTong) {
        this.IsKaiTong = IsKaiTong;
    }

    public boolean isIsDuiJieZhuYuan() {
        return IsDuiJieZhuYuan;
    }

    public void setIsDuiJieZhuYuan(boolean IsDuiJieZhuYuan) {
        this.IsDuiJieZhuYuan = IsDuiJieZhuYuan;
    }

    public int getPinlv() {
        return pinlv;
    }

    public void setPinlv(int pinlv) {
        this.pinlv = pinlv;
    }

    public String getQianDaoShiJian() {
        return QianDaoShiJian;
    }

    public void setQianDaoShiJian(String QianDaoShiJian) {
        this.QianDaoShiJian = QianDaoShiJian;
    }

    /**
     * FWQDate has no Builder entry, so it is set only here or when the record is read from a
     * parcel.
     */
    public String getFWQDate() {
        return FWQDate;
    }

    public void setFWQDate(String FWQDate) {
        this.FWQDate = FWQDate;
    }

    /**
     * IsSheBaoKa and IsYinShiPin also have no Builder entry, so a built record has both false
     * until these setters run.
     */
    public boolean isIsSheBaoKa() {
        return IsSheBaoKa;
    }

    public void setIsSheBaoKa(boolean IsSheBaoKa) {
        this.IsSheBaoKa = IsSheBaoKa;
    }

    public String getDingWeiFangShi() {
        return DingWeiFangShi;
    }

    public void setDingWeiFangShi(String DingWeiFangShi) {
        this.DingWeiFangShi = DingWeiFangShi;
    }

    /**
     * Returns -1 when no value was ever supplied, as the field default shows.
     */
    public int getHosBiaoQian() {
        return HosBiaoQian;
    }

    public void setHosBiaoQian(int HosBiaoQian) {
        this.HosBiaoQian = HosBiaoQian;
    }

    public boolean isIsYunDuiJie() {
        return IsYunDuiJie;
    }

    public void setIsYunDuiJie(boolean IsYunDuiJie) {
        this.IsYunDuiJie = IsYunDuiJie;
    }

    public boolean isIsYinShiPin() {
        return IsYinShiPin;
    }

    public void setIsYinShiPin(boolean IsYinShiPin) {
        this.IsYinShiPin = IsYinShiPin;
    }

    /**
     * Returns the stored reference. On a record made by either non-parcel constructor it is null
     * until setUList is called; on one created from a Parcel it is always a non-null ArrayList.
     */
    public List<?> getUList() {
        return UList;
    }

    public void setUList(List<LoginBean.UListBean> UList) {
        this.UList = UList;
    }

    /**
     * 0 means the flattened form contains no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the format: Err, Msg, User, then the flags and strings in field
     * order, then the list. Booleans go out as one byte, 1 for true and 0 for false. The reading
     * side tests != 0, so any nonzero byte reads back as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Err);
        dest.writeString(this.Msg);
        // writeParcelable puts the class name ahead of UserBean's own fields, which is why the
        // reading side must pass a ClassLoader that can find UserBean. A null User is accepted and
        // reads back as null.
        dest.writeParcelable(this.User, flags);
        dest.writeByte(this.IsShouFei ? (byte) 1 : (byte) 0);
        dest.writeString(this.IsKaiTong);
        dest.writeByte(this.IsDuiJieZhuYuan ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pinlv);
        dest.writeString(this.QianDaoShiJian);
        dest.writeString(this.FWQDate);
        dest.writeByte(this.IsSheBaoKa ? (byte) 1 : (byte) 0);
        dest.writeString(this.DingWeiFangShi);
        dest.writeInt(this.HosBiaoQian);
        dest.writeByte(this.IsYunDuiJie ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsYinShiPin ? (byte) 1 : (byte) 0);
        // Writes the size, then passes each element through Parcel's value writer, so every
        // element must be a type Parcel can marshal.
        dest.writeList(this.UList);
    }

    /**
     * Leaves every field at its default, with HosBiaoQian at -1, for setters to fill afterwards.
     */
    public ConfigurationBean() {
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order and with the same types. One
     * field too many or too few shifts every later read onto the wrong bytes.
     */
    protected ConfigurationBean(Parcel in) {
        this.Err = in.readInt();
        this.Msg = in.readString();
        // Uses UserBean's ClassLoader so the class named in the parcel can be loaded. The result
        // is null when null was written.
        this.User = in.readParcelable(UserBean.class.getClassLoader());
        this.IsShouFei = in.readByte() != 0;
        this.IsKaiTong = in.readString();
        this.IsDuiJieZhuYuan = in.readByte() != 0;
        this.pinlv = in.readInt();
        this.QianDaoShiJian = in.readString();
        this.FWQDate = in.readString();
        this.IsSheBaoKa = in.readByte() != 0;
        this.DingWeiFangShi = in.readString();
        this.HosBiaoQian = in.readInt();
        this.IsYunDuiJie = in.readByte() != 0;
        this.IsYinShiPin = in.readByte() != 0;
        // A fresh list is assigned before reading, so UList is never null after unparceling.
        // readList appends the parcel's elements to it, loading them with UListBean's ClassLoader.
        this.UList = new ArrayList<LoginBean.UListBean>();
        in.readList(this.UList, LoginBean.UListBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Parcelable.Creator<ConfigurationBean> CREATOR = new Parcelable.Creator<ConfigurationBean>() {
        @Override
        public ConfigurationBean createFromParcel(Parcel source) {
            return new ConfigurationBean(source);
        }

        @Override
        public ConfigurationBean[] newArray(int size) {
            return new ConfigurationBean[size];
        }
    };

    /**
     * User record nested inside the configuration, with one int Uid and every other field a
     * String. Its getters and setters store and return values as given, with no validation.
     */
    public static class UserBean implements Parcelable {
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
        private String UStr13;
        private String UStr14;
        private String UStr15;
        private String UStr16;
        private String UStr17;
        private String UStr18;
        private String UStr19;
        private String UStr20;
        private String IsDTAdmin;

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

        public String getUStr13() {
            return UStr13;
        }

        public void setUStr13(String UStr13) {
            this.UStr13 = UStr13;
        }

        public String getUStr14() {
            return UStr14;
        }

        public void setUStr14(String UStr14) {
            this.UStr14 = UStr14;
        }

        public String getUStr15() {
            return UStr15;
        }

        public void setUStr15(String UStr15) {
            this.UStr15 = UStr15;
        }

        public String getUStr16() {
            return UStr16;
        }

        public void setUStr16(String UStr16) {
            this.UStr16 = UStr16;
        }

        public String getUStr17() {
            return UStr17;
        }

        public void setUStr17(String UStr17) {
            this.UStr17 = UStr17;
        }

        public String getUStr18() {
            return UStr18;
        }

        public void setUStr18(String UStr18) {
            this.UStr18 = UStr18;
        }

        public String getUStr19() {
            return UStr19;
        }

        public void setUStr19(String UStr19) {
            this.UStr19 = UStr19;
        }

        public String getUStr20() {
            return UStr20;
        }

        public void setUStr20(String UStr20) {
            this.UStr20 = UStr20;
        }

        public String getIsDTAdmin() {
            return IsDTAdmin;
        }

        public void setIsDTAdmin(String IsDTAdmin) {
            this.IsDTAdmin = IsDTAdmin;
        }

        /**
         * Returns 0 because, as in the outer class, no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes Uid, then every String field in declaration order, ending with IsDTAdmin; the
         * UserBean(Parcel) constructor relies on this exact order. A null String is written with a
         * null marker and reads back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Uid);
            dest.writeString(this.UNickName);
            dest.writeString(this.UPass);
            dest.writeString(this.UPass1);
            dest.writeString(this.UPass2);
            dest.writeString(this.UCode);
            dest.writeString(this.UCard);
            dest.writeString(this.UName);
            dest.writeString(this.USex);
            dest.writeString(this.UCookie);
            dest.writeString(this.UUCode);
            dest.writeString(this.UGCode);
            dest.writeString(this.UTel);
            dest.writeString(this.UPhone);
            dest.writeString(this.UPhoneState);
            dest.writeString(this.UState);
            dest.writeString(this.UStateReason);
            dest.writeString(this.UStateUser);
            dest.writeString(this.UKeShi);
            dest.writeString(this.UKeShiID);
            dest.writeString(this.UKeShiZhiWei);
            dest.writeString(this.ULeiXing);
            dest.writeString(this.UQunZu);
            dest.writeString(this.UQunZuZhiWei);
            dest.writeString(this.UBeiZhu);
            dest.writeString(this.UUPCode);
            dest.writeString(this.UStr1);
            dest.writeString(this.UStr2);
            dest.writeString(this.UStr3);
            dest.writeString(this.UStr4);
            dest.writeString(this.UStr5);
            dest.writeString(this.UStr6);
            dest.writeString(this.UStr7);
            dest.writeString(this.UStr8);
            dest.writeString(this.UStr9);
            dest.writeString(this.UStr10);
            dest.writeString(this.UStr11);
            dest.writeString(this.UStr12);
            dest.writeString(this.UStr13);
            dest.writeString(this.UStr14);
            dest.writeString(this.UStr15);
            dest.writeString(this.UStr16);
            dest.writeString(this.UStr17);
            dest.writeString(this.UStr18);
            dest.writeString(this.UStr19);
            dest.writeString(this.UStr20);
            dest.writeString(this.IsDTAdmin);
        }

        /**
         * Leaves Uid at 0 and every String null; the setters fill the record afterwards.
         */
        public UserBean() {
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them. Adding, removing or
         * reordering a field on one side without the other corrupts every field read after it.
         */
        protected UserBean(Parcel in) {
            this.Uid = in.readInt();
            this.UNickName = in.readString();
            this.UPass = in.readString();
            this.UPass1 = in.readString();
            this.UPass2 = in.readString();
            this.UCode = in.readString();
            this.UCard = in.readString();
            this.UName = in.readString();
            this.USex = in.readString();
            this.UCookie = in.readString();
            this.UUCode = in.readString();
            this.UGCode = in.readString();
            this.UTel = in.readString();
            this.UPhone = in.readString();
            this.UPhoneState = in.readString();
            this.UState = in.readString();
            this.UStateReason = in.readString();
            this.UStateUser = in.readString();
            this.UKeShi = in.readString();
            this.UKeShiID = in.readString();
            this.UKeShiZhiWei = in.readString();
            this.ULeiXing = in.readString();
            this.UQunZu = in.readString();
            this.UQunZuZhiWei = in.readString();
            this.UBeiZhu = in.readString();
            this.UUPCode = in.readString();
            this.UStr1 = in.readString();
            this.UStr2 = in.readString();
            this.UStr3 = in.readString();
            this.UStr4 = in.readString();
            this.UStr5 = in.readString();
            this.UStr6 = in.readString();
            this.UStr7 = in.readString();
            this.UStr8 = in.readString();
            this.UStr9 = in.readString();
            this.UStr10 = in.readString();
            this.UStr11 = in.readString();
            this.UStr12 = in.readString();
            this.UStr13 = in.readString();
            this.UStr14 = in.readString();
            this.UStr15 = in.readString();
            this.UStr16 = in.readString();
            this.UStr17 = in.readString();
            this.UStr18 = in.readString();
            this.UStr19 = in.readString();
            this.UStr20 = in.readString();
            this.IsDTAdmin = in.readString();
        }

        /**
         * The outer record's readParcelable for User finds UserBean through this field.
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
         * nulls of the requested size.
         */
        public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };
    }
}
