/*
 * Chained setters collect the url, tag, headers and query params. execute then builds the okhttp
 * request and enqueues it, retrying failed IO up to retryCount times. It converts the body on the
 * worker thread and posts every callback through OkGo's delivery handler.
 */
package com.lzy.okgo.request.base;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): the request builder shared by GET and POST.
 */

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected String cacheKey;
    protected int retryCount;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();

    protected Request(String url) {
        this.url = url;
        this.retryCount = OkGo.getInstance().getRetryCount();
    }

    public String getUrl() {
        return url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.set(key, value);
        }
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, char value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    protected HttpUrl parsedUrl() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid url: " + url);
        }
        return parsed;
    }

    /** The url with the params appended as a query. */
    protected HttpUrl urlWithQuery() {
        HttpUrl.Builder builder = parsedUrl().newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    public abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder requestBuilder(HttpUrl httpUrl) {
        return new okhttp3.Request.Builder()
                .url(httpUrl)
                .headers(headers.build())
                .tag(tag);
    }

    /**
     * Calls onStart on the main thread (params it adds are sent), then runs the request. The
     * result is converted on okhttp's worker thread, and onSuccess or onError, then onFinish, run
     * on the main thread. A cancelled request only gets onFinish.
     */
    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        Runnable start = new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                Call call;
                try {
                    call = okGo.getOkHttpClient().newCall(generateRequest());
                } catch (RuntimeException e) {
                    deliverError(callback, e, null);
                    return;
                }
                enqueue(call, callback, 0);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            okGo.getDelivery().post(start);
        }
    }

    private void enqueue(Call call, final AbsCallback<T> callback, final int attempt) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    deliverFinish(callback);
                } else if (attempt < retryCount) {
                    enqueue(call.clone(), callback, attempt + 1);
                } else {
                    deliverError(callback, e, null);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                // Any status outside 2xx goes to onError here and never reaches convertResponse.
                // This differs from OkGo, whose default cache policy treats only 404 and codes of
                // 500 and up as errors and converts the rest.
                if (!rawResponse.isSuccessful()) {
                    rawResponse.close();
                    deliverError(callback, new HttpException(rawResponse), rawResponse);
                    return;
                }
                T body;
                try {
                    body = callback.convertResponse(rawResponse);
                } catch (Throwable t) {
                    deliverError(callback, t, rawResponse);
                    return;
                } finally {
                    rawResponse.close();
                }
                if (call.isCanceled()) {
                    deliverFinish(callback);
                    return;
                }
                final Response<T> response = Response.success(body, rawResponse);
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(response);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, Throwable error, okhttp3.Response rawResponse) {
        final Response<T> response = Response.error(error, rawResponse);
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }

    private void deliverFinish(final AbsCallback<T> callback) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        });
    }
}
