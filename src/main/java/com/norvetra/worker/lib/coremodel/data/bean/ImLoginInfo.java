package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * The IM account of a user, to open a chat with.
 */
public final class ImLoginInfo {

    public String imAccid;

    public final String getImAccid() {
        return imAccid;
    }

    public final void setImAccid(final String imAccid) {
        this.imAccid = imAccid;
    }
}
