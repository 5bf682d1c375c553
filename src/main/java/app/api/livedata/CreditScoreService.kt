/*
 * Declares two token-taking suspend loads that return nothing and two getters both typed
 * CreditScoreReq, so only their names separate history from score.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.CreditScoreReq

interface CreditScoreService {
    suspend fun fetchCreditRules(defaultToken: String)

    suspend fun refreshCreditScore(defaultToken: String)

    fun getCreditScoreHistory(): LiveData<HttpResult<CreditScoreReq>>

    fun getCreditScore(): LiveData<HttpResult<CreditScoreReq>>
}
