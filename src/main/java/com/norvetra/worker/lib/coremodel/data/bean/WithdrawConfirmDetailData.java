/*
 * Holds a withdrawal's fee amount, actual amount and rate, with plain getters and setters.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class WithdrawConfirmDetailData {

    public double actualAmount;

    public double feeAmount;

    /**
     * withdrawRate is text while both amounts are doubles; nothing here derives the fee or the
     * actual amount from the rate.
     */
    public String withdrawRate;

    public final double getActualAmount() {
        return actualAmount;
    }

    public final double getFeeAmount() {
        return feeAmount;
    }

    public final String getWithdrawRate() {
        return withdrawRate;
    }

    public final void setActualAmount(final double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public final void setFeeAmount(final double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public final void setWithdrawRate(final String withdrawRate) {
        this.withdrawRate = withdrawRate;
    }
}
