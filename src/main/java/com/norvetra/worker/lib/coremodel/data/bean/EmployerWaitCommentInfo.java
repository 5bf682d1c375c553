/*
 * Holds one record of string, int, double and boolean values as a plain mutable holder that can go
 * through Java serialization. Every field is public and has a final getter that returns it and a
 * final setter that overwrites it, so reading a field directly and calling its getter give the
 * same value. No method checks, converts or derives anything, and no field depends on another.
 * Callers may set fields in any order, and any value, including null or a negative number, is kept
 * as given.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;

/**
 * Because the class is final, it cannot be subclassed to add checks to the accessors. None of the
 * fields is transient, so each one is part of the serialized form. With no constructor declared,
 * the default no-argument one leaves strings null, numbers 0 and the boolean false.
 */
public final class EmployerWaitCommentInfo implements Serializable {
    /**
     * Identifiers are stored as strings and are never parsed or compared here; an unset one stays
     * null.
     */
    public String employerReleaseId;
    public String id;
    /**
     * Integer fields like this one hold whatever int the setter receives. No range or set of
     * allowed values is enforced, and an unset one reads as 0.
     */
    public int identity;
    public boolean licenceAuth;
    public String title;
    public int releaseSource;
    public int timesLimit;
    /**
     * Time-like fields are kept as raw strings, so their format is decided by whoever fills them.
     * No ordering between start, end or deadline values is checked.
     */
    public String jobStartTime;
    public int shiftType;
    public int settlementTimeLimit;
    public int taskType;
    /**
     * Amount fields are doubles with no rounding or scaling. Each total is stored separately and
     * is not computed here from price, quantities or days.
     */
    public double totalCompensationAmount;
    public String finishTime;
    public String workCity;
    public double price;
    public String releaseTime;
    public String startTime;
    public double settlementAmount;
    public double paidHour;
    public int taskQty;
    public int totalDays;
    public int payrollMethod;
    public double totalReceivedCompensationAmount;
    public double totalSettledAmount;
    /**
     * This limit and its unit below are two independent ints; nothing here combines them or checks
     * one against the other.
     */
    public int finishTimeLimit;
    public int finishTimeLimitUnit;
    public String deadline;
    public String employerName;
    public int employmentNum;
    public int taskReceiveQty;
    public double totalAmount;
    public int settlementMethod;
    /**
     * Stored apart from employmentNum, with no check that one stays within the other.
     */
    public int realEmploymentNum;
    public String endTime;
    public int finishType;
    public String jobEndTime;
    public String workDistrict;

    /**
     * Returns the reference held in the field, so callers share the same String; since Strings are
     * immutable, this hands out nothing beyond the value.
     */
    public final String getDeadline() {
        return this.deadline;
    }

    public final String getEmployerName() {
        return this.employerName;
    }

    public final String getEmployerReleaseId() {
        return this.employerReleaseId;
    }

    public final int getEmploymentNum() {
        return this.employmentNum;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getFinishTime() {
        return this.finishTime;
    }

    public final int getFinishTimeLimit() {
        return this.finishTimeLimit;
    }

    public final int getFinishTimeLimitUnit() {
        return this.finishTimeLimitUnit;
    }

    public final int getFinishType() {
        return this.finishType;
    }

    public final String getId() {
        return this.id;
    }

    public final int getIdentity() {
        return this.identity;
    }

    public final String getJobEndTime() {
        return this.jobEndTime;
    }

    public final String getJobStartTime() {
        return this.jobStartTime;
    }

    /**
     * Uses the get prefix rather than is for a boolean; it returns false until set.
     */
    public final boolean getLicenceAuth() {
        return this.licenceAuth;
    }

    public final double getPaidHour() {
        return this.paidHour;
    }

    public final int getPayrollMethod() {
        return this.payrollMethod;
    }

    public final double getPrice() {
        return this.price;
    }

    public final int getRealEmploymentNum() {
        return this.realEmploymentNum;
    }

    public final int getReleaseSource() {
        return this.releaseSource;
    }

    public final String getReleaseTime() {
        return this.releaseTime;
    }

    public final double getSettlementAmount() {
        return this.settlementAmount;
    }

    public final int getSettlementMethod() {
        return this.settlementMethod;
    }

    public final int getSettlementTimeLimit() {
        return this.settlementTimeLimit;
    }

    public final int getShiftType() {
        return this.shiftType;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final int getTaskQty() {
        return this.taskQty;
    }

    public final int getTaskReceiveQty() {
        return this.taskReceiveQty;
    }

    public final int getTaskType() {
        return this.taskType;
    }

    public final int getTimesLimit() {
        return this.timesLimit;
    }

    public final String getTitle() {
        return this.title;
    }

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final double getTotalCompensationAmount() {
        return this.totalCompensationAmount;
    }

    public final int getTotalDays() {
        return this.totalDays;
    }

    public final double getTotalReceivedCompensationAmount() {
        return this.totalReceivedCompensationAmount;
    }

    public final double getTotalSettledAmount() {
        return this.totalSettledAmount;
    }

    public final String getWorkCity() {
        return this.workCity;
    }

    public final String getWorkDistrict() {
        return this.workDistrict;
    }

    /**
     * Setters assign without validation, so passing null clears a string field. For number fields,
     * an explicit 0 cannot be told apart from a value that was never set.
     */
    public final void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public final void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public final void setEmployerReleaseId(String employerReleaseId) {
        this.employerReleaseId = employerReleaseId;
    }

    public final void setEmploymentNum(int employmentNum) {
        this.employmentNum = employmentNum;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public final void setFinishTimeLimit(int finishTimeLimit) {
        this.finishTimeLimit = finishTimeLimit;
    }

    public final void setFinishTimeLimitUnit(int finishTimeLimitUnit) {
        this.finishTimeLimitUnit = finishTimeLimitUnit;
    }

    public final void setFinishType(int finishType) {
        this.finishType = finishType;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setIdentity(int identity) {
        this.identity = identity;
    }

    public final void setJobEndTime(String jobEndTime) {
        this.jobEndTime = jobEndTime;
    }

    public final void setJobStartTime(String jobStartTime) {
        this.jobStartTime = jobStartTime;
    }

    public final void setLicenceAuth(boolean licenceAuth) {
        this.licenceAuth = licenceAuth;
    }

    /**
     * Accepts any double, including negative values, NaN or infinity, and stores it unchanged.
     */
    public final void setPaidHour(double paidHour) {
        this.paidHour = paidHour;
    }

    public final void setPayrollMethod(int payrollMethod) {
        this.payrollMethod = payrollMethod;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setRealEmploymentNum(int realEmploymentNum) {
        this.realEmploymentNum = realEmploymentNum;
    }

    public final void setReleaseSource(int releaseSource) {
        this.releaseSource = releaseSource;
    }

    public final void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public final void setSettlementAmount(double settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public final void setSettlementMethod(int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public final void setSettlementTimeLimit(int settlementTimeLimit) {
        this.settlementTimeLimit = settlementTimeLimit;
    }

    public final void setShiftType(int shiftType) {
        this.shiftType = shiftType;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setTaskQty(int taskQty) {
        this.taskQty = taskQty;
    }

    public final void setTaskReceiveQty(int taskReceiveQty) {
        this.taskReceiveQty = taskReceiveQty;
    }

    public final void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public final void setTimesLimit(int timesLimit) {
        this.timesLimit = timesLimit;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Setting a total does not update the component fields, and setting those does not refresh the
     * total; callers must keep related amounts consistent themselves.
     */
    public final void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setTotalCompensationAmount(double totalCompensationAmount) {
        this.totalCompensationAmount = totalCompensationAmount;
    }

    public final void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public final void setTotalReceivedCompensationAmount(double totalReceivedCompensationAmount) {
        this.totalReceivedCompensationAmount = totalReceivedCompensationAmount;
    }

    public final void setTotalSettledAmount(double totalSettledAmount) {
        this.totalSettledAmount = totalSettledAmount;
    }

    public final void setWorkCity(String workCity) {
        this.workCity = workCity;
    }

    /**
     * The field is public, so code elsewhere can assign it without going through this setter,
     * which means the setter cannot act as a single hook for tracking changes.
     */
    public final void setWorkDistrict(String workDistrict) {
        this.workDistrict = workDistrict;
    }
}
