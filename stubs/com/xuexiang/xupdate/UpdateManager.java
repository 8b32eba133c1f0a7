// Stand-in for XUpdate (com.xuexiang.xupdate): runs one check with the given checker and hands a newer version to the prompter.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

public class UpdateManager implements IUpdateProxy {

    private final Context context;
    private final String updateUrl;
    private final boolean wifiOnly;
    private final IUpdateChecker checker;
    private final IUpdatePrompter prompter;

    private UpdateManager(Builder builder) {
        context = builder.context;
        updateUrl = builder.updateUrl;
        wifiOnly = builder.wifiOnly;
        checker = builder.checker != null ? builder.checker : new DefaultUpdateChecker();
        prompter = builder.prompter;
    }

    public void update() {
        // Off Wi-Fi the check is only logged and dropped, where XUpdate reports a no-Wi-Fi error
        // to its failure listener.
        if (wifiOnly && !onWifi()) {
            Log.i("XUpdate", "skipped: not on Wi-Fi");
            return;
        }
        checker.onBeforeCheck();
        checker.checkVersion(updateUrl, this);
    }

    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void findNewVersion(UpdateEntity updateEntity) {
        if (prompter != null) {
            prompter.showPrompt(updateEntity, this);
        }
    }

    @Override
    public void startDownload(UpdateEntity updateEntity) {
        // Opens the URL in whatever app handles it, instead of XUpdate's own in-app download and
        // install.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateEntity.getDownloadUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private boolean wifiOnly = true;
        private IUpdateChecker checker;
        private IUpdatePrompter prompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder isWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            return this;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateChecker(IUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
