/*
 * The upload's outcome is only logged; OkServer's UploadTask reports progress and outcome to
 * registered UploadListeners.
 */
package com.lzy.okserver.upload;

/*
 * Stand-in for OkServer 2.x (com.lzy.okserver): one upload, sent on the OkUpload pool.
 */

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkUpload;

import java.io.IOException;

public class UploadTask<T> {

    private final String tag;
    private final Request<T, ? extends Request> request;

    public UploadTask(String tag, Request<T, ? extends Request> request) {
        this.tag = tag;
        this.request = request;
    }

    public void start() {
        OkUpload.getInstance().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try (okhttp3.Response response = OkGo.getInstance().getOkHttpClient()
                        .newCall(request.generateRequest()).execute()) {
                    if (!response.isSuccessful()) {
                        Log.w("OkUpload", tag + ": HTTP " + response.code());
                    }
                } catch (IOException | RuntimeException e) {
                    Log.w("OkUpload", tag + " failed", e);
                }
            }
        });
    }
}
