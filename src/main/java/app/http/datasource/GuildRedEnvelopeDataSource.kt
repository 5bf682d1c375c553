/*
 * Requests guild red envelope info, tips and receive status over HTTP, and publishes each result
 * into its own LiveData. Each public suspend call runs a generic helper on the IO dispatcher. It
 * then switches to the main dispatcher to store the result in the LiveData that the matching
 * getter returns, so observers should subscribe through that getter.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.GuildRedEnvelopeApi
import app.api.service.GuildRedPacketService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeInfoReq
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeTipsReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuildRedEnvelopeDataSource : BaseDataSource(), GuildRedEnvelopeApi {
    /**
     * Each LiveData keeps only the latest result, so a later call replaces the previous value.
     */
    private val infoData = MutableLiveData<HttpResult<GuildRedEnvelopeInfoReq>>()
    private val receiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val tipsData = MutableLiveData<HttpResult<GuildRedEnvelopeTipsReq>>()

    override suspend fun receiveRedEnvelope(token: String) {
        withContext(Dispatchers.Main) {
            // This assignment runs on Main because LiveData.setValue must be called on the main
            // thread; T is inferred from the getter's value type.
            getRedEnvelopeStatus().value = receiveRedEnvelopeReq(token)
        }
    }

    override suspend fun fetchGuildRedEnvelopeTips(token: String) {
        withContext(Dispatchers.Main) {
            getGuildRedEnvelopeTips().value = guildRedEnvelopeTipsReq(token)
        }
    }

    override suspend fun fetchRedEnvelopeInfo(token: String) {
        withContext(Dispatchers.Main) {
            getGuildRedEnvelopeInfo().value = redEnvelopeInfoReq(token)
        }
    }

    override fun getGuildRedEnvelopeTips(): MutableLiveData<HttpResult<GuildRedEnvelopeTipsReq>> {
        return tipsData
    }

    override fun getRedEnvelopeStatus(): MutableLiveData<HttpResult<BaseReq>> {
        return receiveData
    }

    override fun getGuildRedEnvelopeInfo(): MutableLiveData<HttpResult<GuildRedEnvelopeInfoReq>> {
        return infoData
    }

    /**
     * The caller's expected type picks T, the request runs on IO, and ApiClient.createService is
     * called each time.
     */
    suspend fun <T : Any> guildRedEnvelopeTipsReq(token: String): T {
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(GuildRedPacketService::class.java)
                    .getGuildRedPacketTips(token)
            )
        }
    }

    suspend fun <T : Any> receiveRedEnvelopeReq(token: String): T {
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(GuildRedPacketService::class.java)
                    .receiveRedPacket(token)
            )
        }
    }

    /**
     * Same IO pattern, feeding fetchRedEnvelopeInfo.
     */
    suspend fun <T : Any> redEnvelopeInfoReq(token: String): T {
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(GuildRedPacketService::class.java)
                    .getGuildRedPacketInfo(token)
            )
        }
    }
}
