package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.ArrivePostParm;
import com.norvetra.worker.lib.coremodel.data.parm.CancelJobConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.CancelJobParm;
import com.norvetra.worker.lib.coremodel.data.parm.FinishJobParm;
import com.norvetra.worker.lib.coremodel.data.parm.RemindPrepaidParm;
import com.norvetra.worker.lib.coremodel.data.parm.RemindSettlementParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentEmployingParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobDeleteParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobFinishParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentSettlementOrderParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentWaitCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentWaitEmployParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSubmitDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSubmitParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.CancelJobConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.SettlementDateReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentEmployingReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentJobFinishReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentOrderDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentSettlementOrderReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentUnReadStatusReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentWaitCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentWaitEmployReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskSettlementDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskSubmitDetailReq;

import app.api.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every call carries the token in X-TOKEN. Each method is a suspend call whose Object return is
 * either the result or the suspension marker.
 */
public interface TalentJobService {


    /**
     * The query key sent is employerReleaseId, taken from the annotation, so renaming the Java
     * parameter has no effect on the request. A null id is left out of the URL.
     */
    @GET("talentJob/getSettlementDateList")
    Object getSettlementDates(@Header("X-TOKEN") String token,
                              @Query("employerReleaseId") String releaseId, Continuation<? super ApiResponse<SettlementDateReq, HttpError>> continuation);

    /**
     * Retrofit leaves a null jobOrderId out of the query string rather than sending the text
     * "null".
     */
    @GET("talentJob/getJobOrderDetail")
    Object getJobOrderDetail(@Header("X-TOKEN") String token,
                             @Query("jobOrderId") String jobOrderId, Continuation<? super ApiResponse<TalentOrderDetailReq, HttpError>> continuation);

    /**
     * Reminders reply only with BaseReq fields, so the caller learns success or failure but gets
     * no updated order.
     */
    @POST("talentJob/remindSettlement")
    Object remindSettlement(@Header("X-TOKEN") String token,
                                                @Body RemindSettlementParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    /**
     * This list call and the other list calls below each take their own parameter type and decode
     * into their own reply type, so they are not interchangeable.
     */
    @POST("talentJob/waitEmploymentList")
    Object listWaitEmploy(@Header("X-TOKEN") String token,
                              @Body TalentWaitEmployParm parm, Continuation<? super ApiResponse<TalentWaitEmployReq, HttpError>> continuation);


    @POST("talentJob/employmentList")
    Object listEmploying(@Header("X-TOKEN") String token,
                         @Body TalentEmployingParm parm, Continuation<? super ApiResponse<TalentEmployingReq, HttpError>> continuation);

    /**
     * Like remindSettlement, this call gets only BaseReq fields back.
     */
    @POST("talentJob/remindPrepaid")
    Object remindPrepaid(@Header("X-TOKEN") String token,
                                                @Body RemindPrepaidParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    /**
     * State-changing calls such as finishJob, arrivePost and cancelJob return no order data. Any
     * list shown to the user must be fetched again afterwards.
     */
    @POST("talentJob/finishJob")
    Object finishJob(@Header("X-TOKEN") String token,
                                                   @Body FinishJobParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    /**
     * Only the token is sent, so the unread status belongs to whichever user the token identifies.
     */
    @GET("talentJob/getUnreadStatus")
    Object getUnreadStatus(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<TalentUnReadStatusReq, HttpError>> continuation);


    @POST("talentJob/finishList")
    Object listFinishedJobs(@Header("X-TOKEN") String token,
                                        @Body TalentJobFinishParm parm,
                                      Continuation<? super ApiResponse<TalentJobFinishReq, HttpError>> continuation);

    @POST("talentJob/arrivePost")
    Object arrivePost(@Header("X-TOKEN") String token,
                                                                                  @Body ArrivePostParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    /**
     * A cancel reply holds only BaseReq fields. The cancellation's progress is read separately
     * through getCancelJobConfirmDetail.
     */
    @POST("talentJob/cancelJob")
    Object cancelJob(@Header("X-TOKEN") String token,
                               @Body CancelJobParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);


    /**
     * 任务结算详情信息
     */
    @POST("talentJob/taskSettlementDetail")
    Object getTaskSettlementDetail(@Header("X-TOKEN") String token,
                                @Body TaskSettlementDetailParm parm, Continuation<? super ApiResponse<TaskSettlementDetailReq, HttpError>> continuation);

    /**
     * 提交任务详情
     */
    @POST("talentJob/taskSubmitDetail")
    Object getTaskSubmitDetail(@Header("X-TOKEN") String token,
                                      @Body TaskSubmitDetailParm parm, Continuation<? super ApiResponse<TaskSubmitDetailReq, HttpError>> continuation);

    /**
     * 任务提交
     */
    @POST("talentJob/taskSubmit")
    Object submitTask(@Header("X-TOKEN") String token,
                                                          @Body TaskSubmitParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);


    /**
     * 删除已完成订单
     */
    @POST("talentJob/delHistoryOrder")
    Object deleteHistoryOrder(@Header("X-TOKEN") String token,
                                                                   @Body TalentJobDeleteParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    /**
     * 已结算详情接口
     */
    @POST("talentJob/getSettlementOrder")
    Object getSettlementOrder(@Header("X-TOKEN") String token,
                                    @Body TalentSettlementOrderParm parm, Continuation<? super ApiResponse<TalentSettlementOrderReq, HttpError>> continuation);

    /**
     * 获取待评论的订单列表
     */
    @POST("talentJob/waitCommentList")
    Object listWaitComment(@Header("X-TOKEN") String token,
                           @Body TalentWaitCommentParm parm,
                           Continuation<? super ApiResponse<TalentWaitCommentReq, HttpError>> continuation);

    /**
     * 订单取消 取消流程状况
     */
    @POST("talentJob/cancelJobConfirmDetail")
    Object getCancelJobConfirmDetail(@Header("X-TOKEN") String token,
                                    @Body CancelJobConfirmDetailParm parm,
                                    Continuation<? super ApiResponse<CancelJobConfirmDetailReq, HttpError>> continuation);



}
