package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.ReportEmployerViolationParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReportTalentViolationParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.ViolationUserReq;

import api.client.model.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service for violation reports. Each method is a Kotlin suspend function seen from Java:
 * the trailing Continuation receives the ApiResponse, and the Object return is the result or the
 * suspension marker. The session token always goes in the X-TOKEN header.
 */
public interface ViolationReportApi {

    //举报人才违规
    @POST("violationReport/reportTalentViolation")
    public Object reportTalentViolation(@Header("X-TOKEN") String token, @Body ReportTalentViolationParm reportTalentViolationParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> retrofitCallback);


    //举报招聘者违规
    @POST("violationReport/reportEmployerViolation")
    public Object reportEmployerViolation(@Header("X-TOKEN") String token, @Body ReportEmployerViolationParm reportEmployerViolationParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> retrofitCallback);


    //获取违规用户列表
    @POST("violationReport/getViolationUserList")
    public Object getViolationUserList(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<ViolationUserReq, HttpError>> retrofitCallback);

}
