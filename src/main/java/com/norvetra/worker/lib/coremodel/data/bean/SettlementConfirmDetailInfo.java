/*
 * Holds one payee row as plain data: a talent user id, a username, a head picture string and a
 * settlement amount. Each is reachable through its public field or a getter and setter, with no
 * checks in between.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class SettlementConfirmDetailInfo {

    public String headpic;

    /**
     * Reads 0.0 until set, so a zero amount and a missing one look the same.
     */
    public double settlementAmount;

    public String talentUserId;

    public String username;

    public final String getHeadpic() {
        return headpic;
    }

    public final double getSettlementAmount() {
        return settlementAmount;
    }

    public final String getTalentUserId() {
        return talentUserId;
    }

    public final String getUsername() {
        return username;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setSettlementAmount(final double settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public final void setTalentUserId(final String talentUserId) {
        this.talentUserId = talentUserId;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
