/*
 * Seven public fields with plain getters and setters, carried as the data of UserInfoReq; any
 * caller can overwrite them directly.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * The signed-in user's profile as the app keeps it; realNameStatus 0 means not yet verified.
 */
public final class UserInfo {

    public String headpic;

    /**
     * The location is three separate strings, province, city and district, not one address; each
     * can be null on its own, so display code must handle a partial place.
     */
    public String liveCity;

    public String liveDistrict;

    public String liveProvince;

    /**
     * phone is a plain string with no format check here.
     */
    public String phone;

    /**
     * realNameStatus defaults to 0 when unset, which the class comment reads as not verified, so a
     * missing value looks unverified.
     */
    public int realNameStatus;

    public String username;

    public final String getHeadpic() {
        return headpic;
    }

    public final String getLiveCity() {
        return liveCity;
    }

    public final String getLiveDistrict() {
        return liveDistrict;
    }

    public final String getLiveProvince() {
        return liveProvince;
    }

    public final String getPhone() {
        return phone;
    }

    public final int getRealNameStatus() {
        return realNameStatus;
    }

    public final String getUsername() {
        return username;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setLiveCity(final String liveCity) {
        this.liveCity = liveCity;
    }

    public final void setLiveDistrict(final String liveDistrict) {
        this.liveDistrict = liveDistrict;
    }

    public final void setLiveProvince(final String liveProvince) {
        this.liveProvince = liveProvince;
    }

    public final void setPhone(final String phone) {
        this.phone = phone;
    }

    public final void setRealNameStatus(final int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
