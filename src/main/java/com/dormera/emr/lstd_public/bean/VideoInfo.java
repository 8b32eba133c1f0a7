/*
 * Serializable holder pairing a path string with a thub string, each read and written through a
 * plain getter and setter without checks.
 */
package com.dormera.emr.lstd_public.bean;

import java.io.Serializable;

public class VideoInfo implements Serializable {
    private String path;
    private String thub;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThub() {
        return thub;
    }

    public void setThub(String thub) {
        this.thub = thub;
    }
}
