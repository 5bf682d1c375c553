/*
 * Carries one boolean status, false by default, reachable through its field or its accessors.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class CheckEmployerBaseInfoData {

    public boolean status;

    public final boolean getStatus() {
        return status;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
