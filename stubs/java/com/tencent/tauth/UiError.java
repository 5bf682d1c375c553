/*
 * STAND-IN for com.tencent.tauth.UiError of Tencent's QQ open SDK (open_sdk), which no registry
 * serves: the error a share reports.
 */
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
