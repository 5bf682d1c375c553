/*
 * Describes one settlement order of the talent: employer and job details, a work window as start
 * and end strings, a shift code, a day count, an hourly figure and several money amounts. All
 * twenty fields are public, each with a final getter and setter that store and return the value
 * unchanged. No amount is derived from another here.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * One settlement order of the talent; shiftType 2 ends the next day.
 */
public final class TalentSettlementOrderData {

    public String employerName;

    /**
     * endTime and startTime sit apart from jobStartTime and jobEndTime. All four are unparsed
     * strings, and nothing here relates one pair to the other or checks their order.
     */
    public String endTime;

    /**
     * identity and settlementMethod are int codes stored as given.
     */
    public int identity;

    /**
     * The field isAtHome appears as the bean property atHome through isAtHome() and setAtHome(),
     * so field-based and accessor-based mapping use different keys.
     */
    public boolean isAtHome;

    public String jobEndTime;

    public String jobStartTime;

    public boolean licenceAuth;

    /**
     * A double, so a fractional figure such as 7.5 is kept as given.
     */
    public double paidHour;

    /**
     * The six money fields are prepaidAmount, rewardAmount, settledAmount, settlementAmount,
     * totalAmount and totalSettledAmount. Each is set on its own, and the class keeps no sum among
     * them, so a caller that changes one must update any related total itself.
     */
    public double prepaidAmount;

    public double rewardAmount;

    public double settledAmount;

    public double settlementAmount;

    public int settlementMethod;

    /**
     * An int code with no range check; an unset value reads 0.
     */
    public int shiftType;

    public String startTime;

    public String title;

    public double totalAmount;

    /**
     * An int, not computed from the start and end strings; it reads 0 when unset.
     */
    public int totalDays;

    public double totalSettledAmount;

    public String workDistrict;

    public final String getEmployerName() {
        return employerName;
    }

    public final String getEndTime() {
        return endTime;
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

    public final double getPaidHour() {
        return paidHour;
    }

    public final double getPrepaidAmount() {
        return prepaidAmount;
    }

    public final double getRewardAmount() {
        return rewardAmount;
    }

    public final double getSettledAmount() {
        return settledAmount;
    }

    public final double getSettlementAmount() {
        return settlementAmount;
    }

    public final int getSettlementMethod() {
        return settlementMethod;
    }

    public final int getShiftType() {
        return shiftType;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final String getTitle() {
        return title;
    }

    public final double getTotalAmount() {
        return totalAmount;
    }

    public final int getTotalDays() {
        return totalDays;
    }

    public final double getTotalSettledAmount() {
        return totalSettledAmount;
    }

    public final String getWorkDistrict() {
        return workDistrict;
    }

    public final void setEmployerName(final String employerName) {
        this.employerName = employerName;
    }

    public final void setEndTime(final String endTime) {
        this.endTime = endTime;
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

    public final void setPaidHour(final double paidHour) {
        this.paidHour = paidHour;
    }

    public final void setPrepaidAmount(final double prepaidAmount) {
        this.prepaidAmount = prepaidAmount;
    }

    public final void setRewardAmount(final double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public final void setSettledAmount(final double settledAmount) {
        this.settledAmount = settledAmount;
    }

    public final void setSettlementAmount(final double settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public final void setSettlementMethod(final int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public final void setShiftType(final int shiftType) {
        this.shiftType = shiftType;
    }

    public final void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setTotalAmount(final double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setTotalDays(final int totalDays) {
        this.totalDays = totalDays;
    }

    public final void setTotalSettledAmount(final double totalSettledAmount) {
        this.totalSettledAmount = totalSettledAmount;
    }

    public final void setWorkDistrict(final String workDistrict) {
        this.workDistrict = workDistrict;
    }
}
