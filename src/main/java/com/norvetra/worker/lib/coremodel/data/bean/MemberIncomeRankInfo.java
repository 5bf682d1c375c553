/*
 * Holds one row of a member income ranking: the name, avatar, sex and income amount.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class MemberIncomeRankInfo {

    public String headpic;

    /**
     * incomeAmount is a double stored as given. The order of the rows comes from whoever builds
     * the list, not from this class.
     */
    public double incomeAmount;

    public int sex;

    public String username;

    public final String getHeadpic() {
        return headpic;
    }

    public final double getIncomeAmount() {
        return incomeAmount;
    }

    public final int getSex() {
        return sex;
    }

    public final String getUsername() {
        return username;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setIncomeAmount(final double incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public final void setSex(final int sex) {
        this.sex = sex;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
