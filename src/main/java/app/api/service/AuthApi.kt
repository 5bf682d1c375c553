/*
 * Covers login and session endpoints: sending SMS codes, SMS, one-tap, WeChat and bind-phone
 * logins, logout, and the verification SMS. Only logout and sendVerifySms carry the X-TOKEN
 * header; the login calls take no token and send only a body.
 */
package app.api.service

import app.api.response.ApiResponse
import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.BindPhoneParm
import com.norvetra.worker.lib.coremodel.data.parm.OneKeyLoginParm
import com.norvetra.worker.lib.coremodel.data.parm.SmsLoginParm
import com.norvetra.worker.lib.coremodel.data.parm.SmsParm
import com.norvetra.worker.lib.coremodel.data.parm.WechatLoginParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.BindPhoneReq
import com.norvetra.worker.lib.coremodel.data.req.LoginReq
import com.norvetra.worker.lib.coremodel.data.req.WechatLoginReq

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * One-tap and SMS login share LoginReq as their result, while bind-phone and WeChat login each
 * have their own result type, so code handling login results cannot treat all four alike.
 */
interface AuthApi {

    // 退出登录
    @POST("auth/logout")
    suspend fun logout(@Header("X-TOKEN") token: String?): ApiResponse<BaseReq, HttpError>

    // 一键登录
    @POST("auth/onePassLogin")
    suspend fun oneKeyLogin(@Body login: OneKeyLoginParm?): ApiResponse<LoginReq, HttpError>

    // 绑定手机号登录
    @POST("auth/bindPhoneLogin")
    suspend fun bindPhoneLogin(@Body bindPhone: BindPhoneParm?): ApiResponse<BindPhoneReq, HttpError>

    // 短信验证码登录
    @POST("auth/smsLogin")
    suspend fun smsLogin(@Body smsLogin: SmsLoginParm?): ApiResponse<LoginReq, HttpError>

    // 发送短信验证码
    @POST("auth/sendSms")
    suspend fun sendSms(@Body smsParm: SmsParm?): ApiResponse<BaseReq, HttpError>

    // 微信登录
    @POST("auth/weixinLogin")
    suspend fun weixinLogin(@Body wechatLogin: WechatLoginParm?): ApiResponse<WechatLoginReq, HttpError>

    // 发送验证短信
    @POST("auth/sendVerifySms")
    suspend fun sendVerifySms(@Header("X-TOKEN") token: String?): ApiResponse<BaseReq, HttpError>
}
