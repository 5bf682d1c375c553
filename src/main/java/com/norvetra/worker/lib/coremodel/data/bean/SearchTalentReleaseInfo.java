/*
 * Holds one talent release. It combines the talent's profile (name, avatar, age, sex, height,
 * weight, education, work years, credit score and guild) with the release itself (title, price,
 * work place, at-home flag and settlement method). Every field is public and has a getter and a
 * setter that store or return it unchanged.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * A talent's release in search results. settlementMethod 1 prices by the hour, 2 by the order; sex 0 female, 1 male.
 */
public final class SearchTalentReleaseInfo {

    public int age;

    /**
     * certificateNames is the list object itself: the getter returns it and the setter stores the
     * caller's list. Later changes on either side therefore show in the other, and an unset list
     * is null.
     */
    public List<String> certificateNames;

    public String guildName;

    public String headpic;

    public int height;

    public String highestEducation;

    /**
     * isAtHome is exposed as isAtHome() and setAtHome(), so bean tools name the property atHome.
     */
    public boolean isAtHome;

    /**
     * price is read together with settlementMethod. A price of 50 with method 1 means 50 per hour,
     * and with method 2 it means 50 per order.
     */
    public double price;

    public int settlementMethod;

    /**
     * sex values other than 0 and 1 are stored without complaint, and an unset sex reads 0.
     */
    public int sex;

    public int talentCreditScore;

    public String title;

    public String username;

    public int weight;

    public String workCity;

    public String workDistrict;

    /**
     * workYears and highestEducation are text, unlike the numeric age, height and weight.
     */
    public String workYears;

    public final int getAge() {
        return age;
    }

    public final List<String> getCertificateNames() {
        return certificateNames;
    }

    public final String getGuildName() {
        return guildName;
    }

    public final String getHeadpic() {
        return headpic;
    }

    public final int getHeight() {
        return height;
    }

    public final String getHighestEducation() {
        return highestEducation;
    }

    public final boolean isAtHome() {
        return isAtHome;
    }

    public final double getPrice() {
        return price;
    }

    public final int getSettlementMethod() {
        return settlementMethod;
    }

    public final int getSex() {
        return sex;
    }

    public final int getTalentCreditScore() {
        return talentCreditScore;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUsername() {
        return username;
    }

    public final int getWeight() {
        return weight;
    }

    public final String getWorkCity() {
        return workCity;
    }

    public final String getWorkDistrict() {
        return workDistrict;
    }

    public final String getWorkYears() {
        return workYears;
    }

    public final void setAge(final int age) {
        this.age = age;
    }

    public final void setCertificateNames(final List<String> certificateNames) {
        this.certificateNames = certificateNames;
    }

    public final void setGuildName(final String guildName) {
        this.guildName = guildName;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setHeight(final int height) {
        this.height = height;
    }

    public final void setHighestEducation(final String highestEducation) {
        this.highestEducation = highestEducation;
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

    public final void setSex(final int sex) {
        this.sex = sex;
    }

    public final void setTalentCreditScore(final int talentCreditScore) {
        this.talentCreditScore = talentCreditScore;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }

    public final void setWeight(final int weight) {
        this.weight = weight;
    }

    public final void setWorkCity(final String workCity) {
        this.workCity = workCity;
    }

    public final void setWorkDistrict(final String workDistrict) {
        this.workDistrict = workDistrict;
    }

    public final void setWorkYears(final String workYears) {
        this.workYears = workYears;
    }
}
