/*
 * Holds an employer's id, user id, name, an int identity code and a licence flag as a mutable,
 * serializable bean. Fields are public and also reachable through plain getters and setters that
 * never validate.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;

public final class EmployerInfo implements Serializable {

    public String id;

    public int identity;

    /**
     * The field is named isLicenceAuth, but the isLicenceAuth()/setLicenceAuth pair follows the
     * JavaBeans rule for a property named licenceAuth. Mappers that work on fields and ones that
     * work on accessors therefore see different names.
     */
    public boolean isLicenceAuth;

    public String name;

    public String userId;

    public final String getId() {
        return this.id;
    }

    public final int getIdentity() {
        return this.identity;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isLicenceAuth() {
        return this.isLicenceAuth;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setIdentity(int identity) {
        this.identity = identity;
    }

    public final void setLicenceAuth(boolean isLicenceAuth) {
        this.isLicenceAuth = isLicenceAuth;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
