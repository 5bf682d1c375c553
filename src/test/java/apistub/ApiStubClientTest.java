package apistub;

import android.app.Application;
import api.client.ApiClient;
import app.api.response.ApiResponse;
import app.api.service.CouponApi;
import app.api.service.DisputeApi;
import com.google.gson.JsonObject;
import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.CancelComplaintParm;
import com.norvetra.worker.lib.coremodel.data.parm.UseCouponParm;
import com.norvetra.worker.lib.coremodel.data.parm.UserCouponParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.UserCouponReq;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The API stand-in through the app's own client: a list pages, an action changes a later read, a wrong trade password is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the client alone; screen tests start the app's own App
public class ApiStubClientTest {
    private ApiStub stub;
    private CouponApi coupons;

    @Before public void setUp() throws Exception {
        stub = ApiStub.forApp(); // before the app's ApiClient first builds its Retrofit
        coupons = ApiClient.INSTANCE.createService(CouponApi.class);
    }

    @After public void tearDown() { stub.stop(); }

    /** Runs one of the app's suspend service calls to its end. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    private ApiResponse<UserCouponReq, HttpError> couponPage(String token, int type, int pageNum) throws InterruptedException {
        UserCouponParm parm = new UserCouponParm();
        parm.setType(type);
        parm.setPageNum(pageNum);
        return await((s, c) -> coupons.userCouponList(token, parm, c));
    }

    private int couponCount(int type, int pageNum) throws InterruptedException {
        return ((ApiResponse.Success<UserCouponReq>) couponPage("token-u1", type, pageNum)).getBody().getData().getList().size();
    }

    @Test public void listsPageAndNeedAToken() throws Exception {
        assertEquals(3, couponCount(10, 1));
        assertEquals(0, couponCount(10, 2));
        assertEquals(2, couponCount(20, 1));
        assertEquals(401, ((ApiResponse.ApiError<HttpError>) couponPage(null, 10, 1)).getCode());
    }

    @Test public void usedCouponLeavesTheList() throws Exception {
        UseCouponParm use = new UseCouponParm();
        use.setCouponId("C1");
        use.setCouponCode("AAAA1111");
        ApiResponse<? extends BaseReq, HttpError> used = await((s, c) -> coupons.useCoupon("token-u1", use, c));
        assertTrue(used instanceof ApiResponse.Success);
        assertEquals(2, couponCount(10, 1));
        assertEquals(3, couponCount(20, 1));
    }

    @Test public void wrongTradePasswordIsRefused() throws Exception {
        DisputeApi disputes = ApiClient.INSTANCE.createService(DisputeApi.class);
        CancelComplaintParm parm = new CancelComplaintParm();
        parm.setComplaintNo("D1003");
        parm.setTradePassword("670b14728ad9902aecba32e22fa4f6bd"); // md5 of 000000; the seed's is 123456
        ApiResponse<? extends BaseReq, HttpError> refused = await((s, c) -> disputes.cancelComplaint("token-u1", parm, c));
        assertEquals("151135", ((ApiResponse.ApiError<HttpError>) refused).getBody().getCode());
        assertEquals(5, dispute("D1003").get("status").getAsInt());
        parm.setTradePassword("e10adc3949ba59abbe56e057f20f883e");
        assertTrue(await((s, c) -> disputes.cancelComplaint("token-u1", parm, c)) instanceof ApiResponse.Success);
        assertEquals(30, dispute("D1003").get("status").getAsInt());
    }

    private JsonObject dispute(String complaintNo) {
        return stub.records("disputes").stream().filter(d -> d.get("complaintNo").getAsString().equals(complaintNo)).findFirst().get();
    }
}
