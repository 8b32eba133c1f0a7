/*
 * Checked exception thrown when a subscription row cannot be inserted.
 */
package com.dormera.emr.lstd_public.paho.internal;

/**
 * 订阅信息无法写入本地数据库
 */
public class PersistenceException extends Exception {

    public PersistenceException(String message) {
        super(message);
    }
}
