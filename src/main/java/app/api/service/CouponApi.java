package app.api.service;

import kotlin.coroutines.Continuation;
import app.lib.core.net.remote.api.model.ApiResponse;
import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.CheckReceiveCouponParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveCouponParm;
import com.norvetra.worker.lib.coremodel.data.parm.UseCouponParm;
import com.norvetra.worker.lib.coremodel.data.parm.UserCouponParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckReceiveCouponReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildCouponReq;
import com.norvetra.worker.lib.coremodel.data.req.UserCouponReq;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Coupon endpoints. Every call sends the X-TOKEN header. getGuildCouponInfo is a GET with no body.
 * The others are POSTs with a Parm body. receiveCoupon and useCoupon return only the BaseReq
 * wildcard, with no typed payload. Callers can check with checkReceiveCoupon before receiveCoupon,
 * but the two calls are independent and nothing here links them.
 */
public interface CouponApi {

    // 用户优惠券列表
    @POST("userCoupon/userCouponList")
    Object userCouponList(@Header("X-TOKEN") String token, @Body UserCouponParm userCoupon, Continuation<? super ApiResponse<UserCouponReq, HttpError>> continuation);

    // 领取优惠券
    @POST("userCoupon/receiveCoupon")
    Object receiveCoupon(@Header("X-TOKEN") String token, @Body ReceiveCouponParm receiveCoupon, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 公会优惠券信息
    @GET("userCoupon/getGuildCouponInfo")
    Object getGuildCouponInfo(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<GuildCouponReq, HttpError>> continuation);

    // 是否需要领取优惠券
    @POST("userCoupon/checkReceiveCoupon")
    Object checkReceiveCoupon(@Header("X-TOKEN") String token, @Body CheckReceiveCouponParm checkReceiveCoupon, Continuation<? super ApiResponse<CheckReceiveCouponReq, HttpError>> continuation);

    // 使用优惠券
    @POST("userCoupon/useCoupon")
    Object useCoupon(@Header("X-TOKEN") String token, @Body UseCouponParm useCoupon, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);
}
