package com.lzy.okgo.request;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): a GET request; params go into the query string.
 */

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        return requestBuilder(urlWithQuery()).get().build();
    }
}
