/*
 * Declares the Retrofit calls for the logged-in user's account. They cover single-field profile
 * updates (avatar, name, city, height, weight, work years, emergency contact), base-info reads and
 * updates for the employer and talent roles, real-name and identity verification, account
 * cancellation with its safety check, identity and inviter settings, and user lookups for the IM
 * service. Every method is a suspend function that sends the X-TOKEN header. Most updates return
 * only BaseReq. Only authRealName and the reads return a typed Req.
 */
package app.api.service

import app.api.response.ApiResponse
import com.norvetra.worker.lib.coremodel.data.bean.EmployerBaseInfo
import com.norvetra.worker.lib.coremodel.data.bean.HttpError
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The check calls for employer info, talent info and cancel status are POSTs with no body, for
 * which Retrofit sends an empty request body. The two base-info updates send bean types,
 * EmployerBaseInfo and ResumeBaseInfo, not Parm objects. Only the three user-info reads are GETs,
 * and in the two IM lookups a null userId or imAccid drops the query parameter. Cancellation has
 * three separate endpoints (checkCancelAccount, cancelAccountSafeVerify, cancelAccount), and the
 * code here does not enforce any order among them.
 */
interface UserApi {

    // 上传头像
    @POST("user/headpic")
    suspend fun updateHeadpic(@Header("X-TOKEN") token: String?, @Body avatar: UpdateAvatarParm?): ApiResponse<BaseReq, HttpError>

    // 修改用户名
    @POST("user/username")
    suspend fun updateUsername(@Header("X-TOKEN") token: String?, @Body updateUserName: UpdateUserNameParm?): ApiResponse<BaseReq, HttpError>

    // 修改居住地 地址
    @POST("user/liveCity")
    suspend fun updateLiveCity(@Header("X-TOKEN") token: String?, @Body updateLiveCity: UpdateLiveCityParm?): ApiResponse<BaseReq, HttpError>

    // 修改体重
    @POST("user/weight")
    suspend fun updateWeight(@Header("X-TOKEN") token: String?, @Body updateWeight: UpdateWeightParm?): ApiResponse<BaseReq, HttpError>

    // 安全验证
    @POST("user/cancelAccountSafeVerify")
    suspend fun cancelAccountSafeVerify(@Header("X-TOKEN") token: String?, @Body cancelAccountVerify: CancelAccountVerifyParm?): ApiResponse<BaseReq, HttpError>

    // 修改身高
    @POST("user/height")
    suspend fun updateHeight(@Header("X-TOKEN") token: String?, @Body updateHeight: UpdateHeightParm?): ApiResponse<BaseReq, HttpError>

    // 注销
    @POST("user/cancelAccount")
    suspend fun cancelAccount(@Header("X-TOKEN") token: String?, @Body cancelAccount: CancelAccountParm?): ApiResponse<BaseReq, HttpError>

    // 查看雇用方基本信息
    @POST("user/checkEmployerBaseInfo")
    suspend fun checkEmployerBaseInfo(@Header("X-TOKEN") token: String?): ApiResponse<CheckEmployerBaseInfoReq, HttpError>

    // 更新雇用方基本信息
    @POST("user/updateEmployerBaseInfo")
    suspend fun updateEmployerBaseInfo(@Header("X-TOKEN") token: String?, @Body updateEmployerBaseInfo: EmployerBaseInfo?): ApiResponse<BaseReq, HttpError>

    // 查看达人基本信息
    @POST("user/checkTalentBaseInfo")
    suspend fun checkTalentBaseInfo(@Header("X-TOKEN") token: String?): ApiResponse<CheckTalentBaseInfoReq, HttpError>

    // 更新达人基本信息
    @POST("user/updateTalentBaseInfo")
    suspend fun updateTalentBaseInfo(@Header("X-TOKEN") token: String?, @Body updateTalentBaseInfo: ResumeBaseInfo?): ApiResponse<BaseReq, HttpError>

    // 修改紧急联系人、电话
    @POST("user/contactPhone")
    suspend fun contactPhone(@Header("X-TOKEN") token: String?, @Body contactPhone: UpdateEmergencyContactParm?): ApiResponse<BaseReq, HttpError>

    // 工作年限
    @POST("user/workYears")
    suspend fun updateWorkYears(@Header("X-TOKEN") token: String?, @Body updateWorkYears: UpdateWorkYearsParm?): ApiResponse<BaseReq, HttpError>

    // 真实姓名认证
    @POST("user/manualAuthRealName")
    suspend fun manualAuthRealName(@Header("X-TOKEN") token: String?, @Body manualAuthRealName: RealNameParm?): ApiResponse<BaseReq, HttpError>

    // 身份认证
    @POST("user/authRealName")
    suspend fun authRealName(@Header("X-TOKEN") token: String?, @Body authParm: AuthParm?): ApiResponse<AuthReq, HttpError>

    // 判断注销情况
    @POST("user/checkCancelAccount")
    suspend fun checkCancelAccount(@Header("X-TOKEN") token: String?): ApiResponse<CheckCancelAccountReq, HttpError>

    // 设置身份
    @POST("user/identity")
    suspend fun updateIdentity(@Header("X-TOKEN") token: String?, @Body updateIdentity: UpdateIdentityParm?): ApiResponse<BaseReq, HttpError>

    // 更新邀请人信息
    @POST("user/updateInviterUser")
    suspend fun updateInviterUser(@Header("X-TOKEN") token: String?, @Body updateInviteUser: UpdateInviteUserParm?): ApiResponse<BaseReq, HttpError>

    // 更新新用户信息
    @POST("user/updateNewUserInfo")
    suspend fun updateNewUserInfo(@Header("X-TOKEN") token: String?, @Body updateUserInfo: UpdateUserInfoParm?): ApiResponse<BaseReq, HttpError>

    // 查看用户信息
    @GET("user/getUserInfo")
    suspend fun getUserInfo(@Header("X-TOKEN") token: String?): ApiResponse<UserInfoReq, HttpError>

    // IM账号登录用户信息
    @GET("user/getImUserInfo")
    suspend fun getImUserInfo(@Header("X-TOKEN") token: String?, @Query("userId") userId: String?): ApiResponse<ImLoginInfoReq, HttpError>

    // IM账号获取用户信息
    @GET("user/getUserInfoByImAccid")
    suspend fun getUserInfoByImAccid(@Header("X-TOKEN") token: String?, @Query("imAccid") imAccid: String?): ApiResponse<ImUserInfoReq, HttpError>
}
