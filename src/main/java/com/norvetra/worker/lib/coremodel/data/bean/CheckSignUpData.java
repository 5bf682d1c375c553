/*
 * Serializable result holding a status flag, a message and an int actionType, so it can go where
 * Java serialization is needed. The three fields are independent, and actionType stays 0 until
 * set.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;

public final class CheckSignUpData implements Serializable {

    public int actionType;

    public String msg;

    public boolean status;

    public final int getActionType() {
        return actionType;
    }

    public final String getMsg() {
        return msg;
    }

    public final boolean getStatus() {
        return status;
    }

    public final void setActionType(final int actionType) {
        this.actionType = actionType;
    }

    public final void setMsg(final String msg) {
        this.msg = msg;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
