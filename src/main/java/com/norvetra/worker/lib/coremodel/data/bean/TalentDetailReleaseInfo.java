/*
 * Holds the release summary of a talent detail: title, price, a settlement method code, work city
 * and district, and an at-home flag, each as a public field with an accessor.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class TalentDetailReleaseInfo {

    /**
     * The field is named isAtHome, while isAtHome() and setAtHome() imply the bean property
     * atHome. Mapping by field and mapping by accessor therefore see different names.
     */
    public boolean isAtHome;

    public double price;

    public int settlementMethod;

    public String title;

    public String workCity;

    public String workDistrict;

    public final boolean isAtHome() {
        return isAtHome;
    }

    public final double getPrice() {
        return price;
    }

    public final int getSettlementMethod() {
        return settlementMethod;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWorkCity() {
        return workCity;
    }

    public final String getWorkDistrict() {
        return workDistrict;
    }

    public final void setAtHome(final boolean isAtHome) {
        this.isAtHome = isAtHome;
    }

    public final void setPrice(final double price) {
        this.price = price;
    }

    public final void setSettlementMethod(final int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setWorkCity(final String workCity) {
        this.workCity = workCity;
    }

    public final void setWorkDistrict(final String workDistrict) {
        this.workDistrict = workDistrict;
    }
}
