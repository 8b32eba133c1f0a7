/*
 * Carries only an integer Err, which is 0 when never set.
 */
package com.dormera.emr.lstd_public.bean;

public class ResponseBean {

    private int Err;

    public int getErr() {
        return Err;
    }

    public void setErr(int err) {
        Err = err;
    }
}
