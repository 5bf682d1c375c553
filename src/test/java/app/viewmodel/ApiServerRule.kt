package app.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import api.client.ApiClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A local API server on 127.0.0.1 that ApiClient talks to (through the "api.base.url" setting of
 * ApiConfig). ApiClient reads the base URL once per JVM, so the server takes the 127.0.0.1 port an
 * earlier test class left in that setting, if any. Start it in @BeforeClass, stop it in @AfterClass.
 */
class ApiServerRule {
    val server = MockWebServer()

    fun start() {
        val earlier = Regex("^http://127\\.0\\.0\\.1:(\\d+)/").find(System.getProperty("api.base.url", ""))
        server.start(InetAddress.getByName("127.0.0.1"), earlier?.groupValues?.get(1)?.toInt() ?: 0)
        System.setProperty("api.base.url", "http://127.0.0.1:${server.port}/ms-app/")
    }

    fun stop() {
        ApiClient.httpClient.connectionPool.evictAll() // frees the port for the next class's server
        server.shutdown()
    }

    fun answer(json: String, code: Int = 200) {
        server.enqueue(MockResponse().setResponseCode(code).setBody(json))
    }

    fun taken(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!
}

/** Runs the main looper until the LiveData holds a value (the data sources set it on Main). */
fun <T> LiveData<T>.awaitValue(until: (T) -> Boolean = { true }): T {
    val end = System.currentTimeMillis() + 10_000
    while (value?.let(until) != true && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
    return value ?: throw AssertionError("no value arrived")
}
