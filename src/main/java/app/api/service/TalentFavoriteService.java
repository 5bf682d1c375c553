package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.TalentAddFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentFavReleaseReq;

import app.api.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 人才收藏服务
 */
public interface TalentFavoriteService {

    /**
     * The list reply is the only call here that returns favourite data.
     */
    @POST("talentFavorite/favoriteEmployerReleaseList")
    Object listFavoriteEmployerReleases(@Header("X-TOKEN") String token,
                                                @Body TalentFavReleaseParm parm, Continuation<? super ApiResponse<TalentFavReleaseReq, HttpError>> continuation);

    /**
     * Adding and cancelling reply only with BaseReq fields, so the list must be fetched again to
     * see the new state.
     */
    @POST("talentFavorite/cancelFavoriteEmployerRelease")
    Object cancelFavoriteEmployerRelease(@Header("X-TOKEN") String token,
                                                @Body TalentCancelFavReleaseParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    @POST("talentFavorite/addFavoriteEmployerRelease")
    Object addFavoriteEmployerRelease(@Header("X-TOKEN") String token,
                                                                         @Body TalentAddFavReleaseParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);


}
