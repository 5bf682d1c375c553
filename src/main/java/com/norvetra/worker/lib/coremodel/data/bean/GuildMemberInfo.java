/*
 * Holds one guild member's ids, name, avatar and sex as a Serializable bean, so it can be written
 * with Java serialization. Every field is a String or an int, and both serialize with no further
 * requirement.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;

public final class GuildMemberInfo implements Serializable {

    public String guildId;

    public String headpic;

    /**
     * sex is an int that the setter stores without checks; when never set it reads 0.
     */
    public int sex;

    public String userId;

    public String username;

    public final String getGuildId() {
        return guildId;
    }

    public final String getHeadpic() {
        return headpic;
    }

    public final int getSex() {
        return sex;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUsername() {
        return username;
    }

    public final void setGuildId(final String guildId) {
        this.guildId = guildId;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setSex(final int sex) {
        this.sex = sex;
    }

    public final void setUserId(final String userId) {
        this.userId = userId;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
