/*
 * Handles linking an Alipay account: reading Alipay authorization info, binding an Alipay account,
 * reading the linked account info and unbinding. Each call carries the X-TOKEN header.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.BindAliPayParm
import com.norvetra.worker.lib.coremodel.data.parm.OpenUserUnBindParm
import com.norvetra.worker.lib.coremodel.data.req.AliAuthReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.OpenUserInfoReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface OpenUserService {

    /**
     * A GET with only the token as input.
     */
    @GET("openUser/getAlipayAuthInfo")
    suspend fun getAlipayAuthInfo(@Header("X-TOKEN") token: String?): ApiResponse<AliAuthReq, HttpError>


    /**
     * Binding and unbinding use separate parameter types, and both return BaseReq.
     */
    @POST("openUser/bindAlipay")
    suspend fun bindAlipay(@Header("X-TOKEN") token: String?, @Body parm: BindAliPayParm?): ApiResponse<BaseReq, HttpError>

    @GET("openUser/getOpenUserInfo")
    suspend fun getOpenUserInfo(@Header("X-TOKEN") token: String?): ApiResponse<OpenUserInfoReq, HttpError>

    @POST("openUser/unbind")
    suspend fun unbindOpenUser(@Header("X-TOKEN") token: String?, @Body parm: OpenUserUnBindParm?): ApiResponse<BaseReq, HttpError>



}
