/*
 * Declares system-notice reads as LiveData getters plus suspend calls that take a nullable
 * appToken and return Unit.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SystemNoticeParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeReq
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeUnreadReq


interface SystemNoticeApi {

    fun getNoticeList(): LiveData<HttpResult<SystemNoticeReq>>

    fun getUnreadNoticeCount(): LiveData<HttpResult<SystemNoticeUnreadReq>>

    fun getNoticeDetail(): LiveData<HttpResult<BaseReq>>

    /**
     * Overloads the no-argument getUnreadNoticeCount. Calling it with a token, or with null, picks
     * this suspend form, while the empty call returns the LiveData.
     */
    suspend fun getUnreadNoticeCount(appToken: String?)

    suspend fun clearNotices(appToken: String?)

    suspend fun getSystemNotices(appToken: String?, parm: SystemNoticeParm)
}
