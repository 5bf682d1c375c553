/*
 * Declares the user coupon endpoints: listing a user's coupons, receiving and using a coupon,
 * checking whether one should be received, and reading guild coupon info. Each sends the token as
 * X-TOKEN and returns ApiResponse with HttpError on the error side.
 */
package app.api.service

import app.api.response.ApiResponse
import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.CheckReceiveCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.UseCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.UserCouponParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.CheckReceiveCouponReq
import com.norvetra.worker.lib.coremodel.data.req.GuildCouponReq
import com.norvetra.worker.lib.coremodel.data.req.UserCouponReq

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Only getGuildCouponInfo is a GET with no body. receiveCoupon and useCoupon answer with bare
 * BaseReq, so their success carries no coupon data back, while checkReceiveCoupon's answer comes
 * in its own CheckReceiveCouponReq type.
 */
interface CouponApi {

    // 用户优惠券列表
    @POST("userCoupon/userCouponList")
    suspend fun userCouponList(@Header("X-TOKEN") token: String?, @Body userCoupon: UserCouponParm?): ApiResponse<UserCouponReq, HttpError>

    // 领取优惠券
    @POST("userCoupon/receiveCoupon")
    suspend fun receiveCoupon(@Header("X-TOKEN") token: String?, @Body receiveCoupon: ReceiveCouponParm?): ApiResponse<BaseReq, HttpError>

    // 公会优惠券信息
    @GET("userCoupon/getGuildCouponInfo")
    suspend fun getGuildCouponInfo(@Header("X-TOKEN") token: String?): ApiResponse<GuildCouponReq, HttpError>

    // 是否需要领取优惠券
    @POST("userCoupon/checkReceiveCoupon")
    suspend fun checkReceiveCoupon(@Header("X-TOKEN") token: String?, @Body checkReceiveCoupon: CheckReceiveCouponParm?): ApiResponse<CheckReceiveCouponReq, HttpError>

    // 使用优惠券
    @POST("userCoupon/useCoupon")
    suspend fun useCoupon(@Header("X-TOKEN") token: String?, @Body useCoupon: UseCouponParm?): ApiResponse<BaseReq, HttpError>
}
