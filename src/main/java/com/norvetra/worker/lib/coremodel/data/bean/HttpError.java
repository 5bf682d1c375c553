package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * The error body of a failed call (or a network failure turned into one): a code and its message,
 * handed on as HttpResult.Error(code, message).
 */
public final class HttpError {

    public String code;

    public String message;

    public HttpError() {
    }

    public HttpError(final String code, final String message) {
        this.code = code;
        this.message = message;
    }

    public final String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final void setCode(final String code) {
        this.code = code;
    }

    public final void setMessage(final String message) {
        this.message = message;
    }
}
