/*
 * Carries one of the employer's releases, with its id, text fields, time window, limits, price and
 * settlement terms, as public fields behind plain getters and setters. It implements Serializable
 * with only String, int, double and boolean fields, so every field is written by Java
 * serialization. No serialVersionUID is declared, so the JVM computes one from the class shape,
 * and adding, removing or retyping a field changes it and stops older serialized copies from being
 * read. No setter checks or derives anything.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;

/**
 * One of the employer's releases. finishTimeLimitUnit 1 counts hours, 2 days; identity 1 company, 2 merchant, 3 person.
 */
public final class EmployerReleaseInfo implements Serializable {

    public String employerName;

    /**
     * Read together with finishTimeLimitUnit: a limit of 3 with unit 1 means three hours, and with
     * unit 2 three days.
     */
    public int finishTimeLimit;

    /**
     * Defaults to 0, neither unit code, so an unset unit leaves the limit unitless.
     */
    public int finishTimeLimitUnit;

    /**
     * The release's id is kept as a String, and nothing here checks it for null or uniqueness.
     */
    public String id;

    public int identity;

    public String jobEndTime;

    public String jobStartTime;

    public boolean licenceAuth;

    public double price;

    /**
     * releaseTime, like the job times, is an unparsed String.
     */
    public String releaseTime;

    public String remark;

    public int settlementMethod;

    /**
     * No unit field goes with this limit, so its unit is not stored in the record.
     */
    public int settlementTimeLimit;

    /**
     * Any int is accepted, zero or negative included.
     */
    public int taskQty;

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

    public final int getSettlementTimeLimit() {
        return settlementTimeLimit;
    }

    public final int getTaskQty() {
        return taskQty;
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

    public final void setId(final String id) {
        this.id = id;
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

    public final void setReleaseTime(final String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public final void setRemark(final String remark) {
        this.remark = remark;
    }

    public final void setSettlementMethod(final int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public final void setSettlementTimeLimit(final int settlementTimeLimit) {
        this.settlementTimeLimit = settlementTimeLimit;
    }

    public final void setTaskQty(final int taskQty) {
        this.taskQty = taskQty;
    }

    public final void setTaskType(final int taskType) {
        this.taskType = taskType;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }
}
