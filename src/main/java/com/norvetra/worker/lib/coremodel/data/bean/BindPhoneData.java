/*
 * Extends LoginData with two more strings, genTime and openId, and inherits all of LoginData's
 * state unchanged.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class BindPhoneData extends LoginData {

    /**
     * Held as text; nothing here parses it as a time.
     */
    public String genTime;

    public String openId;

    public final String getGenTime() {
        return genTime;
    }

    public final String getOpenId() {
        return openId;
    }

    public final void setGenTime(final String genTime) {
        this.genTime = genTime;
    }

    public final void setOpenId(final String openId) {
        this.openId = openId;
    }
}
