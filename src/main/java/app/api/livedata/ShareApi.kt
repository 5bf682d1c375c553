/*
 * Declares share-info fetching as three suspend calls, each with its own parm type and returning
 * Unit, beside three LiveData members. All three members carry HttpResult<ShareInfoReq>, so the
 * types alone do not say which member answers which call.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ShareGuidInfoParm
import com.norvetra.worker.lib.coremodel.data.parm.ShareInfoParm
import com.norvetra.worker.lib.coremodel.data.parm.ShareTaskInfoParm
import com.norvetra.worker.lib.coremodel.data.req.ShareInfoReq


interface ShareApi {

    val shareInfo: LiveData<HttpResult<ShareInfoReq>>

    val shareRecord: LiveData<HttpResult<ShareInfoReq>>

    suspend fun fetchShareInfo(appToken: String, parm: ShareInfoParm)

    suspend fun fetchShareTaskInfo(appToken: String, parm: ShareTaskInfoParm)

    suspend fun fetchShareGuildInfo(appToken: String, parm: ShareGuidInfoParm)

    val shareGuide: LiveData<HttpResult<ShareInfoReq>>

}
