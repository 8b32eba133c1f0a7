package com.lzy.okgo.exception;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): the error for a response whose status is not 2xx.
 */

public class HttpException extends RuntimeException {

    public HttpException(okhttp3.Response response) {
        super("HTTP " + response.code() + " " + response.message());
    }
}
