/*
 * Describes one talent who finished work for the employer: identity and profile fields plus the
 * amount settled, stored as public fields behind plain getters and setters with no checks.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class EmployerFinishUserInfo {

    public int age;

    public String headpic;

    /**
     * A double taken as given; it is not derived from any other field, and any display rounding
     * happens outside this class.
     */
    public double settledAmount;

    /**
     * An unset sex reads 0, so a missing value cannot be told apart from code 0.
     */
    public int sex;

    public String talentUserId;

    public String username;

    public final int getAge() {
        return age;
    }

    public final String getHeadpic() {
        return headpic;
    }

    public final double getSettledAmount() {
        return settledAmount;
    }

    public final int getSex() {
        return sex;
    }

    public final String getTalentUserId() {
        return talentUserId;
    }

    public final String getUsername() {
        return username;
    }

    public final void setAge(final int age) {
        this.age = age;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setSettledAmount(final double settledAmount) {
        this.settledAmount = settledAmount;
    }

    public final void setSex(final int sex) {
        this.sex = sex;
    }

    public final void setTalentUserId(final String talentUserId) {
        this.talentUserId = talentUserId;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
