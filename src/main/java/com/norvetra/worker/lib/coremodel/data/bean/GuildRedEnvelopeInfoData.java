/*
 * Holds the amount, remaining count and status of the guild's red envelope in public fields whose
 * getters and setters copy values without checks.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * The guild's red envelope: status 1 waiting to be drawn, 2 drawn.
 */
public final class GuildRedEnvelopeInfoData {

    public double amount;

    /**
     * remainQty is an int with no lower bound here; when never set it reads 0.
     */
    public int remainQty;

    public int status;

    public final double getAmount() {
        return amount;
    }

    public final int getRemainQty() {
        return remainQty;
    }

    public final int getStatus() {
        return status;
    }

    public final void setAmount(final double amount) {
        this.amount = amount;
    }

    public final void setRemainQty(final int remainQty) {
        this.remainQty = remainQty;
    }

    public final void setStatus(final int status) {
        this.status = status;
    }
}
