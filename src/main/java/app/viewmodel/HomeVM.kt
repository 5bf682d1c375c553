/*
 * Forwards home-screen requests to a HomeApi data source, one coroutine per call. Each request
 * method returns at once, and its outcome is read from the matching result property, which is the
 * data source's own field captured when the VM is built.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.HomeApi
import com.norvetra.worker.lib.coremodel.data.parm.HotKeywordParm
import com.norvetra.worker.lib.coremodel.data.parm.SearchEmployerReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.SearchTalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.SearchTaskParm
import kotlinx.coroutines.launch

class HomeVM(private val dataSource: HomeApi) ://调用数据层
    ViewModel() {

    /**
     * 号工搜索
     */
    val searchTalentReleaseResult = dataSource.searchTalentRelease
    fun searchTalentRelease(body: SearchTalentReleaseParm) {
        // The coroutine runs in viewModelScope, so a request still running is cancelled when this
        // VM is cleared.
        viewModelScope.launch {
            dataSource.searchTalentRelease(body)
        }
    }

    /**
     * 任务搜索
     */
    val searchEmployerReleaseResult = dataSource.searchEmployerRelease
    fun searchEmployerRelease(body: SearchEmployerReleaseParm) {
        viewModelScope.launch {
            dataSource.searchEmployerRelease(body)
        }
    }

    /**
     * 首页雇员详情
     */
    val homeTalentDetailResult = dataSource.homeTalentDetail
    /**
     * token and releaseId are passed through without checks, so empty values reach the data source
     * as given.
     */
    fun fetchHomeTalentDetail(token: String, releaseId: String) {
        viewModelScope.launch {
            dataSource.fetchHomeTalentDetail(token, releaseId)
        }
    }

    /**
     * 首页任务详情
     */
    val homeEmployerDetailResult = dataSource.homeEmployerDetail
    fun fetchHomeEmployerDetail(token: String, releaseId: String) {
        viewModelScope.launch {
            dataSource.fetchHomeEmployerDetail(token, releaseId)
        }
    }

    /**
     * 首页热门关键词
     */
    val hotKeywordResult = dataSource.hotKeyword
    fun fetchHotKeyword(token: String, body: HotKeywordParm) {
        viewModelScope.launch {
            dataSource.fetchHotKeyword(token, body)
        }
    }

    /**
     * 首页轮播图
     */
    val bannerResult = dataSource.banner
    /**
     * Banners of every bannerType report through the one bannerResult property, so a caller
     * fetching two types must tell the results apart.
     */
    fun fetchBanner(bannerType: Int) {
        viewModelScope.launch {
            dataSource.fetchBanner(bannerType)
        }
    }

    /**
     * 首页公告
     */
    val announcementResult = dataSource.announcement
    fun fetchAnnouncement() {
        viewModelScope.launch {
            dataSource.fetchAnnouncement()
        }
    }

    /**
     * 任务大厅
     */
    val searchTaskResult = dataSource.searchTask
    /**
     * Repeated searches are neither merged nor cancelled; each launches its own coroutine, so
     * overlapping calls may finish in any order.
     */
    fun searchTask(token: String, body: SearchTaskParm) {
        viewModelScope.launch {
            dataSource.searchTask(token, body)
        }
    }

    /**
     * 任务详情
     */
    val taskDetailResult = dataSource.taskDetail
    fun fetchTaskDetail(token: String, releaseId: String) {
        viewModelScope.launch {
            dataSource.fetchTaskDetail(token, releaseId)
        }
    }
}
