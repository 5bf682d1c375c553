/*
 * Runs the three talent favourite-release requests and publishes each result to its own LiveData.
 * Each public suspend method switches to the main dispatcher and awaits a private helper. That
 * helper gets the service from ApiClient and runs the request plus parseResponse on the IO
 * dispatcher. The public method then assigns the result as the LiveData value, so each new call
 * replaces the previous result that observers see.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.TalentFavReleaseApi
import app.api.service.TalentFavoriteService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.TalentAddFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.TalentFavReleaseReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TalentFavReleaseDataSource : BaseDataSource(), TalentFavReleaseApi {
    private val addFavLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val cancelFavLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val favReleaseLiveData = MutableLiveData<HttpResult<TalentFavReleaseReq>>()

    /**
     * favoriteCount is backed by the add-favourite results, and favoriteStatus below by the cancel
     * results, whatever the property names suggest.
     */
    override val favoriteCount: MutableLiveData<HttpResult<BaseReq>>
        get() = addFavLiveData

    override val favoriteStatus: MutableLiveData<HttpResult<BaseReq>>
        get() = cancelFavLiveData

    override val favoriteReleaseList: MutableLiveData<HttpResult<TalentFavReleaseReq>>
        get() = favReleaseLiveData


    override suspend fun addFavRelease(token: String, body: TalentAddFavReleaseParm) {
        // LiveData.value may only be set on the main thread, so the block runs on Dispatchers.Main
        // while the network work inside switches to IO.
        return withContext(Dispatchers.Main) {
            favoriteCount.value = addFavReleaseReq(token, body)
        }
    }

    override suspend fun fetchFavRelease(token: String, body: TalentFavReleaseParm) {
        return withContext(Dispatchers.Main) {
            favoriteReleaseList.value = favReleaseReq(token, body)
        }
    }


    override suspend fun cancelFavRelease(token: String, body: TalentCancelFavReleaseParm) {
        return withContext(Dispatchers.Main) {
            favoriteStatus.value = cancelFavReleaseReq(token, body)
        }
    }

    /**
     * T is fixed by the call site's target type, for example HttpResult<BaseReq> when the result
     * is assigned to favoriteCount.
     */
    private suspend fun <T> addFavReleaseReq(
        token: String,
        body: TalentAddFavReleaseParm
    ): T {
        return withContext(Dispatchers.IO) {
            // After the first call, createService returns the cached proxy, so fetching it on
            // every request builds nothing new.
            val service = ApiClient.createService(TalentFavoriteService::class.java)
            parseResponse<T>(service.addFavoriteEmployerRelease(token, body))
        }
    }

    private suspend fun <T> cancelFavReleaseReq(
        token: String,
        body: TalentCancelFavReleaseParm
    ): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(TalentFavoriteService::class.java)
            parseResponse<T>(service.cancelFavoriteEmployerRelease(token, body))
        }
    }

    private suspend fun <T> favReleaseReq(
        token: String,
        body: TalentFavReleaseParm
    ): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(TalentFavoriteService::class.java)
            parseResponse<T>(service.listFavoriteEmployerReleases(token, body))
        }
    }
}
