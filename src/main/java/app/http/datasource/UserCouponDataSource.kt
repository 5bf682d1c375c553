/*
 * Loads coupon data over HTTP and publishes each response into a LiveData holder kept for that
 * endpoint. Each public suspend method moves to the main dispatcher and calls a private helper
 * that does the network call on the IO dispatcher. The helper hands the call's result to the
 * inherited handleResult and returns that to the caller. The caller stores it as the holder's
 * value. Observers read results only through the getter methods, which return the same stored
 * holders.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.CouponApi
import app.api.service.CouponApi as UserCouponService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.CheckReceiveCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.UseCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.UserCouponParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.CheckReceiveCouponReq
import com.norvetra.worker.lib.coremodel.data.req.GuildCouponReq
import com.norvetra.worker.lib.coremodel.data.req.UserCouponReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserCouponDataSource : BaseDataSource(), CouponApi {
    /**
     * There is one holder per endpoint, created once with the instance. Observers attached before
     * a fetch receive its result, and each later fetch overwrites the earlier value.
     */
    private val guildCouponData: MutableLiveData<HttpResult<GuildCouponReq>> =
        MutableLiveData<HttpResult<GuildCouponReq>>()
    private val checkReceiveCouponData: MutableLiveData<HttpResult<CheckReceiveCouponReq>> =
        MutableLiveData<HttpResult<CheckReceiveCouponReq>>()
    private val receiveCouponData: MutableLiveData<HttpResult<BaseReq>> =
        MutableLiveData<HttpResult<BaseReq>>()
    private val userCouponData: MutableLiveData<HttpResult<UserCouponReq>> =
        MutableLiveData<HttpResult<UserCouponReq>>()
    private val useCouponData: MutableLiveData<HttpResult<BaseReq>> =
        MutableLiveData<HttpResult<BaseReq>>()

    /**
     * The network work runs on IO inside checkReceiveCouponReq. Only the assignment runs on Main,
     * because setting a LiveData value directly must happen on the main thread. The
     * CheckReceiveCouponParm named couponId is passed to the service unchanged.
     */
    override suspend fun checkReceiveCoupon(token: String, couponId: CheckReceiveCouponParm) {
        withContext(Dispatchers.Main) {
            getCheckReceiveCoupon().value = checkReceiveCouponReq(token, couponId)
        }
    }

    override fun getCheckReceiveCoupon(): MutableLiveData<HttpResult<CheckReceiveCouponReq>> = checkReceiveCouponData

    /**
     * These getters return the stored holders themselves, so the fetch methods and callers share
     * them and a caller can also write into them.
     */
    override fun getGuildCoupons(): MutableLiveData<HttpResult<GuildCouponReq>> = guildCouponData
    override fun getUseCouponResult(): MutableLiveData<HttpResult<BaseReq>> = useCouponData
    override fun getReceiveCouponResult(): MutableLiveData<HttpResult<BaseReq>> = receiveCouponData
    override fun getUserCoupons(): MutableLiveData<HttpResult<UserCouponReq>> = userCouponData
    /**
     * Unlike the other fetches, this request takes only the token.
     */
    override suspend fun fetchGuildCoupon(token: String) {
        withContext(Dispatchers.Main) {
            getGuildCoupons().value = guildCouponReq(token)
        }
    }

    override suspend fun fetchUserCoupon(token: String, params: UserCouponParm) {
        withContext(Dispatchers.Main) {
            getUserCoupons().value = userCouponReq(token, params)
        }
    }

    override suspend fun receiveCoupon(token: String, params: ReceiveCouponParm) {
        withContext(Dispatchers.Main) {
            getReceiveCouponResult().value = receiveCouponReq(token, params)
        }
    }

    override suspend fun useCoupon(token: String, params: UseCouponParm) {
        withContext(Dispatchers.Main) {
            getUseCouponResult().value = useCouponReq(token, params)
        }
    }

    /**
     * T is not fixed here. It is inferred from the assignment target, for example
     * HttpResult<GuildCouponReq> in fetchGuildCoupon, and handleResult's output is returned as
     * that type. A service object is created on every call.
     */
    private suspend fun <T: Any> guildCouponReq(token: String): T = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(UserCouponService::class.java)
        return@withContext handleResult(api.getGuildCouponInfo(token))
    }

    private suspend fun<T: Any> checkReceiveCouponReq(token: String, couponId: CheckReceiveCouponParm) : T = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(UserCouponService::class.java)
        return@withContext handleResult(api.checkReceiveCoupon(token, couponId))
    }

    private suspend fun <T: Any> userCouponReq(token: String, params: UserCouponParm): T = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(UserCouponService::class.java)
        return@withContext handleResult(api.userCouponList(token, params))
    }

    private suspend fun <T: Any> receiveCouponReq(token: String, params: ReceiveCouponParm): T = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(UserCouponService::class.java)
        return@withContext handleResult(api.receiveCoupon(token, params))
    }

    /**
     * This follows the same IO pattern as the other helpers, and its result ends up in
     * useCouponData through useCoupon.
     */
    private suspend fun <T: Any> useCouponReq(token: String, params: UseCouponParm): T = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(UserCouponService::class.java)
        return@withContext handleResult(api.useCoupon(token, params))
    }
}
