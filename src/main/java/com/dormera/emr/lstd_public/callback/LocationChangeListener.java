/*
 * Listener interface that receives a scan result as a string.
 */
package com.dormera.emr.lstd_public.callback;

public interface LocationChangeListener {
    void onLocationChanged(String scanResult);
}
