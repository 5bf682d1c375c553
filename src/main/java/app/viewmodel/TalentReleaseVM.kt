/*
 * Forwards each release operation (listing, detail, saving and editing drafts or published
 * entries, taking off shelf, deleting, refreshing) to the TalentReleaseApi data source inside
 * viewModelScope, and exposes that data source's LiveData objects as read-only fields. Each call
 * method returns Unit at once, and callers observe a LiveData field for the outcome rather than
 * getting a return value. The fields are read once at construction, so observers keep the same
 * LiveData instances for the ViewModel's whole life, and calls may be made in any order.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.TalentReleaseApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SaveTalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseDeleteParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseOffShelfParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseRefreshParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateTalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.TalentReleaseDetailReq
import com.norvetra.worker.lib.coremodel.data.req.TalentReleaseReq
import kotlinx.coroutines.launch

/**
 * Description: 个人版本发布实模块体ViewModel
 */
class TalentReleaseVM(private val dataSource: TalentReleaseApi) : ViewModel() {

    /**
     * 获取发布列表
     */
    fun fetchTalentJobRelease(token: String, body: TalentReleaseParm) {
        // The coroutine belongs to viewModelScope, so a request still running when the ViewModel
        // is cleared is cancelled; token and body pass through unchanged.
        viewModelScope.launch {
            dataSource.fetchTalentRelease(token, body)
        }
    }

    /**
     * Initialised during construction in declaration order; dataSource is a constructor property,
     * so it is already set when this runs.
     */
    val releaseList: LiveData<HttpResult<BaseReq>> = dataSource.getCancelReleaseResult()

    /**
     * 获取详情
     */
    fun fetchTalentReleaseDetail(token: String, releaseId: String) {
        // Unlike the other calls, the detail request takes a bare releaseId string instead of a
        // parm object.
        viewModelScope.launch {
            dataSource.fetchTalentReleaseDetail(token, releaseId)
        }
    }

    val draftsResult: LiveData<HttpResult<BaseReq>> = dataSource.getDraftReleaseResult()

    /**
     * 保存草稿
     */
    fun saveTalentDrafts(token: String, body: SaveTalentReleaseParm) {
        viewModelScope.launch {
            // Calling twice launches two independent coroutines; nothing here removes duplicates
            // or orders their completion.
            dataSource.saveTalentDrafts(token, body)
        }
    }

    val saveResult: LiveData<HttpResult<BaseReq>> = dataSource.getSaveReleaseResult()

    /**
     * 保存发布
     */
    fun saveTalentRelease(token: String, body: SaveTalentReleaseParm) {
        viewModelScope.launch {
            dataSource.saveTalentRelease(token, body)
        }
    }

    val releaseResult: LiveData<HttpResult<BaseReq>> = dataSource.getUpdateReleaseResult()

    /**
     * 发布列表实体
     */

    val releaseRequestResult: LiveData<HttpResult<TalentReleaseReq>> =
        dataSource.getTalentReleaseList()

    /**
     * 编辑草稿
     */
    fun updateTalentDrafts(token: String, body: UpdateTalentReleaseParm) {
        viewModelScope.launch {
            dataSource.updateTalentDrafts(token, body)
        }
    }

    val updateResult: LiveData<HttpResult<BaseReq>> =
        dataSource.getPublishReleaseResult()

    /**
     * 编辑发布
     */
    fun updateTalentRelease(token: String, body: UpdateTalentReleaseParm) {
        viewModelScope.launch {
            dataSource.updateTalentRelease(token, body)
        }
    }

    val deleteResult: LiveData<HttpResult<BaseReq>> = dataSource.getDeleteReleaseResult()

    /**
     * 下架简历
     */
    fun talentJobReleaseOffShelf(token: String, body: TalentReleaseOffShelfParm) {
        viewModelScope.launch {
            dataSource.talentReleaseOffShelf(token, body)
        }
    }

    val offShelfResult: LiveData<HttpResult<BaseReq>> = dataSource.getOffShelfResult()

    /**
     * 删除职位
     */
    fun talentJobReleaseDelete(token: String, body: TalentReleaseDeleteParm) {
        viewModelScope.launch {
            dataSource.talentReleaseDelete(token, body)
        }
    }

    val refreshResult: LiveData<HttpResult<BaseReq>> = dataSource.getRefreshReleaseResult()

    /**
     * 刷新简历
     */
    fun talentJobReleaseRefresh(token: String, body: TalentReleaseRefreshParm) {
        viewModelScope.launch {
            dataSource.talentReleaseRefresh(token, body)
        }
    }

    /**
     * Only this field and releaseRequestResult carry a payload type other than BaseReq; this one
     * holds TalentReleaseDetailReq.
     */
    val detailResult: LiveData<HttpResult<TalentReleaseDetailReq>> = dataSource.getTalentReleaseDetail()
}
