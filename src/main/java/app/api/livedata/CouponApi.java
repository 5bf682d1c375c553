package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.CheckReceiveCouponParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveCouponParm;
import com.norvetra.worker.lib.coremodel.data.parm.UseCouponParm;
import com.norvetra.worker.lib.coremodel.data.parm.UserCouponParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckReceiveCouponReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildCouponReq;
import com.norvetra.worker.lib.coremodel.data.req.UserCouponReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CouponApi {

    Object userCoupons(String token, UserCouponParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<UserCouponReq>> getUserCoupons();

    Object receiveCoupon(String token, ReceiveCouponParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getReceiveCouponResult();

    /**
     * Unlike every other call in this interface, the first argument is a coupon id, not a token.
     */
    Object checkReceiveCoupon(String couponId, CheckReceiveCouponParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<CheckReceiveCouponReq>> getCheckReceiveCoupon();

    /**
     * Takes only the token, with no parm to narrow which coupons are refreshed.
     */
    Object refreshCoupons(String token, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getUseCouponResult();

    /**
     * Typed GuildCouponReq, distinct from the UserCouponReq of getUserCoupons.
     */
    LiveData<HttpResult<GuildCouponReq>> getGuildCoupons();

    Object useCoupon(String token, UseCouponParm parm, Continuation<? super Unit> continuation);
}
