package app.api.response

import java.io.IOException

/**
 * The result of one Retrofit call, made by api.client.response.ApiCallAdapterFactory:
 * T is the body of a 2xx answer, E the parsed body of any other answer.
 */
sealed class ApiResponse<out T, out E> {
    /** A 2xx answer with its body. */
    data class Success<T>(val body: T) : ApiResponse<T, Nothing>()

    /** A non-2xx answer; body is null when the error body is empty or can't be parsed as E. */
    data class ApiError<E>(val body: E?, val code: Int) : ApiResponse<Nothing, E>()

    /** No answer: the connection failed or timed out. */
    data class NetworkError(val error: IOException) : ApiResponse<Nothing, Nothing>()

    /** Anything else: a 2xx body that is empty or can't be parsed, or an unexpected exception. */
    data class UnknownError(val error: Throwable?, val code: Int? = null) : ApiResponse<Nothing, Nothing>()
}
