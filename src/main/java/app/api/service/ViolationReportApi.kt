/*
 * Declares the Retrofit calls for reporting a talent or an employer for violations, and for
 * reading the list of users flagged for violations. Each call sends the X-TOKEN header.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.ReportEmployerViolationParm
import com.norvetra.worker.lib.coremodel.data.parm.ReportTalentViolationParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.ViolationUserReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The two report calls send their own parameter types and return only BaseReq.
 * getViolationUserList is a POST with no body, so the server receives just the token and an empty
 * request body.
 */
interface ViolationReportApi {

    //举报人才违规
    @POST("violationReport/reportTalentViolation")
    suspend fun reportTalentViolation(@Header("X-TOKEN") token: String?, @Body reportTalentViolationParm: ReportTalentViolationParm?): ApiResponse<BaseReq, HttpError>


    //举报招聘者违规
    @POST("violationReport/reportEmployerViolation")
    suspend fun reportEmployerViolation(@Header("X-TOKEN") token: String?, @Body reportEmployerViolationParm: ReportEmployerViolationParm?): ApiResponse<BaseReq, HttpError>


    //获取违规用户列表
    @POST("violationReport/getViolationUserList")
    suspend fun getViolationUserList(@Header("X-TOKEN") token: String?): ApiResponse<ViolationUserReq, HttpError>

}
