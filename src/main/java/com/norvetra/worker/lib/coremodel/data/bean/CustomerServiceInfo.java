/*
 * Holds headpic and username strings for a customer-service contact as public fields with plain
 * getters and setters; both are null until set.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class CustomerServiceInfo {

    public String headpic;

    public String username;

    public final String getHeadpic() {
        return headpic;
    }

    public final String getUsername() {
        return username;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
