package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.CheckAutoPrepaidParm;
import com.norvetra.worker.lib.coremodel.data.parm.CloseAutoPrepaidParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCancelledParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerEmployingParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerFinishUserParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobFinishParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerOrderDeleteParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleasingParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerSettlementOrderParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitCommentUserParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitEmployParm;
import com.norvetra.worker.lib.coremodel.data.parm.FireTalentConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.FireTalentParm;
import com.norvetra.worker.lib.coremodel.data.parm.OpenAutoPrepaidParm;
import com.norvetra.worker.lib.coremodel.data.parm.SettlementNumParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentUserParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettledParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckAutoPrepaidReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerCancelledReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerEmployingReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerFinishUserReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerJobFinishReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleasingReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerSettlementOrderReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerUnReadStatusReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitCommentUserReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitEmployReq;
import com.norvetra.worker.lib.coremodel.data.req.EmploymentNumReq;
import com.norvetra.worker.lib.coremodel.data.req.FireTalentConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.SettlementNumReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentUserReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskSettledReq;

import api.client.model.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the employer side of job orders, using the same suspend convention with the
 * token in X-TOKEN. Most calls, including the list fetches, are POST with a parm body. Only
 * getUnreadStatus and getEmploymentNum use GET. getReleasingList lives here but its path is under
 * employerRelease/ and not employerJob/, so moving or renaming paths must keep that prefix.
 */
public interface EmployerJobApi {

    //查询发布中的列表
    @POST("employerRelease/releasingList")
    public Object getReleasingList(@Header("X-TOKEN") String token, @Body EmployerReleasingParm employerReleasingParm,  Continuation<? super ApiResponse<EmployerReleasingReq, HttpError>> retrofitCallback);

    /**
     * Orders whose talent is currently employed. Like the other lists below, each order state has
     * its own endpoint, parm type and response type, so the types must not be swapped between
     * them.
     */
    @POST("employerJob/employmentList")
    public Object getEmploymentList(@Header("X-TOKEN") String token, @Body EmployerEmployingParm employerEmployingParm, Continuation<? super ApiResponse<EmployerEmployingReq, HttpError>>
            employingListCb);

    /**
     * Orders waiting for the employer to confirm employment.
     */
    @POST("employerJob/waitEmploymentList")
    public Object getWaitEmploymentList(@Header("X-TOKEN") String token, @Body EmployerWaitEmployParm employerWaitEmployParm, Continuation<? super ApiResponse<EmployerWaitEmployReq, HttpError>>
            waitEmploymentListCb);

    /**
     * Orders in the settlement stage; it is separate from taskSettlementList below, which takes a
     * TaskSettledParm.
     */
    @POST("employerJob/getSettlementOrderList")
    public Object getSettlementOrderList(@Header("X-TOKEN") String token, @Body EmployerSettlementOrderParm employerSettlementOrderParm, Continuation<? super ApiResponse<EmployerSettlementOrderReq, HttpError>>
            settlementOrderListCb);


    /**
     * Settlement list for task orders, which returns a TaskSettledReq and not the settlement order
     * type above.
     */
    @POST("employerJob/taskSettlementList")
    public Object getTaskSettlementList(@Header("X-TOKEN") String token, @Body TaskSettledParm taskSettledParm, Continuation<? super ApiResponse<TaskSettledReq, HttpError>>
            taskSettledListCb);

    /**
     * Orders waiting for the employer's comment; the talents in this state are fetched with
     * waitCommentUserList.
     */
    @POST("employerJob/waitCommentList")
    public Object getWaitCommentList(@Header("X-TOKEN") String token, @Body EmployerWaitCommentParm employerWaitCommentParm, Continuation<? super ApiResponse<EmployerWaitCommentReq, HttpError>>
            waitCommentListCb);

    /**
     * Finished orders; the talents in this state are fetched with finishUserList.
     */
    @POST("employerJob/finishList")
    public Object getFinishList(@Header("X-TOKEN") String token, @Body EmployerJobFinishParm employerJobFinishParm, Continuation<? super ApiResponse<EmployerJobFinishReq, HttpError>>
            finishListCb);

    /**
     * Cancelled orders.
     */
    @POST("employerJob/canceledList")
    public Object getCanceledList(@Header("X-TOKEN") String token, @Body EmployerCancelledParm employerCancelledParm, Continuation<? super ApiResponse<EmployerCancelledReq, HttpError>>
            canceledListCb);


    //解雇确认详情
    @POST("employerJob/dismissalTalentConfirmDetail")
    public Object getDismissalTalentConfirmDetail(@Header("X-TOKEN") String token, @Body FireTalentConfirmDetailParm fireTalentConfirmDetailParm,
                                                                                Continuation<? super ApiResponse<FireTalentConfirmDetailReq, HttpError>>
            talentConfirmDetailCb);

    //确定解雇
    @POST("employerJob/dismissalTalent")
    public Object dismissTalent(@Header("X-TOKEN") String token, @Body FireTalentParm fireTalentParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>>
            dismissTalentCb);

    /**
     * Unread markers for the employer's order lists. It is a GET with no parameters besides the
     * token, so the server decides the result from the session alone.
     */
    @GET("employerJob/getUnreadStatus")
    public Object getUnreadStatus(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<EmployerUnReadStatusReq, HttpError>>
            unReadStatusCb);

    //招聘者端获取自动预付状态
    @POST("employerJob/checkAutoPrepaid")
    public Object checkAutoPrepaid(@Header("X-TOKEN") String token, @Body CheckAutoPrepaidParm checkAutoPrepaidParm, Continuation<? super ApiResponse<CheckAutoPrepaidReq, HttpError>>
            checkAutoPrepaidReqCb);

    //招聘者端获取结算数量
    @POST("employerJob/getSettlementNum")
    public Object getSettlementNum(@Header("X-TOKEN") String token, @Body SettlementNumParm settlementNumParm, Continuation<? super ApiResponse<SettlementNumReq, HttpError>>
            settlementNumCb);

    //招聘者删除单个订单 (历史订单）
    @POST("employerJob/delHistoryOrder")
    public Object deleteHistoryOrder(@Header("X-TOKEN") String token, @Body EmployerOrderDeleteParm employerOrderDeleteParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>>
            deleteHistoryCb);


    //招聘者获取等待评价（已解雇>>>>待评价）的人才信息的接口
    @POST("employerJob/waitCommentUserList")
    public Object getWaitCommentUserList(@Header("X-TOKEN") String token, @Body EmployerWaitCommentUserParm employerWaitCommentUserParm, Continuation<? super ApiResponse<EmployerWaitCommentUserReq, HttpError>>
            waitCommentUserCb);

    //获取雇佣人数
    @GET("employerJob/getEmploymentNum")
    Object getEmploymentNum(@Header("X-TOKEN") String token, @Query("employerReleaseId") String employerReleaseId, Continuation<? super ApiResponse<EmploymentNumReq, HttpError>>
            createWebSiteCallback);

    //开启自动预付
    @POST("employerJob/openAutoPrepaid")
    public Object openAutoPrepaid(@Header("X-TOKEN") String token, @Body OpenAutoPrepaidParm openAutoPrepaidParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>>
            openAutoPrepaidCb);

    //关闭自动预付
    @POST("employerJob/closeAutoPrepaid")
    public Object closeAutoPrepaid(@Header("X-TOKEN") String token, @Body CloseAutoPrepaidParm closeAutoPrepaidParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>>
            closeAutoPrepaidCb);

    //招聘者获取达标人才（已完成）信息的接口
    @POST("employerJob/talentUserList")
    public Object getTalentUserList(@Header("X-TOKEN") String token, @Body TalentUserParm talentUserParm, Continuation<? super ApiResponse<TalentUserReq, HttpError>>
            talentUserListCb);

    //招聘者获取已完成人才信息的接口
    @POST("employerJob/finishUserList")
    public Object getFinishUserList(@Header("X-TOKEN") String token, @Body EmployerFinishUserParm employerFinishUserParm, Continuation<? super ApiResponse<EmployerFinishUserReq, HttpError>>
            finishUserCb);

}
