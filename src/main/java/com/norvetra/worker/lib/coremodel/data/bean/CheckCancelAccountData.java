/*
 * Pairs a boolean status with a message. Status defaults to false and msg to null, and the class
 * does not require a message in either case.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class CheckCancelAccountData {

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
