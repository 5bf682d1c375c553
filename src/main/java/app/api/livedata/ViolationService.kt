/*
 * Declares violation reporting against employers and against talents, plus a violation-user
 * lookup. These come as suspend methods that return nothing, alongside LiveData getters of
 * HttpResult. Every suspend method takes a defaultToken string. The two report getters are typed
 * BaseReq and the lookup getter ViolationUserReq.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ReportEmployerViolationParm
import com.norvetra.worker.lib.coremodel.data.parm.ReportTalentViolationParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.ViolationUserReq

interface ViolationService {
    suspend fun reportEmployerViolation(defaultToken: String, reportEmployerViolationParm: ReportEmployerViolationParm)

    fun getViolationUserData(): LiveData<HttpResult<ViolationUserReq>>

    suspend fun reportTalentViolation(defaultToken: String, reportTalentViolationParm: ReportTalentViolationParm)

    fun getReportEmployerViolationData(): LiveData<HttpResult<BaseReq>>

    fun getReportTalentViolationData(): LiveData<HttpResult<BaseReq>>

    suspend fun fetchViolationUser(defaultToken: String)
}
