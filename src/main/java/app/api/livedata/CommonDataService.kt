/*
 * Declares shared reference-data loads as suspend fetch methods that return nothing, beside
 * getters of LiveData with HttpResult through which results must be observed. Token handling is
 * uneven: fetchSystemTime accepts a null token, fetchAreaTree takes only its parm, and
 * fetchTalentTypes takes no argument.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.AreaTreeParm
import com.norvetra.worker.lib.coremodel.data.req.AreaTreeReq
import com.norvetra.worker.lib.coremodel.data.req.CityAreaReq
import com.norvetra.worker.lib.coremodel.data.req.RewardLabelReq
import com.norvetra.worker.lib.coremodel.data.req.SystemTimeReq
import com.norvetra.worker.lib.coremodel.data.req.TalentTypeReq
import com.norvetra.worker.lib.coremodel.data.req.ViolationLabelReq

interface CommonDataService {
    suspend fun fetchRewardLabels(defaultToken: String)

    suspend fun fetchSystemTime(defaultToken: String?)

    fun getRewardLabels(): LiveData<HttpResult<RewardLabelReq>>

    fun getTalentTypes(): LiveData<HttpResult<TalentTypeReq>>

    suspend fun fetchViolationLabels(defaultToken: String)

    fun getSystemTime(): LiveData<HttpResult<SystemTimeReq>>

    /**
     * getViolationLabelOptions and getViolationLabels share ViolationLabelReq, and both
     * fetchViolationLabels and fetchEmployerViolationLabel exist. The type does not show which
     * call goes with which getter.
     */
    fun getViolationLabelOptions(): LiveData<HttpResult<ViolationLabelReq>>

    suspend fun fetchEmployerViolationLabel(defaultToken: String)

    /**
     * No fetch method here is named after city areas.
     */
    fun getCityAreas(): LiveData<HttpResult<CityAreaReq>>

    suspend fun fetchAreaTree(parm: AreaTreeParm)

    suspend fun fetchTalentTypes()

    fun getViolationLabels(): LiveData<HttpResult<ViolationLabelReq>>

    suspend fun fetchAreaByCode(defaultToken: String, code: String)

    fun getAreaTree(): LiveData<HttpResult<AreaTreeReq>>
}
