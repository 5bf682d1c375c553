/*
 * Holds one guild entry: the name, avatar, owner's username and people count.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class SearchGuildInfo {

    public String guildName;

    public String headpic;

    public String ownerUsername;

    /**
     * peopleNum is an int with no lower bound here, and a record that never set it reads 0.
     */
    public int peopleNum;

    public final String getGuildName() {
        return guildName;
    }

    public final String getHeadpic() {
        return headpic;
    }

    public final String getOwnerUsername() {
        return ownerUsername;
    }

    public final int getPeopleNum() {
        return peopleNum;
    }

    public final void setGuildName(final String guildName) {
        this.guildName = guildName;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setOwnerUsername(final String ownerUsername) {
        this.ownerUsername = ownerUsername;
    }

    public final void setPeopleNum(final int peopleNum) {
        this.peopleNum = peopleNum;
    }
}
