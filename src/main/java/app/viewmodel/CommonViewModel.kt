/*
 * Exposes shared lookup data (area trees, talent types, city areas, system time, reward and
 * violation labels) as LiveData taken once from the data service when the ViewModel is built. Each
 * fetch method only starts a coroutine in viewModelScope that asks the service to load. It returns
 * nothing and never sets a value itself. Observers get results only through the matching LiveData
 * field, and pending loads are cancelled when the ViewModel is cleared.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.CommonDataService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.AreaTreeParm
import com.norvetra.worker.lib.coremodel.data.req.AreaTreeReq
import com.norvetra.worker.lib.coremodel.data.req.CityAreaReq
import com.norvetra.worker.lib.coremodel.data.req.RewardLabelReq
import com.norvetra.worker.lib.coremodel.data.req.SystemTimeReq
import com.norvetra.worker.lib.coremodel.data.req.TalentTypeReq
import com.norvetra.worker.lib.coremodel.data.req.ViolationLabelReq
import kotlinx.coroutines.launch

class CommonViewModel (
    dataSource: CommonDataService
) : ViewModel() {
    /**
     * The same instance as dataSource, so fetch calls and the LiveData getters act on one service
     * object.
     */
    private val repository = dataSource
    //--地区列表
    val areaTree: LiveData<HttpResult<AreaTreeReq>> = dataSource.getAreaTree()
    fun fetchAreaTreeData(parm: AreaTreeParm) {
        viewModelScope.launch {
            repository.fetchAreaTree(parm = parm)
        }
    }

    //--人才类型列表
    val talentType: LiveData<HttpResult<TalentTypeReq>> = dataSource.getTalentTypes()
    fun fetchTalentTypeData() {
        viewModelScope.launch {
            repository.fetchTalentTypes()
        }
    }

    //--按城市查询地区数据
    val cityArea: LiveData<HttpResult<CityAreaReq>> = dataSource.getCityAreas()
    /**
     * This overload of the area-tree name calls fetchAreaByCode, so its result pairs with
     * cityArea, not areaTree.
     */
    fun fetchAreaTreeData(token: String, city: String) {
        viewModelScope.launch {
            repository.fetchAreaByCode(token, city)
        }
    }

    //--系统时间
    val systemTime: LiveData<HttpResult<SystemTimeReq>> = dataSource.getSystemTime()
    /**
     * Unlike the other fetchers, this one takes a nullable token and passes it through unchanged.
     */
    fun fetchSystemTime(token: String?) {
        viewModelScope.launch {
            repository.fetchSystemTime(token)
        }
    }

    //--奖励标签
    val rewardLabel: LiveData<HttpResult<RewardLabelReq>> = dataSource.getRewardLabels()
    fun fetchRewardLabel(token: String) {
        viewModelScope.launch {
            repository.fetchRewardLabels(token)
        }
    }

    //--人才信息违规标签
    val talentViolationLabel: LiveData<HttpResult<ViolationLabelReq>> = dataSource.getViolationLabels()
    fun fetchTalentViolationLabel(token: String) {
        viewModelScope.launch {
            repository.fetchViolationLabels(token)
        }
    }

    //--雇主信息违规标签
    val employerViolationLabel: LiveData<HttpResult<ViolationLabelReq>> = dataSource.getViolationLabelOptions()
    fun fetchEmployerViolationLabel(token: String) {
        viewModelScope.launch {
            repository.fetchEmployerViolationLabel(token)
        }
    }
}
