/*
 * Maps the employer-side favourites of talent releases to three POST endpoints: a list query,
 * adding a favourite and cancelling one. Each call carries the token in the X-TOKEN header and a
 * body serialized by the Retrofit converter.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.EmployerAddFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCancelFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerFavReleaseReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EmployerFavoriteApi {
    @POST("employerFavorite/favoriteTalentReleaseList")
    suspend fun getFavoriteTalentReleaseList(@Header("X-TOKEN") token: String?, @Body employerFavReleaseParm: EmployerFavReleaseParm?): ApiResponse<EmployerFavReleaseReq, HttpError>


    /**
     * Adding returns BaseReq rather than the updated list, so the new list has to be read again
     * through getFavoriteTalentReleaseList.
     */
    @POST("employerFavorite/addFavoriteTalentRelease")
    suspend fun addFavoriteTalentRelease(@Header("X-TOKEN") token: String?, @Body addFavReleaseParm: EmployerAddFavReleaseParm?): ApiResponse<BaseReq, HttpError>


    /**
     * Reverses addFavoriteTalentRelease but uses its own parameter type.
     */
    @POST("employerFavorite/cancelFavoriteTalentRelease")
    suspend fun cancelFavoriteTalentRelease(@Header("X-TOKEN") token: String?, @Body employerCancelFavReleaseParm: EmployerCancelFavReleaseParm?): ApiResponse<BaseReq, HttpError>


}
