/*
 * Exposes red-envelope results through three getter functions returning LiveData rather than
 * properties. Beside them are three suspend calls that take only a token and return Unit, so
 * nothing comes back from the calls themselves.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeInfoReq
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeTipsReq


interface GuildRedEnvelopeApi {

    fun getGuildRedEnvelopeTips(): LiveData<HttpResult<GuildRedEnvelopeTipsReq>>

    fun getRedEnvelopeStatus(): LiveData<HttpResult<BaseReq>>

    fun getGuildRedEnvelopeInfo(): LiveData<HttpResult<GuildRedEnvelopeInfoReq>>

    suspend fun receiveRedEnvelope(token: String)

    suspend fun fetchRedEnvelopeInfo(token: String)

    suspend fun fetchGuildRedEnvelopeTips(token: String)

}
