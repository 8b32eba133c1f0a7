/*
 * Immutable wrapper around a single message string fixed at construction.
 */
package com.dormera.emr.lstd_public.bean;

public class MessageEvent {

    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
