package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerAddFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCancelFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerFavReleaseReq;

import api.client.model.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service for an employer's favorite talent releases. All three calls are POST with a
 * body, including the list fetch. Only the list returns data (EmployerFavReleaseReq); add and
 * cancel return just a BaseReq status.
 */
public interface EmployerFavoriteApi {
    /**
     * Lists the talent releases this employer has favorited, with the query conditions carried in
     * the body.
     */
    @POST("employerFavorite/favoriteTalentReleaseList")
    public Object getFavoriteTalentReleaseList(@Header("X-TOKEN") String token, @Body EmployerFavReleaseParm employerFavReleaseParm,  Continuation<? super ApiResponse<EmployerFavReleaseReq, HttpError>> retrofitCallback);


    /**
     * Adds a talent release to the favorites; the result carries only status.
     */
    @POST("employerFavorite/addFavoriteTalentRelease")
    public Object addFavoriteTalentRelease(@Header("X-TOKEN") String token, @Body EmployerAddFavReleaseParm addFavReleaseParm,  Continuation<? super ApiResponse<? extends BaseReq, HttpError>> retrofitCallback);


    /**
     * Inverse of addFavoriteTalentRelease; the result carries only status.
     */
    @POST("employerFavorite/cancelFavoriteTalentRelease")
    public Object cancelFavoriteTalentRelease(@Header("X-TOKEN") String token, @Body EmployerCancelFavReleaseParm employerCancelFavReleaseParm,  Continuation<? super ApiResponse<? extends BaseReq, HttpError>> retrofitCallback);


}
