/*
 * Groups an access key id and secret, a security token, an expiration string and an int status
 * code into one mutable bean with a getter and setter for each field.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class CredentialData {

    public String AccessKeyId;

    public String AccessKeySecret;

    /**
     * Kept as a raw String; nothing here parses it or checks whether it has passed.
     */
    public String Expiration;

    public String SecurityToken;

    /**
     * Defaults to 0 and is not interpreted anywhere in this class.
     */
    public int StatusCode;

    public final String getAccessKeyId() {
        return AccessKeyId;
    }

    public final String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public final String getExpiration() {
        return Expiration;
    }

    public final String getSecurityToken() {
        return SecurityToken;
    }

    public final int getStatusCode() {
        return StatusCode;
    }

    /**
     * The parameter name starts in lower case, so the plain assignment reaches the capitalized
     * field without needing this.
     */
    public final void setAccessKeyId(final String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public final void setAccessKeySecret(final String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public final void setExpiration(final String expiration) {
        Expiration = expiration;
    }

    public final void setSecurityToken(final String securityToken) {
        SecurityToken = securityToken;
    }

    public final void setStatusCode(final int statusCode) {
        StatusCode = statusCode;
    }
}
