package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * The newest app version as the server reports it (appVersion/checkLatestVersion): its code and
 * name, whether the update is forced, what changed, and where its APK is downloaded from.
 */
public final class LatestVersionData {
    public int versionCode;
    public String versionName;
    public boolean forceUpdate;
    public String updateDesc;
    public String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
