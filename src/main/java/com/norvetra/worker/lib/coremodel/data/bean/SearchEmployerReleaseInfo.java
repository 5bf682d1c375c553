/*
 * Holds one employer release: the employer name, title, work district, job times, settlement
 * method and flags. They sit in public fields whose getters and setters pass values through
 * unchanged.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class SearchEmployerReleaseInfo {

    public String employerName;

    public int identity;

    /**
     * Because the getter is isAtHome() and the setter is setAtHome(), bean introspection sees a
     * property named atHome, while code that reads fields directly sees isAtHome.
     */
    public boolean isAtHome;

    public String jobEndTime;

    public String jobStartTime;

    public boolean licenceAuth;

    /**
     * settlementMethod and identity are ints with no range checks; when never set they read 0.
     */
    public int settlementMethod;

    /**
     * releaseId has a getter but no setter in this class, so it can only be written through the
     * public field.
     */
    public String releaseId;

    public String title;

    public String workDistrict;

    public final String getEmployerName() {
        return employerName;
    }

    public final int getIdentity() {
        return identity;
    }

    public final boolean isAtHome() {
        return isAtHome;
    }

    public final String getJobEndTime() {
        return jobEndTime;
    }

    public final String getJobStartTime() {
        return jobStartTime;
    }

    public final boolean getLicenceAuth() {
        return licenceAuth;
    }

    public final int getSettlementMethod() {
        return settlementMethod;
    }

    public final String getReleaseId() {
        return releaseId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWorkDistrict() {
        return workDistrict;
    }

    public final void setEmployerName(final String employerName) {
        this.employerName = employerName;
    }

    public final void setIdentity(final int identity) {
        this.identity = identity;
    }

    public final void setAtHome(final boolean isAtHome) {
        this.isAtHome = isAtHome;
    }

    public final void setJobEndTime(final String jobEndTime) {
        this.jobEndTime = jobEndTime;
    }

    public final void setJobStartTime(final String jobStartTime) {
        this.jobStartTime = jobStartTime;
    }

    public final void setLicenceAuth(final boolean licenceAuth) {
        this.licenceAuth = licenceAuth;
    }

    public final void setSettlementMethod(final int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setWorkDistrict(final String workDistrict) {
        this.workDistrict = workDistrict;
    }
}
