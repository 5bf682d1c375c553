/*
 * Declares the job-order dispute endpoints. Employers file, update and cancel complaints, talents
 * file and update reports, and complaints can be agreed to. Each side lists and deletes its
 * dispute orders, and platform arbitration can be requested. Every call is a Retrofit suspend
 * function under jobOrderDispute that sends the token as X-TOKEN and returns ApiResponse with
 * HttpError on the error side. Writes answer with BaseReq, and reads are either GETs keyed by
 * jobOrderId or complaintNo, or POSTs carrying list filters in the body.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.AgreeComplaintParm
import com.norvetra.worker.lib.coremodel.data.parm.ApplyPlatformAccessParm
import com.norvetra.worker.lib.coremodel.data.parm.CancelComplaintParm
import com.norvetra.worker.lib.coremodel.data.parm.ComplaintParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDeleteDisputeParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDisputeParm
import com.norvetra.worker.lib.coremodel.data.parm.ReportParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentDeleteDisputeParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentDisputeParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.ComplaintConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.DisputeDetailReq
import com.norvetra.worker.lib.coremodel.data.req.DisputeHistoryReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerDisputeReq
import com.norvetra.worker.lib.coremodel.data.req.ReportConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.TalentDisputeReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Creating and updating a complaint both use ComplaintParm, and creating and updating a report
 * both use ReportParm, so a field added to either type reaches both the first submission and the
 * resubmission.
 */
interface DisputeApi {


    //商家对人才创建投诉
    @POST("jobOrderDispute/employerComplaint")
    suspend fun employerComplaint(@Header("X-TOKEN") token: String?, @Body complaintParm: ComplaintParm?): ApiResponse<BaseReq, HttpError>

	//取消投诉
    @POST("jobOrderDispute/cancelComplaint")
    suspend fun cancelComplaint(@Header("X-TOKEN") token: String?, @Body cancelComplaintParm: CancelComplaintParm?): ApiResponse<BaseReq, HttpError>


    /**
     * The confirm-detail reads key on jobOrderId while the dispute detail and history reads key on
     * complaintNo; a null query value makes Retrofit drop the parameter, so the server receives no
     * key at all.
     */
    @GET("jobOrderDispute/employerComplaintConfirmDetail")
    suspend fun getEmployerComplaintConfirmDetail(@Header("X-TOKEN") token: String?, @Query("jobOrderId") jobOrderId: String?): ApiResponse<ComplaintConfirmDetailReq, HttpError>

    //同意投诉
    @POST("jobOrderDispute/agreeComplaint")
    suspend fun agreeComplaint(@Header("X-TOKEN") token: String?, @Body agreeComplaintParm: AgreeComplaintParm?): ApiResponse<BaseReq, HttpError>

    //商家纠纷列表
    @POST("jobOrderDispute/employerDisputeList")
    suspend fun getEmployerDisputeList(@Header("X-TOKEN") token: String?, @Body employerDisputeParm: EmployerDisputeParm?): ApiResponse<EmployerDisputeReq, HttpError>

    //人才纠纷列表
    @POST("jobOrderDispute/talentDisputeList")
    suspend fun getTalentDisputeList(@Header("X-TOKEN") token: String?, @Body talentDisputeParm: TalentDisputeParm?): ApiResponse<TalentDisputeReq, HttpError>

    //人才端举报
    @POST("jobOrderDispute/talentReport")
    suspend fun talentReport(@Header("X-TOKEN") token: String?, @Body reportParm: ReportParm?): ApiResponse<BaseReq, HttpError>


    //商家删除纠纷订单
    @POST("jobOrderDispute/employerDeleteOrder")
    suspend fun deleteEmployerOrder(@Header("X-TOKEN") token: String?, @Body employerDeleteDisputeParm: EmployerDeleteDisputeParm?): ApiResponse<BaseReq, HttpError>


    //人才端删除纠纷订单
    @POST("jobOrderDispute/talentDeleteOrder")
    suspend fun deleteTalentOrder(@Header("X-TOKEN") token: String?, @Body talentDeleteDisputeParm: TalentDeleteDisputeParm?): ApiResponse<BaseReq, HttpError>


    //更新投诉接口(重新投诉)
    @POST("jobOrderDispute/employerUpdateComplaint")
    suspend fun updateEmployerComplaint(@Header("X-TOKEN") token: String?, @Body complaintParm: ComplaintParm?): ApiResponse<BaseReq, HttpError>



    //更新举报(重新举报)
    @POST("jobOrderDispute/talentUpdateReport")
    suspend fun updateTalentReport(@Header("X-TOKEN") token: String?, @Body reportParm: ReportParm?): ApiResponse<BaseReq, HttpError>

    //申请平台介入
    @POST("jobOrderDispute/applyPlatformArbitration")
    suspend fun applyPlatformArbitration(@Header("X-TOKEN") token: String?, @Body applyPlatformAccessParm: ApplyPlatformAccessParm?): ApiResponse<BaseReq, HttpError>


    /**
     * getTalentReportConfirmDetail is the talent-side counterpart of
     * getEmployerComplaintConfirmDetail, taking the same jobOrderId query but answering with its
     * own ReportConfirmDetailReq type.
     */
    @GET("jobOrderDispute/talentReportConfirmDetail")
    suspend fun getTalentReportConfirmDetail(@Header("X-TOKEN") token: String?, @Query("jobOrderId") jobOrderId: String?): ApiResponse<ReportConfirmDetailReq, HttpError>

    //查看纠纷详情
    @GET("jobOrderDispute/getDisputeDetail")
    suspend fun getDisputeDetail(@Header("X-TOKEN") token: String?, @Query("complaintNo") complaintNo: String?): ApiResponse<DisputeDetailReq, HttpError>

    //查看纠纷协商记录
    @GET("jobOrderDispute/getDisputeHistoryList")
    suspend fun getDisputeHistoryList(@Header("X-TOKEN") token: String?, @Query("complaintNo") complaintNo: String?): ApiResponse<DisputeHistoryReq, HttpError>
}
