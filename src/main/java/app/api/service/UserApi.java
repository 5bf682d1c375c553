package app.api.service;

import kotlin.coroutines.Continuation;
import app.lib.core.net.remote.api.model.ApiResponse;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerBaseInfo;
import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * User profile, verification and account-cancel endpoints. Every call sends the X-TOKEN header.
 * Most are POST with a JSON body. The three GET calls send no body, and getImUserInfo and
 * getUserInfoByImAccid pass their argument as a query parameter instead; Retrofit leaves a null
 * query value out of the URL. checkEmployerBaseInfo, checkTalentBaseInfo and checkCancelAccount
 * are POSTs with no body at all, so the token is their only input. updateEmployerBaseInfo and
 * updateTalentBaseInfo take the bean types EmployerBaseInfo and ResumeBaseInfo directly, not a
 * Parm, so every field of those beans is serialized into the request. There are two real-name
 * paths. manualAuthRealName takes RealNameParm and returns only the BaseReq wildcard. authRealName
 * takes AuthParm and returns an AuthReq payload. cancelAccountSafeVerify and cancelAccount are
 * separate calls with separate Parm types.
 */
public interface UserApi {

    // 上传头像
    @POST("user/headpic")
    Object updateHeadpic(@Header("X-TOKEN") String token, @Body UpdateAvatarParm avatar, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 修改用户名
    @POST("user/username")
    Object updateUsername(@Header("X-TOKEN") String token, @Body UpdateUserNameParm updateUserName, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 修改居住地 地址
    @POST("user/liveCity")
    Object updateLiveCity(@Header("X-TOKEN") String token, @Body UpdateLiveCityParm updateLiveCity, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 修改体重
    @POST("user/weight")
    Object updateWeight(@Header("X-TOKEN") String token, @Body UpdateWeightParm updateWeight, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 安全验证
    @POST("user/cancelAccountSafeVerify")
    Object cancelAccountSafeVerify(@Header("X-TOKEN") String token, @Body CancelAccountVerifyParm cancelAccountVerify, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 修改身高
    @POST("user/height")
    Object updateHeight(@Header("X-TOKEN") String token, @Body UpdateHeightParm updateHeight, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 注销
    @POST("user/cancelAccount")
    Object cancelAccount(@Header("X-TOKEN") String token, @Body CancelAccountParm cancelAccount, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 查看雇用方基本信息
    @POST("user/checkEmployerBaseInfo")
    Object checkEmployerBaseInfo(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<CheckEmployerBaseInfoReq, HttpError>> continuation);

    // 更新雇用方基本信息
    @POST("user/updateEmployerBaseInfo")
    Object updateEmployerBaseInfo(@Header("X-TOKEN") String token, @Body EmployerBaseInfo updateEmployerBaseInfo, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 查看达人基本信息
    @POST("user/checkTalentBaseInfo")
    Object checkTalentBaseInfo(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<CheckTalentBaseInfoReq, HttpError>> continuation);

    // 更新达人基本信息
    @POST("user/updateTalentBaseInfo")
    Object updateTalentBaseInfo(@Header("X-TOKEN") String token, @Body ResumeBaseInfo updateTalentBaseInfo, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 修改紧急联系人、电话
    @POST("user/contactPhone")
    Object contactPhone(@Header("X-TOKEN") String token, @Body UpdateEmergencyContactParm contactPhone, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 工作年限
    @POST("user/workYears")
    Object updateWorkYears(@Header("X-TOKEN") String token, @Body UpdateWorkYearsParm updateWorkYears, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 真实姓名认证
    @POST("user/manualAuthRealName")
    Object manualAuthRealName(@Header("X-TOKEN") String token, @Body RealNameParm manualAuthRealName, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 身份认证
    @POST("user/authRealName")
    Object authRealName(@Header("X-TOKEN") String token, @Body AuthParm authParm, Continuation<? super ApiResponse<AuthReq, HttpError>> continuation);

    // 判断注销情况
    @POST("user/checkCancelAccount")
    Object checkCancelAccount(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<CheckCancelAccountReq, HttpError>> continuation);

    // 设置身份
    @POST("user/identity")
    Object updateIdentity(@Header("X-TOKEN") String token, @Body UpdateIdentityParm updateIdentity, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 更新邀请人信息
    @POST("user/updateInviterUser")
    Object updateInviterUser(@Header("X-TOKEN") String token, @Body UpdateInviteUserParm updateInviteUser, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 更新新用户信息
    @POST("user/updateNewUserInfo")
    Object updateNewUserInfo(@Header("X-TOKEN") String token, @Body UpdateUserInfoParm updateUserInfo, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 查看用户信息
    @GET("user/getUserInfo")
    Object getUserInfo(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<UserInfoReq, HttpError>> continuation);

    // IM账号登录用户信息
    @GET("user/getImUserInfo")
    Object getImUserInfo(@Header("X-TOKEN") String token, @Query("userId") String userId, Continuation<? super ApiResponse<ImLoginInfoReq, HttpError>> continuation);

    // IM账号获取用户信息
    @GET("user/getUserInfoByImAccid")
    Object getUserInfoByImAccid(@Header("X-TOKEN") String token, @Query("imAccid") String imAccid, Continuation<? super ApiResponse<ImUserInfoReq, HttpError>> continuation);
}
