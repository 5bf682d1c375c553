/*
 * Fetches the employer or talent credit score with a token-only GET; both calls share the
 * CreditScoreReq result type, so the same code can handle either answer.
 */
package app.api.service

import app.api.response.ApiResponse
import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.req.CreditScoreReq

import retrofit2.http.GET
import retrofit2.http.Header

interface CreditScoreApi {

    // 获取雇用方信用分
    @GET("creditScore/getEmployerCreditScore")
    suspend fun getEmployerCreditScore(@Header("X-TOKEN") token: String?): ApiResponse<CreditScoreReq, HttpError>

    // 获取达人信用分
    @GET("creditScore/getTalentCreditScore")
    suspend fun getTalentCreditScore(@Header("X-TOKEN") token: String?): ApiResponse<CreditScoreReq, HttpError>
}
