/*
 * Wires ApiResponse into Retrofit in three steps: the factory inspects a service method's return
 * type, ApiCallAdapter carries the body type and a pre-resolved error-body converter, and ApiCall
 * wraps the real Call. Both enqueue and execute send every HTTP answer through toApiResponse, and
 * every thrown failure becomes an ApiResponse as well. The outer Retrofit Response is therefore
 * always a success.
 */
package api.client.response

import app.api.response.ApiResponse
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a service method return ApiResponse<T, E>: a Kotlin suspend fun (or a Java method with a
 * Continuation<? super ApiResponse<T, E>> last parameter, which Retrofit sees as Call<ApiResponse<T, E>>)
 * or a plain Call<ApiResponse<T, E>>. The call never fails: a 2xx body becomes Success, another
 * status ApiError with the error body converted to E, an IOException NetworkError.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask the next factory, so a plain Call<User> falls through
        // to the default adapter.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != ApiResponse::class.java) return null
        // A bare ApiResponse with no type arguments fails here, when the service method is first
        // resolved rather than on a request.
        require(responseType is ParameterizedType) { "ApiResponse needs its type arguments: ApiResponse<Body, Error>" }
        val bodyType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // A null skip-past searches converters from the first registered one; the converter is
        // looked up once per method, not per response.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return ApiCallAdapter(bodyType, errorConverter)
    }

    private class ApiCallAdapter(
        private val bodyType: Type,
        private val errorConverter: Converter<ResponseBody, Any>
    ) : CallAdapter<Any, Call<ApiResponse<Any, Any>>> {
        /**
         * Retrofit parses a 2xx body as this T, not as ApiResponse.
         */
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<Any>): Call<ApiResponse<Any, Any>> = ApiCall(call, errorConverter)
    }

    private class ApiCall(
        private val delegate: Call<Any>,
        private val errorConverter: Converter<ResponseBody, Any>
    ) : Call<ApiResponse<Any, Any>> {

        override fun enqueue(callback: Callback<ApiResponse<Any, Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // Even non-2xx answers arrive through onResponse, so the caller's onFailure is
                    // never invoked.
                    callback.onResponse(this@ApiCall, Response.success(toApiResponse(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    val result = if (t is IOException) ApiResponse.NetworkError(t) else ApiResponse.UnknownError(t)
                    callback.onResponse(this@ApiCall, Response.success(result))
                }
            })
        }

        override fun execute(): Response<ApiResponse<Any, Any>> {
            val result = try {
                toApiResponse(delegate.execute())
            } catch (e: IOException) {
                ApiResponse.NetworkError(e)
            } catch (e: RuntimeException) {
                ApiResponse.UnknownError(e)
            }
            return Response.success(result)
        }

        private fun toApiResponse(response: Response<Any>): ApiResponse<Any, Any> {
            if (response.isSuccessful) {
                // A 2xx with no body, such as a 204, becomes UnknownError carrying the status
                // code.
                val body = response.body() ?: return ApiResponse.UnknownError(null, response.code())
                return ApiResponse.Success(body)
            }
            // A length of 0 skips conversion, but an unknown length of -1 still tries; a
            // conversion failure yields a null error while still returning ApiError with the code.
            val error = response.errorBody()?.let { errorBody ->
                if (errorBody.contentLength() == 0L) null
                else try { errorConverter.convert(errorBody) } catch (e: Exception) { null }
            }
            return ApiResponse.ApiError(error, response.code())
        }

        /**
         * The clone wraps a clone of the delegate and reuses the same converter.
         */
        override fun clone(): Call<ApiResponse<Any, Any>> = ApiCall(delegate.clone(), errorConverter)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
