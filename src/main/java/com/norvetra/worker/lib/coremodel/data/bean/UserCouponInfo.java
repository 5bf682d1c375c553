/*
 * Holds one coupon of the user with its amount, name, expiry text and status code. It implements
 * Serializable so it can go through Java serialization, which its fields allow since they are a
 * double, an int and Strings.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;

public final class UserCouponInfo implements Serializable {

    public double amount;

    public String couponId;

    /**
     * expireTime is text and is not parsed here.
     */
    public String expireTime;

    public String name;

    /**
     * status is a bare int code and reads 0 when unset.
     */
    public int status;

    public final double getAmount() {
        return amount;
    }

    public final String getCouponId() {
        return couponId;
    }

    public final String getExpireTime() {
        return expireTime;
    }

    public final String getName() {
        return name;
    }

    public final int getStatus() {
        return status;
    }

    public final void setAmount(final double amount) {
        this.amount = amount;
    }

    public final void setCouponId(final String couponId) {
        this.couponId = couponId;
    }

    public final void setExpireTime(final String expireTime) {
        this.expireTime = expireTime;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setStatus(final int status) {
        this.status = status;
    }
}
