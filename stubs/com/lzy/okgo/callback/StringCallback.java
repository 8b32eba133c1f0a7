package com.lzy.okgo.callback;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): a callback whose result is the body as a String.
 */

import com.lzy.okgo.convert.StringConvert;

public abstract class StringCallback extends AbsCallback<String> {

    private final StringConvert convert = new StringConvert();

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return convert.convertResponse(response);
    }
}
