/*
 * Carries a boolean status and a message to go with it, both plain mutable fields with a matching
 * getter and setter.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class CheckSendInviteInfo {

    public String msg;

    public boolean status;

    public final String getMsg() {
        return msg;
    }

    public final boolean getStatus() {
        return status;
    }

    public final void setMsg(final String msg) {
        this.msg = msg;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
