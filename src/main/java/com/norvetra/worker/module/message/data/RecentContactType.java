/*
 * Holds two mutable static integer codes for recent-contact kinds, team and peer-to-peer, read and
 * written through the shared INSTANCE's getters and setters.
 */
package com.norvetra.worker.module.message.data;

/**
 * 最近联系人类型
 */
public final class RecentContactType {

    public static final RecentContactType INSTANCE = new RecentContactType();

    /**
     * 群组类型
     */
    public static int TYPE_TEAM = 3;

    public static int TYPE_P2P = 4;

    public final int getTYPE_TEAM() {
        return TYPE_TEAM;
    }

    /**
     * Changes the code seen by every caller.
     */
    public final void setTYPE_TEAM(int i) {
        TYPE_TEAM = i;
    }

    public final int getTYPE_P2P() {
        return TYPE_P2P;
    }

    public final void setTYPE_P2P(int i) {
        TYPE_P2P = i;
    }
}
