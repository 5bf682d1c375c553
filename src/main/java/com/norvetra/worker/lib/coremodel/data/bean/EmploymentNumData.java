/*
 * Stores four compensation figures in public fields with plain getters and setters; no figure is
 * computed from another.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Counts and sums of the compensation on a release: owed and already received.
 */
public final class EmploymentNumData {

    /**
     * Each amount is set apart from its count, so 3 compensations may carry any sum.
     */
    public double compensationAmount;

    public int compensationNum;

    /**
     * The received figures are not capped by the totals above; 5 received out of 3 would be stored
     * as given.
     */
    public double receivedCompensationAmount;

    public int receivedCompensationNum;

    public final double getCompensationAmount() {
        return compensationAmount;
    }

    public final int getCompensationNum() {
        return compensationNum;
    }

    public final double getReceivedCompensationAmount() {
        return receivedCompensationAmount;
    }

    public final int getReceivedCompensationNum() {
        return receivedCompensationNum;
    }

    public final void setCompensationAmount(final double compensationAmount) {
        this.compensationAmount = compensationAmount;
    }

    public final void setCompensationNum(final int compensationNum) {
        this.compensationNum = compensationNum;
    }

    public final void setReceivedCompensationAmount(final double receivedCompensationAmount) {
        this.receivedCompensationAmount = receivedCompensationAmount;
    }

    public final void setReceivedCompensationNum(final int receivedCompensationNum) {
        this.receivedCompensationNum = receivedCompensationNum;
    }
}
