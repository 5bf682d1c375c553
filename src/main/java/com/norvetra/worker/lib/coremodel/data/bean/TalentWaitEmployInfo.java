/*
 * Describes one sign-up a talent has made that is still waiting, as the rows paged by
 * TalentWaitEmployReq. Fields are public and read back by plain getters; every field but id also
 * has a setter, so id changes only by assigning the public field.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class TalentWaitEmployInfo {

    public String employerName;

    /** The sign-up's id, which 取消报名 sends (employment/cancelSignup). */
    public String id;

    /**
     * identity and settlementMethod are bare int codes whose meanings this class does not define;
     * both read 0 when unset.
     */
    public int identity;

    /**
     * jobStartTime, jobEndTime and signUpTime stay strings, so comparing or sorting them by time
     * needs parsing first.
     */
    public String jobEndTime;

    public String jobStartTime;

    /**
     * licenceAuth reads false when unset, the Java default for a boolean field.
     */
    public boolean licenceAuth;

    public int settlementMethod;

    public String signUpTime;

    public String title;

    public final String getEmployerName() {
        return employerName;
    }

    public final String getId() {
        return id;
    }

    public final int getIdentity() {
        return identity;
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

    public final String getSignUpTime() {
        return signUpTime;
    }

    public final String getTitle() {
        return title;
    }

    public final void setEmployerName(final String employerName) {
        this.employerName = employerName;
    }

    public final void setIdentity(final int identity) {
        this.identity = identity;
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

    public final void setSignUpTime(final String signUpTime) {
        this.signUpTime = signUpTime;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }
}
