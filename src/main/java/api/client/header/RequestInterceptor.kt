package api.client.header

import app.cache.tools.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every request as JSON in and out, and logs its URL with the status and time of the answer.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("Accept", "application/json").build()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        LogUtils.logDebug(TAG, "${request.method} ${request.url} -> ${response.code} (${System.currentTimeMillis() - start} ms)")
        return response
    }

    private companion object {
        const val TAG = "RequestInterceptor"
    }
}
