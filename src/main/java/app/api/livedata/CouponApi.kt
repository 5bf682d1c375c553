/*
 * Declares coupon calls as five suspend methods that return nothing, interleaved with five
 * LiveData getters of HttpResult from which the results are read.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.CheckReceiveCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.UseCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.UserCouponParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.CheckReceiveCouponReq
import com.norvetra.worker.lib.coremodel.data.req.GuildCouponReq
import com.norvetra.worker.lib.coremodel.data.req.UserCouponReq


interface CouponApi {

    suspend fun fetchUserCoupon(token: String, parm: UserCouponParm)

    fun getUserCoupons(): LiveData<HttpResult<UserCouponReq>>

    suspend fun receiveCoupon(token: String, parm: ReceiveCouponParm)

    fun getReceiveCouponResult(): LiveData<HttpResult<BaseReq>>

    /**
     * This is the only call here whose first argument is couponId rather than a token, so passing
     * a token in that slot still compiles.
     */
    suspend fun checkReceiveCoupon(couponId: String, parm: CheckReceiveCouponParm)

    fun getCheckReceiveCoupon(): LiveData<HttpResult<CheckReceiveCouponReq>>

    suspend fun fetchGuildCoupon(token: String)

    /**
     * This getter shares BaseReq with getReceiveCouponResult.
     */
    fun getUseCouponResult(): LiveData<HttpResult<BaseReq>>

    fun getGuildCoupons(): LiveData<HttpResult<GuildCouponReq>>

    suspend fun useCoupon(token: String, parm: UseCouponParm)
}
