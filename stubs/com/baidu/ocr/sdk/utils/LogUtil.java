// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): debug logging.
package com.baidu.ocr.sdk.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
