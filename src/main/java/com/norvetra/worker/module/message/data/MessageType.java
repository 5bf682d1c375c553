/*
 * Holds the integer view types the chat list uses to pick a row layout, both as constants and as
 * getters on one shared instance. Each sent kind takes an even number, and its received kind takes
 * the next odd one, so receive = send + 1 for each of the seven kinds, from text at 10/11 to
 * location at 22/23. TYPE_NOTIFY, 24, has no pair.
 */
package com.norvetra.worker.module.message.data;

/**
 * 聊天消息类型: the view types of the chat list, a sent and a received one per kind of message.
 * They differ from each other and from BaseListAdapter's header, item and footer types (0, 1, 2).
 */
public final class MessageType {

    /**
     * Shared instance for callers that read the types through the getters, each of which returns
     * its static constant unchanged.
     */
    public static final MessageType INSTANCE = new MessageType();

    public static final int TYPE_SEND_TEXT = 10;
    public static final int TYPE_RECV_TEXT = 11;
    public static final int TYPE_SEND_IMAGE = 12;
    public static final int TYPE_RECV_IMAGE = 13;
    public static final int TYPE_SEND_RESUME = 14;
    public static final int TYPE_RECV_RESUME = 15;
    public static final int TYPE_SEND_JOB = 16;
    public static final int TYPE_RECV_JOB = 17;
    public static final int TYPE_SEND_T_RELEASE = 18;
    public static final int TYPE_RECV_T_RELEASE = 19;
    public static final int TYPE_SEND_TASK = 20;
    public static final int TYPE_RECV_TASK = 21;
    public static final int TYPE_SEND_LOCATION = 22;
    public static final int TYPE_RECV_LOCATION = 23;
    /** Notifications, tips and messages that can't be shown otherwise. */
    public static final int TYPE_NOTIFY = 24;

    public final int getTYPE_SEND_TEXT() {
        return TYPE_SEND_TEXT;
    }

    public final int getTYPE_RECV_TEXT() {
        return TYPE_RECV_TEXT;
    }

    public final int getTYPE_SEND_IMAGE() {
        return TYPE_SEND_IMAGE;
    }

    public final int getTYPE_RECV_IMAGE() {
        return TYPE_RECV_IMAGE;
    }

    public final int getTYPE_SEND_RESUME() {
        return TYPE_SEND_RESUME;
    }

    public final int getTYPE_RECV_RESUME() {
        return TYPE_RECV_RESUME;
    }

    public final int getTYPE_SEND_JOB() {
        return TYPE_SEND_JOB;
    }

    public final int getTYPE_RECV_JOB() {
        return TYPE_RECV_JOB;
    }

    public final int getTYPE_SEND_T_RELEASE() {
        return TYPE_SEND_T_RELEASE;
    }

    public final int getTYPE_RECV_T_RELEASE() {
        return TYPE_RECV_T_RELEASE;
    }

    public final int getTYPE_SEND_TASK() {
        return TYPE_SEND_TASK;
    }

    public final int getTYPE_RECV_TASK() {
        return TYPE_RECV_TASK;
    }

    public final int getTYPE_SEND_LOCATION() {
        return TYPE_SEND_LOCATION;
    }

    public final int getTYPE_RECV_LOCATION() {
        return TYPE_RECV_LOCATION;
    }

    public final int getTYPE_NOTIFY() {
        return TYPE_NOTIFY;
    }
}
