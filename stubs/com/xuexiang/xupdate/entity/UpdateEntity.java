// Stand-in for XUpdate (com.xuexiang.xupdate): the version the server offers.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {

    private final int versionCode;
    private final String versionName;
    private final String updateContent;
    private final String downloadUrl;
    private final long size;
    private final boolean force;

    public UpdateEntity(int versionCode, String versionName, String updateContent, String downloadUrl, long size, boolean force) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateContent = updateContent;
        this.downloadUrl = downloadUrl;
        this.size = size;
        this.force = force;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /** APK size in KB. */
    public long getSize() {
        return size;
    }

    /** True when the server marks the update as compulsory. */
    public boolean isForce() {
        return force;
    }
}
