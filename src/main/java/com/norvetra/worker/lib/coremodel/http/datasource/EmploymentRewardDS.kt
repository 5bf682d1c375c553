/*
 * Exposes two employment reward requests as LiveData. Each public suspend function switches to the
 * main dispatcher and runs its private helper on the IO dispatcher. The helper builds an
 * EmploymentRewardService through ApiClient, sends the call and passes the response to the
 * inherited handleResponse. The result is then assigned to the matching LiveData, replacing any
 * earlier value, so observers see only the latest outcome.
 */
package com.norvetra.worker.lib.coremodel.http.datasource

import app.http.datasource.BaseDataSource
import androidx.lifecycle.MutableLiveData
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmploymentRewardParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveEmploymentRewardParm
import com.norvetra.worker.lib.coremodel.data.req.EmploymentRewardReq
import com.norvetra.worker.lib.coremodel.data.req.ReceiveEmploymentRewardReq
import api.client.ApiClient
import app.api.livedata.EmploymentRewardApi
import app.api.service.EmploymentRewardService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmploymentRewardDS : BaseDataSource(), EmploymentRewardApi {
    /**
     * Private mutable holder; the overriding property below returns this same instance, so
     * observers of either name see every update.
     */
    private val employmentRewardLiveData = MutableLiveData<HttpResult<EmploymentRewardReq>>()
    override val employmentReward: MutableLiveData<HttpResult<EmploymentRewardReq>>
        get() = employmentRewardLiveData

    private val receiveRewardLiveData = MutableLiveData<HttpResult<ReceiveEmploymentRewardReq>>()
    override val receiveEmploymentReward: MutableLiveData<HttpResult<ReceiveEmploymentRewardReq>>
        get() = receiveRewardLiveData

    override suspend fun fetchEmploymentReward(
        token: String,
        body: EmploymentRewardParm
    ) = withContext(Dispatchers.Main) {
        // LiveData.value may only be set on the main thread, so the assignment stays in the Main
        // context while the request runs in the IO helper.
        employmentReward.value = employmentRewardReq(token, body)
    }

    override suspend fun receiveEmploymentReward(
        token: String,
        body: ReceiveEmploymentRewardParm
    ) = withContext(Dispatchers.Main) {
        receiveEmploymentReward.value = receiveEmploymentRewardReq(token, body)
    }

    private suspend fun <T> employmentRewardReq(
        token: String,
        body: EmploymentRewardParm
    ) = withContext(Dispatchers.IO) {
        // createService is invoked on each request rather than held in a field.
        val response = ApiClient.createService(
            EmploymentRewardService::class.java
        ).getRewardReceiveList(token, body)
        handleResponse<T>(response)
    }

    private suspend fun <T> receiveEmploymentRewardReq(
        token: String,
        body: ReceiveEmploymentRewardParm
    ) = withContext(Dispatchers.IO) {
        val response = ApiClient.createService(
            EmploymentRewardService::class.java
        ).receiveReward(token, body)
        handleResponse<T>(response)
    }
}
