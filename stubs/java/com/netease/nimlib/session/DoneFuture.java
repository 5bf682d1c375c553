package com.netease.nimlib.session;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk (see NIMClient).
 * <p>
 * The result of a call that is already done: the callback gets it as soon as it is set.
 */
public final class DoneFuture<T> implements InvocationFuture<T> {
    private final T result;

    public DoneFuture(T result) {
        this.result = result;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
