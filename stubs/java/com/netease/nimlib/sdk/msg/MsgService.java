package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk: Maven Central serves only
 * 3.2.0, which lacks the mix-push classes the app extends and needs NetEase's servers and native
 * libraries. The stand-in keeps the real names and signatures for the members the app uses and
 * does the work in memory (com.netease.nimlib.session.MsgStore): no network.
 */
public interface MsgService {
    /** Chatting with every session: no incoming message counts as unread. */
    String MSG_CHATTING_ACCOUNT_ALL = "all";
    /** Chatting with no session. */
    String MSG_CHATTING_ACCOUNT_NONE = null;

    /** Stores the message (sending, then success), updates its recent contact, tells observers. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /**
     * Stores the message without sending it. A message whose direction is In stands for one that
     * arrived: it counts as unread unless its session is the chatting one. With notify the
     * receive and recent-contact observers are told.
     */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /** Up to limit messages of the anchor's session older (QUERY_OLD) or newer than the anchor. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    void clearMsgDatabase(boolean clearRecent);

    /** While chatting with a session its incoming messages don't count as unread; opening it clears them. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void clearAllUnreadCount();

    /** Newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    List<RecentContact> queryRecentContactsBlock();

    /** Keeps the contact's tag (stick-to-top flags) and tells the recent-contact observers. */
    void updateRecent(RecentContact recent);

    void deleteRecentContact(RecentContact recent);
}
