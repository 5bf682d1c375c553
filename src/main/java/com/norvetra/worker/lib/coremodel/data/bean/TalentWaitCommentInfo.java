/*
 * Holds one record of task, pay, schedule and settlement values as a mutable, serializable object
 * with no logic of its own. Every field is public and also has a matching getter and setter that
 * only reads or assigns it, so writing a field directly and calling its setter change the same
 * state. No method checks ranges, nulls or agreement between related values, and none computes
 * anything: totals, counts and limits are kept exactly as the caller supplies them. A fresh
 * instance has null strings, false flags and zero numbers until something fills it in.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;

/**
 * Declared final, so no subclass can add fields or override the accessors. Java serialization
 * writes every instance field here, because none is transient or static.
 */
public final class TalentWaitCommentInfo implements Serializable {
    /**
     * Amounts in this class are plain doubles with no currency or scale attached; the class never
     * rounds them, so any rounding is up to the code that sets or displays them.
     */
    public double compensationAmount;

    public double dailySalary;

    /**
     * Times are kept as raw strings and never parsed here; their format is whatever the writer
     * supplies, and null means unset.
     */
    public String endTime;

    public boolean isAtHome;

    public boolean licenceAuth;

    public double paidHour;

    /**
     * The int codes in this class, such as this one, the settlement method and the task type, are
     * stored as given, and nothing here limits them to a known set of values.
     */
    public int payrollMethod;

    public double price;

    public int settlementMethod;

    public int settlementTimeLimit;

    public String startTime;

    public int taskQty;

    /**
     * Nothing ties this count to taskQty: a received count larger than the total quantity is
     * accepted unchanged.
     */
    public int taskReceiveQty;

    public int taskType;

    public String title;

    public double totalAmount;

    public int totalDays;

    public String workDistrict;

    /**
     * Identifiers are strings and may be null on a new instance; equality and hashing are
     * inherited from Object, so two instances with the same id are still unequal.
     */
    public String id;

    public String employerUserId;

    public String employerReleaseId;

    /**
     * The explicit zero initializers here and below match Java's defaults for int and double, so
     * leaving them out would not change a new instance.
     */
    public int shiftType = 0;

    public String employerName;

    public String finishTime;

    public String jobEndTime;

    public String jobStartTime;

    public String releaseTime;

    public int timesLimit = 0;

    public int finishTimeLimit = 0;

    public int finishTimeLimitUnit = 0;

    public int identity = 0;

    public int finishType = 0;

    /**
     * The settled, reward and total figures are independent fields; for example, setting
     * settledAmount to 50.0 leaves totalSettledAmount at 0.0 until it is set separately.
     */
    public double settlementAmount = 0.00;

    public double settledAmount = 0.00;

    public double receivedCompensationAmount = 0.00;

    public double rewardAmount = 0.00;

    public double totalRewardAmount = 0.00;

    public double totalSettledAmount = 0.00;

    /**
     * Like every accessor in the class, this is final and only returns or assigns the field, with
     * no side effects.
     */
    public final double getCompensationAmount() {
        return this.compensationAmount;
    }

    public final void setCompensationAmount(double compensationAmount) {
        this.compensationAmount = compensationAmount;
    }

    public final double getDailySalary() {
        return this.dailySalary;
    }

    public final void setDailySalary(double dailySalary) {
        this.dailySalary = dailySalary;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Under JavaBeans naming this getter and setAtHome form a property called atHome, while the
     * field itself is named isAtHome, so tools that read fields and tools that read accessors see
     * different names for the same value.
     */
    public final boolean isAtHome() {
        return this.isAtHome;
    }

    public final void setAtHome(boolean isAtHome) {
        this.isAtHome = isAtHome;
    }

    /**
     * Uses the get prefix for a boolean, which JavaBeans introspection also accepts, so the
     * property is seen as licenceAuth.
     */
    public final boolean getLicenceAuth() {
        return this.licenceAuth;
    }

    public final void setLicenceAuth(boolean licenceAuth) {
        this.licenceAuth = licenceAuth;
    }

    public final double getPaidHour() {
        return this.paidHour;
    }

    public final void setPaidHour(double paidHour) {
        this.paidHour = paidHour;
    }

    public final int getPayrollMethod() {
        return this.payrollMethod;
    }

    public final void setPayrollMethod(int payrollMethod) {
        this.payrollMethod = payrollMethod;
    }

    public final double getPrice() {
        return this.price;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final int getSettlementMethod() {
        return this.settlementMethod;
    }

    public final void setSettlementMethod(int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public final int getSettlementTimeLimit() {
        return this.settlementTimeLimit;
    }

    public final void setSettlementTimeLimit(int settlementTimeLimit) {
        this.settlementTimeLimit = settlementTimeLimit;
    }

    /**
     * Start and end strings are not compared; an end time earlier than the start time is stored
     * without complaint.
     */
    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final int getTaskQty() {
        return this.taskQty;
    }

    public final void setTaskQty(int taskQty) {
        this.taskQty = taskQty;
    }

    public final int getTaskReceiveQty() {
        return this.taskReceiveQty;
    }

    public final void setTaskReceiveQty(int taskReceiveQty) {
        this.taskReceiveQty = taskReceiveQty;
    }

    public final int getTaskType() {
        return this.taskType;
    }

    public final void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final int getTotalDays() {
        return this.totalDays;
    }

    public final void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public final String getWorkDistrict() {
        return this.workDistrict;
    }

    public final void setWorkDistrict(String workDistrict) {
        this.workDistrict = workDistrict;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getEmployerUserId() {
        return this.employerUserId;
    }

    public final void setEmployerUserId(String employerUserId) {
        this.employerUserId = employerUserId;
    }

    public final String getEmployerReleaseId() {
        return this.employerReleaseId;
    }

    public final void setEmployerReleaseId(String employerReleaseId) {
        this.employerReleaseId = employerReleaseId;
    }

    public final int getShiftType() {
        return this.shiftType;
    }

    public final void setShiftType(int shiftType) {
        this.shiftType = shiftType;
    }

    public final String getEmployerName() {
        return this.employerName;
    }

    public final void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public final String getFinishTime() {
        return this.finishTime;
    }

    public final void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public final String getJobEndTime() {
        return this.jobEndTime;
    }

    public final void setJobEndTime(String jobEndTime) {
        this.jobEndTime = jobEndTime;
    }

    public final String getJobStartTime() {
        return this.jobStartTime;
    }

    public final void setJobStartTime(String jobStartTime) {
        this.jobStartTime = jobStartTime;
    }

    public final String getReleaseTime() {
        return this.releaseTime;
    }

    public final void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public final int getTimesLimit() {
        return this.timesLimit;
    }

    public final void setTimesLimit(int timesLimit) {
        this.timesLimit = timesLimit;
    }

    public final int getFinishTimeLimit() {
        return this.finishTimeLimit;
    }

    public final void setFinishTimeLimit(int finishTimeLimit) {
        this.finishTimeLimit = finishTimeLimit;
    }

    /**
     * Kept apart from finishTimeLimit; the limit is a bare number whose unit code comes only from
     * this field, and nothing here converts between units.
     */
    public final int getFinishTimeLimitUnit() {
        return this.finishTimeLimitUnit;
    }

    public final void setFinishTimeLimitUnit(int finishTimeLimitUnit) {
        this.finishTimeLimitUnit = finishTimeLimitUnit;
    }

    public final int getIdentity() {
        return this.identity;
    }

    public final void setIdentity(int identity) {
        this.identity = identity;
    }

    public final int getFinishType() {
        return this.finishType;
    }

    public final void setFinishType(int finishType) {
        this.finishType = finishType;
    }

    public final double getSettlementAmount() {
        return this.settlementAmount;
    }

    public final void setSettlementAmount(double settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public final double getReceivedCompensationAmount() {
        return this.receivedCompensationAmount;
    }

    public final void setReceivedCompensationAmount(double receivedCompensationAmount) {
        this.receivedCompensationAmount = receivedCompensationAmount;
    }

    public final double getRewardAmount() {
        return this.rewardAmount;
    }

    public final void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public final double getTotalRewardAmount() {
        return this.totalRewardAmount;
    }

    public final void setTotalRewardAmount(double totalRewardAmount) {
        this.totalRewardAmount = totalRewardAmount;
    }

    public final double getTotalSettledAmount() {
        return this.totalSettledAmount;
    }

    public final void setTotalSettledAmount(double totalSettledAmount) {
        this.totalSettledAmount = totalSettledAmount;
    }

    /**
     * This accessor pair sits after the others but works the same way; settledAmount starts at 0.0
     * until set.
     */
    public final double getSettledAmount() {
        return this.settledAmount;
    }

    public final void setSettledAmount(double settledAmount) {
        this.settledAmount = settledAmount;
    }

}
