/*
 * Describes one release that an employer can pick when inviting a talent, as a plain bean of
 * public fields whose getters and setters store values unchanged. The fields for both kinds of
 * release sit side by side, and no field names the kind, so this class itself does not say which
 * kind a record is.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * A release the employer can invite a talent to: a job (employment counts) or a task (task counts, time limit in finishTimeLimitUnit 1 hours, 2 days).
 */
public final class InviteTalentEmployerReleaseInfo {

    public int employmentNum;

    public int finishTimeLimit;

    /**
     * finishTimeLimit is read together with this unit. A limit of 3 with unit 1 means 3 hours, and
     * with unit 2 it means 3 days. Any other unit value is stored without complaint.
     */
    public int finishTimeLimitUnit;

    public String jobEndTime;

    public String jobStartTime;

    /**
     * employmentNum and realEmploymentNum are separate ints, and nothing here stops one from
     * exceeding the other.
     */
    public int realEmploymentNum;

    public int taskQty;

    /**
     * taskReceiveQty is likewise not checked against taskQty.
     */
    public int taskReceiveQty;

    public String title;

    public final int getEmploymentNum() {
        return employmentNum;
    }

    public final int getFinishTimeLimit() {
        return finishTimeLimit;
    }

    public final int getFinishTimeLimitUnit() {
        return finishTimeLimitUnit;
    }

    public final String getJobEndTime() {
        return jobEndTime;
    }

    public final String getJobStartTime() {
        return jobStartTime;
    }

    public final int getRealEmploymentNum() {
        return realEmploymentNum;
    }

    public final int getTaskQty() {
        return taskQty;
    }

    public final int getTaskReceiveQty() {
        return taskReceiveQty;
    }

    public final String getTitle() {
        return title;
    }

    public final void setEmploymentNum(final int employmentNum) {
        this.employmentNum = employmentNum;
    }

    public final void setFinishTimeLimit(final int finishTimeLimit) {
        this.finishTimeLimit = finishTimeLimit;
    }

    public final void setFinishTimeLimitUnit(final int finishTimeLimitUnit) {
        this.finishTimeLimitUnit = finishTimeLimitUnit;
    }

    public final void setJobEndTime(final String jobEndTime) {
        this.jobEndTime = jobEndTime;
    }

    public final void setJobStartTime(final String jobStartTime) {
        this.jobStartTime = jobStartTime;
    }

    public final void setRealEmploymentNum(final int realEmploymentNum) {
        this.realEmploymentNum = realEmploymentNum;
    }

    public final void setTaskQty(final int taskQty) {
        this.taskQty = taskQty;
    }

    public final void setTaskReceiveQty(final int taskReceiveQty) {
        this.taskReceiveQty = taskReceiveQty;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }
}
