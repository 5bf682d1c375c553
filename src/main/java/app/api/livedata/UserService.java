package app.api.livedata;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerBaseInfo;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.ResumeBaseInfo;
import com.norvetra.worker.lib.coremodel.data.parm.AuthParm;
import com.norvetra.worker.lib.coremodel.data.parm.CancelAccountParm;
import com.norvetra.worker.lib.coremodel.data.parm.CancelAccountVerifyParm;
import com.norvetra.worker.lib.coremodel.data.parm.RealNameParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateAvatarParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateEmergencyContactParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateHeightParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateIdentityParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateInviteUserParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateLiveCityParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateUserInfoParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateUserNameParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateWeightParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateWorkYearsParm;
import com.norvetra.worker.lib.coremodel.data.req.AuthReq;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckCancelAccountReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckEmployerBaseInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckTalentBaseInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.ImLoginInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.ImUserInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.UserInfoReq;

/**
 * Calls returning Object are Kotlin suspend functions. The Object is Unit or the
 * coroutine-suspended marker, never user data. Results surface through the LiveData getters, which
 * redeliver their last value to each newly active observer.
 */
public interface UserService {
    /**
     * The code requests (bind, unbind, account) take only defaultToken and carry no other input.
     */
    Object requestUnbindCode(String defaultToken, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getLiveCityResult();

    Object updateUserName(String defaultToken, UpdateUserNameParm updateUserNameParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getCancelAccountResult();

    Object submitRealName(String defaultToken, RealNameParm realNameParm, Continuation<? super Unit> continuation);

    Object requestBindCode(String defaultToken, Continuation<? super Unit> continuation);

    /**
     * Cancelling and verifying cancellation take separate Parm types. Most result getters here
     * share BaseReq, so only the getter chosen separates one outcome from another.
     */
    Object cancelAccount(String defaultToken, CancelAccountParm cancelAccountParm, Continuation<? super Unit> continuation);

    Object submitIdentity(String defaultToken, UpdateIdentityParm updateIdentityParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<ImLoginInfoReq>> getImLoginInfo();

    Object updateHeight(String defaultToken, UpdateHeightParm updateHeightParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getInviteResult();

    /**
     * The password and phone number arrive as bare Strings right after defaultToken. Swapping the
     * two arguments still compiles, so keep the order token first, then value.
     */
    Object updatePassword(String defaultToken, String password, Continuation<? super Unit> continuation);

    /**
     * Both base-info updates take bean types (ResumeBaseInfo, EmployerBaseInfo) rather than a Parm
     * type, unlike the other updates here.
     */
    Object updateResumeBaseInfo(String defaultToken, ResumeBaseInfo resumeBaseInfo, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getAvatarResult();

    LiveData<HttpResult<BaseReq>> getWeightResult();

    LiveData<HttpResult<AuthReq>> getAuthInfo();

    LiveData<HttpResult<UserInfoReq>> getUserInfo();

    LiveData<HttpResult<BaseReq>> getEmergencyContactResult();

    LiveData<HttpResult<BaseReq>> getHeightResult();

    LiveData<HttpResult<BaseReq>> getUserNameResult();

    Object updateAvatar(String defaultToken, UpdateAvatarParm updateAvatarParm, Continuation<? super Unit> continuation);

    Object updateWorkYears(String defaultToken, UpdateWorkYearsParm updateWorkYearsParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getLogoutResult();

    LiveData<HttpResult<ImUserInfoReq>> getImUserInfo();

    Object submitAuth(String defaultToken, AuthParm authParm, Continuation<? super Unit> continuation);

    /**
     * This takes only defaultToken and has no parameter object.
     */
    Object refreshUserData(String defaultToken, Continuation<? super Unit> continuation);

    LiveData<HttpResult<CheckEmployerBaseInfoReq>> getCheckEmployerBaseInfo();

    Object submitInviteUser(String defaultToken, UpdateInviteUserParm updateInviteUserParm, Continuation<? super Unit> continuation);

    Object updateLiveCity(String defaultToken, UpdateLiveCityParm updateLiveCityParm, Continuation<? super Unit> continuation);

    Object updateUserInfo(String defaultToken, UpdateUserInfoParm updateUserInfoParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<CheckTalentBaseInfoReq>> getCheckTalentBaseInfo();

    Object updateEmployerBaseInfo(String defaultToken, EmployerBaseInfo employerBaseInfo, Continuation<? super Unit> continuation);

    LiveData<HttpResult<CheckCancelAccountReq>> getCheckCancelAccount();

    Object changePhoneNumber(String defaultToken, String phone, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getWorkYearsResult();

    Object updateEmergencyContact(String defaultToken, UpdateEmergencyContactParm updateEmergencyContactParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getAuthResult();

    Object updateWeight(String defaultToken, UpdateWeightParm updateWeightParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getRealNameResult();

    LiveData<HttpResult<BaseReq>> getIdentityResult();

    Object verifyCancelAccount(String defaultToken, CancelAccountVerifyParm cancelAccountVerifyParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getUserInfoResult();

    Object requestAccountCode(String defaultToken, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getVerifyResult();
}
