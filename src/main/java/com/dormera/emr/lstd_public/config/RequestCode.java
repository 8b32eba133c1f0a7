/*
 * Holds integer request codes from 1 to 6; all but REQUEST_BANK are final compile-time constants.
 */
package com.dormera.emr.lstd_public.config;

public class RequestCode {
    public final static int ONSET_TIME = 3;
    public final static int SCAN_QRCODE = 2;
    public final static int SCAN_QRCODE_JI_JIU = 6;
    public final static int SCAN_QRCODE_JIU_ZHEN = 5;
    public final static int CREAT_PATIENT_SUCCESS = 1;
    public static int REQUEST_BANK = 4;
}
