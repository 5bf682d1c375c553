/*
 * Wraps a credit score service for the UI: each fetch method launches a coroutine in
 * viewModelScope that calls the service, and each result property holds the LiveData the service
 * returned when the view model was built.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.CreditScoreService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.CreditScoreReq
import kotlinx.coroutines.launch

class CreditScoreViewModel(private val dataSource: CreditScoreService) : ViewModel() {

    /**
     * Returns at once with no value; observe employerCreditScoreResult for the outcome.
     */
    fun fetchEmployerCreditScore(token: String) {
        viewModelScope.launch {
            dataSource.refreshCreditScore(token)
        }
    }

    val employerCreditScoreResult: LiveData<HttpResult<CreditScoreReq>> =
        dataSource.getCreditScore()

    fun fetchTalentCreditScore(token: String) {
        viewModelScope.launch {
            dataSource.fetchCreditRules(token)
        }
    }

    val talentCreditScoreResult: LiveData<HttpResult<CreditScoreReq>> =
        dataSource.getCreditScoreHistory()
}
