/*
 * Wraps a payment endpoint and a payment query endpoint under unifyPay/; both POST a body along
 * with the X-TOKEN header.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.PayParm
import com.norvetra.worker.lib.coremodel.data.parm.PayQueryParm
import com.norvetra.worker.lib.coremodel.data.req.PayQueryReq
import com.norvetra.worker.lib.coremodel.data.req.PayReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PayService {

    @POST("unifyPay/pay")
    suspend fun pay(@Header("X-TOKEN") token: String?, @Body parm: PayParm?): ApiResponse<PayReq, HttpError>

    /**
     * Separate from pay, so a payment's status is read with a second request using PayQueryParm.
     */
    @POST("unifyPay/query")
    suspend fun queryPay(@Header("X-TOKEN") token: String?, @Body parm: PayQueryParm?): ApiResponse<PayQueryReq, HttpError>
}
