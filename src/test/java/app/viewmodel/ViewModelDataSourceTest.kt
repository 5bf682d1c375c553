/*
 * Runs real ViewModels, built by the same FactoryProvider factories the screens use, against a
 * MockWebServer that ApiServerRule starts once for the whole class. Each test queues one JSON
 * answer per call before making it, waits on the ViewModel's LiveData with awaitValue, and then
 * takes the recorded request to check its method, path, X-TOKEN header and JSON body. Error cases
 * cover a non-2xx answer whose body carries a code, a dropped connection, and a conflict status.
 * The server and its queue are shared by every test in the class, so each test queues only the
 * answers its own calls consume.
 */
package app.viewmodel

import androidx.activity.ComponentActivity
import app.db.entity.SearchKeyword
import app.device.util.FactoryProvider
import com.google.gson.JsonParser
import com.norvetra.worker.lib.coremodel.data.bean.EmployerBaseInfo
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.CancelComplaintParm
import com.norvetra.worker.lib.coremodel.data.parm.SetTradePasswordParm
import com.norvetra.worker.lib.coremodel.data.parm.SystemNoticeParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelSignUpParm
import com.norvetra.worker.lib.coremodel.data.parm.WithdrawParm
import com.norvetra.worker.lib.coremodel.data.req.DisputeDetailReq
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeInfoReq
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeReq
import com.norvetra.worker.lib.coremodel.data.req.UserInfoReq
import com.norvetra.worker.lib.coremodel.viewmodel.EmploymentVM
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * ViewModel -> data source -> Retrofit service -> local server, per data source family: the path
 * and body that go out, and the result in the LiveData that the screen reads; error results too.
 * The ViewModels are built by the factories the screens use (FactoryProvider).
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelDataSourceTest {

    companion object {
        private val api = ApiServerRule()

        @JvmStatic @BeforeClass
        fun startServer() = api.start()

        @JvmStatic @AfterClass
        fun stopServer() = api.stop()
    }

    /**
     * Lazy, so the activity is built inside a test once Robolectric has the application ready; the
     * factories need it only as an owner.
     */
    private val owner by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    /**
     * Parses a recorded body so fields are compared by name, whatever the key order or spacing.
     */
    private fun json(body: String) = JsonParser.parseString(body).asJsonObject

    @Test
    fun walletSetsTradePasswordAndReportsAWrongOneAsItsCode() {
        // The cast checks the factory wiring: if createHomeFactory stops yielding an
        // AccountViewModel, the test fails here.
        val vm = FactoryProvider.INSTANCE.createHomeFactory(owner).createViewModel() as AccountViewModel
        // Queued before the call, because the server answers each request with the next queued
        // response.
        api.answer("""{"code":"0","data":null}""")
        vm.setTradePassword("token-u1", SetTradePasswordParm().apply { tradePassword = "e10adc" })

        assertTrue(vm.setTradePwdResult.awaitValue() is HttpResult.Success)
        val sent = api.taken()
        assertEquals("/ms-app/account/setTradePassword", sent.path)
        assertEquals("token-u1", sent.getHeader("X-TOKEN"))
        assertEquals("e10adc", json(sent.body.readUtf8())["tradePassword"].asString)

        // A 400 answer with a JSON body is expected to become HttpResult.Error carrying the body's
        // own code and message, not just the HTTP status.
        api.answer("""{"code":"151135","message":"交易密码错误","data":null}""", 400)
        vm.withdraw("token-u1", WithdrawParm())
        val error = vm.withdrawResult.awaitValue() as HttpResult.Error
        assertEquals("151135", error.code)
        assertEquals("交易密码错误", error.message)
        assertEquals("/ms-app/account/withdraw", api.taken().path)
    }

    @Test
    fun disputeCancelReachesTheFieldTheScreensReadAndDetailIsAQuery() {
        val vm = FactoryProvider.INSTANCE.createRefundFactory(owner).createViewModel() as DisputeViewModel
        api.answer("""{"code":"0","data":null}""")
        vm.cancelComplaint("token-u1", CancelComplaintParm().apply { complaintNo = "C1"; tradePassword = "pw" })
        // EmployerDisputeHandlingActivity and TalentHandlingDetailActivity read the cancel result here.
        assertTrue(vm.cancelComplaintResult.awaitValue() is HttpResult.Success)
        val cancel = api.taken()
        assertEquals("/ms-app/jobOrderDispute/cancelComplaint", cancel.path)
        assertEquals("C1", json(cancel.body.readUtf8())["complaintNo"].asString)

        api.answer("""{"code":"0","data":{"complaintNo":"C1","disputeType":2}}""")
        // A null token is expected to produce no X-TOKEN header at all, and complaintNo travels in
        // the query string of a GET.
        vm.fetchDisputeDetail(null, "C1")
        val detail = vm.disputeDetail.awaitValue() as HttpResult.Success<DisputeDetailReq>
        assertEquals(2, detail.value.data!!.disputeType)
        val sent = api.taken()
        assertEquals("GET", sent.method)
        assertEquals("/ms-app/jobOrderDispute/getDisputeDetail?complaintNo=C1", sent.path)
        assertNull(sent.getHeader("X-TOKEN"))
    }

    @Test
    fun systemNoticesListAndANetworkFailure() {
        // This factory is reached through Companion, not INSTANCE, unlike the others in this
        // class.
        val vm = FactoryProvider.Companion.provideSystemNoticeVMFactory(owner).createViewModel() as SystemNoticeVM
        api.answer("""{"code":"0","data":{"list":[{"title":"欢迎"}],"pageNum":1,"total":1}}""")
        vm.fetchSystemNotice("token-u1", SystemNoticeParm().apply { pageNum = 1 })
        val page = vm.getSystemNoticeData().awaitValue() as HttpResult.Success<SystemNoticeReq>
        assertEquals("欢迎", page.value.data!!.list[0].title)
        assertEquals("/ms-app/userMessage/messageList", api.taken().path)

        // DISCONNECT_AT_START closes the connection before any response is written; the data
        // source is expected to report this as an Error with code "-1".
        api.server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        vm.fetchUnreadNum("token-u1")
        assertEquals("-1", (vm.systemNoticeUnreadResult.awaitValue() as HttpResult.Error).code)
    }

    @Test
    fun userInfoAndEmployerBaseInfoGoWhereEmployerBasicActivityReadsThem() {
        val vm = FactoryProvider.INSTANCE.createComplaintFactory(owner).createViewModel() as UserViewModel
        api.answer("""{"code":"0","data":{"username":"张三","liveCity":"深圳市"}}""")
        vm.fetchUserInfo("token-u1")
        val info = vm.getUserInfo().awaitValue() as HttpResult.Success<UserInfoReq>
        assertEquals("张三", info.value.data!!.username)
        assertEquals("/ms-app/user/getUserInfo", api.taken().path)

        api.answer("""{"code":"0","data":null}""")
        vm.updateEmployerBaseInfo("token-u1", EmployerBaseInfo().apply { username = "李四" })
        assertTrue(vm.getUpdateEmployerBaseInfo().awaitValue() is HttpResult.Success)
        val sent = api.taken()
        assertEquals("/ms-app/user/updateEmployerBaseInfo", sent.path)
        assertEquals("李四", json(sent.body.readUtf8())["username"].asString)
    }

    @Test
    fun guildRedEnvelopeInfoIsLoadedNotClaimed() {
        val vm = FactoryProvider.INSTANCE.createChatFactory(owner).createViewModel() as GuildRedEnvelopeViewModel
        // The info call is a GET that only reads the envelope; claiming is a separate call to a
        // different path with its own LiveData.
        api.answer("""{"code":"0","data":{"amount":8.8,"remainQty":3,"status":1}}""")
        vm.fetchGuildRedEnvelopeInfo("token-u1")
        val info = vm.getRedEnvelopeInfo().awaitValue() as HttpResult.Success<GuildRedEnvelopeInfoReq>
        assertEquals(3, info.value.data!!.remainQty)
        val sent = api.taken()
        assertEquals("GET", sent.method)
        assertEquals("/ms-app/guild/getGuildRedPacketInfo", sent.path)

        // A 409 answer must surface as an Error with code "409" in getRedEnvelopeState, not in the
        // info LiveData read above.
        api.answer("""{"code":"409","message":"已领完","data":null}""", 409)
        vm.receiveGuildRedEnvelope("token-u1")
        assertEquals("409", (vm.getRedEnvelopeState().awaitValue() as HttpResult.Error).code)
        assertEquals("/ms-app/guild/receiveRedPacket", api.taken().path)
    }

    @Test
    fun cancelSignUpReachesTheFieldTalentEmployingFragmentReads() {
        val vm = FactoryProvider.INSTANCE.createReviewFactory(owner).createViewModel() as EmploymentVM
        api.answer("""{"code":"0","data":null}""")
        vm.cancelSignUp(null, TalentCancelSignUpParm().apply { id = "J1"; tradePassword = "pw" })
        assertTrue(vm.cancelSignUpResult.awaitValue() is HttpResult.Success)
        // The cancel result must land only in cancelSignUpResult; signUpResult staying null shows
        // that the two results are not shared.
        assertNull(vm.signUpResult.value)
        val sent = api.taken()
        assertEquals("/ms-app/employment/cancelSignup", sent.path)
        assertEquals("J1", json(sent.body.readUtf8())["id"].asString)
    }

    @Test
    fun searchKeywordsAreStoredPerUserAndType() {
        val repository = FactoryProvider.INSTANCE.createAppRepository(RuntimeEnvironment.getApplication())
        // Built directly with user id "u1", so the history should list only keywords stored under
        // that user.
        val vm = SearchKeywordViewModel(repository, "u1")
        vm.insertSearchKeyword(SearchKeyword("保洁", "u1", 0))
        vm.insertSearchKeyword(SearchKeyword("搬运", "u2", 0))
        // observeForever gives the LiveData an active observer, which sources such as database
        // queries and transformations need before they emit anything.
        vm.historyKeywords.observeForever { }
        // Waits for a non-empty list, since an empty one may arrive before the inserts land; only
        // the "u1" keyword may appear, and the "u2" one must not.
        assertEquals(listOf("保洁"), vm.historyKeywords.awaitValue { it.isNotEmpty() }.map { it.keyword })
    }
}
