package com.netease.nimlib.sdk;

import com.netease.nimlib.session.MsgStore;
import com.netease.nimlib.team.TeamStore;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.team.TeamService;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk: Maven Central serves only
 * 3.2.0, which lacks the mix-push classes the app extends and needs NetEase's servers and native
 * libraries. The stand-in keeps the real names and signatures for the members the app uses and
 * does the work in memory (com.netease.nimlib.session.MsgStore): no network.
 * <p>
 * Entry point: hands out the service interfaces, all backed by one in-memory store per process.
 */
public class NIMClient {

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == MsgService.class || clazz == MsgServiceObserve.class) {
            return (T) MsgStore.get();
        }
        if (clazz == TeamService.class) {
            return (T) TeamStore.get();
        }
        throw new IllegalArgumentException("No IM service " + clazz);
    }
}
