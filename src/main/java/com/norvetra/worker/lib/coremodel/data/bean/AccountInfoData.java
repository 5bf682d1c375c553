/*
 * Holds an account's three amounts and a flag for whether a trade password is set, in a mutable
 * Serializable bean. Each field is public and also has a plain getter and setter, so a write
 * through either route is seen through the other.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;

public final class AccountInfoData implements Serializable {

    /**
     * No link among the three amounts is enforced, and the setters store any double, including
     * negatives or NaN.
     */
    public double availableBalance;

    public double totalBalance;

    public double frozenAmount;

    public boolean hasTradePassword;

    public final double getAvailableBalance() {
        return availableBalance;
    }

    public final double getFrozenAmount() {
        return frozenAmount;
    }

    public final boolean getHasTradePassword() {
        return hasTradePassword;
    }

    public final double getTotalBalance() {
        return totalBalance;
    }

    public final void setAvailableBalance(final double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public final void setFrozenAmount(final double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public final void setHasTradePassword(final boolean hasTradePassword) {
        this.hasTradePassword = hasTradePassword;
    }

    public final void setTotalBalance(final double totalBalance) {
        this.totalBalance = totalBalance;
    }
}
