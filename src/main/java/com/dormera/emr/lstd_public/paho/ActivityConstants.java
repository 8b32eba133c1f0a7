package com.dormera.emr.lstd_public.paho;

/**
 * 连接属性变更通知使用的属性名
 */
public class ActivityConstants {

    /** 连接的操作记录（history）增加了一项 */
    public static final String historyProperty = "history";
}
