/*
 * Carries an int Err, a Msg string and a list of DicListBean entries, each holding only a hosName
 * and a uuCode string.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

public class SearchHospitalBean {

    private int Err;
    private String Msg;
    /**
     * Null until setDicList runs, so an empty list and a missing list are distinct states for a
     * reader.
     */
    private List<DicListBean> dicList;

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

    public List<DicListBean> getDicList() {
        return dicList;
    }

    public void setDicList(List<DicListBean> dicList) {
        this.dicList = dicList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing instance.
     */
    public static class DicListBean {

        private String hosName;
        private String uuCode;

        public String getHosName() {
            return hosName;
        }

        public void setHosName(String hosName) {
            this.hosName = hosName;
        }

        public String getUuCode() {
            return uuCode;
        }

        public void setUuCode(String uuCode) {
            this.uuCode = uuCode;
        }
    }
}
