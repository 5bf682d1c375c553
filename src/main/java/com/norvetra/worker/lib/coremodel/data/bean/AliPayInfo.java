/*
 * Wraps one public string body, also reachable through a getter and setter, with no checks on its
 * content.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class AliPayInfo {

    public String body;

    public final String getBody() {
        return body;
    }

    public final void setBody(final String body) {
        this.body = body;
    }
}
