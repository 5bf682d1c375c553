/*
 * Carries the data of one finished job record as a mutable, serializable bean: employer and
 * release ids, time strings, head counts, task counts, limits with their units, int codes and
 * money totals. Every field is public and mirrored by a getter and a setter that only read or
 * store it, so callers may use either path and both touch the same state. Nothing validates,
 * converts or derives values. A new instance holds null strings, zeros, false and a null
 * finishType.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;

public final class EmployerJobFinishInfo implements Serializable {

    /**
     * All time values, closeTime through startTime, are kept as raw strings. No format is parsed
     * or checked here, so ordering or comparing them is left to the caller.
     */
    public String closeTime;

    public String deadline;

    public String employerName;

    public String employerReleaseId;

    /**
     * employmentNum and realEmploymentNum are stored separately and never reconciled; nothing
     * keeps realEmploymentNum at or below employmentNum.
     */
    public int employmentNum;

    public String endTime;

    /**
     * finishTimeLimit is a bare number whose meaning depends on finishTimeLimitUnit. The two are
     * set by separate setters, so a caller changing one must keep the other consistent.
     */
    public int finishTimeLimit;

    public int finishTimeLimitUnit;

    /**
     * Boxed Integer, unlike the other int codes, so it can be null and is null on a new instance.
     * Unboxing it, as in int t = info.getFinishType(), throws NullPointerException when it is
     * unset.
     */
    public Integer finishType;

    public String id;

    /**
     * identity, payrollMethod, releaseSource, settlementMethod, shiftType and taskType are int
     * codes this class never interprets; each is 0 until set.
     */
    public int identity;

    public String jobEndTime;

    public String jobStartTime;

    public boolean licenceAuth;

    /**
     * paidHour, price and the amount fields are doubles, so they hold binary approximations. For
     * example, 0.1 + 0.2 evaluates to 0.30000000000000004, and sums of these amounts can show such
     * tails.
     */
    public double paidHour;

    public int payrollMethod;

    public double price;

    public int realEmploymentNum;

    public int releaseSource;

    public String releaseTime;

    public double settlementAmount;

    public int settlementMethod;

    public int settlementTimeLimit;

    public int shiftType;

    public String startTime;

    /**
     * taskQty and taskReceiveQty are independent counts; no check ties the received count to the
     * total.
     */
    public int taskQty;

    public int taskReceiveQty;

    public int taskType;

    public int timesLimit;

    public String title;

    /**
     * totalAmount is stored as given, not computed from price, settlementAmount or the other
     * totals. Changing one total leaves the others as they were.
     */
    public double totalAmount;

    public double totalCompensationAmount;

    public int totalDays;

    public double totalReceivedCompensationAmount;

    public double totalSettledAmount;

    public String workCity;

    public String workDistrict;

    public final String getCloseTime() {
        return this.closeTime;
    }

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

    public final int getFinishTimeLimit() {
        return this.finishTimeLimit;
    }

    public final int getFinishTimeLimitUnit() {
        return this.finishTimeLimitUnit;
    }

    /**
     * Returns the boxed value directly, so callers get null for an unset finishType rather than 0.
     */
    public final Integer getFinishType() {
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
     * Named getLicenceAuth rather than isLicenceAuth as in EmployerInfo. JavaBeans tools still
     * read a boolean property licenceAuth, but the two classes expose it through differently named
     * methods.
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

    public final void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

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

    public final void setFinishTimeLimit(int finishTimeLimit) {
        this.finishTimeLimit = finishTimeLimit;
    }

    public final void setFinishTimeLimitUnit(int finishTimeLimitUnit) {
        this.finishTimeLimitUnit = finishTimeLimitUnit;
    }

    /**
     * Accepts null, which returns finishType to its unset state.
     */
    public final void setFinishType(Integer finishType) {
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
     * Only stores the value; settlementAmount and the related totals are not updated alongside it.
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
     * Like every setter here, stores the argument without trimming or a null check, so null or
     * empty strings pass through to readers.
     */
    public final void setWorkDistrict(String workDistrict) {
        this.workDistrict = workDistrict;
    }
}
