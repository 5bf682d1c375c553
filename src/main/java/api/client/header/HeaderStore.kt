package api.client.header

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.ConcurrentHashMap

/**
 * Headers sent with every request (e.g. "X-USER-DEVICE", set through ApiClient.setDeviceHeader).
 * They can be changed at any time; each request carries the values of the moment it is sent.
 */
class HeaderStore private constructor() : Interceptor {
    val headers: MutableMap<String, String> = ConcurrentHashMap()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        for ((name, value) in headers) {
            request.header(name, value)
        }
        return chain.proceed(request.build())
    }

    class Builder {
        fun build(): HeaderStore = HeaderStore()
    }
}
