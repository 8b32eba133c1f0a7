/*
 * Single-method listener called with no arguments, like a click handler.
 */
package com.dormera.emr.lstd_public.callback;

public interface StateIntentListener {
    void onClick();
}
