/*
 * Holds the full record of one wallet movement as public fields with getters and setters. Unlike
 * BalanceFlowInfo it is not Serializable, so it cannot be passed as a Serializable extra.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * One wallet movement in full; channel is \
 */
public final class BalanceFlowDetailData {

    /**
     * actualAmount, feeAmount and tradeAmount are separate doubles; this class does not compute
     * any one of them from the others.
     */
    public double actualAmount;

    public String bizDesc;

    /**
     * Boxed, so it can be null when absent; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer bizType;

    public String channel;

    public double feeAmount;

    /**
     * finishTime and tradeTime stay raw strings; nothing here parses or orders them.
     */
    public String finishTime;

    public String outTradeNo;

    public double tradeAmount;

    public String tradeTime;

    public final double getActualAmount() {
        return actualAmount;
    }

    public final String getBizDesc() {
        return bizDesc;
    }

    public final Integer getBizType() {
        return bizType;
    }

    public final String getChannel() {
        return channel;
    }

    public final double getFeeAmount() {
        return feeAmount;
    }

    public final String getFinishTime() {
        return finishTime;
    }

    public final String getOutTradeNo() {
        return outTradeNo;
    }

    public final double getTradeAmount() {
        return tradeAmount;
    }

    public final String getTradeTime() {
        return tradeTime;
    }

    public final void setActualAmount(final double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public final void setBizDesc(final String bizDesc) {
        this.bizDesc = bizDesc;
    }

    public final void setBizType(final Integer bizType) {
        this.bizType = bizType;
    }

    public final void setChannel(final String channel) {
        this.channel = channel;
    }

    public final void setFeeAmount(final double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public final void setFinishTime(final String finishTime) {
        this.finishTime = finishTime;
    }

    public final void setOutTradeNo(final String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public final void setTradeAmount(final double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public final void setTradeTime(final String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
