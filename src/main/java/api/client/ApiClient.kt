/*
 * Builds and holds the app's shared HTTP stack: a header store, an OkHttp client, a Gson instance
 * and a Retrofit instance, each created on first use. The OkHttp client reads headerStore and
 * Retrofit reads httpClient and gson, so the first service request builds the whole chain.
 * getService hands out one cached Retrofit proxy per interface class.
 */
package api.client

import api.client.header.HeaderStore
import api.client.header.RequestInterceptor
import api.client.response.ApiCallAdapterFactory
import app.net.ssl.FixedDomainHostnameVerifier
import app.device.util.ApiConfig
import com.norvetra.worker.lib.coremodel.http.adapter.DoubleNullAdapter
import com.norvetra.worker.lib.coremodel.http.adapter.IntegerNullAdapter
import com.norvetra.worker.lib.coremodel.http.adapter.LongNullAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object ApiClient {
    @JvmField val instance: ApiClient = this
    /**
     * Keyed by service interface class; the ConcurrentHashMap lets getService read without the
     * lock while another thread writes.
     */
    private val serviceCache: MutableMap<Class<*>, Any> = ConcurrentHashMap()
    /**
     * Reading headerStore here forces its lazy build, and a null value is stored as an empty
     * string, so the header key stays present.
     */
    fun setDeviceHeader(value: String?) {
        headerStore.headers.put("X-USER-DEVICE", value ?: "")
    }

    private val headerStoreLazy = lazy {
        HeaderStore.Builder().build()
    }
    val headerStore: HeaderStore by headerStoreLazy

    private val httpClientLazy = lazy {
        // Referencing headerStore builds it before the client. Interceptors run in the order they
        // are added, so RequestInterceptor sees each request before headerStore.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .addInterceptor(headerStore)
        builder.hostnameVerifier(FixedDomainHostnameVerifier())
        builder.build()
    }
    val httpClient: OkHttpClient by httpClientLazy

    /**
     * Every read builds a new Gson, and Retrofit keeps the one taken when retrofitLazy first runs.
     * Boxed and primitive classes are both registered because Gson matches adapters by exact type.
     */
    val gson: Gson
        get() {
            val gsonBuilder = GsonBuilder()
                .registerTypeAdapter(Int::class.java, IntegerNullAdapter())
                .registerTypeAdapter(Double::class.java, DoubleNullAdapter())
                .registerTypeAdapter(Long::class.java, LongNullAdapter())

            gsonBuilder
                .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerNullAdapter())
                .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleNullAdapter())
                .registerTypeAdapter(Long::class.javaPrimitiveType, LongNullAdapter())
            val parseGson = gsonBuilder.create()
            return parseGson
        }

    /**
     * The base URL is read from ApiConfig once, on first access, and is fixed for this Retrofit
     * from then on.
     */
    private val retrofitLazy = lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.getBaseUrl())
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .build()
    }
    val retrofit: Retrofit by retrofitLazy

    fun <T> create(apiClass: Class<T>): T = getService(apiClass)

    fun <T> createService(apiClass: Class<T>): T {
        return getService(apiClass)
    }

    // Services are created once; the first instance stored in the cache is kept.
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(c: Class<T>): T {
        // A hit returns without locking; a miss takes the lock and checks the cache again before
        // storing.
        return if (serviceCache[c] == null) {
            synchronized(ApiClient::class.java) {
                val t = retrofit.create(c)
                if (serviceCache[c] == null) {
                    serviceCache[c] = t as Any
                }
                t
            }
        } else {
            serviceCache[c] as T
        }
    }
}
