package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk: Maven Central serves only
 * 3.2.0, which lacks the mix-push classes the app extends and needs NetEase's servers and native
 * libraries. The stand-in keeps the real names and signatures for the members the app uses and
 * does the work in memory (com.netease.nimlib.session.MsgStore): no network.
 */
public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
