/*
 * Declares the Retrofit calls a talent uses to list favorited employer releases, add one and
 * cancel one. Each is a suspend POST that sends the X-TOKEN header and a parameter object as its
 * body. The list call returns TalentFavReleaseReq, while add and cancel return only the generic
 * BaseReq. After an add or a cancel, the list has to be fetched again to show the change.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.TalentAddFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.TalentFavReleaseReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 人才收藏服务
 */
interface TalentFavoriteService {

    /**
     * The list's parameter type is separate from the add and cancel types, so each request body is
     * built for one endpoint only.
     */
    @POST("talentFavorite/favoriteEmployerReleaseList")
    suspend fun listFavoriteEmployerReleases(@Header("X-TOKEN") token: String?, @Body parm: TalentFavReleaseParm?): ApiResponse<TalentFavReleaseReq, HttpError>

    @POST("talentFavorite/cancelFavoriteEmployerRelease")
    suspend fun cancelFavoriteEmployerRelease(@Header("X-TOKEN") token: String?, @Body parm: TalentCancelFavReleaseParm?): ApiResponse<BaseReq, HttpError>

    /**
     * Like cancel, this returns BaseReq, which carries no updated favorite data.
     */
    @POST("talentFavorite/addFavoriteEmployerRelease")
    suspend fun addFavoriteEmployerRelease(@Header("X-TOKEN") token: String?, @Body parm: TalentAddFavReleaseParm?): ApiResponse<BaseReq, HttpError>


}
