/*
 * Holds a talent's basic profile: age and sex as ints, a username, and work years as a string.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * sex 0 female, 1 male.
 */
public final class TalentDetailUserInfo {

    public int age;

    public int sex;

    public String username;

    /**
     * workYears is text rather than a number, so any arithmetic on it needs parsing by the caller.
     * age and sex read 0 when unset.
     */
    public String workYears;

    public final int getAge() {
        return age;
    }

    public final int getSex() {
        return sex;
    }

    public final String getUsername() {
        return username;
    }

    public final String getWorkYears() {
        return workYears;
    }

    public final void setAge(final int age) {
        this.age = age;
    }

    public final void setSex(final int sex) {
        this.sex = sex;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }

    public final void setWorkYears(final String workYears) {
        this.workYears = workYears;
    }
}
