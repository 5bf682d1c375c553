/*
 * Holds one past withdrawal: amount, apply time, remark and a status description, as public fields
 * with plain getters and setters; WithdrawHistoryReq pages these.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class WithdrawHistoryInfo {

    public double amount;

    public String applyTime;

    public String remark;

    /**
     * statusDesc is display text rather than a code, and applyTime is an unparsed string.
     */
    public String statusDesc;

    public final double getAmount() {
        return amount;
    }

    public final String getApplyTime() {
        return applyTime;
    }

    public final String getRemark() {
        return remark;
    }

    public final String getStatusDesc() {
        return statusDesc;
    }

    public final void setAmount(final double amount) {
        this.amount = amount;
    }

    public final void setApplyTime(final String applyTime) {
        this.applyTime = applyTime;
    }

    public final void setRemark(final String remark) {
        this.remark = remark;
    }

    public final void setStatusDesc(final String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
