/*
 * Holds two amounts as doubles, signupFrozenAmount and totalAmount. The class keeps no rule
 * between them, so it does not ensure that the frozen part stays within the total.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class CancelJobConfirmDetailData {

    public double signupFrozenAmount;

    public double totalAmount;

    public final double getSignupFrozenAmount() {
        return signupFrozenAmount;
    }

    public final double getTotalAmount() {
        return totalAmount;
    }

    public final void setSignupFrozenAmount(final double signupFrozenAmount) {
        this.signupFrozenAmount = signupFrozenAmount;
    }

    public final void setTotalAmount(final double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
