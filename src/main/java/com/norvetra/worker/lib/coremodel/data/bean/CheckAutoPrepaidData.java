/*
 * Holds a single boolean status, false until it is set.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class CheckAutoPrepaidData {

    public boolean status;

    public final boolean getStatus() {
        return status;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
