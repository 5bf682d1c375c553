/*
 * Declares employer release calls as eleven suspend methods that return nothing and eleven
 * LiveData properties of HttpResult through which results are read. Eight of the properties,
 * statusOne to statusEight, all carry BaseReq, and their names do not show which call they report.
 * Nothing in the type system stops a screen from observing the wrong one.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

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


interface EmployerReleaseApi {

    val employerRelease: LiveData<HttpResult<EmployerReleaseReq>>

    val inviteTalentEmployerRelease: LiveData<HttpResult<InviteTalentEmployerReleaseReq>>

    val employerReleaseDetail: LiveData<HttpResult<EmployerReleaseDetailReq>>

    val statusOne: LiveData<HttpResult<BaseReq>>

    val statusTwo: LiveData<HttpResult<BaseReq>>

    val statusThree: LiveData<HttpResult<BaseReq>>

    val statusFour: LiveData<HttpResult<BaseReq>>

    val statusFive: LiveData<HttpResult<BaseReq>>

    val statusSix: LiveData<HttpResult<BaseReq>>

    val statusSeven: LiveData<HttpResult<BaseReq>>

    val statusEight: LiveData<HttpResult<BaseReq>>

    /**
     * saveRelease, updateRelease, publishRelease and saveReleaseDraft take the same
     * SaveEmployerReleaseParm, so only the method name decides the action. All four accept a null
     * token and parm.
     */
    suspend fun saveRelease(token: String?, parm: SaveEmployerReleaseParm?)

    suspend fun updateRelease(token: String?, parm: SaveEmployerReleaseParm?)

    suspend fun publishRelease(token: String?, parm: SaveEmployerReleaseParm?)

    suspend fun saveReleaseDraft(token: String?, parm: SaveEmployerReleaseParm?)

    /**
     * From here on, every call except fetchReleaseStatus requires a non-null token and takes its
     * own Parm type.
     */
    suspend fun submitRelease(token: String, parm: EmployerReleaseParm)

    suspend fun deleteRelease(token: String, parm: EmployerReleaseDeleteParm)

    /**
     * This call takes a bare release id instead of a Parm object.
     */
    suspend fun fetchReleaseStatus(token: String?, releaseId: String?)

    suspend fun offShelfRelease(token: String, parm: EmployerReleaseOffShelfParm)

    suspend fun refreshRelease(token: String, parm: EmployerReleaseRefreshParm)

    suspend fun inviteTalentRelease(token: String, parm: InviteTalentEmployerReleaseParm)

    suspend fun createNewRelease(token: String, parm: EmployerReleaseNewReleaseParm)

}
