/*
 * Declares favourite-release handling: fetch, add and cancel are suspend calls that each take an
 * appToken and a distinct parm type and return Unit. They sit beside three read-only LiveData
 * results.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.TalentAddFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.TalentFavReleaseReq


interface TalentFavReleaseApi {

    /**
     * favoriteStatus and favoriteCount both carry BaseReq, so only their names distinguish them.
     */
    val favoriteStatus: LiveData<HttpResult<BaseReq>>

    val favoriteReleaseList: LiveData<HttpResult<TalentFavReleaseReq>>

    val favoriteCount: LiveData<HttpResult<BaseReq>>

    suspend fun fetchFavRelease(appToken: String, parm: TalentFavReleaseParm)

    suspend fun addFavRelease(appToken: String, parm: TalentAddFavReleaseParm)

    suspend fun cancelFavRelease(appToken: String, parm: TalentCancelFavReleaseParm)

}
