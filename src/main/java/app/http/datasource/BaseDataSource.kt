package app.http.datasource

import app.api.response.ApiResponse
import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult

/**
 * Base of the data sources: turns a service's ApiResponse into the HttpResult that the screens
 * observe. Success keeps the body; an API error keeps the server's code and message (screens
 * compare the code, e.g. "151135"); a failure without an error body gets the HTTP status as its
 * code, a network failure [NETWORK_ERROR].
 *
 * The data sources call this one conversion under several names, most of them with the result
 * type taken from the LiveData it is assigned to (hence the unchecked cast to T).
 */
open class BaseDataSource {

    fun <T> toHttpResult(response: ApiResponse<T, HttpError>): HttpResult<T> = when (response) {
        is ApiResponse.Success -> HttpResult.Success(response.body)
        is ApiResponse.ApiError -> HttpResult.Error(
            response.body?.code ?: response.code.toString(),
            response.body?.message
        )
        is ApiResponse.NetworkError -> HttpResult.Error(NETWORK_ERROR, response.error.message)
        is ApiResponse.UnknownError -> HttpResult.Error(
            response.code?.toString() ?: UNKNOWN_ERROR,
            response.error?.message
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> handleResponse(response: ApiResponse<*, HttpError>): T =
        toHttpResult(response as ApiResponse<Any?, HttpError>) as T

    @JvmName("handleResponseOf")
    fun <T> ApiResponse<*, HttpError>.handleResponse(): T = handleResponse(this)

    @JvmName("toHttpResultOf")
    fun <T> ApiResponse<*, HttpError>.toHttpResult(): T = handleResponse(this)

    fun <T> toResult(response: ApiResponse<*, HttpError>): T = handleResponse(response)

    fun <T> parseResponse(response: ApiResponse<*, HttpError>): T = handleResponse(response)

    fun <T> processResponse(response: ApiResponse<*, HttpError>): T = handleResponse(response)

    fun <T> handleResult(response: ApiResponse<*, HttpError>): T = handleResponse(response)

    companion object {
        const val NETWORK_ERROR = "-1"
        const val UNKNOWN_ERROR = "-2"
    }
}
