package apistub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The API stand-in through plain HTTP: paging, an action seen by a later read, the trade-password check. */
public class ApiStubTest {
    private ApiStub stub;
    private final OkHttpClient http = new OkHttpClient();

    @Before public void setUp() throws Exception { stub = ApiStub.start(0); }

    @After public void tearDown() { stub.stop(); }

    private JsonObject call(String path, String json, int expectedStatus) throws Exception {
        Request.Builder b = new Request.Builder().url(stub.baseUrl() + path).header("X-TOKEN", "token-u1");
        if (json != null) b.post(RequestBody.create(json, MediaType.get("application/json")));
        try (Response r = http.newCall(b.build()).execute()) {
            assertEquals(expectedStatus, r.code());
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Test public void listsPageByPageNum() throws Exception {
        JsonObject p2 = call("userMessage/messageList", "{\"pageNum\":2}", 200).getAsJsonObject("data");
        assertEquals(12, p2.get("total").getAsInt());
        assertEquals(2, p2.getAsJsonArray("list").size());
        assertEquals("系统通知 11", p2.getAsJsonArray("list").get(0).getAsJsonObject().get("title").getAsString());
        try (Response r = http.newCall(new Request.Builder().url(stub.baseUrl() + "user/getUserInfo").build()).execute()) {
            assertEquals(401, r.code());
        }
    }

    @Test public void usedCouponLeavesTheList() throws Exception {
        call("userCoupon/useCoupon", "{\"couponId\":\"C1\",\"couponCode\":\"AAAA1111\"}", 200);
        assertEquals(2, call("userCoupon/userCouponList", "{\"pageNum\":1,\"type\":10}", 200).getAsJsonObject("data").get("total").getAsInt());
        assertEquals(3, call("userCoupon/userCouponList", "{\"type\":20}", 200).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test public void wrongTradePasswordIsRefused() throws Exception {
        String md5Of000000 = "670b14728ad9902aecba32e22fa4f6bd", md5Of123456 = "e10adc3949ba59abbe56e057f20f883e";
        String cancel = "{\"complaintNo\":\"D1003\",\"tradePassword\":\"%s\"}";
        assertEquals("151135", call("jobOrderDispute/cancelComplaint", String.format(cancel, md5Of000000), 400).get("code").getAsString());
        assertEquals(5, call("jobOrderDispute/getDisputeDetail?complaintNo=D1003", null, 200).getAsJsonObject("data").get("status").getAsInt());
        call("jobOrderDispute/cancelComplaint", String.format(cancel, md5Of123456), 200);
        assertEquals(30, call("jobOrderDispute/getDisputeDetail?complaintNo=D1003", null, 200).getAsJsonObject("data").get("status").getAsInt());
    }
}
