package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.SaveTalentReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseDeleteParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseOffShelfParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseRefreshParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateTalentReleaseParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentReleaseDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentReleaseReq;

import app.api.data.ApiResponse;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Release endpoints under talentRelease/. Save and update each come in a published form and a
 * drafts form that share one parameter type, so only the path decides which endpoint is hit.
 */
public interface TalentReleaseApi {

    @POST("talentRelease/saveRelease")
    Object saveRelease(
            @Header("X-TOKEN") String appToken,
            @Body SaveTalentReleaseParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    /**
     * This uses the same SaveTalentReleaseParm as saveRelease; the saveDrafts path is the only
     * difference.
     */
    @POST("talentRelease/saveDrafts")
    Object saveReleaseDrafts(
            @Header("X-TOKEN") String appToken,
            @Body SaveTalentReleaseParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    /**
     * The method name differs from the path listByUser, and the server matches on the path string.
     */
    @POST("talentRelease/listByUser")
    Object getTalentReleaseList(
            @Header("X-TOKEN") String appToken,
            @Body TalentReleaseParm param,
            Continuation<? super ApiResponse<TalentReleaseReq, HttpError>> callback
    );

    /**
     * releaseId is sent as a query parameter, and Retrofit drops it when it is null.
     */
    @GET("talentRelease/getDetail")
    Object getTalentReleaseDetail(
            @Header("X-TOKEN") String appToken,
            @Query("releaseId") String releaseId,
            Continuation<? super ApiResponse<TalentReleaseDetailReq, HttpError>> callback
    );

    @POST("talentRelease/refresh")
    Object refreshRelease(
            @Header("X-TOKEN") String appToken,
            @Body TalentReleaseRefreshParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    @POST("talentRelease/delete")
    Object deleteRelease(
            @Header("X-TOKEN") String appToken,
            @Body TalentReleaseDeleteParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    /**
     * This uses the same UpdateTalentReleaseParm as updateRelease; updateDrafts versus
     * updateRelease is the only difference.
     */
    @POST("talentRelease/updateDrafts")
    Object updateReleaseDrafts(
            @Header("X-TOKEN") String appToken,
            @Body UpdateTalentReleaseParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    @POST("talentRelease/updateRelease")
    Object updateRelease(
            @Header("X-TOKEN") String appToken,
            @Body UpdateTalentReleaseParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    /**
     * The path is offRelease, which differs from the method name.
     */
    @POST("talentRelease/offRelease")
    Object offShelfRelease(
            @Header("X-TOKEN") String appToken,
            @Body TalentReleaseOffShelfParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );
}
