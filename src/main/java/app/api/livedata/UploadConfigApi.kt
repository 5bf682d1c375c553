/*
 * Exposes the upload configuration as one read-only LiveData result beside a suspend call that
 * takes a nullable token and returns Unit.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.UploadConfigReq


interface UploadConfigApi {

    val uploadConfig: LiveData<HttpResult<UploadConfigReq>>

    suspend fun fetchUploadConfig(token: String?)

}
