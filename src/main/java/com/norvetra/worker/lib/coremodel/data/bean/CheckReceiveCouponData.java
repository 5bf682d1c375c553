/*
 * Holds one boolean status flag, which reads false until it is set.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class CheckReceiveCouponData {

    public boolean status;

    public final boolean getStatus() {
        return status;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
