/*
 * Loads shared lookup data (area trees, city areas, reward labels, system time, talent types and
 * two sets of violation labels) and publishes each result through its own MutableLiveData. Each
 * public fetch switches to the main thread and awaits a private generic helper. That helper
 * switches to the IO dispatcher, obtains the CommonApi service from ApiClient and passes the raw
 * response to the inherited handleResponse. The getters always return the same holder, so callers
 * can observe a getter once and then trigger its fetch again to receive fresh values.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.CommonDataService
import app.api.service.CommonApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.AreaTreeParm
import com.norvetra.worker.lib.coremodel.data.req.AreaTreeReq
import com.norvetra.worker.lib.coremodel.data.req.CityAreaReq
import com.norvetra.worker.lib.coremodel.data.req.RewardLabelReq
import com.norvetra.worker.lib.coremodel.data.req.SystemTimeReq
import com.norvetra.worker.lib.coremodel.data.req.TalentTypeReq
import com.norvetra.worker.lib.coremodel.data.req.ViolationLabelReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each getter and fetch pair shares one private holder and no other state, so the request kinds
 * are independent of one another.
 */
internal class CommonDataSource : BaseDataSource(), CommonDataService {

    private val areaTreeData = MutableLiveData<HttpResult<AreaTreeReq>>()
    private val talentTypeData = MutableLiveData<HttpResult<TalentTypeReq>>()
    private val cityAreaData = MutableLiveData<HttpResult<CityAreaReq>>()
    private val systemTimeData = MutableLiveData<HttpResult<SystemTimeReq>>()
    private val rewardLabelData = MutableLiveData<HttpResult<RewardLabelReq>>()
    /**
     * Talent violation labels are published through getViolationLabels.
     */
    private val talentViolationLabelData = MutableLiveData<HttpResult<ViolationLabelReq>>()
    /**
     * Employer violation labels are published through getViolationLabelOptions.
     */
    private val employerViolationLabelData = MutableLiveData<HttpResult<ViolationLabelReq>>()

    override fun getViolationLabelOptions(): MutableLiveData<HttpResult<ViolationLabelReq>> {
        return employerViolationLabelData
    }

    override suspend fun fetchEmployerViolationLabel(token: String) {
        // The value setter of MutableLiveData must run on the main thread. The IO call runs inside
        // this block, so the assignment waits for the response and happens exactly once per fetch.
        withContext(Dispatchers.Main) {
            getViolationLabelOptions().value = employerViolationLabelReq(token)
        }
    }

    /**
     * The signature does not fix T from the API call. The assignment target infers it, which here
     * is HttpResult<ViolationLabelReq>.
     */
    private suspend fun <T> employerViolationLabelReq(token: String): T =
        withContext(Dispatchers.IO) {
            // The service is looked up again on every call rather than kept in a field.
            val api = ApiClient.getService(CommonApi::class.java)
            handleResponse(api.getEmployerViolationLabelList(token))
        }

    override fun getAreaTree(): MutableLiveData<HttpResult<AreaTreeReq>> {
        return areaTreeData
    }

    override fun getCityAreas(): MutableLiveData<HttpResult<CityAreaReq>> {
        return cityAreaData
    }

    override fun getRewardLabels(): MutableLiveData<HttpResult<RewardLabelReq>> {
        return rewardLabelData
    }

    override fun getSystemTime(): MutableLiveData<HttpResult<SystemTimeReq>> {
        return systemTimeData
    }

    override fun getTalentTypes(): MutableLiveData<HttpResult<TalentTypeReq>> {
        return talentTypeData
    }

    override fun getViolationLabels(): MutableLiveData<HttpResult<ViolationLabelReq>> {
        return talentViolationLabelData
    }

    /**
     * Results for a given city replace whatever an earlier call for another city stored in the
     * same holder.
     */
    override suspend fun fetchAreaByCode(token: String, city: String) {
        withContext(Dispatchers.Main) {
            getCityAreas().value = cityAreaReq(token, city)
        }
    }

    private suspend fun <T> cityAreaReq(token: String, city: String): T = withContext(Dispatchers.IO) {
        val api = ApiClient.getService(CommonApi::class.java)
        handleResponse(api.listByCity(token, city))
    }

    override suspend fun fetchViolationLabels(token: String) {
        withContext(Dispatchers.Main) {
            getViolationLabels().value = talentViolationLabelReq(token)
        }
    }

    private suspend fun <T> talentViolationLabelReq(token: String): T =
        withContext(Dispatchers.IO) {
            val api = ApiClient.getService(CommonApi::class.java)
            handleResponse(api.getTalentViolationLabelList(token))
        }

    /**
     * The whole parameter object is handed to the service unchanged.
     */
    override suspend fun fetchAreaTree(parm: AreaTreeParm) {
        withContext(Dispatchers.Main) {
            getAreaTree().value = areaTreeDataReq(parm)
        }
    }

    private suspend fun <T> areaTreeDataReq(
        parm: AreaTreeParm
    ): T =
        withContext(Dispatchers.IO) {
            val api = ApiClient.getService(CommonApi::class.java)
            handleResponse(api.getAreaTree(parm))
        }

    override suspend fun fetchRewardLabels(token: String) {
        withContext(Dispatchers.Main) {
            getRewardLabels().value =
                getRewardLabelList(token)
        }
    }

    private suspend fun <T> getRewardLabelList(
        token: String
    ): T =
        withContext(Dispatchers.IO) {
            val api = ApiClient.getService(CommonApi::class.java)
            handleResponse(api.getRewardLabelList(token))
        }

    /**
     * This is the only fetch that takes no token. Its data comes from the job category tree
     * endpoint.
     */
    override suspend fun fetchTalentTypes() {

        withContext(Dispatchers.Main) {
            getTalentTypes().value = talentTypeReq()
        }
    }

    private suspend fun <T> talentTypeReq(): T =
        withContext(Dispatchers.IO) {
            val api = ApiClient.getService(CommonApi::class.java)
            handleResponse(api.getJobCategoryTree())
        }

    /**
     * The token may be null here, unlike in the other fetches, and it is forwarded to the API as
     * is.
     */
    override suspend fun fetchSystemTime(token: String?) {
        withContext(Dispatchers.Main)
        {
            getSystemTime().value = systemTimeReq(token)
        }
    }

    /**
     * T resolves to HttpResult<SystemTimeReq> from the systemTimeData assignment in
     * fetchSystemTime.
     */
    private suspend fun <T> systemTimeReq(token: String?): T = withContext(Dispatchers.IO) {
        val api = ApiClient.getService(CommonApi::class.java)
        handleResponse(api.getSystemTime(token))
    }
}
