/*
 * Fetches the customer service list with a token-authenticated POST that sends no body, so X-TOKEN
 * is the only input.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.req.CustomerServiceReq

import app.api.response.ApiResponse
import retrofit2.http.Header
import retrofit2.http.POST

interface CustomerServiceService {

    @POST("systemHelp/customerServiceList")
    suspend fun listCustomerServices(@Header("X-TOKEN") token: String?): ApiResponse<CustomerServiceReq, HttpError>

}
