/*
 * Carries three counts, finished, prepaid and settled, as public int fields whose getters and
 * setters store and return them unchanged.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class SettlementNumData {

    /**
     * All three read 0 when never set, and no setter rejects a negative value.
     */
    public int finishNum;

    public int prepaidNum;

    public int settledNum;

    public final int getFinishNum() {
        return finishNum;
    }

    public final int getPrepaidNum() {
        return prepaidNum;
    }

    public final int getSettledNum() {
        return settledNum;
    }

    public final void setFinishNum(final int finishNum) {
        this.finishNum = finishNum;
    }

    public final void setPrepaidNum(final int prepaidNum) {
        this.prepaidNum = prepaidNum;
    }

    public final void setSettledNum(final int settledNum) {
        this.settledNum = settledNum;
    }
}
