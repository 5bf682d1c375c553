package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk: Maven Central serves only
 * 3.2.0, which lacks the mix-push classes the app extends and needs NetEase's servers and native
 * libraries. The stand-in keeps the real names and signatures for the members the app uses and
 * does the work in memory (com.netease.nimlib.session.MsgStore): no network.
 * <p>
 * register true adds the observer, false removes it. Observers run on the calling thread.
 */
public interface MsgServiceObserve {
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register);
}
