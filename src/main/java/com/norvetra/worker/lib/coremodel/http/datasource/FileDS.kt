/*
 * Fetches the upload configuration. fetchUploadConfig switches to the main dispatcher, and
 * uploadConfigReq makes the UploadConfigService call on the IO dispatcher through ApiClient. The
 * handled response becomes the new value of uploadConfig.
 */
package com.norvetra.worker.lib.coremodel.http.datasource

import app.http.datasource.BaseDataSource
import androidx.lifecycle.MutableLiveData
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.UploadConfigReq
import api.client.ApiClient
import app.api.livedata.UploadConfigApi
import app.api.service.UploadConfigService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDS : BaseDataSource(), UploadConfigApi {
    private val uploadConfigLiveData = MutableLiveData<HttpResult<UploadConfigReq>>()
    override val uploadConfig: MutableLiveData<HttpResult<UploadConfigReq>>
        get() = uploadConfigLiveData

    /**
     * The token is nullable and is passed unchanged to getUploadConfig, with no null check here.
     */
    override suspend fun fetchUploadConfig(token: String?) = withContext(Dispatchers.Main) {
        uploadConfig.value = uploadConfigReq(token)
    }

    private suspend fun <T> uploadConfigReq(
        token: String?,
    ) = withContext(Dispatchers.IO) {
        val response =
            ApiClient.createService(UploadConfigService::class.java)
                .getUploadConfig(token)
        handleResponse<T>(response)
    }
}
