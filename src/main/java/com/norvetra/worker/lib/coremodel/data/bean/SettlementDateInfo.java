/*
 * Wraps one settlement date string. It is Serializable with no declared serialVersionUID, so the
 * runtime derives one from the class shape, and changing a field changes that id.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class SettlementDateInfo implements java.io.Serializable {

    public String settlementDate;

    public final String getSettlementDate() {
        return settlementDate;
    }

    public final void setSettlementDate(final String settlementDate) {
        this.settlementDate = settlementDate;
    }
}
