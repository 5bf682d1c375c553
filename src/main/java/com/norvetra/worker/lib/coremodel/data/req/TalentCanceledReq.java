/*
 * Request object holding one TalentCancelledData payload, added to whatever BaseReq defines,
 * through a plain getter and setter.
 */
package com.norvetra.worker.lib.coremodel.data.req;

import com.norvetra.worker.lib.coremodel.data.bean.TalentCancelledData;

public final class TalentCanceledReq extends BaseReq {

    /**
     * Public field, so callers may bypass setData; may be null until assigned.
     */
    public TalentCancelledData data;

    public final TalentCancelledData getData() {
        return this.data;
    }

    public final void setData(TalentCancelledData data) {
        this.data = data;
    }
}
