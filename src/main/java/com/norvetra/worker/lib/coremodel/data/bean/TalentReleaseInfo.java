/*
 * Describes one release as the talent sees it: title, remark, price, a settlement method code,
 * work city and district, an at-home flag, an invite count, and release and expiry times. Fields
 * are public, with final accessors that store values unchanged.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class TalentReleaseInfo {

    /**
     * expireTime and releaseTime are plain strings. Nothing here compares them or tells whether
     * the release has expired.
     */
    public String expireTime;

    /**
     * An int with no lower-bound check; it reads 0 when unset.
     */
    public int inviteCount;

    /**
     * The field name isAtHome and the bean property atHome implied by isAtHome() and setAtHome()
     * differ, so renaming either changes the key seen by field-based or accessor-based mapping.
     */
    public boolean isAtHome;

    public double price;

    public String releaseTime;

    public String remark;

    public int settlementMethod;

    public String title;

    public String workCity;

    public String workDistrict;

    public final String getExpireTime() {
        return expireTime;
    }

    public final int getInviteCount() {
        return inviteCount;
    }

    public final boolean isAtHome() {
        return isAtHome;
    }

    public final double getPrice() {
        return price;
    }

    public final String getReleaseTime() {
        return releaseTime;
    }

    public final String getRemark() {
        return remark;
    }

    public final int getSettlementMethod() {
        return settlementMethod;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWorkCity() {
        return workCity;
    }

    public final String getWorkDistrict() {
        return workDistrict;
    }

    public final void setExpireTime(final String expireTime) {
        this.expireTime = expireTime;
    }

    public final void setInviteCount(final int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public final void setAtHome(final boolean isAtHome) {
        this.isAtHome = isAtHome;
    }

    public final void setPrice(final double price) {
        this.price = price;
    }

    public final void setReleaseTime(final String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public final void setRemark(final String remark) {
        this.remark = remark;
    }

    public final void setSettlementMethod(final int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setWorkCity(final String workCity) {
        this.workCity = workCity;
    }

    public final void setWorkDistrict(final String workDistrict) {
        this.workDistrict = workDistrict;
    }
}
