package app.api.service;

import kotlin.coroutines.Continuation;
import app.lib.core.net.remote.api.model.ApiResponse;
import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.BindPhoneParm;
import com.norvetra.worker.lib.coremodel.data.parm.OneKeyLoginParm;
import com.norvetra.worker.lib.coremodel.data.parm.SmsLoginParm;
import com.norvetra.worker.lib.coremodel.data.parm.SmsParm;
import com.norvetra.worker.lib.coremodel.data.parm.WechatLoginParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.BindPhoneReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.lib.coremodel.data.req.WechatLoginReq;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Auth endpoints, written as Java views of Kotlin suspend functions. Each method returns Object
 * and takes a trailing Continuation, so Kotlin callers just suspend on it. Only logout and
 * sendVerifySms send the X-TOKEN header. The login and sendSms calls carry no token, so they work
 * before a session exists. sendVerifySms has no body, so the token is its only input.
 */
public interface AuthApi {

    // 退出登录
    @POST("auth/logout")
    Object logout(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 一键登录
    @POST("auth/onePassLogin")
    Object oneKeyLogin(@Body OneKeyLoginParm login, Continuation<? super ApiResponse<LoginReq, HttpError>> continuation);

    // 绑定手机号登录
    @POST("auth/bindPhoneLogin")
    Object bindPhoneLogin(@Body BindPhoneParm bindPhone, Continuation<? super ApiResponse<BindPhoneReq, HttpError>> continuation);

    // 短信验证码登录
    @POST("auth/smsLogin")
    Object smsLogin(@Body SmsLoginParm smsLogin, Continuation<? super ApiResponse<LoginReq, HttpError>> continuation);

    // 发送短信验证码
    @POST("auth/sendSms")
    Object sendSms(@Body SmsParm smsParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 微信登录
    @POST("auth/weixinLogin")
    Object weixinLogin(@Body WechatLoginParm wechatLogin, Continuation<? super ApiResponse<WechatLoginReq, HttpError>> continuation);

    // 发送验证短信
    @POST("auth/sendVerifySms")
    Object sendVerifySms(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);
}
