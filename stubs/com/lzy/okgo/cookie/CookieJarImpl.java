package com.lzy.okgo.cookie;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): an okhttp CookieJar backed by a cookie store.
 */

import com.lzy.okgo.cookie.store.SPCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarImpl implements CookieJar {

    private final SPCookieStore cookieStore;

    /**
     * The stub takes only SPCookieStore, while the library accepts any CookieStore.
     */
    public CookieJarImpl(SPCookieStore cookieStore) {
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null");
        }
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookie(url);
    }

    public SPCookieStore getCookieStore() {
        return cookieStore;
    }
}
