/*
 * Fetches employer and talent credit scores over HTTP and publishes each result into its own
 * LiveData. Each public suspend method switches to the main dispatcher and awaits a request helper
 * that moves to the IO dispatcher to build the API service and run the call. It then assigns the
 * wrapped HttpResult as the LiveData value. The employer score feeds the holder returned by
 * getCreditScore, while the talent score feeds the one returned by getCreditScoreHistory.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.CreditScoreService
import app.api.service.CreditScoreApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.CreditScoreReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreditScoreDataSource : BaseDataSource(), CreditScoreService {

    /**
     * Holds the latest talent score result; only fetchCreditRules writes it.
     */
    private val talentCreditScore = MutableLiveData<HttpResult<CreditScoreReq>>()
    private val employerCreditScore = MutableLiveData<HttpResult<CreditScoreReq>>()

    suspend fun employerCreditScoreReq(token: String) = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(CreditScoreApi::class.java)
        toHttpResult(api.getEmployerCreditScore(token))
    }

    override suspend fun refreshCreditScore(token: String) {
        // LiveData values are set on the main thread
        withContext(Dispatchers.Main) {
            // The request runs on IO, and the assignment happens back on Main only after it
            // returns.
            getCreditScore().value = employerCreditScoreReq(token)
        }
    }

    override fun getCreditScore(): MutableLiveData<HttpResult<CreditScoreReq>> =
        employerCreditScore

    override fun getCreditScoreHistory(): MutableLiveData<HttpResult<CreditScoreReq>> = talentCreditScore

    suspend fun talentCreditScoreReq(token: String) = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(CreditScoreApi::class.java)
        toHttpResult(api.getTalentCreditScore(token))
    }

    override suspend fun fetchCreditRules(token: String) {
        // LiveData values are set on the main thread
        withContext(Dispatchers.Main) {
            getCreditScoreHistory().value = talentCreditScoreReq(token)
        }
    }
}
