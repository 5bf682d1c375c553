/*
 * Wraps ResumeApi for resume screens: each LiveData field is taken from the data source once, when
 * the view model is built. Each action method only starts a call on the data source and returns
 * nothing, so callers observe a field and read results from what the data source publishes there.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.ResumeApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SaveResumeParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateJobResumeParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.ResumeDetailReq
import com.norvetra.worker.lib.coremodel.data.req.UserResumeReq
import kotlinx.coroutines.launch

class ResumeViewModel(
    private val dataSource: ResumeApi
) : ViewModel() {

    // 接口返回的LiveData
    val saveResult: LiveData<HttpResult<BaseReq>> = dataSource.getResumeAuditStatus()
    val userResumes: LiveData<HttpResult<UserResumeReq>> = dataSource.getUserResume()
    val resumeDetail: LiveData<HttpResult<ResumeDetailReq>> = dataSource.getResumeDetail()

    /**
     * Kotlin runs property initializers and this block in source order, so this call comes after
     * userResumes and resumeDetail are set and before updateResult; its return value is dropped.
     */
    init {
        dataSource.getResumeStatus()
    }

    val updateResult: LiveData<HttpResult<BaseReq>> = dataSource.getResumeStatus()
    val deleteResult: LiveData<HttpResult<BaseReq>> = dataSource.getResumeOpenStatus()

    fun fetchUserResumes(token: String) {
        // Launched in viewModelScope, so the call is cancelled when the view model is cleared; the
        // method returns at once and its outcome shows only on the LiveData fields.
        viewModelScope.launch {
            dataSource.fetchUserResumes(token)
        }
    }

    fun fetchResumeDetail(token: String, resumeId: String) {
        viewModelScope.launch {
            dataSource.fetchResumeDetail(token, resumeId)
        }
    }

    fun saveResume(token: String, body: SaveResumeParm) {
        viewModelScope.launch {
            dataSource.saveResume(token, body)
        }
    }

    fun updateJobResume(token: String, body: UpdateJobResumeParm) {
        viewModelScope.launch {
            dataSource.updateJobResume(token, body)
        }
    }

    fun deleteResume(token: String, resumeId: String) {
        viewModelScope.launch {
            dataSource.deleteResume(token, resumeId)
        }
    }
}
