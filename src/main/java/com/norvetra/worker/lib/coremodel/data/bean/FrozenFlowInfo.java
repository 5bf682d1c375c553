/*
 * Carries one movement of frozen money, with its business name and description, amount, time and
 * type, as a plain bean whose getters and setters pass each value straight through.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * One frozen-money movement; tradeType 6 freezes, 7 releases.
 */
public final class FrozenFlowInfo {

    public String bizDesc;

    public String bizName;

    public double tradeAmount;

    public String tradeTime;

    /**
     * tradeType is an int with no check, so values other than 6 and 7 are stored as given, and a
     * record whose type was never set reads 0.
     */
    public int tradeType;

    public final String getBizDesc() {
        return bizDesc;
    }

    public final String getBizName() {
        return bizName;
    }

    public final double getTradeAmount() {
        return tradeAmount;
    }

    public final String getTradeTime() {
        return tradeTime;
    }

    public final int getTradeType() {
        return tradeType;
    }

    public final void setBizDesc(final String bizDesc) {
        this.bizDesc = bizDesc;
    }

    public final void setBizName(final String bizName) {
        this.bizName = bizName;
    }

    public final void setTradeAmount(final double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public final void setTradeTime(final String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public final void setTradeType(final int tradeType) {
        this.tradeType = tradeType;
    }
}
