package com.lzy.okgo.convert;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): reads a response body as a String (charset from the
 * Content-Type, UTF-8 otherwise).
 */

import okhttp3.ResponseBody;

public class StringConvert {

    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
