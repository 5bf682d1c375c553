/*
 * Carries a single string body, open to direct field access and to its getter and setter alike.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class AliAuthData {

    public String body;

    public final String getBody() {
        return body;
    }

    public final void setBody(final String body) {
        this.body = body;
    }
}
