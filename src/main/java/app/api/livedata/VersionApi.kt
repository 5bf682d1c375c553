/*
 * Declares a LiveData of HttpResult<LatestVersionReq> and a suspend method that takes
 * LatestVersionParm and returns nothing.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.LatestVersionParm
import com.norvetra.worker.lib.coremodel.data.req.LatestVersionReq


interface VersionApi {

    fun getLatestVersion(): LiveData<HttpResult<LatestVersionReq>>

    suspend fun fetchLatestVersion(parm: LatestVersionParm)

}
