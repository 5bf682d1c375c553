/*
 * Declares the talent-release contract: getter functions return read-only LiveData, and suspend
 * calls take a token plus a parm or id and return Unit, so outcomes are not returned from the
 * calls. Eight getters share LiveData<HttpResult<BaseReq>>, so the compiler cannot catch a screen
 * observing the wrong result.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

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


interface TalentReleaseApi {

    fun getTalentReleaseList(): LiveData<HttpResult<TalentReleaseReq>>

    fun getPublishReleaseResult(): LiveData<HttpResult<BaseReq>>

    suspend fun fetchTalentRelease(token: String, parm: TalentReleaseParm)

    suspend fun talentReleaseRefresh(token: String, parm: TalentReleaseRefreshParm)

    fun getRefreshReleaseResult(): LiveData<HttpResult<BaseReq>>

    /**
     * Shares UpdateTalentReleaseParm with updateTalentDrafts. Only the method name tells
     * the two requests apart.
     */
    suspend fun saveTalentDrafts(token: String, parm: SaveTalentReleaseParm)

    fun getOffShelfResult(): LiveData<HttpResult<BaseReq>>

    suspend fun talentReleaseOffShelf(token: String, parm: TalentReleaseOffShelfParm)

    fun getUpdateReleaseResult(): LiveData<HttpResult<BaseReq>>

    suspend fun updateTalentRelease(token: String, parm: UpdateTalentReleaseParm)

    fun getSaveReleaseResult(): LiveData<HttpResult<BaseReq>>

    /**
     * saveTalentRelease and saveTalentDrafts both take SaveTalentReleaseParm, and
     * updateTalentRelease and updateTalentDrafts both take UpdateTalentReleaseParm. Within each
     * pair, only the method name selects the request.
     */
    suspend fun saveTalentRelease(token: String, parm: SaveTalentReleaseParm)

    fun getTalentReleaseDetail(): LiveData<HttpResult<TalentReleaseDetailReq>>

    /**
     * Takes the release id as a bare String named id, with no parm wrapper, so any string
     * compiles.
     */
    suspend fun fetchTalentReleaseDetail(token: String, id: String)

    fun getDeleteReleaseResult(): LiveData<HttpResult<BaseReq>>

    suspend fun talentReleaseDelete(token: String, parm: TalentReleaseDeleteParm)

    fun getCancelReleaseResult(): LiveData<HttpResult<BaseReq>>

    suspend fun updateTalentDrafts(token: String, parm: UpdateTalentReleaseParm)

    fun getDraftReleaseResult(): LiveData<HttpResult<BaseReq>>

}
