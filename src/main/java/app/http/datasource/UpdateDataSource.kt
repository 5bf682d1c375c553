/*
 * Fetches the latest app version on the IO dispatcher and publishes the converted result into one
 * LiveData. Callers observe it through getLatestVersion, and each fetchLatestVersion call
 * overwrites the previous value.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import app.api.livedata.VersionApi
import app.api.service.AppVersionApi
import api.client.ApiClient
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.LatestVersionParm
import com.norvetra.worker.lib.coremodel.data.req.LatestVersionReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateDataSource : BaseDataSource(), VersionApi {

    /**
     * T is inferred at the call site; the assignment in fetchLatestVersion fixes it to
     * HttpResult<LatestVersionReq>.
     */
    private suspend fun <T> latestVersionReq(
        parm: LatestVersionParm
    ): T =
        withContext(Dispatchers.IO) {
             val response = ApiClient.createService(AppVersionApi::class.java)
                .checkLatestVersion(parm)
             toResult(response)
        }
    private val latestVersionData = MutableLiveData<HttpResult<LatestVersionReq>>()

    override suspend fun fetchLatestVersion(parm: LatestVersionParm) {
        withContext(Dispatchers.Main) {
            // LiveData value must be set on the main thread, so the IO request runs nested inside
            // and only suspends it.
            getLatestVersion().value = latestVersionReq(parm)
        }
    }

    override fun getLatestVersion(): MutableLiveData<HttpResult<LatestVersionReq>> = latestVersionData


}
