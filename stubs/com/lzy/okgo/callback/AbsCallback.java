package com.lzy.okgo.callback;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): the request callback. onStart runs on the main thread
 * before the request is sent, convertResponse on the worker thread, onSuccess/onError and then
 * onFinish on the main thread.
 */

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    public void onFinish() {
    }
}
