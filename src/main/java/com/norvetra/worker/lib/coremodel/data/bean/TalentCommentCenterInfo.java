/*
 * Describes one row of the talent's comment centre: employer name, title, job start and end
 * strings, price, a time limit with its unit, and several int codes, all as public fields with
 * final accessors. The class itself is not final. TalentDisputeInfo extends it without adding
 * members, so any field added here also appears on dispute rows. Its final getters and setters
 * cannot be overridden there.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * taskType 1 is a job, 2 a task.
 */
public class TalentCommentCenterInfo {

    public String employerName;

    /**
     * finishTimeLimit pairs with finishTimeLimitUnit. Neither is checked here, and both read 0
     * when unset, so a limit of 0 cannot be told from a missing one.
     */
    public int finishTimeLimit;

    public int finishTimeLimitUnit;

    /**
     * identity, settlementMethod and taskType are bare int codes with no constants or range checks
     * here, so any int is stored and an unset code reads 0.
     */
    public int identity;

    public String jobEndTime;

    public String jobStartTime;

    public boolean licenceAuth;

    /**
     * price defaults to 0.0, and nothing here ties it to settlementMethod.
     */
    public double price;

    public int settlementMethod;

    public int taskType;

    public String title;

    public final String getEmployerName() {
        return employerName;
    }

    public final int getFinishTimeLimit() {
        return finishTimeLimit;
    }

    public final int getFinishTimeLimitUnit() {
        return finishTimeLimitUnit;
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

    public final double getPrice() {
        return price;
    }

    public final int getSettlementMethod() {
        return settlementMethod;
    }

    public final int getTaskType() {
        return taskType;
    }

    public final String getTitle() {
        return title;
    }

    public final void setEmployerName(final String employerName) {
        this.employerName = employerName;
    }

    public final void setFinishTimeLimit(final int finishTimeLimit) {
        this.finishTimeLimit = finishTimeLimit;
    }

    public final void setFinishTimeLimitUnit(final int finishTimeLimitUnit) {
        this.finishTimeLimitUnit = finishTimeLimitUnit;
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

    public final void setPrice(final double price) {
        this.price = price;
    }

    public final void setSettlementMethod(final int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public final void setTaskType(final int taskType) {
        this.taskType = taskType;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }
}
