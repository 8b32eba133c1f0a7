/*
 * Models one list reply: an int Err, a Msg string, and a txlList of TxlListBean records. Each
 * record is a flat set of one int, TXLID, and thirteen strings, each with a matching getter and
 * setter. Nothing is validated or copied, so getters hand back the stored values and the stored
 * list reference exactly as they were set.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

public class MailListBean {


    /**
     * Err : 0
     * Msg : 获取通信录成功！
     */

    private int Err;
    /**
     * Free text that this class never interprets; it is null until setMsg runs.
     */
    private String Msg;
    /**
     * Stays null until setTxlList is called, so callers should handle null as well as an empty
     * list.
     */
    private List<TxlListBean> txlList;

    /**
     * Reads 0 when never set, the same as the sample's value, so an absent Err cannot be told from
     * an explicit 0.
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

    /**
     * Returns the stored list itself, so removing or adding entries through the result changes
     * this reply.
     */
    public List<TxlListBean> getTxlList() {
        return txlList;
    }

    /**
     * Keeps the caller's reference, so later changes to the passed list show through getTxlList.
     */
    public void setTxlList(List<TxlListBean> txlList) {
        this.txlList = txlList;
    }

    /**
     * One contact record; fields start as null, except TXLID, which starts at 0, and each accessor
     * stores or returns its field unchanged.
     */
    public static class TxlListBean {

        /**
         * The only int in the record, so it reads 0 until setTXLID runs.
         */
        private int TXLID;
        private String KeShi;
        private String KeShiCode;
        /**
         * A plain String with no format or digit check, so any text set, empty or null included,
         * is returned unchanged.
         */
        private String IPhone;
        private String UUCode;
        private String TXLLuRu;
        private String TXLLuRuShiJian;
        private String TXLXiuGai;
        private String TXLXiuGaiShiJian;
        /**
         * TXLStr1 through TXLStr5 are spare slots with no meaning given here; each is set and read
         * independently.
         */
        private String TXLStr1;
        private String TXLStr2;
        private String TXLStr3;
        private String TXLStr4;
        private String TXLStr5;

        /**
         * Accessors follow declaration order here, with TXLID first and then each string field in
         * turn.
         */
        public int getTXLID() {
            return TXLID;
        }

        public void setTXLID(int TXLID) {
            this.TXLID = TXLID;
        }

        public String getKeShi() {
            return KeShi;
        }

        public void setKeShi(String KeShi) {
            this.KeShi = KeShi;
        }

        public String getKeShiCode() {
            return KeShiCode;
        }

        public void setKeShiCode(String KeShiCode) {
            this.KeShiCode = KeShiCode;
        }

        public String getIPhone() {
            return IPhone;
        }

        public void setIPhone(String IPhone) {
            this.IPhone = IPhone;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getTXLLuRu() {
            return TXLLuRu;
        }

        public void setTXLLuRu(String TXLLuRu) {
            this.TXLLuRu = TXLLuRu;
        }

        public String getTXLLuRuShiJian() {
            return TXLLuRuShiJian;
        }

        public void setTXLLuRuShiJian(String TXLLuRuShiJian) {
            this.TXLLuRuShiJian = TXLLuRuShiJian;
        }

        public String getTXLXiuGai() {
            return TXLXiuGai;
        }

        public void setTXLXiuGai(String TXLXiuGai) {
            this.TXLXiuGai = TXLXiuGai;
        }

        public String getTXLXiuGaiShiJian() {
            return TXLXiuGaiShiJian;
        }

        public void setTXLXiuGaiShiJian(String TXLXiuGaiShiJian) {
            this.TXLXiuGaiShiJian = TXLXiuGaiShiJian;
        }

        public String getTXLStr1() {
            return TXLStr1;
        }

        public void setTXLStr1(String TXLStr1) {
            this.TXLStr1 = TXLStr1;
        }

        public String getTXLStr2() {
            return TXLStr2;
        }

        public void setTXLStr2(String TXLStr2) {
            this.TXLStr2 = TXLStr2;
        }

        public String getTXLStr3() {
            return TXLStr3;
        }

        public void setTXLStr3(String TXLStr3) {
            this.TXLStr3 = TXLStr3;
        }

        public String getTXLStr4() {
            return TXLStr4;
        }

        public void setTXLStr4(String TXLStr4) {
            this.TXLStr4 = TXLStr4;
        }

        public String getTXLStr5() {
            return TXLStr5;
        }

        public void setTXLStr5(String TXLStr5) {
            this.TXLStr5 = TXLStr5;
        }
    }
}
