/*
 * Wraps EmployerReleaseApi for the UI. Each action method starts a coroutine in viewModelScope,
 * calls one dataSource method and returns nothing to its caller. Results instead reach the screen
 * through the LiveData properties, which are the data source's own LiveData objects taken by
 * reference. Pending calls are cancelled when the ViewModel is cleared, because viewModelScope is
 * cancelled then.
 */
package com.norvetra.worker.lib.coremodel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.EmployerReleaseApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseDeleteParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseNewReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseOffShelfParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseRefreshParm
import com.norvetra.worker.lib.coremodel.data.parm.InviteTalentEmployerReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleaseDetailReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleaseReq
import com.norvetra.worker.lib.coremodel.data.req.InviteTalentEmployerReleaseReq
import kotlinx.coroutines.launch

/**
 * The constructor takes a parameter with no default, so a factory or injector must supply the data
 * source.
 */
class EmployerReleaseVM(private val dataSource: EmployerReleaseApi) : ViewModel() {

    /**
     * 保存雇主发布
     */
    fun saveEmployerRelease(token: String?, body: SaveEmployerReleaseParm?) {
        // The request is started but not awaited, so this function returns before it finishes.
        viewModelScope.launch {
            dataSource.publishRelease(token, body)
        }
    }

    /**
     * 更新雇主发布
     */
    fun updateEmployerRelease(token: String?, body: SaveEmployerReleaseParm?) {
        // Calls saveRelease, while saveEmployerRelease above calls publishRelease; the Api method
        // called, not this function's name, decides what request is made.
        viewModelScope.launch {
            dataSource.saveRelease(token, body)
        }
    }

    /**
     * 保存雇主草稿
     */
    fun saveEmployerDrafts(token: String?, body: SaveEmployerReleaseParm?) {
        // Calls updateRelease, an Api method without "Draft" in its name.
        viewModelScope.launch {
            dataSource.updateRelease(token, body)
        }
    }

    /**
     * 更新雇主草稿
     */
    fun updateEmployerDrafts(token: String?, body: SaveEmployerReleaseParm?) {
        // Calls saveReleaseDraft.
        viewModelScope.launch {
            dataSource.saveReleaseDraft(token, body)
        }
    }

    /**
     * 雇主发布
     */
    fun fetchEmployerRelease(token: String, body: EmployerReleaseParm) {
        // Token and body are non-null here, unlike the save and update methods, so Kotlin callers
        // cannot pass null.
        viewModelScope.launch {
            dataSource.submitRelease(token, body)
        }
    }

    /**
     * 雇主发布详情
     */
    fun fetchEmployerReleaseDetail(token: String?, releaseId: String?) {
        // Passes releaseId to fetchReleaseStatus unchanged, null included.
        viewModelScope.launch {
            dataSource.fetchReleaseStatus(token, releaseId)
        }
    }

    /**
     * Starts inviteTalentRelease with a non-null token and body.
     */
    fun fetchInviteTalentEmployerRelease(token: String, body: InviteTalentEmployerReleaseParm) {
        viewModelScope.launch {
            dataSource.inviteTalentRelease(token, body)
        }
    }

    /**
     * Each property is assigned once, at construction, to the same LiveData instance the data
     * source holds, so this class never posts values itself; which property a given action fills
     * is decided inside EmployerReleaseApi.
     */
    val saveDraftsResult: LiveData<HttpResult<BaseReq>> = dataSource.statusThree
    val saveReleaseResult: LiveData<HttpResult<BaseReq>> = dataSource.statusTwo
    val releaseList: LiveData<HttpResult<EmployerReleaseReq>> = dataSource.employerRelease
    val newReleaseResult: LiveData<HttpResult<BaseReq>> = dataSource.statusSix
    val offShelfResult: LiveData<HttpResult<BaseReq>> = dataSource.statusEight
    val refreshResult: LiveData<HttpResult<BaseReq>> = dataSource.statusFour
    val deleteResult: LiveData<HttpResult<BaseReq>> = dataSource.statusOne
    /**
     * Only releaseList, releaseDetail and inviteTalentResult carry their own payload types; the
     * other eight carry BaseReq.
     */
    val releaseDetail: LiveData<HttpResult<EmployerReleaseDetailReq>> = dataSource.employerReleaseDetail
    val updateDraftsResult: LiveData<HttpResult<BaseReq>> =  dataSource.statusFive
    val updateReleaseResult: LiveData<HttpResult<BaseReq>> = dataSource.statusSeven
    val inviteTalentResult: LiveData<HttpResult<InviteTalentEmployerReleaseReq>> = dataSource.inviteTalentEmployerRelease

    /**
     * Delete, new release, off-shelf and refresh follow the same pattern: one launched call each,
     * with no result returned.
     */
    fun employerReleaseDelete(token: String, body: EmployerReleaseDeleteParm) {
        viewModelScope.launch {
            dataSource.deleteRelease(token, body)
        }
    }

    fun employerReleaseNewRelease(token: String, body: EmployerReleaseNewReleaseParm) {
        viewModelScope.launch {
            dataSource.createNewRelease(token, body)
        }
    }

    fun employerReleaseOffShelf(token: String, body: EmployerReleaseOffShelfParm) {
        viewModelScope.launch {
            dataSource.offShelfRelease(token, body)
        }
    }

    fun employerReleaseRefresh(token: String, body: EmployerReleaseRefreshParm) {
        viewModelScope.launch {
            dataSource.refreshRelease(token, body)
        }
    }

}
