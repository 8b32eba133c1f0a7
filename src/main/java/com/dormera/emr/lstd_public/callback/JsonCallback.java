/*
 * Base for OkGo callbacks of type T. As written, convertResponse returns null for every response.
 */
package com.dormera.emr.lstd_public.callback;

import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    @Override
    public T convertResponse(Response response) throws Throwable {
        return null;
    }
}
