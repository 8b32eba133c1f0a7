/*
 * Holds one int userdata, which is 0 until setUserdata is called.
 */
package com.dormera.emr.lstd_public.event;

public class ShowLocationEvent {
    private int userdata;

    public int getUserdata() {
        return userdata;
    }

    public void setUserdata(int userdata) {
        this.userdata = userdata;
    }
}
