/*
 * Holds one talent's salary figures, the total, settled and service-fee amounts as doubles, plus
 * the username, in public fields with pass-through getters and setters.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class SalaryTalentInfo {

    public double serviceFeeAmount;

    public double settledAmount;

    /**
     * The three amounts are set independently. Nothing here derives one from the others or checks
     * that the settled amount plus the fee fit within the total.
     */
    public double totalAmount;

    public String username;

    public final double getServiceFeeAmount() {
        return serviceFeeAmount;
    }

    public final double getSettledAmount() {
        return settledAmount;
    }

    public final double getTotalAmount() {
        return totalAmount;
    }

    public final String getUsername() {
        return username;
    }

    public final void setServiceFeeAmount(final double serviceFeeAmount) {
        this.serviceFeeAmount = serviceFeeAmount;
    }

    public final void setSettledAmount(final double settledAmount) {
        this.settledAmount = settledAmount;
    }

    public final void setTotalAmount(final double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
