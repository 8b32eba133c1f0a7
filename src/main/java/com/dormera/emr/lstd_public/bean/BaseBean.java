/*
 * Holds a read-only response status: the Err code and the Msg text.
 */
package com.dormera.emr.lstd_public.bean;

public class BaseBean {

    private int Err;
    private String Msg;

    public int getErr() {
        return Err;
    }

    public String getMsg() {
        return Msg;
    }
}
