/*
 * Holds a lone boolean status, false by default, with a getter and a setter.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class CheckTalentBaseInfoData {

    public boolean status;

    public final boolean getStatus() {
        return status;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
