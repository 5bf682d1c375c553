/*
 * Result of a check, made of a boolean status, a message and an int msgType, each set on its own.
 * Until set they read false, null and 0.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class CheckApplyData {

    public String msg;

    public int msgType;

    public boolean status;

    public final String getMsg() {
        return msg;
    }

    public final int getMsgType() {
        return msgType;
    }

    public final boolean getStatus() {
        return status;
    }

    public final void setMsg(final String msg) {
        this.msg = msg;
    }

    public final void setMsgType(final int msgType) {
        this.msgType = msgType;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
