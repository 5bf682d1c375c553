package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * The session handed out by a login; token goes into the X-TOKEN header of later calls.
 */
public class LoginData {

    public String token;

    public final String getToken() {
        return token;
    }

    public final void setToken(final String token) {
        this.token = token;
    }
}
