/*
 * Holds a connection's id as the title and its handle, both read once in the constructor; nothing
 * updates them afterwards.
 */
package com.dormera.emr.lstd_public.paho.model;

import com.dormera.emr.lstd_public.paho.Connection;

public class NavDrawerItem {

    private String title;
    private String handle;
    private boolean showNotify;

    public NavDrawerItem(Connection c) {
        title = c.getId();
        handle = c.handle();
    }

    public String getTitle() {
        return title;
    }

    public String getHandle() {
        return handle;
    }

}
