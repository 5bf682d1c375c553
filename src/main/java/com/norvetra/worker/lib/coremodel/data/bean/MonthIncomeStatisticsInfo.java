/*
 * Holds one entry of a month's income, with its business name and description, commission amount,
 * payment time and status, in public fields with pass-through getters and setters.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class MonthIncomeStatisticsInfo {

    public String bizDesc;

    public String bizName;

    public double commissionAmount;

    /**
     * paymentTime is text and is not parsed.
     */
    public String paymentTime;

    /**
     * status is an int with no range check; when never set it reads 0.
     */
    public int status;

    public final String getBizDesc() {
        return bizDesc;
    }

    public final String getBizName() {
        return bizName;
    }

    public final double getCommissionAmount() {
        return commissionAmount;
    }

    public final String getPaymentTime() {
        return paymentTime;
    }

    public final int getStatus() {
        return status;
    }

    public final void setBizDesc(final String bizDesc) {
        this.bizDesc = bizDesc;
    }

    public final void setBizName(final String bizName) {
        this.bizName = bizName;
    }

    public final void setCommissionAmount(final double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public final void setPaymentTime(final String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public final void setStatus(final int status) {
        this.status = status;
    }
}
