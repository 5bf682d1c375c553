/*
 * Describes a release that is still open, as public fields with pass-through getters and setters;
 * no value is checked or derived from another. Unset ints read 0, which is outside the task type
 * codes, and Strings read null.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * taskType 1 is a job, 2 a task.
 */
public final class EmployerReleasingInfo {

    /**
     * Read with finishTimeLimitUnit just below, since the number carries no unit of its own.
     */
    public int finishTimeLimit;

    public int finishTimeLimitUnit;

    /**
     * With accessor isAtHome and setter setAtHome, JavaBeans tools see a property named atHome,
     * while field-based mappers see isAtHome.
     */
    public boolean isAtHome;

    /**
     * Times stay unparsed Strings in whatever format they arrive in.
     */
    public String jobEndTime;

    public String jobStartTime;

    /**
     * Price is a double whose meaning follows settlementMethod; nothing here rounds it.
     */
    public double price;

    public int settlementMethod;

    public int taskType;

    public String title;

    public String workDistrict;

    public final int getFinishTimeLimit() {
        return finishTimeLimit;
    }

    public final int getFinishTimeLimitUnit() {
        return finishTimeLimitUnit;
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

    public final String getWorkDistrict() {
        return workDistrict;
    }

    public final void setFinishTimeLimit(final int finishTimeLimit) {
        this.finishTimeLimit = finishTimeLimit;
    }

    public final void setFinishTimeLimitUnit(final int finishTimeLimitUnit) {
        this.finishTimeLimitUnit = finishTimeLimitUnit;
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

    public final void setWorkDistrict(final String workDistrict) {
        this.workDistrict = workDistrict;
    }
}
