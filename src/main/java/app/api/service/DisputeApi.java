package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.AgreeComplaintParm;
import com.norvetra.worker.lib.coremodel.data.parm.ApplyPlatformAccessParm;
import com.norvetra.worker.lib.coremodel.data.parm.CancelComplaintParm;
import com.norvetra.worker.lib.coremodel.data.parm.ComplaintParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDeleteDisputeParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDisputeParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReportParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentDeleteDisputeParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentDisputeParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.ComplaintConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.DisputeDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.DisputeHistoryReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerDisputeReq;
import com.norvetra.worker.lib.coremodel.data.req.ReportConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentDisputeReq;

import api.client.model.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for job order disputes, all under jobOrderDispute/, using the same suspend
 * convention with the token in X-TOKEN. Creating and updating share a parm type: employerComplaint
 * and updateEmployerComplaint both take ComplaintParm, and talentReport and updateTalentReport
 * both take ReportParm, so a field added for one reaches both. Detail and history lookups are
 * keyed by complaintNo, and the confirm details by jobOrderId.
 */
public interface DisputeApi {


    //商家对人才创建投诉
    @POST("jobOrderDispute/employerComplaint")
    Object employerComplaint(@Header("X-TOKEN") String token, @Body ComplaintParm complaintParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> complaintCb);

	//取消投诉
    @POST("jobOrderDispute/cancelComplaint")
    Object cancelComplaint(@Header("X-TOKEN") String token,@Body CancelComplaintParm cancelComplaintParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> retrofitCallback);


    /**
     * Employer side confirm detail for a complaint. It is fetched by GET with jobOrderId as a
     * query parameter and returns a ComplaintConfirmDetailReq, while the write calls here only
     * return a BaseReq status.
     */
    @GET("jobOrderDispute/employerComplaintConfirmDetail")
    Object getEmployerComplaintConfirmDetail(@Header("X-TOKEN") String token, @Query("jobOrderId") String jobOrderId, Continuation<? super ApiResponse<ComplaintConfirmDetailReq, HttpError>> retrofitCallback);

    //同意投诉
    @POST("jobOrderDispute/agreeComplaint")
    Object agreeComplaint(@Header("X-TOKEN") String token, @Body AgreeComplaintParm agreeComplaintParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> retrofitCallback);

    //商家纠纷列表
    @POST("jobOrderDispute/employerDisputeList")
    Object getEmployerDisputeList(@Header("X-TOKEN") String token, @Body EmployerDisputeParm employerDisputeParm, Continuation<? super ApiResponse<EmployerDisputeReq, HttpError>> retrofitCallback);

    //人才纠纷列表
    @POST("jobOrderDispute/talentDisputeList")
    Object getTalentDisputeList(@Header("X-TOKEN") String token, @Body TalentDisputeParm talentDisputeParm, Continuation<? super ApiResponse<TalentDisputeReq, HttpError>> retrofitCallback);

    //人才端举报
    @POST("jobOrderDispute/talentReport")
    Object talentReport(@Header("X-TOKEN") String token, @Body ReportParm reportParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> retrofitCallback);


    //商家删除纠纷订单
    @POST("jobOrderDispute/employerDeleteOrder")
    Object deleteEmployerOrder(@Header("X-TOKEN") String token, @Body EmployerDeleteDisputeParm employerDeleteDisputeParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> retrofitCallback);


    //人才端删除纠纷订单
    @POST("jobOrderDispute/talentDeleteOrder")
    Object deleteTalentOrder(@Header("X-TOKEN") String token, @Body TalentDeleteDisputeParm talentDeleteDisputeParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> retrofitCallback);


    //更新投诉接口(重新投诉)
    @POST("jobOrderDispute/employerUpdateComplaint")
    Object updateEmployerComplaint(@Header("X-TOKEN") String token, @Body ComplaintParm complaintParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> complaintCb);



    //更新举报(重新举报)
    @POST("jobOrderDispute/talentUpdateReport")
    Object updateTalentReport(@Header("X-TOKEN") String token, @Body ReportParm reportParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> reportCb);

    //申请平台介入
    @POST("jobOrderDispute/applyPlatformArbitration")
    Object applyPlatformArbitration(@Header("X-TOKEN") String token, @Body ApplyPlatformAccessParm applyPlatformAccessParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> retrofitCallback);


    /**
     * Talent side counterpart of the complaint confirm detail. It uses the same jobOrderId query
     * key and returns a ReportConfirmDetailReq.
     */
    @GET("jobOrderDispute/talentReportConfirmDetail")
    Object getTalentReportConfirmDetail(@Header("X-TOKEN") String token, @Query("jobOrderId") String jobOrderId, Continuation<? super ApiResponse<ReportConfirmDetailReq, HttpError>> retrofitCallback);

    //查看纠纷详情
    @GET("jobOrderDispute/getDisputeDetail")
    Object getDisputeDetail(@Header("X-TOKEN") String token, @Query("complaintNo") String complaintNo, Continuation<? super ApiResponse<DisputeDetailReq, HttpError>> retrofitCallback);

    //查看纠纷协商记录
    @GET("jobOrderDispute/getDisputeHistoryList")
    Object getDisputeHistoryList(@Header("X-TOKEN") String token, @Query("complaintNo") String complaintNo, Continuation<? super ApiResponse<DisputeHistoryReq, HttpError>> retrofitCallback);
}
