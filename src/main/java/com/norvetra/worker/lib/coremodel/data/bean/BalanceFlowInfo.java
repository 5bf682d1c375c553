/*
 * One row of the wallet flow, held as public fields with getters and setters. Because it is
 * Serializable, a row can go into an Intent or Bundle as a single value. No serialVersionUID is
 * declared, so the JVM derives one from the class shape, and adding or removing a field changes
 * it.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;

/**
 * One row of the wallet flow; tradeType 1 is money in, 2 money out. outTradeNo looks up the detail.
 */
public final class BalanceFlowInfo implements Serializable {

    public String bizDesc;

    public String bizName;

    /**
     * Boxed and nullable, unlike tradeType, which reads 0 when absent.
     */
    public Integer bizType;

    public String outTradeNo;

    /**
     * A double, with no rounding in this class.
     */
    public double tradeAmount;

    public String tradeTime;

    public int tradeType;

    public final String getBizDesc() {
        return bizDesc;
    }

    public final String getBizName() {
        return bizName;
    }

    public final Integer getBizType() {
        return bizType;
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

    public final int getTradeType() {
        return tradeType;
    }

    public final void setBizDesc(final String bizDesc) {
        this.bizDesc = bizDesc;
    }

    public final void setBizName(final String bizName) {
        this.bizName = bizName;
    }

    public final void setBizType(final Integer bizType) {
        this.bizType = bizType;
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

    public final void setTradeType(final int tradeType) {
        this.tradeType = tradeType;
    }
}
