/*
 * Loads, adds and cancels an employer's favorite talent releases over HTTP and publishes each
 * outcome through LiveData. Each public suspend method calls a private helper that switches to
 * Dispatchers.IO, builds an EmployerFavoriteApi service from ApiClient and passes the call's
 * response to handleResponse. The method then sets the matching LiveData value on
 * Dispatchers.Main. The three fields back the interface's properties, so observers of either name
 * see the same objects.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmployerAddFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCancelFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerFavReleaseReq
import api.client.ApiClient
import app.api.livedata.EmployerFavReleaseService
import app.api.service.EmployerFavoriteApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmployerFavReleaseDS: BaseDataSource(), EmployerFavReleaseService {

    val addResult = MutableLiveData<HttpResult<BaseReq>>()
    val cancelResult = MutableLiveData<HttpResult<BaseReq>>()
    val fetchResult = MutableLiveData<HttpResult<EmployerFavReleaseReq>>()

    override
    suspend fun cancelFavRelease(authToken: String, parm: EmployerCancelFavReleaseParm) {
        withContext(Dispatchers.Main) {
            // The helper's IO work finishes before this assignment, and LiveData.setValue must run
            // on the main thread, which is why the outer context is Main.
            favReleaseCancelResult.value = cancelFavReleaseReq(authToken, parm)
        }
    }

    private
    /**
     * T is not fixed by the helper. The compiler infers it from the assignment target, here
     * HttpResult<BaseReq>, and handleResponse must produce a value of that type.
     */
    suspend fun <T: Any> addFavReleaseReq(authToken: String, parm: EmployerAddFavReleaseParm): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(EmployerFavoriteApi::class.java)
            handleResponse(service.addFavoriteTalentRelease(authToken, parm))
        }

    private
    suspend fun <T: Any> cancelFavReleaseReq(authToken: String, parm: EmployerCancelFavReleaseParm): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(EmployerFavoriteApi::class.java)
            handleResponse(service.cancelFavoriteTalentRelease(authToken, parm))
        }

    private
    suspend fun <T: Any> favReleaseReq(authToken: String, parm: EmployerFavReleaseParm): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(EmployerFavoriteApi::class.java)
            handleResponse(service.getFavoriteTalentReleaseList(authToken, parm))
        }

    override
    val favReleaseResult: MutableLiveData<HttpResult<BaseReq>>
        get() = addResult

    override
    val favReleaseCancelResult: MutableLiveData<HttpResult<BaseReq>>
        get() = cancelResult

    override
    val employerFavReleases: MutableLiveData<HttpResult<EmployerFavReleaseReq>>
        get() = fetchResult

    override
    /**
     * Follows the same Main-then-IO pattern as cancelFavRelease. Here the inferred T is
     * HttpResult<EmployerFavReleaseReq>, and the result goes to fetchResult.
     */
    suspend fun fetchFavRelease(authToken: String, parm: EmployerFavReleaseParm) {
        withContext(Dispatchers.Main) {
            employerFavReleases.value = favReleaseReq(authToken, parm)
        }
    }

    override
    suspend fun addFavRelease(authToken: String, parm: EmployerAddFavReleaseParm) {
        withContext(Dispatchers.Main) {
            favReleaseResult.value = addFavReleaseReq(authToken, parm)
        }
    }

}
