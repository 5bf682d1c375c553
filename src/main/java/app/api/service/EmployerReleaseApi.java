package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseDeleteParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseNewReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseOffShelfParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseRefreshParm;
import com.norvetra.worker.lib.coremodel.data.parm.InviteTalentEmployerReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerReleaseParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleaseDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleaseReq;
import com.norvetra.worker.lib.coremodel.data.req.InviteTalentEmployerReleaseReq;

import api.client.model.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for employer releases, using the same suspend convention with the token in
 * X-TOKEN. saveRelease, saveDrafts, updateDrafts and updateRelease all send a
 * SaveEmployerReleaseParm, so only the path decides whether the data is published or kept as a
 * draft, and whether it is new or an update. fastRelease takes its own parm type. getReleaseDetail
 * sends its id argument under the query name releaseId. The invite list is a POST returning
 * InviteTalentEmployerReleaseReq; every other write returns only a BaseReq status.
 */
public interface EmployerReleaseApi {

    //根据用户获取发布列表
    @POST("employerRelease/listByUser")
    Object listByUser(@Header("X-TOKEN") String token, @Body EmployerReleaseParm regularReleaseParm, Continuation<? super ApiResponse<EmployerReleaseReq, HttpError>> retrofitCallback);


    //查看发布详情
    @GET("employerRelease/getDetail")
    Object getReleaseDetail(@Header("X-TOKEN") String token, @Query("releaseId") String id, Continuation<? super ApiResponse<EmployerReleaseDetailReq, HttpError>> releaseDetailCb);

    //用户发布
    @POST("employerRelease/saveRelease")
    Object saveRelease(@Header("X-TOKEN") String token, @Body SaveEmployerReleaseParm saveEmployerReleaseParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> releaseCb);

    //保存草稿
    @POST("employerRelease/saveDrafts")
    Object saveDrafts(@Header("X-TOKEN") String token, @Body SaveEmployerReleaseParm saveEmployerReleaseParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> draftsCb);

    //更新草稿
    @POST("employerRelease/updateDrafts")
    Object updateDrafts(@Header("X-TOKEN") String token, @Body SaveEmployerReleaseParm saveEmployerReleaseParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> updateDraftsCb);

    //发布刷新
    @POST("employerRelease/refresh")
    Object refresh(@Header("X-TOKEN") String token, @Body EmployerReleaseRefreshParm employerReleaseRefreshParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> refreshCb);

    //更新发布
    @POST("employerRelease/updateRelease")
    Object updateRelease(@Header("X-TOKEN") String token, @Body SaveEmployerReleaseParm saveEmployerReleaseParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> updateReleaseCb);

    //快速发布
    @POST("employerRelease/fastRelease")
    Object fastRelease(@Header("X-TOKEN") String token, @Body EmployerReleaseNewReleaseParm employerNewReleaseParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> retrofitCallback);

    //删除发布
    @POST("employerRelease/delete")
    Object deleteRelease(@Header("X-TOKEN") String token, @Body EmployerReleaseDeleteParm employerReleaseDeleteParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> deleteCb);

    //下架发布
    @POST("employerRelease/offRelease")
    Object offRelease(@Header("X-TOKEN") String token, @Body EmployerReleaseOffShelfParm employerReleaseOffShelfParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> offRelCb);


    //获取邀请人才用的招聘者发布列表
    @POST("employerRelease/inviteTalentEmployerReleaseList")
    public Object getInviteTalentEmployerReleaseList(@Header("X-TOKEN") String token, @Body InviteTalentEmployerReleaseParm employerReleaseParm, Continuation<? super ApiResponse<InviteTalentEmployerReleaseReq, HttpError>> inviteTalentEmployerReleaseCb);

}
