package com.lzy.okgo;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): a thin request layer on okhttp 3.
 */

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final long DEFAULT_TIMEOUT_SECONDS = 60;
    private static final int DEFAULT_RETRY_COUNT = 3;

    private static OkGo instance;

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private Application context;
    private OkHttpClient okHttpClient;
    private int retryCount = DEFAULT_RETRY_COUNT;

    private OkGo() {
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public synchronized OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // The stub throws when init was not called, while the library builds its default
            // client in its constructor without needing the Application.
            if (context == null) {
                throw new IllegalStateException("OkGo.getInstance().init(application) has not been called");
            }
            // This default client keeps cookies through SPCookieStore, while the library's default
            // client sets no cookie jar.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .cookieJar(new CookieJarImpl(new SPCookieStore(context)))
                    .build();
        }
        return okHttpClient;
    }

    public OkGo setRetryCount(int retryCount) {
        if (retryCount < 0) {
            throw new IllegalArgumentException("retryCount must be >= 0");
        }
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public CookieJarImpl getCookieJar() {
        CookieJar jar = getOkHttpClient().cookieJar();
        // A client with another cookie jar gives null here, while the library casts and throws.
        return jar instanceof CookieJarImpl ? (CookieJarImpl) jar : null;
    }

    public void cancelTag(Object tag) {
        OkHttpClient client;
        synchronized (this) {
            client = okHttpClient;
        }
        if (tag == null || client == null) {
            return;
        }
        Dispatcher dispatcher = client.dispatcher();
        List<Call> calls = new ArrayList<>(dispatcher.queuedCalls());
        calls.addAll(dispatcher.runningCalls());
        for (Call call : calls) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void cancelAll() {
        OkHttpClient client;
        synchronized (this) {
            client = okHttpClient;
        }
        if (client != null) {
            client.dispatcher().cancelAll();
        }
    }
}
