/*
 * Fetches and updates the signed-in user's profile, identity checks, IM account data and account
 * cancellation through UserApi, and publishes each response into its own MutableLiveData. Every
 * public operation follows the same two-hop path. It switches to Dispatchers.Main and calls a
 * private generic helper, which switches to Dispatchers.IO, builds a UserApi service with
 * ApiClient.createService and passes the call's result to handleResponse from BaseDataSource. The
 * helper returns that value, and the public method writes it to the matching LiveData on the main
 * thread. The LiveData holders are the only state; observers subscribe through the UserService
 * properties and then call the suspend methods to fill them.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.UserService
import app.api.service.UserApi
import com.norvetra.worker.lib.coremodel.data.bean.EmployerBaseInfo
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.bean.ResumeBaseInfo
import com.norvetra.worker.lib.coremodel.data.parm.AuthParm
import com.norvetra.worker.lib.coremodel.data.parm.CancelAccountParm
import com.norvetra.worker.lib.coremodel.data.parm.CancelAccountVerifyParm
import com.norvetra.worker.lib.coremodel.data.parm.RealNameParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateAvatarParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateEmergencyContactParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateHeightParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateIdentityParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateInviteUserParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateLiveCityParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateUserInfoParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateUserNameParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateWeightParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateWorkYearsParm
import com.norvetra.worker.lib.coremodel.data.req.AuthReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.CheckCancelAccountReq
import com.norvetra.worker.lib.coremodel.data.req.CheckEmployerBaseInfoReq
import com.norvetra.worker.lib.coremodel.data.req.CheckTalentBaseInfoReq
import com.norvetra.worker.lib.coremodel.data.req.ImLoginInfoReq
import com.norvetra.worker.lib.coremodel.data.req.ImUserInfoReq
import com.norvetra.worker.lib.coremodel.data.req.UserInfoReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用户数据源
 */
class UserDataSource : BaseDataSource(), UserService {
    /**
     * Holds the last profile fetched by refreshUserData, and only that method writes it; the
     * outcome of updateUserInfo goes to the separate userInfoUpdate holder instead.
     */
    private val userInfo = MutableLiveData<HttpResult<UserInfoReq>>()
    /**
     * Each update holder here carries a BaseReq body and is written by exactly one update method,
     * so an observer of avatar, for example, sees nothing from an updateHeight call.
     */
    private val avatar = MutableLiveData<HttpResult<BaseReq>>()
    private val userName = MutableLiveData<HttpResult<BaseReq>>()
    private val workYears = MutableLiveData<HttpResult<BaseReq>>()
    private val identity = MutableLiveData<HttpResult<BaseReq>>()
    private val height = MutableLiveData<HttpResult<BaseReq>>()
    private val weight = MutableLiveData<HttpResult<BaseReq>>()
    private val liveCity = MutableLiveData<HttpResult<BaseReq>>()
    private val emergencyContact = MutableLiveData<HttpResult<BaseReq>>()
    /**
     * Filled by changePhoneNumber, which calls getImUserInfo with a userId; imUserInfo on the next
     * line is filled by updatePassword through getUserInfoByImAccid with an IM account id.
     */
    private val imLoginInfo = MutableLiveData<HttpResult<ImLoginInfoReq>>()
    private val imUserInfo = MutableLiveData<HttpResult<ImUserInfoReq>>()
    /**
     * Written only by submitAuth and exposed as authInfo, the one property without the Result
     * suffix.
     */
    private val auth = MutableLiveData<HttpResult<AuthReq>>()
    /**
     * Check and update results are kept apart: requestAccountCode fills checkTalentBaseInfo and
     * updateResumeBaseInfo fills talentBaseInfo. The employer pair on the next two lines splits
     * the same way between requestBindCode and updateEmployerBaseInfo.
     */
    private val checkTalentBaseInfo = MutableLiveData<HttpResult<CheckTalentBaseInfoReq>>()
    private val talentBaseInfo = MutableLiveData<HttpResult<BaseReq>>()
    private val checkEmployerBaseInfo = MutableLiveData<HttpResult<CheckEmployerBaseInfoReq>>()
    private val employerBaseInfo = MutableLiveData<HttpResult<BaseReq>>()
    /**
     * Cancellation uses three holders: requestUnbindCode fills checkCancelAccount,
     * verifyCancelAccount fills cancelAccountVerify, and cancelAccount fills cancelAccount, so
     * each step's outcome must be observed on its own holder.
     */
    private val checkCancelAccount = MutableLiveData<HttpResult<CheckCancelAccountReq>>()
    private val cancelAccountVerify = MutableLiveData<HttpResult<BaseReq>>()
    private val cancelAccount = MutableLiveData<HttpResult<BaseReq>>()
    private val realName = MutableLiveData<HttpResult<BaseReq>>()
    private val userInfoUpdate = MutableLiveData<HttpResult<BaseReq>>()
    private val inviteUser = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * Each override returns its private backing instance itself, so every read yields the same
     * object and an observer attached once keeps receiving later results. Because the exposed type
     * is MutableLiveData, code holding the property can also set values on it.
     */
    override val userInfoResult: MutableLiveData<HttpResult<UserInfoReq>>
        get() = userInfo
    override val avatarResult: MutableLiveData<HttpResult<BaseReq>>
        get() = avatar
    override val userNameResult: MutableLiveData<HttpResult<BaseReq>>
        get() = userName
    override val workYearsResult: MutableLiveData<HttpResult<BaseReq>>
        get() = workYears
    override val identityResult: MutableLiveData<HttpResult<BaseReq>>
        get() = identity
    override val heightResult: MutableLiveData<HttpResult<BaseReq>>
        get() = height
    override val weightResult: MutableLiveData<HttpResult<BaseReq>>
        get() = weight
    override val liveCityResult: MutableLiveData<HttpResult<BaseReq>>
        get() = liveCity
    override val emergencyContactResult: MutableLiveData<HttpResult<BaseReq>>
        get() = emergencyContact
    override val imLoginInfoResult: MutableLiveData<HttpResult<ImLoginInfoReq>>
        get() = imLoginInfo
    override val imUserInfoResult: MutableLiveData<HttpResult<ImUserInfoReq>>
        get() = imUserInfo
    override val authInfo: MutableLiveData<HttpResult<AuthReq>>
        get() = auth
    override val checkTalentBaseInfoResult: MutableLiveData<HttpResult<CheckTalentBaseInfoReq>>
        get() = checkTalentBaseInfo
    override val talentBaseInfoResult: MutableLiveData<HttpResult<BaseReq>>
        get() = talentBaseInfo
    override val checkEmployerBaseInfoResult: MutableLiveData<HttpResult<CheckEmployerBaseInfoReq>>
        get() = checkEmployerBaseInfo
    override val employerBaseInfoResult: MutableLiveData<HttpResult<BaseReq>>
        get() = employerBaseInfo
    override val checkCancelAccountResult: MutableLiveData<HttpResult<CheckCancelAccountReq>>
        get() = checkCancelAccount
    override val cancelAccountVerifyResult: MutableLiveData<HttpResult<BaseReq>>
        get() = cancelAccountVerify
    override val cancelAccountResult: MutableLiveData<HttpResult<BaseReq>>
        get() = cancelAccount
    override val realNameResult: MutableLiveData<HttpResult<BaseReq>>
        get() = realName
    override val userInfoUpdateResult: MutableLiveData<HttpResult<BaseReq>>
        get() = userInfoUpdate
    override val inviteUserResult: MutableLiveData<HttpResult<BaseReq>>
        get() = inviteUser


    /**
     * Runs the automatic real-name call on the IO dispatcher and returns whatever handleResponse
     * yields. T is not checked here but fixed by the caller's assignment target; in submitAuth, T
     * becomes HttpResult<AuthReq>. Every private helper in this class repeats this shape with a
     * different UserApi method.
     */
    private suspend fun <T> authReq(token: String?, parm: AuthParm?): T? {
        return withContext(Dispatchers.IO) {
            // A service is requested from ApiClient on every call rather than stored in a field.
            val service = ApiClient.createService(UserApi::class.java)
            // The UserApi call is evaluated first and its result is passed to handleResponse. If
            // either throws, the exception leaves withContext, and the caller's assignment to its
            // LiveData never runs, so the previous value stays.
            handleResponse<T>(service.authRealName(token, parm))
        }
    }

    /**
     * Sends the manual real-name form through manualAuthRealName; submitRealName stores the result
     * in realNameResult.
     */
    private suspend fun <T> realNameReq(token: String?, parm: RealNameParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.manualAuthRealName(token, parm))
        }
    }

    private suspend fun <T> updateAvatarReq(token: String?, parm: UpdateAvatarParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.updateHeadpic(token, parm))
        }
    }

    /**
     * Sends the emergency contact through UserApi.contactPhone; the result ends up in
     * emergencyContactResult.
     */
    private suspend fun <T> updateEmergencyContactReq(token: String?, parm: UpdateEmergencyContactParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.contactPhone(token, parm))
        }
    }

    /**
     * Takes a whole EmployerBaseInfo instead of a parm object and passes it unchanged to
     * updateEmployerBaseInfo.
     */
    private suspend fun <T> updateEmployerBaseInfoReq(token: String?, info: EmployerBaseInfo?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.updateEmployerBaseInfo(token, info))
        }
    }

    private suspend fun <T> updateHeightReq(token: String?, parm: UpdateHeightParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.updateHeight(token, parm))
        }
    }

    private suspend fun <T> updateIdentityReq(token: String?, parm: UpdateIdentityParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.updateIdentity(token, parm))
        }
    }

    /**
     * Calls updateInviterUser; updateInviteUser stores the result in inviteUserResult.
     */
    private suspend fun <T> updateInviteUserReq(token: String?, parm: UpdateInviteUserParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.updateInviterUser(token, parm))
        }
    }

    private suspend fun <T> updateLiveCityReq(token: String?, parm: UpdateLiveCityParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.updateLiveCity(token, parm))
        }
    }

    /**
     * Calls updateNewUserInfo; the result goes to userInfoUpdateResult, and userInfoResult only
     * changes through refreshUserData.
     */
    private suspend fun <T> updateUserInfoReq(token: String?, parm: UpdateUserInfoParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.updateNewUserInfo(token, parm))
        }
    }

    private suspend fun <T> updateUserNameReq(token: String?, parm: UpdateUserNameParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.updateUsername(token, parm))
        }
    }

    private suspend fun <T> updateWeightReq(token: String?, parm: UpdateWeightParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.updateWeight(token, parm))
        }
    }

    private suspend fun <T> updateWorkYearsReq(token: String?, parm: UpdateWorkYearsParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.updateWorkYears(token, parm))
        }
    }

    /**
     * Reads the profile with the token alone, with no request body.
     */
    private suspend fun <T> userInfoReq(token: String?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.getUserInfo(token))
        }
    }

    /**
     * Looks a user up by IM account id through getUserInfoByImAccid.
     */
    private suspend fun <T> fetchImUserInfoReq(token: String?, imAccid: String?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.getUserInfoByImAccid(token, imAccid))
        }
    }

    /**
     * Calls getImUserInfo keyed by userId and returns IM login data for that user.
     */
    private suspend fun <T> fetchImLoginInfoReq(token: String?, userId: String?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.getImUserInfo(token, userId))
        }
    }

    /**
     * Passes a ResumeBaseInfo object directly to updateTalentBaseInfo.
     */
    private suspend fun <T> updateTalentBaseInfoReq(token: String?, info: ResumeBaseInfo?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.updateTalentBaseInfo(token, info))
        }
    }

    /**
     * Each public entry point switches to Dispatchers.Main first because LiveData.value may only
     * be set on the main thread. The nested helper moves the network work to IO, and withContext
     * resumes on Main before the assignment, so callers may start these methods from any
     * dispatcher. A null returned by the helper is stored as a null value, which observers still
     * receive.
     */
    override suspend fun submitAuth(token: String?, parm: AuthParm?) {
        withContext(Dispatchers.Main) {
            // The helper's T is inferred from the target, HttpResult<AuthReq> from authInfo, so no
            // explicit type argument or cast is written at the call.
            authInfo.value = authReq(token, parm)
        }
    }

    override suspend fun submitRealName(token: String?, parm: RealNameParm?) {
        withContext(Dispatchers.Main) {
            realNameResult.value = realNameReq(token, parm)
        }
    }

    override suspend fun updateAvatar(token: String?, parm: UpdateAvatarParm?) {
        withContext(Dispatchers.Main) {
            avatarResult.value = updateAvatarReq(token, parm)
        }
    }

    override suspend fun updateEmergencyContact(token: String?, parm: UpdateEmergencyContactParm?) {
        withContext(Dispatchers.Main) {
            emergencyContactResult.value = updateEmergencyContactReq(token, parm)
        }
    }

    override suspend fun updateEmployerBaseInfo(token: String?, info: EmployerBaseInfo?) {
        withContext(Dispatchers.Main) {
            employerBaseInfoResult.value = updateEmployerBaseInfoReq(token, info)
        }
    }

    override suspend fun updateHeight(token: String?, parm: UpdateHeightParm?) {
        withContext(Dispatchers.Main) {
            heightResult.value = updateHeightReq(token, parm)
        }
    }

    override suspend fun updateIdentity(token: String?, parm: UpdateIdentityParm?) {
        withContext(Dispatchers.Main) {
            identityResult.value = updateIdentityReq(token, parm)
        }
    }

    override suspend fun updateInviteUser(token: String?, parm: UpdateInviteUserParm?) {
        withContext(Dispatchers.Main) {
            inviteUserResult.value = updateInviteUserReq(token, parm)
        }
    }

    override suspend fun updateLiveCity(token: String?, parm: UpdateLiveCityParm?) {
        withContext(Dispatchers.Main) {
            liveCityResult.value = updateLiveCityReq(token, parm)
        }
    }

    /**
     * Writes only userInfoUpdateResult; the cached profile in userInfoResult is left as it was.
     */
    override suspend fun updateUserInfo(token: String?, parm: UpdateUserInfoParm?) {
        withContext(Dispatchers.Main) {
            userInfoUpdateResult.value = updateUserInfoReq(token, parm)
        }
    }

    override suspend fun updateUserName(token: String?, parm: UpdateUserNameParm?) {
        withContext(Dispatchers.Main) {
            userNameResult.value = updateUserNameReq(token, parm)
        }
    }

    override suspend fun updateWeight(token: String?, parm: UpdateWeightParm?) {
        withContext(Dispatchers.Main) {
            weightResult.value = updateWeightReq(token, parm)
        }
    }

    override suspend fun updateWorkYears(token: String?, parm: UpdateWorkYearsParm?) {
        withContext(Dispatchers.Main) {
            workYearsResult.value = updateWorkYearsReq(token, parm)
        }
    }

    /**
     * Replaces the cached profile. A second call overwrites the first result, and with two calls
     * in flight, the one that finishes last wins.
     */
    override suspend fun refreshUserData(token: String?) {
        withContext(Dispatchers.Main) {
            userInfoResult.value = userInfoReq(token)
        }
    }

    /**
     * Fetches IM login info for userId via getImUserInfo and publishes it to imLoginInfoResult; no
     * other request is made.
     */
    override suspend fun changePhoneNumber(token: String?, userId: String?) {
        withContext(Dispatchers.Main) {
            imLoginInfoResult.value = fetchImLoginInfoReq(token, userId)
        }
    }

    /**
     * Looks up IM user info by imAccid through getUserInfoByImAccid and publishes it to
     * imUserInfoResult; no other request is made.
     */
    override suspend fun updatePassword(token: String?, imAccid: String?) {
        withContext(Dispatchers.Main) {
            imUserInfoResult.value = fetchImUserInfoReq(token, imAccid)
        }
    }

    /**
     * Sends the resume base info and stores the outcome in talentBaseInfoResult, apart from the
     * check result in checkTalentBaseInfoResult.
     */
    override suspend fun updateResumeBaseInfo(token: String?, info: ResumeBaseInfo?) {
        withContext(Dispatchers.Main) {
            talentBaseInfoResult.value = updateTalentBaseInfoReq(token, info)
        }
    }

    /**
     * Takes only the token, runs the checkTalentBaseInfo call, and stores the
     * CheckTalentBaseInfoReq result in checkTalentBaseInfoResult.
     */
    override suspend fun requestAccountCode(token: String?) {
        withContext(Dispatchers.Main) {
            checkTalentBaseInfoResult.value = checkTalentBaseInfoReq(token)
        }
    }

    /**
     * Takes only the token, runs the checkEmployerBaseInfo call, and stores the
     * CheckEmployerBaseInfoReq result in checkEmployerBaseInfoResult.
     */
    override suspend fun requestBindCode(token: String?) {
        withContext(Dispatchers.Main) {
            checkEmployerBaseInfoResult.value = checkEmployerBaseInfoReq(token)
        }
    }

    /**
     * Takes only the token, runs the checkCancelAccount call, and stores the CheckCancelAccountReq
     * result in checkCancelAccountResult.
     */
    override suspend fun requestUnbindCode(token: String?) {
        withContext(Dispatchers.Main) {
            checkCancelAccountResult.value = checkCancelAccountReq(token)
        }
    }

    /**
     * Submits the cancellation with CancelAccountParm. Its result appears only in
     * cancelAccountResult, not in the holders used by the check and verify steps.
     */
    override suspend fun cancelAccount(token: String?, info: CancelAccountParm?) {
        withContext(Dispatchers.Main) {
            cancelAccountResult.value = cancelAccountReq(token, info)
        }
    }

    /**
     * Sends the verification form through cancelAccountSafeVerify and stores the BaseReq result in
     * cancelAccountVerifyResult.
     */
    override suspend fun verifyCancelAccount(token: String?, info: CancelAccountVerifyParm?) {
        withContext(Dispatchers.Main) {
            cancelAccountVerifyResult.value = cancelAccountVerifyReq(token, info)
        }
    }

    /**
     * Calls UserApi.cancelAccount with the given CancelAccountParm on the IO dispatcher.
     */
    private suspend fun <T> cancelAccountReq(token: String?, info: CancelAccountParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.cancelAccount(token, info))
        }
    }

    /**
     * Calls cancelAccountSafeVerify with the CancelAccountVerifyParm on the IO dispatcher.
     */
    private suspend fun <T> cancelAccountVerifyReq(token: String?, info: CancelAccountVerifyParm?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.cancelAccountSafeVerify(token, info))
        }
    }


    /**
     * A token-only check call; like the other two check helpers below, it sends no body.
     */
    private suspend fun <T> checkCancelAccountReq(token: String?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.checkCancelAccount(token))
        }
    }

    /**
     * Calls checkTalentBaseInfo with the token; requestAccountCode publishes its result.
     */
    private suspend fun <T> checkTalentBaseInfoReq(token: String?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.checkTalentBaseInfo(token))
        }
    }

    /**
     * Calls checkEmployerBaseInfo with the token; requestBindCode publishes its result.
     */
    private suspend fun <T> checkEmployerBaseInfoReq(token: String?): T? {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(UserApi::class.java)
            handleResponse<T>(service.checkEmployerBaseInfo(token))
        }
    }

}
