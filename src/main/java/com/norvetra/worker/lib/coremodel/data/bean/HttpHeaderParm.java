/*
 * Groups the app version, the device brand, id and model, and the system type and version into one
 * bean of Strings, each with a getter and a setter that store the value unchanged.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * The device facts sent as JSON in the X-USER-DEVICE header.
 */
public final class HttpHeaderParm {

    public String appVersionName;

    public String deviceBrand;

    /**
     * deviceId is held as given; this class neither creates it nor checks it.
     */
    public String deviceId;

    public String deviceModel;

    public String systemType;

    /**
     * systemVersion and appVersionName are text, not numbers, so a dotted version keeps its exact
     * form. Any field that is never set stays null.
     */
    public String systemVersion;

    public final String getAppVersionName() {
        return appVersionName;
    }

    public final String getDeviceBrand() {
        return deviceBrand;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDeviceModel() {
        return deviceModel;
    }

    public final String getSystemType() {
        return systemType;
    }

    public final String getSystemVersion() {
        return systemVersion;
    }

    public final void setAppVersionName(final String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public final void setDeviceBrand(final String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public final void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceModel(final String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public final void setSystemType(final String systemType) {
        this.systemType = systemType;
    }

    public final void setSystemVersion(final String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
