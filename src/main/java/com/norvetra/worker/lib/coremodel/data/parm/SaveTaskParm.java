/*
 * Carries the fields of one task to be saved, as a plain mutable holder. Every field is public,
 * and each getter or setter only reads or writes its field, with no validation, defaults or checks
 * across fields. Fields left unset keep Java's defaults: null for the strings, the list and the
 * boxed finish time limit, 0 for the int fields, and false for the boolean.
 */
package com.norvetra.worker.lib.coremodel.data.parm;

import java.util.List;

public final class SaveTaskParm extends BaseParm {

    public String ageRequirement;

    public String contactPhone;

    public String employerId;

    /**
     * Boxed, unlike the other numeric fields, so it stays null until set rather than reading as 0.
     * Unboxing getFinishTimeLimit's result into an int while it is unset throws
     * NullPointerException.
     */
    public Integer finishTimeLimit;

    public int finishTimeLimitUnit;

    public String id;

    /**
     * The accessors are isOpenContactPhone and setOpenContactPhone, which follow the JavaBeans
     * boolean naming. Bean introspection therefore sees a property named openContactPhone, while
     * the public field keeps the name isOpenContactPhone.
     */
    public boolean isOpenContactPhone;

    /**
     * Holds whatever list was assigned, and may be null. Nothing here limits the list's size or
     * checks its entries.
     */
    public List<String> pics;

    public int price;

    public int settlementTimeLimit;

    public int sexRequirement;

    public String submitLabel;

    public int taskQty;

    public int timesLimit;

    public String title;

    public String workDescription;

    public final String getAgeRequirement() {
        return this.ageRequirement;
    }

    public final String getContactPhone() {
        return this.contactPhone;
    }

    public final String getEmployerId() {
        return this.employerId;
    }

    public final Integer getFinishTimeLimit() {
        return this.finishTimeLimit;
    }

    public final int getFinishTimeLimitUnit() {
        return this.finishTimeLimitUnit;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getPics() {
        return this.pics;
    }

    public final int getPrice() {
        return this.price;
    }

    public final int getSettlementTimeLimit() {
        return this.settlementTimeLimit;
    }

    public final int getSexRequirement() {
        return this.sexRequirement;
    }

    public final String getSubmitLabel() {
        return this.submitLabel;
    }

    public final int getTaskQty() {
        return this.taskQty;
    }

    public final int getTimesLimit() {
        return this.timesLimit;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWorkDescription() {
        return this.workDescription;
    }

    /**
     * Uses the "is" prefix instead of "get" because the field is a primitive boolean. It returns
     * false until setOpenContactPhone has been called.
     */
    public final boolean isOpenContactPhone() {
        return this.isOpenContactPhone;
    }

    public final void setAgeRequirement(String ageRequirement) {
        this.ageRequirement = ageRequirement;
    }

    public final void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public final void setEmployerId(String employerId) {
        this.employerId = employerId;
    }

    public final void setFinishTimeLimit(Integer finishTimeLimit) {
        this.finishTimeLimit = finishTimeLimit;
    }

    public final void setFinishTimeLimitUnit(int finishTimeLimitUnit) {
        this.finishTimeLimitUnit = finishTimeLimitUnit;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setOpenContactPhone(boolean isOpenContactPhone) {
        this.isOpenContactPhone = isOpenContactPhone;
    }

    /**
     * Stores the caller's list by reference, not a copy. Later changes to that list show up in
     * this object, and getPics returns the same instance.
     */
    public final void setPics(List<String> pics) {
        this.pics = pics;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setSettlementTimeLimit(int settlementTimeLimit) {
        this.settlementTimeLimit = settlementTimeLimit;
    }

    public final void setSexRequirement(int sexRequirement) {
        this.sexRequirement = sexRequirement;
    }

    public final void setSubmitLabel(String submitLabel) {
        this.submitLabel = submitLabel;
    }

    public final void setTaskQty(int taskQty) {
        this.taskQty = taskQty;
    }

    public final void setTimesLimit(int timesLimit) {
        this.timesLimit = timesLimit;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setWorkDescription(String workDescription) {
        this.workDescription = workDescription;
    }
}
