/*
 * Runs the release-related network requests and publishes each outcome through a LiveData that
 * callers observe. Each public suspend action switches to the main dispatcher and asks a private
 * helper for the result. It then assigns that result to the LiveData returned by one of the getter
 * methods. The helper switches to the IO dispatcher, builds a service through ApiClient, calls one
 * endpoint and returns whatever handleResponse from BaseDataSource produces. The holders are
 * created once per instance and shared between getters and actions, so an observer must subscribe
 * through the exact getter that an action writes through. Each write replaces the previous value.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.TalentReleaseApi
import app.api.service.TalentReleaseApi as TalentReleaseService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SaveTalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseDeleteParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseOffShelfParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseRefreshParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateTalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.TalentReleaseDetailReq
import com.norvetra.worker.lib.coremodel.data.req.TalentReleaseReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TalentReleaseDataSource : BaseDataSource(), TalentReleaseApi {

    /**
     * Ten holders in all, each living as long as this data source, so an observer that attaches
     * later still receives the last value written, until the next write replaces it.
     */
    private val draftsResult = MutableLiveData<HttpResult<BaseReq>>()
    private val saveResult = MutableLiveData<HttpResult<BaseReq>>()
    private val updateDraftsResult = MutableLiveData<HttpResult<BaseReq>>()
    private val updateResult = MutableLiveData<HttpResult<BaseReq>>()
    private val talentReleaseResult = MutableLiveData<HttpResult<TalentReleaseReq>>()

    private val refreshResult = MutableLiveData<HttpResult<BaseReq>>()
    private val offShelfResult = MutableLiveData<HttpResult<BaseReq>>()
    private val releaseResult = MutableLiveData<HttpResult<BaseReq>>()
    private val deleteResult = MutableLiveData<HttpResult<BaseReq>>()
    private val releaseDetailResult =
        MutableLiveData<HttpResult<TalentReleaseDetailReq>>()

    /**
     * Every getter returns a stored field rather than a new LiveData, which is what lets callers
     * see values the action methods assign later.
     */
    override fun getDraftReleaseResult(): MutableLiveData<HttpResult<BaseReq>> {
        return releaseResult
    }

    override fun getSaveReleaseResult(): MutableLiveData<HttpResult<BaseReq>> {
        return updateResult
    }

    override fun getPublishReleaseResult(): MutableLiveData<HttpResult<BaseReq>> {
        return updateDraftsResult
    }

    override fun getUpdateReleaseResult(): MutableLiveData<HttpResult<BaseReq>> {
        return refreshResult
    }

    override fun getDeleteReleaseResult(): MutableLiveData<HttpResult<BaseReq>> {
        return offShelfResult
    }

    override fun getCancelReleaseResult(): MutableLiveData<HttpResult<BaseReq>> {
        return deleteResult
    }

    override fun getOffShelfResult(): MutableLiveData<HttpResult<BaseReq>> {
        return saveResult
    }

    override fun getRefreshReleaseResult(): MutableLiveData<HttpResult<BaseReq>> {
        return draftsResult
    }

    /**
     * Only the list and detail holders carry typed payloads; the other eight share
     * HttpResult<BaseReq>.
     */
    override fun getTalentReleaseList(): MutableLiveData<HttpResult<TalentReleaseReq>> {
        return talentReleaseResult
    }

    override fun getTalentReleaseDetail(): MutableLiveData<HttpResult<TalentReleaseDetailReq>> {
        return releaseDetailResult
    }

    /**
     * Dispatchers.Main is needed because LiveData.value may only be assigned on the main thread;
     * the request itself runs on IO inside the helper, so the main thread just suspends while
     * waiting.
     */
    override suspend fun fetchTalentReleaseDetail(token: String, releaseId: String) {
        return withContext(Dispatchers.Main) {
            val detailResult = getTalentReleaseDetail()
            // If the helper throws, the exception leaves this function before the assignment and
            // observers keep the previous value.
            detailResult.value = talentReleaseDetailReq(token, releaseId)
        }
    }

    /**
     * The filter body is forwarded unchanged to the list endpoint.
     */
    override suspend fun fetchTalentRelease(token: String, body: TalentReleaseParm) {
        return withContext(Dispatchers.Main) {
            val listResult = getTalentReleaseList()
            listResult.value = talentReleaseReq(token,body)
        }
    }
    /**
     * Refresh outcomes arrive through getRefreshReleaseResult, so that is the getter to observe
     * after calling this.
     */
    override suspend fun talentReleaseRefresh(token: String, body: TalentReleaseRefreshParm) {
        return withContext(Dispatchers.Main) {
            val updateResult = getRefreshReleaseResult()
            updateResult.value = talentReleaseReFreshReq(token, body)
        }
    }

    /**
     * Draft update and release update take the same UpdateTalentReleaseParm but call different
     * endpoints and write through different getters: getPublishReleaseResult here,
     * getUpdateReleaseResult in updateTalentRelease.
     */
    override suspend fun updateTalentDrafts(token: String, body: UpdateTalentReleaseParm) {
        return withContext(Dispatchers.Main) {
            val updateResult = getPublishReleaseResult()
            updateResult.value = updateTalentDraftsReq(token, body)
        }
    }

    /**
     * Delete outcomes are written through getDeleteReleaseResult.
     */
    override suspend fun talentReleaseDelete(token: String, body: TalentReleaseDeleteParm) {
        return withContext(Dispatchers.Main) {
            val deleteResult = getDeleteReleaseResult()
            deleteResult.value = talentReleaseDeleteReq(token, body)
        }
    }

    override suspend fun updateTalentRelease(token: String, body: UpdateTalentReleaseParm) {
        return withContext(Dispatchers.Main) {
            val updateResult = getUpdateReleaseResult()
            updateResult.value = updateTalentReleaseReq(token, body)
        }
    }

    /**
     * Saving drafts and saving a release share SaveTalentReleaseParm; this one writes through
     * getDraftReleaseResult, saveTalentRelease through getSaveReleaseResult.
     */
    override suspend fun saveTalentDrafts(token: String, body: SaveTalentReleaseParm) {
        return withContext(Dispatchers.Main) {
            val updateResult2 = getDraftReleaseResult()
            updateResult2.value = saveTalentDraftsReq(token, body)
        }
    }

    override suspend fun saveTalentRelease(token: String, body: SaveTalentReleaseParm) {
        return withContext(Dispatchers.Main) {
            val updateResult = getSaveReleaseResult()
            updateResult.value = saveTalentReleaseReq(token, body)
        }
    }

    /**
     * Off-shelf outcomes are written through getOffShelfResult.
     */
    override suspend fun talentReleaseOffShelf(token: String, body: TalentReleaseOffShelfParm) {
        return withContext(Dispatchers.Main) {
            val updateResult = getOffShelfResult()
            updateResult.value = talentReleaseOffShelfReq(token, body)
        }
    }

    /**
     * T is not fixed here; it is inferred from the holder being assigned, for example
     * HttpResult<TalentReleaseDetailReq> for the detail call, and handleResponse's result is
     * returned as that type.
     */
    private suspend fun <T> talentReleaseDetailReq(token: String, releaseId: String): T {
        return withContext(Dispatchers.IO) {
            // A new service is created on every request; this class caches none.
            val service = ApiClient
                .createService(TalentReleaseService::class.java)
            val response = service.getTalentReleaseDetail(token,releaseId)
            handleResponse(response)
        }
    }

    /**
     * Same IO-dispatch pattern as the detail helper, calling the list endpoint.
     */
    private suspend fun <T> talentReleaseReq(token: String, body: TalentReleaseParm): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient
                .createService(TalentReleaseService::class.java)
            val response = service.getTalentReleaseList(token, body)
            handleResponse(response)
        }
    }

    /**
     * Calls the refresh endpoint; the result type is inferred as HttpResult<BaseReq> at the
     * assignment.
     */
    private suspend fun <T> talentReleaseReFreshReq(token: String, body: TalentReleaseRefreshParm): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient
                .createService(TalentReleaseService::class.java)
            val response = service.refreshRelease(token, body)
            handleResponse(response)
        }
    }


    /**
     * Calls the drafts-update endpoint.
     */
    private suspend fun <T> updateTalentDraftsReq(token: String, body: UpdateTalentReleaseParm): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient
                .createService(TalentReleaseService::class.java)
            val response = service.updateReleaseDrafts(token,body)
            handleResponse(response)
        }
    }

    /**
     * Calls the delete endpoint.
     */
    private suspend fun <T> talentReleaseDeleteReq(token: String, body: TalentReleaseDeleteParm): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient
                .createService(TalentReleaseService::class.java)
            val response = service.deleteRelease(token, body)
            handleResponse(response)
        }
    }

    /**
     * Calls the release-update endpoint.
     */
    private suspend fun <T> updateTalentReleaseReq(token: String, body: UpdateTalentReleaseParm): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient
                .createService(TalentReleaseService::class.java)
            val response = service.updateRelease(token, body)
            handleResponse(response)
        }
    }

    /**
     * Calls the save-drafts endpoint.
     */
    private suspend fun <T> saveTalentDraftsReq(token: String, body: SaveTalentReleaseParm): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient
                .createService(TalentReleaseService::class.java)
            val response = service.saveReleaseDrafts(token,body)
            handleResponse(response)
        }
    }

    /**
     * Calls the save-release endpoint.
     */
    private suspend fun <T> saveTalentReleaseReq(token: String, body: SaveTalentReleaseParm): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient
                .createService(TalentReleaseService::class.java)
            val response = service.saveRelease(token, body)
            handleResponse(response)
        }
    }

    /**
     * Calls the off-shelf endpoint and returns the handled response to talentReleaseOffShelf.
     */
    private suspend fun <T> talentReleaseOffShelfReq(token: String, body: TalentReleaseOffShelfParm): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient
                .createService(TalentReleaseService::class.java)
            val response = service.offShelfRelease(token, body)
            handleResponse(response)
        }
    }


}
