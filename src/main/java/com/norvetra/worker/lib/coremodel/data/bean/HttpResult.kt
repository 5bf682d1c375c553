package com.norvetra.worker.lib.coremodel.data.bean

/**
 * The outcome of one API call as the screens see it: the typed body, or an error code with its
 * message (callers compare the code, e.g. "151135").
 */
sealed class HttpResult<out T> {

    data class Success<out T>(val value: T) : HttpResult<T>()

    data class Error(val code: String, val message: String?) : HttpResult<Nothing>()
}
