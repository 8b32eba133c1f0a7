/*
 * Holds a response made of an integer Err, a text Msg and a list of UserListBean entries, with a
 * toString that prints the whole structure. The nested static UserListBean has thirty-five string
 * fields and one int field, Uid, each exposed by its own getter and setter that store and return
 * values unchanged. Neither class declares a constructor, so strings start as null and ints as 0
 * until setters run. Printing a DoctorBean appends the list through its own toString, which for
 * standard List implementations calls UserListBean.toString on each entry.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

/**
 * 医生
 */
public class DoctorBean {

    private String Msg;
    private int Err;
    /**
     * Stays null until setUserList runs; the getter returns this same reference and the setter
     * keeps the caller's list without copying, so changes made through either side are shared.
     */
    private List<UserListBean> userList;

    /**
     * Prints Err before Msg even though Msg is declared first, quotes only Msg, and appends the
     * list through the list's own toString.
     */
    @Override
    public String toString() {
        // With Err 0, Msg "ok" and an empty ArrayList this yields DoctorBean{Err=0, Msg='ok',
        // userList=[]}; a null Msg prints as Msg='null' and a null list as userList=null, and the
        // chars '\'' and '}' are appended as characters, not numbers, because the left side of
        // each + is already a String.
        return "DoctorBean{" +
                "Err=" + Err +
                ", Msg='" + Msg + '\'' +
                ", userList=" + userList +
                '}';
    }

    /**
     * Err is a primitive int, so an unset value reads 0 and cannot be told apart from an explicit
     * 0.
     */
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

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * Static nested, so entries can be created as new DoctorBean.UserListBean() with no enclosing
     * DoctorBean; it declares no equals or hashCode, so two entries with identical field values
     * still compare unequal, and a list may hold both.
     */
    public static class UserListBean {

        private String UUCode;
        private String UCode;
        private String ULeiXing;
        private String UQunZu;
        private String UGCode;
        private String UQunZuZhiWei;
        private String UName;
        private String UNickName;
        private String UPass;
        private String UPass1;
        private String UPass2;
        private String USex;
        private String UCard;
        private String UPhone;
        private String UTel;
        private String UKeShiID;
        private String UKeShi;
        private String UKeShiZhiWei;
        private String UBeiZhu;
        private String UState;
        private String UStateReason;
        private String UStateUser;
        private String UPhoneState;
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
         * Uid is the only primitive field, so it reads 0 until set, while every other field reads
         * null.
         */
        private int Uid;
        private String UCookie;
        private String UUPCode;

        /**
         * Like every getter here, this returns exactly the reference stored, so a field that was
         * never set yields null rather than an empty string.
         */
        public String getUUCode() {
            return UUCode;
        }

        /**
         * Every setter in this class names its parameter exactly like the field, so the this.
         * prefix is what stores the value; dropping it would leave the field unchanged.
         */
        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getUCode() {
            return UCode;
        }

        public void setUCode(String UCode) {
            this.UCode = UCode;
        }

        public String getUGCode() {
            return UGCode;
        }

        public void setUGCode(String UGCode) {
            this.UGCode = UGCode;
        }

        public String getUName() {
            return UName;
        }

        public void setUName(String UName) {
            this.UName = UName;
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

        public String getUCard() {
            return UCard;
        }

        public void setUCard(String UCard) {
            this.UCard = UCard;
        }

        public String getUPhone() {
            return UPhone;
        }

        public void setUPhone(String UPhone) {
            this.UPhone = UPhone;
        }

        public String getUKeShi() {
            return UKeShi;
        }

        public void setUKeShi(String UKeShi) {
            this.UKeShi = UKeShi;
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

        public String getUSex() {
            return USex;
        }

        public void setUSex(String USex) {
            this.USex = USex;
        }

        public String getUTel() {
            return UTel;
        }

        public void setUTel(String UTel) {
            this.UTel = UTel;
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

        public String getUBeiZhu() {
            return UBeiZhu;
        }

        public void setUBeiZhu(String UBeiZhu) {
            this.UBeiZhu = UBeiZhu;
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

        public String getUPhoneState() {
            return UPhoneState;
        }

        public void setUPhoneState(String UPhoneState) {
            this.UPhoneState = UPhoneState;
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
         * Returns a primitive int, so callers need no null check here, unlike with the String
         * getters.
         */
        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getUCookie() {
            return UCookie;
        }

        public void setUCookie(String UCookie) {
            this.UCookie = UCookie;
        }

        public String getUUPCode() {
            return UUPCode;
        }

        public void setUUPCode(String UUPCode) {
            this.UUPCode = UUPCode;
        }

        /**
         * Lists all 36 fields in ASCII name order rather than declaration order, which is why
         * UStr10 comes before UStr2 and Uid, whose second letter is lowercase, comes after UUPCode
         * at the end.
         */
        @Override
        public String toString() {
            // Each String field is wrapped in single quotes and Uid is not, so an entry with only
            // UName set to "A" and Uid 7 starts UserListBean{UBeiZhu='null', shows UName='A' in
            // its place, prints every other string as 'null', and ends with , Uid=7}.
            return "UserListBean{" +
                    "UBeiZhu='" + UBeiZhu + '\'' +
                    ", UCard='" + UCard + '\'' +
                    ", UCode='" + UCode + '\'' +
                    ", UCookie='" + UCookie + '\'' +
                    ", UGCode='" + UGCode + '\'' +
                    ", UKeShi='" + UKeShi + '\'' +
                    ", UKeShiID='" + UKeShiID + '\'' +
                    ", UKeShiZhiWei='" + UKeShiZhiWei + '\'' +
                    ", ULeiXing='" + ULeiXing + '\'' +
                    ", UName='" + UName + '\'' +
                    ", UNickName='" + UNickName + '\'' +
                    ", UPass='" + UPass + '\'' +
                    ", UPass1='" + UPass1 + '\'' +
                    ", UPass2='" + UPass2 + '\'' +
                    ", UPhone='" + UPhone + '\'' +
                    ", UPhoneState='" + UPhoneState + '\'' +
                    ", UQunZu='" + UQunZu + '\'' +
                    ", UQunZuZhiWei='" + UQunZuZhiWei + '\'' +
                    ", USex='" + USex + '\'' +
                    ", UState='" + UState + '\'' +
                    ", UStateReason='" + UStateReason + '\'' +
                    ", UStateUser='" + UStateUser + '\'' +
                    ", UStr1='" + UStr1 + '\'' +
                    ", UStr10='" + UStr10 + '\'' +
                    ", UStr2='" + UStr2 + '\'' +
                    ", UStr3='" + UStr3 + '\'' +
                    ", UStr4='" + UStr4 + '\'' +
                    ", UStr5='" + UStr5 + '\'' +
                    ", UStr6='" + UStr6 + '\'' +
                    ", UStr7='" + UStr7 + '\'' +
                    ", UStr8='" + UStr8 + '\'' +
                    ", UStr9='" + UStr9 + '\'' +
                    ", UTel='" + UTel + '\'' +
                    ", UUCode='" + UUCode + '\'' +
                    ", UUPCode='" + UUPCode + '\'' +
                    ", Uid=" + Uid +
                    '}';
        }
    }
}
