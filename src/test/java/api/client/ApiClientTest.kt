/*
 * Each test queues canned responses on a local MockWebServer and calls SystemNoticeService through
 * ApiClient. startServer points the api.base.url system property at the server before any test
 * builds a service. stopServer clears ApiClient's pooled connections before shutting the server
 * down. The server records requests in order, so the tests read back the exact path, headers and
 * body that were sent.
 */
package api.client

import app.api.response.ApiResponse
import app.api.service.SystemNoticeService
import com.norvetra.worker.lib.coremodel.data.parm.SystemNoticeParm
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

/** ApiClient against a local server: typed body, HttpError body, null numbers, token and device headers. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * This is a getter, so each use calls createService again.
     */
    private val service get() = ApiClient.createService(SystemNoticeService::class.java)

    companion object {
        // ApiClient reads the base URL once per JVM: take the 127.0.0.1 port an earlier test left in it, if any.
        private val server = MockWebServer()

        @JvmStatic @BeforeClass
        fun startServer() {
            val earlier = Regex("^http://127\\.0\\.0\\.1:(\\d+)/").find(System.getProperty("api.base.url", ""))
            server.start(InetAddress.getByName("127.0.0.1"), earlier?.groupValues?.get(1)?.toInt() ?: 0)
            // This /ms-app/ prefix is why the request path asserted below starts with it.
            System.setProperty("api.base.url", "http://127.0.0.1:${server.port}/ms-app/")
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            ApiClient.httpClient.connectionPool.evictAll() // frees the port for the next test's server
            server.shutdown()
        }
    }

    @Test
    fun successBodyIsTypedWithNullNumbersAndHeadersSent() {
        // The device header was set by the app's own start (App.onCreate -> AppInitializer).
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"list":[{"title":"欢迎"}],"pageNum":"2","pageSize":null,"total":""}}"""))

        // The pageNum of 2 set here is checked again in the sent JSON body at the end of the test.
        val response = runBlocking { service.listMessages("token-1", SystemNoticeParm().apply { pageNum = 2 }) }

        val page = (response as ApiResponse.Success).body.data!!
        assertEquals("欢迎", page.list[0].title)
        // The string "2" comes back as the number 2, and in the next two checks both null and an
        // empty string come back as 0.
        assertEquals(2, page.pageNum)
        assertEquals(0, page.pageSize)
        assertEquals(0, page.total)
        val sent = server.takeRequest()
        assertEquals("/ms-app/userMessage/messageList", sent.path)
        assertEquals("token-1", sent.getHeader("X-TOKEN"))
        val device = JsonParser.parseString(sent.getHeader("X-USER-DEVICE")).asJsonObject
        assertEquals("Android", device["systemType"].asString)
        // Only the device id's length of 32 characters is checked.
        assertEquals(32, device["deviceId"].asString.length)
        assertEquals(2, JsonParser.parseString(sent.body.readUtf8()).asJsonObject["pageNum"].asInt)
    }

    @Test
    fun errorBodyIsHttpErrorAndNoAnswerIsNetworkError() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"151135","message":"交易密码错误","data":null}"""))
        // Responses are served in queue order: the 400 goes to markRead and the dropped connection
        // to getUnreadNum.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        val error = runBlocking { service.markRead("token-1") } as ApiResponse.ApiError
        // A non-2xx status becomes an ApiError carrying that status and the parsed error body.
        assertEquals(400, error.code)
        assertEquals("151135", error.body?.code)
        assertEquals("交易密码错误", error.body?.message)
        // A connection closed before any response arrives yields NetworkError.
        assertTrue(runBlocking { service.getUnreadNum("token-1") } is ApiResponse.NetworkError)
    }
}
