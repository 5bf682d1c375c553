/*
 * Holds one release record, with its employer, work period and settlement totals, as a plain
 * mutable bean. Every field is public and also has a getter and a setter that read or write it
 * with no checks. The start and end times are Strings, so nothing here enforces an order between
 * them. Numeric fields that are never set read as 0, and licenceAuth reads as false, which cannot
 * be told apart from a real zero or false.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * One release with an employment reward; dates are \
 */
public final class EmploymentRewardInfo {

    public String employerName;

    /**
     * identity, settlementMethod and status are bare ints; no constants or checks in this class
     * limit which values they take.
     */
    public int identity;

    public String jobEndTime;

    public String jobStartTime;

    public boolean licenceAuth;

    public int settlementMethod;

    public int status;

    public String title;

    public int totalDays;

    /**
     * The setter stores totalSettledAmount as given, with no sign or range check, so a negative
     * value is kept as it is.
     */
    public double totalSettledAmount;

    public final String getEmployerName() {
        return employerName;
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

    public final int getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    public final int getTotalDays() {
        return totalDays;
    }

    public final double getTotalSettledAmount() {
        return totalSettledAmount;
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

    public final void setStatus(final int status) {
        this.status = status;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setTotalDays(final int totalDays) {
        this.totalDays = totalDays;
    }

    public final void setTotalSettledAmount(final double totalSettledAmount) {
        this.totalSettledAmount = totalSettledAmount;
    }
}
