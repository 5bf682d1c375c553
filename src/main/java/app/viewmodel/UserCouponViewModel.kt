/*
 * Gives screens a coupon layer over CouponApi: five request methods each launch a coroutine in
 * viewModelScope, so the work is cancelled when the view model is cleared, and five LiveData
 * properties are taken from the service once, at construction. Callers observe the property that
 * pairs with each request, since no request method returns a result.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.CouponApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.CheckReceiveCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.UseCouponParm
import com.norvetra.worker.lib.coremodel.data.parm.UserCouponParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.CheckReceiveCouponReq
import com.norvetra.worker.lib.coremodel.data.req.GuildCouponReq
import com.norvetra.worker.lib.coremodel.data.req.UserCouponReq
import kotlinx.coroutines.launch

class UserCouponViewModel(private val dataSource: CouponApi) : ViewModel() {
    /**
     * 獲取用戶優惠券
     */
    fun fetchUserCoupon(token: String, body: UserCouponParm) {
        // Each call starts a separate coroutine and earlier requests are not cancelled, so rapid
        // repeated calls can run at the same time.
        viewModelScope.launch {
            dataSource.fetchUserCoupon(token, body)
        }
    }

    val userCouponResult: LiveData<HttpResult<UserCouponReq>> = dataSource.getUserCoupons()
    /**
     * Returns the same instance as userCouponResult, so observing either one sees the same
     * updates.
     */
    fun getUserCoupon(): LiveData<HttpResult<UserCouponReq>> = userCouponResult

    /**
     * 獲取公會優惠券
     */
    fun fetchGuildCoupon(token: String) {
        viewModelScope.launch {
            dataSource.fetchGuildCoupon(token)
        }
    }

    val guildCouponResult: LiveData<HttpResult<GuildCouponReq>> = dataSource.getGuildCoupons()

    /**
     * 領取優惠券
     */
    fun receiveCoupon(token: String, body: ReceiveCouponParm) {
        viewModelScope.launch {
            dataSource.receiveCoupon(token, body)
        }
    }

    /**
     * Read once during construction, in declaration order, so this property keeps the first
     * LiveData the service gave even if the service later hands out a new one.
     */
    val receiveCouponResult: LiveData<HttpResult<BaseReq>> = dataSource.getReceiveCouponResult()

    /**
     * 使用優惠券
     */
    fun useCoupon(token: String, body: UseCouponParm) {
        viewModelScope.launch {
            dataSource.useCoupon(token, body)
        }
    }

    val useCouponResult: LiveData<HttpResult<BaseReq>> = dataSource.getUseCouponResult()

    /**
     * 檢查領取的優惠券
     */
    fun checkReceiveCoupon(token: String, body: CheckReceiveCouponParm) {
        viewModelScope.launch {
            dataSource.checkReceiveCoupon(token, body)
        }
    }

    val checkReceiveCouponResult: LiveData<HttpResult<CheckReceiveCouponReq>> =
        dataSource.getCheckReceiveCoupon()
}
