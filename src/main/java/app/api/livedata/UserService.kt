/*
 * Declares the account and profile contract: suspend calls that take a nullable defaultToken plus
 * a nullable argument and return Unit, interleaved with read-only LiveData results. Every
 * parameter here is nullable, so null tokens and arguments compile everywhere, and handling them
 * falls to the implementation. Since the calls return nothing, a caller observes a LiveData member
 * for the outcome. Fifteen of those members carry HttpResult<BaseReq>, so the types do not tie a
 * member to its call.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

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

interface UserService {
    /**
     * requestUnbindCode, requestBindCode, requestAccountCode and refreshUserData take only the
     * token, so repeated calls with one token send identical arguments.
     */
    suspend fun requestUnbindCode(defaultToken: String?)

    val liveCityResult: LiveData<HttpResult<BaseReq>>

    suspend fun updateUserName(defaultToken: String?, updateUserNameParm: UpdateUserNameParm?)

    val cancelAccountResult: LiveData<HttpResult<BaseReq>>

    suspend fun submitRealName(defaultToken: String?, realNameParm: RealNameParm?)

    suspend fun requestBindCode(defaultToken: String?)

    suspend fun cancelAccount(defaultToken: String?, cancelAccountParm: CancelAccountParm?)

    suspend fun updateIdentity(defaultToken: String?, updateIdentityParm: UpdateIdentityParm?)

    /**
     * imLoginInfoResult and imUserInfoResult have distinct types, ImLoginInfoReq and
     * ImUserInfoReq, so observing one in place of the other fails to compile.
     */
    val imLoginInfoResult: LiveData<HttpResult<ImLoginInfoReq>>

    suspend fun updateHeight(defaultToken: String?, updateHeightParm: UpdateHeightParm?)

    val inviteUserResult: LiveData<HttpResult<BaseReq>>

    /**
     * Takes the password as a bare nullable String rather than a parm object. changePhoneNumber
     * does the same with the phone number.
     */
    suspend fun updatePassword(defaultToken: String?, password: String?)

    /**
     * Takes the ResumeBaseInfo bean itself, as updateEmployerBaseInfo takes EmployerBaseInfo,
     * instead of a dedicated Parm type.
     */
    suspend fun updateResumeBaseInfo(defaultToken: String?, resumeBaseInfo: ResumeBaseInfo?)

    val avatarResult: LiveData<HttpResult<BaseReq>>

    val weightResult: LiveData<HttpResult<BaseReq>>

    val authInfo: LiveData<HttpResult<AuthReq>>

    val userInfoUpdateResult: LiveData<HttpResult<BaseReq>>

    val emergencyContactResult: LiveData<HttpResult<BaseReq>>

    val heightResult: LiveData<HttpResult<BaseReq>>

    val userNameResult: LiveData<HttpResult<BaseReq>>

    suspend fun updateAvatar(defaultToken: String?, updateAvatarParm: UpdateAvatarParm?)

    suspend fun updateWorkYears(defaultToken: String?, updateWorkYearsParm: UpdateWorkYearsParm?)

    val talentBaseInfoResult: LiveData<HttpResult<BaseReq>>

    val imUserInfoResult: LiveData<HttpResult<ImUserInfoReq>>

    suspend fun submitAuth(defaultToken: String?, authParm: AuthParm?)

    suspend fun refreshUserData(defaultToken: String?)

    /**
     * checkEmployerBaseInfoResult, checkTalentBaseInfoResult and checkCancelAccountResult each
     * have their own response type. By contrast, BaseReq results such as employerBaseInfoResult
     * and talentBaseInfoResult cannot be told apart by the compiler.
     */
    val checkEmployerBaseInfoResult: LiveData<HttpResult<CheckEmployerBaseInfoReq>>

    suspend fun updateInviteUser(defaultToken: String?, updateInviteUserParm: UpdateInviteUserParm?)

    suspend fun updateLiveCity(defaultToken: String?, updateLiveCityParm: UpdateLiveCityParm?)

    suspend fun updateUserInfo(defaultToken: String?, updateUserInfoParm: UpdateUserInfoParm?)

    val checkTalentBaseInfoResult: LiveData<HttpResult<CheckTalentBaseInfoReq>>

    suspend fun updateEmployerBaseInfo(defaultToken: String?, employerBaseInfo: EmployerBaseInfo?)

    val checkCancelAccountResult: LiveData<HttpResult<CheckCancelAccountReq>>

    suspend fun changePhoneNumber(defaultToken: String?, phone: String?)

    val workYearsResult: LiveData<HttpResult<BaseReq>>

    suspend fun updateEmergencyContact(defaultToken: String?, updateEmergencyContactParm: UpdateEmergencyContactParm?)

    val employerBaseInfoResult: LiveData<HttpResult<BaseReq>>

    suspend fun updateWeight(defaultToken: String?, updateWeightParm: UpdateWeightParm?)

    val realNameResult: LiveData<HttpResult<BaseReq>>

    val identityResult: LiveData<HttpResult<BaseReq>>

    /**
     * verifyCancelAccount takes CancelAccountVerifyParm while cancelAccount takes
     * CancelAccountParm, so their arguments cannot be swapped. Their results, cancelAccountResult
     * and cancelAccountVerifyResult, are both BaseReq, however.
     */
    suspend fun verifyCancelAccount(defaultToken: String?, cancelAccountVerifyParm: CancelAccountVerifyParm?)

    val userInfoResult: LiveData<HttpResult<UserInfoReq>>

    suspend fun requestAccountCode(defaultToken: String?)

    val cancelAccountVerifyResult: LiveData<HttpResult<BaseReq>>
}
