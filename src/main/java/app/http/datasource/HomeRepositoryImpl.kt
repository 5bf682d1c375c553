/*
 * Loads home-screen data (talent and employer release searches, their details, hot keywords,
 * banners, announcements, task lists and task details) from HomeService and publishes each result
 * into its own LiveData. Each public suspend method switches to the main dispatcher and awaits a
 * private helper. The helper moves to the IO dispatcher, builds the service through
 * ApiClient.createService, makes one service call and passes the response to toResult from
 * BaseDataSource. The returned value is then assigned to the matching LiveData on the main thread.
 * Each LiveData keeps only the latest assignment, so if the same method runs twice at once, the
 * call that finishes last decides what observers see.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.HomeApi
import app.api.service.HomeService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.HotKeywordParm
import com.norvetra.worker.lib.coremodel.data.parm.SearchEmployerReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.SearchTalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.SearchTaskParm
import com.norvetra.worker.lib.coremodel.data.req.AnnouncementReq
import com.norvetra.worker.lib.coremodel.data.req.BannerReq
import com.norvetra.worker.lib.coremodel.data.req.HomeEmployerDetailReq
import com.norvetra.worker.lib.coremodel.data.req.HomeTalentDetailReq
import com.norvetra.worker.lib.coremodel.data.req.HotKeywordReq
import com.norvetra.worker.lib.coremodel.data.req.SearchEmployerReleaseReq
import com.norvetra.worker.lib.coremodel.data.req.SearchTalentReleaseReq
import com.norvetra.worker.lib.coremodel.data.req.SearchTaskReq
import com.norvetra.worker.lib.coremodel.data.req.TaskDetailReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements HomeApi through nine independent request-and-publish pairs that share no state beyond
 * the inherited toResult.
 */
class HomeRepositoryImpl : HomeApi, BaseDataSource(){
    /**
     * Backing holders for the nine results; they are created once per repository instance and
     * start with no value until the first fetch completes.
     */
    private val searchTalentReleaseLiveData = MutableLiveData<HttpResult<SearchTalentReleaseReq>>()
    private val searchEmployerReleaseLiveData =
        MutableLiveData<HttpResult<SearchEmployerReleaseReq>>()
    private val homeTalentDetailLiveData = MutableLiveData<HttpResult<HomeTalentDetailReq>>()
    private val homeEmployerDetailLiveData = MutableLiveData<HttpResult<HomeEmployerDetailReq>>()
    private val hotKeywordLiveData = MutableLiveData<HttpResult<HotKeywordReq>>()
    private val bannerLiveData = MutableLiveData<HttpResult<BannerReq>>()
    private val announcementLiveData = MutableLiveData<HttpResult<AnnouncementReq>>()
    private val searchTaskLiveData = MutableLiveData<HttpResult<SearchTaskReq>>()
    private val taskDetailLiveData = MutableLiveData<HttpResult<TaskDetailReq>>()
    /**
     * Each getter returns the same private instance every time, so an observer registered once
     * receives every later result. The type is MutableLiveData, so callers can also set values.
     */
    override val searchTalentRelease: MutableLiveData<HttpResult<SearchTalentReleaseReq>>
        get() = searchTalentReleaseLiveData
    override val searchEmployerRelease: MutableLiveData<HttpResult<SearchEmployerReleaseReq>>
        get() = searchEmployerReleaseLiveData
    override val homeTalentDetail: MutableLiveData<HttpResult<HomeTalentDetailReq>>
        get() = homeTalentDetailLiveData
    override val homeEmployerDetail: MutableLiveData<HttpResult<HomeEmployerDetailReq>>
        get() = homeEmployerDetailLiveData
    override val hotKeyword: MutableLiveData<HttpResult<HotKeywordReq>>
        get() = hotKeywordLiveData
    override val banner: MutableLiveData<HttpResult<BannerReq>>
        get() = bannerLiveData
    override val announcement: MutableLiveData<HttpResult<AnnouncementReq>>
        get() = announcementLiveData
    override val searchTask: MutableLiveData<HttpResult<SearchTaskReq>>
        get() = searchTaskLiveData
    override val taskDetail: MutableLiveData<HttpResult<TaskDetailReq>>
        get() = taskDetailLiveData

    override suspend fun searchTalentRelease(body: SearchTalentReleaseParm) {
        // LiveData.value may only be set on the main thread; the network work inside still runs on
        // IO, so the main thread is not blocked while waiting.
        withContext(Dispatchers.Main) {
            // The helper's T is inferred from this assignment target, here
            // HttpResult<SearchTalentReleaseReq>, and the same holds in every public method below.
            searchTalentRelease.value = searchTalentReleaseReq(body)
        }
    }

    override suspend fun searchEmployerRelease(body: SearchEmployerReleaseParm) {
        withContext(Dispatchers.Main) {
            searchEmployerRelease.value = searchEmployerReleaseReq(body)
        }
    }

    /**
     * The token and releaseId are passed unchanged and in this order to the service's
     * getTalentDetail.
     */
    override suspend fun fetchHomeTalentDetail(token: String, releaseId: String) {
        withContext(Dispatchers.Main) {
            homeTalentDetail.value = homeTalentDetailReq(token, releaseId)
        }
    }

    override suspend fun fetchHomeEmployerDetail(token: String, releaseId: String) {
        withContext(Dispatchers.Main) {
            homeEmployerDetail.value = homeEmployerDetailReq(token, releaseId)
        }
    }

    override suspend fun fetchHotKeyword(token: String, body: HotKeywordParm) {
        withContext(Dispatchers.Main) {
            hotKeyword.value = hotKeywordReq(token, body)
        }
    }

    /**
     * bannerType is forwarded as-is to getBannerList; no token is sent for banners.
     */
    override suspend fun fetchBanner(bannerType: Int) {
        withContext(Dispatchers.Main) {
            banner.value = bannerReq(bannerType)
        }
    }

    /**
     * This request takes no token or parameters.
     */
    override suspend fun fetchAnnouncement() {
        withContext(Dispatchers.Main) {
            announcement.value = announcementReq()
        }
    }

    override suspend fun searchTask(token: String, body: SearchTaskParm) {
        withContext(Dispatchers.Main) {
            searchTask.value = searchTaskReq(token, body)
        }
    }

    override suspend fun fetchTaskDetail(token: String, releaseId: String) {
        withContext(Dispatchers.Main) {
            taskDetail.value = taskDetailReq(token, releaseId)
        }
    }

    /**
     * If the service call or toResult throws, the exception leaves both withContext blocks and the
     * public method, so the assignment never runs and the LiveData keeps its previous value.
     */
    private suspend fun <T> searchTalentReleaseReq(body: SearchTalentReleaseParm): T {
        return withContext(Dispatchers.IO) {
            // createService is called on every request, and its result is used only inside this
            // run block.
            return@withContext ApiClient
                .createService(HomeService::class.java)
                .run { toResult(this.searchTalentRelease(body)) }
        }
    }

    private suspend fun <T> searchEmployerReleaseReq(body: SearchEmployerReleaseParm): T {
        return withContext(Dispatchers.IO) {
            return@withContext ApiClient
                .createService(HomeService::class.java)
                .run { toResult(this.searchEmployerRelease(body)) }
        }
    }

    private suspend fun <T> homeTalentDetailReq(token: String, releaseId: String): T {
        return withContext(Dispatchers.IO) {
            return@withContext ApiClient
                .createService(HomeService::class.java)
                .run { toResult(this.getTalentDetail(token, releaseId)) }
        }
    }

    private suspend fun <T> homeEmployerDetailReq(token: String, releaseId: String): T {
        return withContext(Dispatchers.IO) {
            return@withContext ApiClient
                .createService(HomeService::class.java)
                .run { toResult(this.getEmployerReleaseDetail(token, releaseId)) }
        }
    }

    /**
     * The token and body go to getHotKeywords, and the converted response is returned to
     * fetchHotKeyword.
     */
    private suspend fun <T> hotKeywordReq(token: String, body: HotKeywordParm): T {
        return withContext(Dispatchers.IO) {
            return@withContext ApiClient
                .createService(HomeService::class.java)
                .run { toResult(this.getHotKeywords(token, body)) }
        }
    }

    private suspend fun <T> bannerReq(bannerType: Int): T {
        return withContext(Dispatchers.IO) {
            return@withContext ApiClient
                .createService(HomeService::class.java)
                .run { toResult(this.getBannerList(bannerType)) }
        }
    }

    private suspend fun <T> announcementReq(): T {
        return withContext(Dispatchers.IO) {
            return@withContext ApiClient
                .createService(HomeService::class.java)
                .run { toResult(this.getAnnouncementList()) }
        }
    }

    /**
     * The helper for searchTask calls the service's getEmployerTaskList with the token and search
     * body.
     */
    private suspend fun <T> searchTaskReq(token: String, body: SearchTaskParm): T {
        return withContext(Dispatchers.IO) {
            return@withContext ApiClient
                .createService(HomeService::class.java)
                .run { toResult(this.getEmployerTaskList(token, body)) }
        }
    }

    /**
     * The helper for fetchTaskDetail calls getEmployerTaskDetail, while fetchHomeEmployerDetail
     * uses getEmployerReleaseDetail with the same pair of arguments.
     */
    private suspend fun <T> taskDetailReq(token: String, releaseId: String): T {
        return withContext(Dispatchers.IO) {
            return@withContext ApiClient
                .createService(HomeService::class.java)
                .run { toResult(this.getEmployerTaskDetail(token, releaseId)) }
        }
    }
}
