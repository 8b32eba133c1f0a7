// Stand-in for XUpdate (com.xuexiang.xupdate): POSTs to the version URL off the main thread and reads XUpdate's JSON (Code, UpdateStatus, VersionCode, VersionName, ModifyContent, DownloadUrl, ApkSize).
package com.xuexiang.xupdate.proxy.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.pm.PackageInfoCompat;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DefaultUpdateChecker implements IUpdateChecker {

    private static final String TAG = "XUpdate";

    @Override
    public void onBeforeCheck() {
        Log.d(TAG, "checking for a new version");
    }

    @Override
    public void checkVersion(final String url, final IUpdateProxy updateProxy) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String body = null;
            try {
                body = post(url);
            } catch (Exception e) {
                // Failures are only logged, where XUpdate passes check errors to its failure
                // listener.
                Log.w(TAG, "version check failed", e);
            }
            final String reply = body;
            main.post(() -> {
                onAfterCheck();
                if (reply != null) {
                    UpdateEntity entity = parse(updateProxy.getContext(), reply);
                    if (entity != null) {
                        updateProxy.findNewVersion(entity);
                    }
                }
            });
        }, "xupdate-check").start();
    }

    @Override
    public void onAfterCheck() {
        Log.d(TAG, "version check finished");
    }

    /**
     * Uses a plain HttpURLConnection, where XUpdate sends the request through the
     * IUpdateHttpService registered at init.
     */
    private static String post(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Returns the offered version when it is newer than the installed one, else null. */
    private static UpdateEntity parse(Context context, String reply) {
        try {
            JSONObject json = new JSONObject(reply);
            if (json.optInt("Code", -1) != 0 || json.optInt("UpdateStatus") == 0) {
                return null;
            }
            int versionCode = json.optInt("VersionCode");
            long installed = PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
            if (versionCode <= installed) {
                return null;
            }
            return new UpdateEntity(versionCode, json.optString("VersionName"), json.optString("ModifyContent"),
                    json.optString("DownloadUrl"), json.optLong("ApkSize"), json.optInt("UpdateStatus") == 2);
        } catch (Exception e) {
            Log.w(TAG, "bad version reply", e);
            return null;
        }
    }
}
