/*
 * Declares the home-screen contract: nine read-only LiveData members, each an HttpResult around
 * its response type, and suspend calls that return Unit, so nothing is returned from the calls
 * themselves. Detail lookups take a bare String id and most searches take a parm object. How calls
 * relate to members is decided by the implementation.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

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


interface HomeApi {

    val homeTalentDetail: LiveData<HttpResult<HomeTalentDetailReq>>

    val banner: LiveData<HttpResult<BannerReq>>

    val homeEmployerDetail: LiveData<HttpResult<HomeEmployerDetailReq>>

    val taskDetail: LiveData<HttpResult<TaskDetailReq>>

    val searchTask: LiveData<HttpResult<SearchTaskReq>>

    val searchTalentRelease: LiveData<HttpResult<SearchTalentReleaseReq>>

    val searchEmployerRelease: LiveData<HttpResult<SearchEmployerReleaseReq>>

    val hotKeyword: LiveData<HttpResult<HotKeywordReq>>

    val announcement: LiveData<HttpResult<AnnouncementReq>>

    /**
     * fetchHomeTalentDetail and fetchHomeEmployerDetail share the (token, releaseId) shape; swapping
     * them compiles.
     */
    suspend fun fetchHomeTalentDetail(token: String, releaseId: String)

    /**
     * fetchAnnouncement, fetchBanner, searchTalentRelease and searchEmployerRelease take no token,
     * so they can be called without one. The rest require it.
     */
    suspend fun fetchAnnouncement()

    /**
     * taskId is a bare String, like the releaseId of the two release detail calls, so passing the
     * wrong id still compiles.
     */
    suspend fun fetchTaskDetail(token: String, taskId: String)

    suspend fun fetchHomeEmployerDetail(token: String, releaseId: String)

    /**
     * Takes a plain Int index and no token. The interface sets no range on the index, so any
     * bounds checking lies with the implementation.
     */
    suspend fun fetchBanner(index: Int)

    /**
     * searchTask, searchTalentRelease and searchEmployerRelease each share a name with a property.
     * The call form with arguments picks the method.
     */
    suspend fun searchTask(token: String, parm: SearchTaskParm)

    suspend fun searchTalentRelease(parm: SearchTalentReleaseParm)

    suspend fun searchEmployerRelease(parm: SearchEmployerReleaseParm)

    suspend fun fetchHotKeyword(token: String, parm: HotKeywordParm)

}
