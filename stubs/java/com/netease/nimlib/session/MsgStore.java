package com.netease.nimlib.session;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk (see NIMClient).
 * <p>
 * The in-memory message store behind MsgService and MsgServiceObserve: every message of this
 * process, one recent contact per session, unread counts and the registered observers. There is
 * no server, so a sent message is at once sent (status sending, then success).
 */
public final class MsgStore implements MsgService, MsgServiceObserve {
    private static final MsgStore INSTANCE = new MsgStore();

    private final Map<String, IMMessage> messages = new LinkedHashMap<>();
    private final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType;
    private long seq;

    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RecentContact>> recentDeletedObservers = new CopyOnWriteArrayList<>();

    private static final Comparator<IMMessage> BY_TIME = (a, b) -> {
        int c = Long.compare(a.getTime(), b.getTime());
        return c != 0 ? c : Long.compare(seqOf(a), seqOf(b));
    };

    public static MsgStore get() {
        return INSTANCE;
    }

    private static long seqOf(IMMessage message) {
        return message instanceof IMMessageImpl ? ((IMMessageImpl) message).seq : 0;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    // ---- MsgService

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.sending);
        RecentContactImpl recent = store(message);
        notifyStatus(message, recent);
        message.setStatus(MsgStatusEnum.success);
        notifyStatus(message, recent);
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        if (message.getStatus() == MsgStatusEnum.sending) {
            // Nothing is sent: a saved message is done.
            message.setStatus(MsgStatusEnum.success);
        }
        RecentContactImpl recent;
        synchronized (this) {
            boolean isNew = !messages.containsKey(message.getUuid());
            recent = store(message);
            if (isNew && message.getDirect() == MsgDirectionEnum.In
                    && !isChatting(message.getSessionId(), message.getSessionType())) {
                recent.unreadCount++;
            }
        }
        if (notify) {
            if (message.getDirect() == MsgDirectionEnum.In) {
                List<IMMessage> received = Collections.singletonList(message);
                for (Observer<List<IMMessage>> observer : receiveObservers) {
                    observer.onEvent(received);
                }
            }
            notifyRecent(recent);
        }
        return new DoneFuture<>(null);
    }

    /** Keeps the message and makes it its session's latest; returns the session's recent contact. */
    private synchronized RecentContactImpl store(IMMessage message) {
        if (!messages.containsKey(message.getUuid()) && message instanceof IMMessageImpl) {
            ((IMMessageImpl) message).seq = ++seq;
        }
        messages.put(message.getUuid(), message);
        String key = key(message.getSessionId(), message.getSessionType());
        RecentContactImpl recent = recents.get(key);
        if (recent == null) {
            recent = new RecentContactImpl(message.getSessionId(), message.getSessionType());
            recents.put(key, recent);
        }
        IMMessage last = recent.getLastMessage();
        if (last == null || BY_TIME.compare(last, message) <= 0) {
            recent.setLastMessage(message);
        }
        return recent;
    }

    private boolean isChatting(String sessionId, SessionTypeEnum type) {
        if (MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)) {
            return true;
        }
        return chattingAccount != null && chattingAccount.equals(sessionId) && chattingType == type;
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        if (uuids != null) {
            for (String uuid : uuids) {
                IMMessage message = messages.get(uuid);
                if (message != null) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> session = new ArrayList<>();
        synchronized (this) {
            for (IMMessage message : messages.values()) {
                if (message.getSessionType() == anchor.getSessionType()
                        && message.getSessionId() != null && message.getSessionId().equals(anchor.getSessionId())
                        && !message.getUuid().equals(anchor.getUuid())) {
                    session.add(message);
                }
            }
        }
        Collections.sort(session, BY_TIME);
        boolean stored = queryMessageListByUuidBlock(Collections.singletonList(anchor.getUuid())).size() == 1;
        List<IMMessage> picked = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            // Newest first, going back from the anchor; an anchor at time 0 is newer than all.
            for (int i = session.size() - 1; i >= 0 && picked.size() < limit; i--) {
                IMMessage message = session.get(i);
                if (anchor.getTime() == 0 || (stored ? BY_TIME.compare(message, anchor) < 0 : message.getTime() < anchor.getTime())) {
                    picked.add(message);
                }
            }
            Collections.reverse(picked);
        } else {
            for (int i = 0; i < session.size() && picked.size() < limit; i++) {
                IMMessage message = session.get(i);
                if (stored ? BY_TIME.compare(message, anchor) > 0 : message.getTime() > anchor.getTime()) {
                    picked.add(message);
                }
            }
        }
        if (!asc) {
            Collections.reverse(picked);
        }
        return new DoneFuture<>(picked);
    }

    @Override
    public synchronized void clearMsgDatabase(boolean clearRecent) {
        messages.clear();
        if (clearRecent) {
            recents.clear();
        } else {
            for (RecentContactImpl recent : recents.values()) {
                recent.unreadCount = 0;
            }
        }
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            chattingAccount = account;
            chattingType = sessionType;
        }
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (RecentContactImpl recent : recents.values()) {
            total += recent.unreadCount;
        }
        return total;
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContactImpl recent;
        synchronized (this) {
            recent = recents.get(key(account, sessionType));
            if (recent == null || recent.unreadCount == 0) {
                return;
            }
            recent.unreadCount = 0;
        }
        notifyRecent(recent);
    }

    @Override
    public void clearAllUnreadCount() {
        for (RecentContact recent : queryRecentContactsBlock()) {
            clearUnreadCount(recent.getContactId(), recent.getSessionType());
        }
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return new DoneFuture<>(queryRecentContactsBlock());
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result = new ArrayList<>(recents.values());
        Collections.sort(result, (a, b) -> BY_TIME.compare(((RecentContactImpl) b).getLastMessage(), ((RecentContactImpl) a).getLastMessage()));
        return result;
    }

    @Override
    public void updateRecent(RecentContact recent) {
        RecentContactImpl stored;
        synchronized (this) {
            stored = recent == null ? null : recents.get(key(recent.getContactId(), recent.getSessionType()));
            if (stored == null) {
                return;
            }
            stored.setTag(recent.getTag());
        }
        notifyRecent(stored);
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        RecentContactImpl removed;
        synchronized (this) {
            removed = recent == null ? null : recents.remove(key(recent.getContactId(), recent.getSessionType()));
        }
        if (removed != null) {
            for (Observer<RecentContact> observer : recentDeletedObservers) {
                observer.onEvent(removed);
            }
        }
    }

    private void notifyStatus(IMMessage message, RecentContactImpl recent) {
        for (Observer<IMMessage> observer : statusObservers) {
            observer.onEvent(message);
        }
        notifyRecent(recent);
    }

    private void notifyRecent(RecentContactImpl recent) {
        List<RecentContact> changed = Collections.singletonList(recent);
        for (Observer<List<RecentContact>> observer : recentObservers) {
            observer.onEvent(changed);
        }
    }

    // ---- MsgServiceObserve

    private static <T> void register(List<T> observers, T observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        register(recentDeletedObservers, observer, register);
    }
}
