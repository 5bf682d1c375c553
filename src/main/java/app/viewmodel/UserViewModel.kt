/*
 * Connects a user-profile service to the UI layer. Each action method starts a coroutine in
 * viewModelScope that calls one UserService function and returns at once. The LiveData fields,
 * read from the same service when the ViewModel is built, are the only way this class offers to
 * see outcomes. A screen should therefore observe the relevant getter before it triggers a call,
 * or it may miss the value the service posts. No other state lives here: the service owns every
 * LiveData and decides what is posted to it.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.UserService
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
import kotlinx.coroutines.launch

/**
 * The UserService arrives through the constructor, so a custom ViewModelProvider factory must
 * supply it. The default no-argument factory cannot build this class.
 */
class UserViewModel(private val dataSource: UserService) : ViewModel() {
    /**
     * Each of these initializers reads a dataSource property only once, at construction. If the
     * service later replaced one of those LiveData objects with another, the field here would keep
     * pointing at the object it first read.
     */
    private val userInfo: LiveData<HttpResult<UserInfoReq>> = dataSource.userInfoResult
    private val resumeBaseInfo: LiveData<HttpResult<BaseReq>> = dataSource.talentBaseInfoResult
    private val avatar: LiveData<HttpResult<BaseReq>> = dataSource.avatarResult
    private val identity: LiveData<HttpResult<BaseReq>> = dataSource.identityResult
    private val workYears: LiveData<HttpResult<BaseReq>> = dataSource.workYearsResult
    private val realName: LiveData<HttpResult<BaseReq>> = dataSource.realNameResult
    /**
     * This field reads the same avatarResult property as avatar above. Both getAvatarUpdate and
     * getAvatar therefore return whatever that one property gave at construction.
     */
    private val verifyResult: LiveData<HttpResult<BaseReq>> = dataSource.avatarResult
    private val inviteUser: LiveData<HttpResult<BaseReq>> = dataSource.inviteUserResult
    private val liveCity: LiveData<HttpResult<BaseReq>> = dataSource.liveCityResult

    /**
     * Unlike the other fields, this one is public and has no getter, so callers observe it
     * directly.
     */
    val imLoginInfo: LiveData<HttpResult<ImLoginInfoReq>> = dataSource.imLoginInfoResult
    private val imUserInfo: LiveData<HttpResult<ImUserInfoReq>> = dataSource.imUserInfoResult

    private val auth: LiveData<HttpResult<AuthReq>> = dataSource.authInfo
    private val talentBaseInfoCheck: LiveData<HttpResult<CheckTalentBaseInfoReq>> =
        dataSource.checkTalentBaseInfoResult
    private val cancelAccountVerify: LiveData<HttpResult<BaseReq>> = dataSource.cancelAccountVerifyResult
    private val employerBaseInfoCheck: LiveData<HttpResult<CheckEmployerBaseInfoReq>> =
        dataSource.checkEmployerBaseInfoResult
    private val cancelAccount: LiveData<HttpResult<BaseReq>> = dataSource.cancelAccountResult
    private val cancelAccountCheck: LiveData<HttpResult<CheckCancelAccountReq>> =
        dataSource.checkCancelAccountResult
    private val emergencyContact: LiveData<HttpResult<BaseReq>> = dataSource.emergencyContactResult
    private val userName: LiveData<HttpResult<BaseReq>> = dataSource.userNameResult
    private val weight: LiveData<HttpResult<BaseReq>> = dataSource.weightResult
    private val updateInfo: LiveData<HttpResult<BaseReq>> = dataSource.employerBaseInfoResult
    private val userInfoUpdate: LiveData<HttpResult<BaseReq>> = dataSource.userInfoUpdateResult

    /**
     * Every getter is typed as read-only LiveData, so observers cannot set values through it.
     * Writes stay with the service that created the objects.
     */
    fun getUserInfoUpdate():LiveData<HttpResult<BaseReq>> = userInfoUpdate
    fun getAvatarUpdate():LiveData<HttpResult<BaseReq>> = verifyResult
    fun getUpdateEmployerBaseInfo():LiveData<HttpResult<BaseReq>> = updateInfo
    fun getCancelAccount():LiveData<HttpResult<BaseReq>> = cancelAccount
    fun getCancelAccountCheck():LiveData<HttpResult<CheckCancelAccountReq>> = cancelAccountCheck
    fun getCancelAccountVerify():LiveData<HttpResult<BaseReq>> = cancelAccountVerify
    fun getUserInfo():LiveData<HttpResult<UserInfoReq>> = userInfo
    fun getIdentity():LiveData<HttpResult<BaseReq>> = identity
    fun getUserName():LiveData<HttpResult<BaseReq>> = userName
    fun getWorkYears():LiveData<HttpResult<BaseReq>> = workYears
    fun getAvatar():LiveData<HttpResult<BaseReq>> = avatar
    fun getRealName():LiveData<HttpResult<BaseReq>> = realName
    fun getWeight():LiveData<HttpResult<BaseReq>> = weight
    fun getLiveCity():LiveData<HttpResult<BaseReq>> = liveCity
    fun getEmergencyContact():LiveData<HttpResult<BaseReq>> = emergencyContact
    fun getResumeBaseInfo():LiveData<HttpResult<BaseReq>> = resumeBaseInfo
    fun getInviteUser():LiveData<HttpResult<BaseReq>> = inviteUser
    fun getAuth():LiveData<HttpResult<AuthReq>> = auth
    fun getTalentBaseInfoCheck():LiveData<HttpResult<CheckTalentBaseInfoReq>> = talentBaseInfoCheck
    fun getEmployerBaseInfoCheck():LiveData<HttpResult<CheckEmployerBaseInfoReq>> = employerBaseInfoCheck
    fun getImUserInfo():LiveData<HttpResult<ImUserInfoReq>> = imUserInfo

    /**
     * Repeated calls start independent coroutines. Nothing deduplicates them or cancels an earlier
     * one, so several requests can be in flight at once. All of them are cancelled when the
     * ViewModel is cleared, because viewModelScope is tied to its lifecycle.
     */
    fun fetchUserInfo(token:String?) {
        // viewModelScope runs on the main dispatcher, so the service function starts on the main
        // thread and must suspend or switch threads itself for slow work. Nothing here catches
        // exceptions, so failures have to be handled inside the service, or they reach the
        // uncaught-exception handler.
        viewModelScope.launch {
            dataSource.refreshUserData(token)
        }
    }

    /**
     * The token and the account id go through unchanged, null included. Any check for a missing
     * value is left to the service.
     */
    fun fetchImUserInfo(token:String?,imAccid:String?) {
        viewModelScope.launch {
            dataSource.updatePassword(token,imAccid)
        }
    }

    fun fetchImLoginInfo(token:String?,userId:String?) {
        viewModelScope.launch {
            dataSource.changePhoneNumber(token,userId)
        }
    }

    /**
     * The body parameter is non-null here, so Kotlin rejects a null body at the call site. Methods
     * with a nullable body, such as updateUserInfo, updateInviteUser, realName and cancelAccount,
     * let null reach the service instead.
     */
    fun updateAvatar(token:String?, body: UpdateAvatarParm) {
        viewModelScope.launch {
            dataSource.updateAvatar(token, body)
        }
    }

    /**
     * A null body is accepted and passed on as is, so the service decides what an update with no
     * body means.
     */
    fun updateUserInfo(token:String?, body: UpdateUserInfoParm?) {
        viewModelScope.launch {
            dataSource.updateUserInfo(token, body)
        }
    }

    fun updateWorkYears(token:String?, body: UpdateWorkYearsParm) {
        viewModelScope.launch {
            dataSource.updateWorkYears(token, body)
        }
    }

    fun updateHeight(token:String?, body: UpdateHeightParm) {
        viewModelScope.launch {
            dataSource.updateHeight(token, body)
        }
    }

    fun updateWeight(token:String?, body: UpdateWeightParm) {
        viewModelScope.launch {
            dataSource.updateWeight(token, body)
        }
    }

    fun updateLiveCity(token:String?, body: UpdateLiveCityParm) {
        viewModelScope.launch {
            dataSource.updateLiveCity(token, body)
        }
    }

    fun updateEmergencyContact(token:String?, body: UpdateEmergencyContactParm) {
        viewModelScope.launch {
            dataSource.updateEmergencyContact(token, body)
        }
    }

    fun updateInviteUser(token:String?, body: UpdateInviteUserParm?) {
        viewModelScope.launch {
            dataSource.updateInviteUser(token, body)
        }
    }

    fun updateUserName(token:String?, body: UpdateUserNameParm) {
        viewModelScope.launch {
            dataSource.updateUserName(token, body)
        }
    }

    fun updateIdentity(token:String?, body: UpdateIdentityParm) {
        viewModelScope.launch {
            dataSource.updateIdentity(token, body)
        }
    }

    /**
     * The name realName belongs both to this function and to a private property. Kotlin allows
     * this because one is a function and the other a property. A bare realName inside the class
     * refers to the LiveData field, and realName(...) calls this method.
     */
    fun realName(token:String?, body: RealNameParm?) {
        viewModelScope.launch {
            dataSource.submitRealName(token, body)
        }
    }

    fun authenticate(token:String?, body: AuthParm) {
        viewModelScope.launch {
            dataSource.submitAuth(token, body)
        }
    }

    /**
     * This name also belongs to both a property and a function, as with realName, so a call needs
     * its parentheses and argument list to reach this method.
     */
    fun cancelAccount(token:String?, body: CancelAccountParm?) {
        viewModelScope.launch {
            dataSource.cancelAccount(token, body)
        }
    }

    /**
     * Only the token is forwarded: this call and the two below it send no body to the service.
     */
    fun checkCancelAccount(token:String?) {
        viewModelScope.launch {
            dataSource.requestUnbindCode(token)
        }
    }

    fun checkTalentBaseInfo(token:String?) {
        viewModelScope.launch {
            dataSource.requestAccountCode(token)
        }
    }

    fun checkEmployerBaseInfo(token:String?) {
        viewModelScope.launch {
            dataSource.requestBindCode(token)
        }
    }

    /**
     * This follows the same naming overlap as cancelAccount: the cancelAccountVerify field holds
     * the LiveData, and this method starts the request.
     */
    fun cancelAccountVerify(token:String?,body: CancelAccountVerifyParm?) {
        viewModelScope.launch {
            dataSource.verifyCancelAccount(token, body)
        }
    }

    /**
     * The resume data goes through untouched, and it may be null. Any filling in or checking of
     * ResumeBaseInfo fields happens in the caller or the service, never in this class.
     */
    fun updateBaseInfo(token:String?, body: ResumeBaseInfo?) {
        viewModelScope.launch {
            dataSource.updateResumeBaseInfo(token, body)
        }
    }

    /**
     * This mirrors updateBaseInfo for EmployerBaseInfo: a nullable body is forwarded unchanged
     * inside a new viewModelScope coroutine.
     */
    fun updateEmployerBaseInfo(token:String?, body: EmployerBaseInfo?) {
        viewModelScope.launch {
            dataSource.updateEmployerBaseInfo(token, body)
        }
    }

}
