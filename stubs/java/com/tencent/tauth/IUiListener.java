/*
 * STAND-IN for com.tencent.tauth.IUiListener of Tencent's QQ open SDK (open_sdk), which no registry
 * serves. Only the members the app calls: the share outcome callbacks.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
