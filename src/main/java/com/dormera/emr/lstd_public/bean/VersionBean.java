/*
 * Mutable set of four strings describing a version: VersionCode, Description, MandatoryUpdate and
 * Url.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * 版本信息（DownLoadApp）
 */
public class VersionBean {

    /**
     * Kept as a string, so comparing versions needs parsing first; as text, "10" sorts before "9".
     */
    private String VersionCode;
    private String Description;
    /**
     * Also a string rather than a boolean, so callers have to compare its text.
     */
    private String MandatoryUpdate;
    private String Url;

    public String getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(String versionCode) {
        VersionCode = versionCode;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getMandatoryUpdate() {
        return MandatoryUpdate;
    }

    public void setMandatoryUpdate(String mandatoryUpdate) {
        MandatoryUpdate = mandatoryUpdate;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
