/*
 * A plain holder for one red-packet activity's counts, amount and description. It has public
 * fields with matching getters and setters, and nothing here checks or links the values.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * A red-envelope activity a talent can draw from: how many are left to draw, already drawn, and the total.
 */
public final class AcivityInfo {

    /**
     * Like the other int counts, this reads 0 until it is set.
     */
    public int receiveCount;

    /**
     * Kept as a double, with no rounding in this class.
     */
    public double redPacketAmount;

    public String redPacketDesc;

    /**
     * Nothing here ties redPacketQty to receiveCount plus remainCount.
     */
    public int redPacketQty;

    public int remainCount;

    public final int getReceiveCount() {
        return receiveCount;
    }

    public final double getRedPacketAmount() {
        return redPacketAmount;
    }

    public final String getRedPacketDesc() {
        return redPacketDesc;
    }

    public final int getRedPacketQty() {
        return redPacketQty;
    }

    public final int getRemainCount() {
        return remainCount;
    }

    public final void setReceiveCount(final int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public final void setRedPacketAmount(final double redPacketAmount) {
        this.redPacketAmount = redPacketAmount;
    }

    public final void setRedPacketDesc(final String redPacketDesc) {
        this.redPacketDesc = redPacketDesc;
    }

    public final void setRedPacketQty(final int redPacketQty) {
        this.redPacketQty = redPacketQty;
    }

    public final void setRemainCount(final int remainCount) {
        this.remainCount = remainCount;
    }
}
