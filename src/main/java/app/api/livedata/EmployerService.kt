/*
 * Declares employer calls as suspend methods that return nothing, beside getters of LiveData with
 * HttpResult through which the results are read.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateEmployerParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EditEmployerDetailReq
import com.norvetra.worker.lib.coremodel.data.req.EmployersReq

interface EmployerService {
    suspend fun saveEmployer(defaultToken: String, saveEmployerParm: SaveEmployerParm)

    fun getEmployerOptions(): LiveData<HttpResult<EmployersReq>>

    /**
     * The invite-talent employer list, kept apart from getEmployerOptions.
     */
    fun getInviteTalentEmployerResult(): LiveData<HttpResult<EmployersReq>>

    /**
     * fetchInviteTalentEmployer takes only defaultToken; getEditEmployerDetail and deleteEmployer take the employer id after it.
     */
    suspend fun fetchInviteTalentEmployer(defaultToken: String)

    fun getEditEmployerDetailResult(): LiveData<HttpResult<EditEmployerDetailReq>>

    fun getSaveEmployerResult(): LiveData<HttpResult<BaseReq>>

    /**
     * getEditEmployerDetail and getEmployers are suspend calls that return nothing despite their
     * get prefix. The LiveData for the edit detail is getEditEmployerDetailResult.
     */
    suspend fun getEditEmployerDetail(defaultToken: String, employerId: String)

    suspend fun updateEmployer(defaultToken: String, updateEmployerParm: UpdateEmployerParm)

    /**
     * This is the only call here that accepts a null token.
     */
    suspend fun getEmployers(defaultToken: String?)

    suspend fun deleteEmployer(defaultToken: String, employerId: String)

    /**
     * The save, update and delete results share BaseReq across three getters.
     */
    fun getUpdateEmployerResult(): LiveData<HttpResult<BaseReq>>

    fun getDeleteEmployerResult(): LiveData<HttpResult<BaseReq>>
}
