/*
 * Declares favourite-release calls as three suspend methods that return nothing and three LiveData
 * properties of HttpResult from which results are read. Each call takes a non-null token and a
 * Parm.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmployerAddFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCancelFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerFavReleaseReq

interface EmployerFavReleaseService {
    val employerFavReleases: LiveData<HttpResult<EmployerFavReleaseReq>>

    suspend fun addFavRelease(defaultToken: String, employerAddFavReleaseParm: EmployerAddFavReleaseParm)

    /**
     * favReleaseCancelResult and favReleaseResult both carry BaseReq, so observing the wrong one
     * still compiles.
     */
    val favReleaseCancelResult: LiveData<HttpResult<BaseReq>>

    suspend fun fetchFavRelease(defaultToken: String, employerFavReleaseParm: EmployerFavReleaseParm)

    suspend fun cancelFavRelease(defaultToken: String, employerCancelFavReleaseParm: EmployerCancelFavReleaseParm)

    val favReleaseResult: LiveData<HttpResult<BaseReq>>
}
