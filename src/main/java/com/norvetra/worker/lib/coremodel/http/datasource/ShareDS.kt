/*
 * Fetches three kinds of share data over HTTP and publishes each result into its own LiveData
 * holder, exposed through the ShareApi properties. Each public fetch call switches to the main
 * dispatcher and awaits a private helper. The helper moves to the IO dispatcher, builds a
 * ShareService and passes its response through parseResponse. The result is then assigned to the
 * matching holder back on the main thread. The three request paths share no state, so callers
 * observe a property and trigger the matching fetch.
 */
package com.norvetra.worker.lib.coremodel.http.datasource

import app.http.datasource.BaseDataSource
import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.ShareApi
import app.api.service.ShareService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ShareGuidInfoParm
import com.norvetra.worker.lib.coremodel.data.parm.ShareInfoParm
import com.norvetra.worker.lib.coremodel.data.parm.ShareTaskInfoParm
import com.norvetra.worker.lib.coremodel.data.req.ShareInfoReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareDS : BaseDataSource(), ShareApi {

    /**
     * Backing holder for shareRecord; its value stays null until the first fetchShareInfo call
     * completes.
     */
    private val shareInfoData: MutableLiveData<HttpResult<ShareInfoReq>> = MutableLiveData()

    override val shareRecord: MutableLiveData<HttpResult<ShareInfoReq>>
        get() = shareInfoData

    /**
     * T is inferred from the assignment in fetchShareInfo, so here it resolves to
     * HttpResult<ShareInfoReq>.
     */
    private suspend fun <T: Any> fetchShareInfoReq (
        token: String,
        body: ShareInfoParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(ShareService::class.java)
                .run {
                    parseResponse(
                        shareInfo(token, body)
                    )
                }
        }
    }
    override suspend fun fetchShareInfo(token: String, body: ShareInfoParm) {
        withContext(Dispatchers.Main) {
            // The LiveData value setter must run on the main thread, so the assignment sits in the
            // Main context while the network work runs on IO.
            shareRecord.value = fetchShareInfoReq(token, body)
        }
    }

    private val guildInfoData: MutableLiveData<HttpResult<ShareInfoReq>> = MutableLiveData()

    override val shareGuide: MutableLiveData<HttpResult<ShareInfoReq>>
        get() = guildInfoData

    private suspend fun <T: Any> fetchShareGuildInfoReq (
        token: String,
        body: ShareGuidInfoParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(ShareService::class.java)
                .run {
                    parseResponse(
                        shareGuild(token, body)
                    )
                }
        }
    }
    override suspend fun fetchShareGuildInfo(token: String, body: ShareGuidInfoParm) {
        withContext(Dispatchers.Main) {
            shareGuide.value = fetchShareGuildInfoReq(token, body)
        }
    }

    private val taskInfoData: MutableLiveData<HttpResult<ShareInfoReq>> = MutableLiveData()

    /**
     * shareInfo is backed by taskInfoData and filled by the task request, not by fetchShareInfo.
     */
    override val shareInfo: MutableLiveData<HttpResult<ShareInfoReq>>
        get() = taskInfoData

    private suspend fun <T: Any> fetchShareTaskInfoReq (
        token: String,
        body: ShareTaskInfoParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(ShareService::class.java)
                .run {
                    parseResponse(
                        shareTask(token, body)
                    )
                }
        }
    }
    override suspend fun fetchShareTaskInfo(token: String, body: ShareTaskInfoParm) {
        withContext(Dispatchers.Main) {
            shareInfo.value = fetchShareTaskInfoReq(token, body)
        }
    }
}
