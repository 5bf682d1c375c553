package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.HotKeywordParm;
import com.norvetra.worker.lib.coremodel.data.parm.SearchEmployerReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.SearchTalentReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.SearchTaskParm;
import com.norvetra.worker.lib.coremodel.data.req.AnnouncementReq;
import com.norvetra.worker.lib.coremodel.data.req.BannerReq;
import com.norvetra.worker.lib.coremodel.data.req.HomeEmployerDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.HomeTalentDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.HotKeywordReq;
import com.norvetra.worker.lib.coremodel.data.req.SearchEmployerReleaseReq;
import com.norvetra.worker.lib.coremodel.data.req.SearchTalentReleaseReq;
import com.norvetra.worker.lib.coremodel.data.req.SearchTaskReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskDetailReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Home page and search reads, using the same suspend-call convention. Every call completes with
 * Unit.
 */
public interface HomeApi {

    LiveData<HttpResult<HomeTalentDetailReq>> getHomeTalentDetail();

    LiveData<HttpResult<BannerReq>> getBanner();

    LiveData<HttpResult<HomeEmployerDetailReq>> getHomeEmployerDetail();

    LiveData<HttpResult<TaskDetailReq>> getTaskDetail();

    LiveData<HttpResult<SearchTaskReq>> getSearchTask();

    LiveData<HttpResult<SearchTalentReleaseReq>> getSearchTalentRelease();

    LiveData<HttpResult<SearchEmployerReleaseReq>> getSearchEmployerRelease();

    LiveData<HttpResult<HotKeywordReq>> getHotKeyword();

    LiveData<HttpResult<AnnouncementReq>> getAnnouncement();

    /**
     * fetchHomeSection and fetchHomeData share the (token, scene) shape. Swapping them compiles.
     */
    Object fetchHomeSection(String token, String scene, Continuation<? super Unit> continuation);

    /**
     * fetchHomeIndex, fetchTaskPage, searchTalentRelease and searchEmployerRelease take no token,
     * so they can be called without one. The rest require it.
     */
    Object fetchHomeIndex(Continuation<? super Unit> continuation);

    Object fetchTaskSummary(String token, String taskId, Continuation<? super Unit> continuation);

    Object fetchHomeData(String token, String scene, Continuation<? super Unit> continuation);

    /**
     * index is a plain int, and no range is stated at this boundary.
     */
    Object fetchTaskPage(int index, Continuation<? super Unit> continuation);

    Object searchTask(String token, SearchTaskParm parm, Continuation<? super Unit> continuation);

    Object searchTalentRelease(SearchTalentReleaseParm parm, Continuation<? super Unit> continuation);

    Object searchEmployerRelease(SearchEmployerReleaseParm parm, Continuation<? super Unit> continuation);

    Object searchHotKeyword(String token, HotKeywordParm parm, Continuation<? super Unit> continuation);

}
