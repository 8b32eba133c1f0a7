package com.lzy.okgo.cookie.store;

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): cookies kept per host in memory and persisted to
 * SharedPreferences, so a login session survives a restart.
 */

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore {

    private static final String SP_NAME = "okgo_cookie";

    private final SharedPreferences prefs;
    private final Map<String, LinkedHashMap<String, Cookie>> cookies = new HashMap<>();

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                cookies.put(entry.getKey(), decode((String) entry.getValue()));
            }
        }
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        LinkedHashMap<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : newCookies) {
            String key = cookie.name() + "@" + cookie.domain() + "@" + cookie.path();
            if (isExpired(cookie)) {
                hostCookies.remove(key);
            } else {
                hostCookies.put(key, cookie);
            }
        }
        persist(url.host());
    }

    /** The live cookies of the url's host that apply to the url. */
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : getCookie(url)) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /** All live cookies stored for the url's host. */
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        LinkedHashMap<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            return result;
        }
        boolean changed = false;
        Iterator<Cookie> iterator = hostCookies.values().iterator();
        while (iterator.hasNext()) {
            Cookie cookie = iterator.next();
            if (isExpired(cookie)) {
                iterator.remove();
                changed = true;
            } else {
                result.add(cookie);
            }
        }
        if (changed) {
            persist(url.host());
        }
        return result;
    }

    public synchronized boolean removeCookie(HttpUrl url) {
        if (url == null) {
            return false;
        }
        boolean removed = cookies.remove(url.host()) != null;
        prefs.edit().remove(url.host()).apply();
        return removed;
    }

    public synchronized boolean removeAllCookie() {
        cookies.clear();
        prefs.edit().clear().apply();
        return true;
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    /**
     * Each host's cookies are stored as one JSON array under the host name, while the library
     * stores each cookie hex-serialized under a cookie_ prefix. Entries in that format decode to
     * no cookies here.
     */
    private void persist(String host) {
        LinkedHashMap<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null || hostCookies.isEmpty()) {
            prefs.edit().remove(host).apply();
            return;
        }
        JSONArray array = new JSONArray();
        try {
            for (Cookie cookie : hostCookies.values()) {
                JSONObject json = new JSONObject();
                json.put("name", cookie.name());
                json.put("value", cookie.value());
                json.put("persistent", cookie.persistent());
                json.put("expiresAt", cookie.expiresAt());
                json.put("domain", cookie.domain());
                json.put("hostOnly", cookie.hostOnly());
                json.put("path", cookie.path());
                json.put("secure", cookie.secure());
                json.put("httpOnly", cookie.httpOnly());
                array.put(json);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(host, array.toString()).apply();
    }

    private static LinkedHashMap<String, Cookie> decode(String stored) {
        LinkedHashMap<String, Cookie> result = new LinkedHashMap<>();
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                Cookie.Builder builder = new Cookie.Builder()
                        .name(json.getString("name"))
                        .value(json.getString("value"))
                        .path(json.getString("path"));
                if (json.getBoolean("persistent")) {
                    builder.expiresAt(json.getLong("expiresAt"));
                }
                if (json.getBoolean("hostOnly")) {
                    builder.hostOnlyDomain(json.getString("domain"));
                } else {
                    builder.domain(json.getString("domain"));
                }
                if (json.getBoolean("secure")) {
                    builder.secure();
                }
                if (json.getBoolean("httpOnly")) {
                    builder.httpOnly();
                }
                Cookie cookie = builder.build();
                if (!isExpired(cookie)) {
                    result.put(cookie.name() + "@" + cookie.domain() + "@" + cookie.path(), cookie);
                }
            }
        } catch (JSONException e) {
            result.clear();
        }
        return result;
    }
}
