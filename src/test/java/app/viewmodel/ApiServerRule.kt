package app.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A local API server on 127.0.0.1 that ApiClient talks to (through the "api.base.url" setting of
 * ApiConfig). ApiClient reads the base URL once per process, so a later test reuses the port an
 * earlier one set.
 */
class ApiServerRule : ExternalResource() {
    val server = MockWebServer()

    override fun before() {
        val earlier = System.getProperty("api.base.url")?.toHttpUrlOrNull()?.takeIf { it.host == "127.0.0.1" }
        server.start(InetAddress.getByName("127.0.0.1"), earlier?.port ?: 0)
        System.setProperty("api.base.url", server.url("/ms-app/").toString())
    }

    override fun after() = server.shutdown()

    fun answer(json: String, code: Int = 200) {
        server.enqueue(MockResponse().setResponseCode(code).setBody(json))
    }

    fun taken(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!
}

/** Runs the main looper until the LiveData holds a value (the data sources set it on Main). */
fun <T> LiveData<T>.awaitValue(): T {
    val end = System.currentTimeMillis() + 10_000
    while (value == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
    return value ?: throw AssertionError("no value arrived")
}
