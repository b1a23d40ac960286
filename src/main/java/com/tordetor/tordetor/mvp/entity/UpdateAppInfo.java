/*
 * Immutable description of an available version: name, numeric code, description, download URL and
 * size text. UpdateDialog shows the name, size and description and hands the URL and name to the
 * download service. Being Serializable, it can be put in an Intent or Bundle as an extra.
 */
package com.tordetor.tordetor.mvp.entity;

import java.io.Serializable;

public class UpdateAppInfo implements Serializable {
    private String versionName;
    private int versionCode;
    private String versionDesc;
    private String downloadUrl;
    private String versionSize;

    public UpdateAppInfo(String versionName, int versionCode, String versionDesc, String downloadUrl, String versionSize) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.versionDesc = versionDesc;
        this.downloadUrl = downloadUrl;
        this.versionSize = versionSize;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionSize() {
        return versionSize;
    }
}
