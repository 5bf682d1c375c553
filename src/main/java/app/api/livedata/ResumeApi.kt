/*
 * Declares resume operations as LiveData getter functions beside suspend calls keyed by appToken.
 * The calls return Unit, so nothing comes back from them directly. deleteResume and
 * fetchResumeDetail take a bare String resumeId, while the save and update calls take parm
 * objects.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SaveResumeParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateJobResumeParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.ResumeDetailReq
import com.norvetra.worker.lib.coremodel.data.req.UserResumeReq


interface ResumeApi {

    /**
     * getResumeStatus, getResumeSettings, getResumeOpenStatus and getResumeAuditStatus all return
     * LiveData<HttpResult<BaseReq>>, so the compiler cannot catch observing the wrong one.
     */
    fun getResumeStatus(): LiveData<HttpResult<BaseReq>>

    fun getUserResume(): LiveData<HttpResult<UserResumeReq>>

    fun getResumeDetail(): LiveData<HttpResult<ResumeDetailReq>>

    suspend fun saveResume(appToken: String, parm: SaveResumeParm)

    suspend fun updateJobResume(appToken: String, parm: UpdateJobResumeParm)

    suspend fun fetchUserResumes(appToken: String)

    suspend fun deleteResume(appToken: String, resumeId: String)

    fun getResumeSettings(): LiveData<HttpResult<BaseReq>>

    fun getResumeOpenStatus(): LiveData<HttpResult<BaseReq>>

    suspend fun fetchResumeDetail(appToken: String, resumeId: String)

    fun getResumeAuditStatus(): LiveData<HttpResult<BaseReq>>

}
