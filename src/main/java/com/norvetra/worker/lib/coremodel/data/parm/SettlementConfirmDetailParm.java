/*
 * Pairs an employer release id with a list of settlement order ids. Both are public fields with
 * plain accessors.
 */
package com.norvetra.worker.lib.coremodel.data.parm;

import java.io.Serializable;
import java.util.List;

public final class SettlementConfirmDetailParm extends BaseParm implements Serializable {

    public String employerReleaseId;

    public List<String> settlementOrderIds;

    public final String getEmployerReleaseId() {
        return this.employerReleaseId;
    }

    public final List<String> getSettlementOrderIds() {
        return this.settlementOrderIds;
    }

    public final void setEmployerReleaseId(String employerReleaseId) {
        this.employerReleaseId = employerReleaseId;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list are visible
     * here and through getSettlementOrderIds.
     */
    public final void setSettlementOrderIds(List<String> settlementOrderIds) {
        this.settlementOrderIds = settlementOrderIds;
    }
}
