/*
 * Plain holder pairing a settlement method code with its display name, reachable both through
 * public fields and through accessors.
 */
package com.norvetra.worker.lib.common.data;

public final class SettlementInfo {

    //结算方式
    public int settlementMethod;
    //结算方式名称
    public String settlementName;

    public int getSettlementMethod() {
        return settlementMethod;
    }

    /**
     * Any int is accepted, and settlementName is not changed to match it.
     */
    public void setSettlementMethod(int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public String getSettlementName() {
        return settlementName;
    }

    public void setSettlementName(String settlementName) {
        this.settlementName = settlementName;
    }
}
