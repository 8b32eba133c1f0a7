/*
 * Immutable event payload holding an int type code and an optional message. The one-argument
 * constructor leaves the message null, so receivers must handle a null getMessage().
 */
package com.dormera.emr.lstd_public.event;

/**
 * 通用事件：type 区分事件，message 为附带的文字（可为空）
 */
public class CommonEvent {

    private final int type;
    private final String message;

    public CommonEvent(int type) {
        this(type, null);
    }

    public CommonEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
