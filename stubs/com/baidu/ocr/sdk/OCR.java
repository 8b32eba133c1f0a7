// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): no recognition service is reachable, so every recognition answers "not recognised" through onError and the user types the fields.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.File;
import java.util.UUID;

public class OCR {

    private static final int NOT_RECOGNISED = 216633;

    private static OCR instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String token;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Issues a local token: the stand-in needs no licence. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        AccessToken accessToken = new AccessToken(token);
        handler.post(() -> listener.onResult(accessToken));
    }

    public String getLicense() {
        return token;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        notRecognised(params.getImageFile(), listener);
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        notRecognised(params.getImageFile(), listener);
    }

    /**
     * The real SDK sends the image to Baidu's recognition service and returns the parsed fields
     * through onResult. This stub only checks that the file exists and always answers through
     * onError on the main thread.
     */
    private void notRecognised(File image, OnResultListener<?> listener) {
        String message = image == null || !image.isFile()
                ? "image not found: " + image
                : "not recognised, please type the fields";
        handler.post(() -> listener.onError(new OCRError(NOT_RECOGNISED, message)));
    }
}
