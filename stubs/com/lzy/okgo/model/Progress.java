package com.lzy.okgo.model;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): the state of one download.
 */

import java.io.Serializable;

/**
 * Progress does not implement Serializable in this stub, unlike OkGo's Progress, which does.
 */
public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Bytes expected, or -1 when the server does not say. */
    public long totalSize = -1;
    public long currentSize;
    public float fraction;
    /** Bytes per second. */
    public long speed;
    public int status = NONE;
    public Throwable exception;
    public Serializable extra1;
}
