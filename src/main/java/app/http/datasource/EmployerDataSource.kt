/*
 * Fetches and changes employer records over the network and publishes each outcome through its own
 * LiveData holder. Each public suspend method calls a request helper, which creates an EmployerApi
 * service and passes the call's response to parseResponse on the IO dispatcher. The method then
 * assigns the result on the main dispatcher, so observers see it on the main thread. Callers keep
 * a holder from its getter and observe it before starting the matching request.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.EmployerService
import app.api.service.EmployerApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateEmployerParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EditEmployerDetailReq
import com.norvetra.worker.lib.coremodel.data.req.EmployersReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//雇主Data
class EmployerDataSource : BaseDataSource(), EmployerService {

    /**
     * Each holder is created once per instance and is only replaced in value, so an observer
     * attached earlier still receives every later result.
     */
    private val saveEmployerData = MutableLiveData<HttpResult<BaseReq>>()
    override fun getSaveEmployerResult(): MutableLiveData<HttpResult<BaseReq>> {
        return saveEmployerData
    }

    private val employersData = MutableLiveData<HttpResult<EmployersReq>>()
    override fun getEmployerOptions(): MutableLiveData<HttpResult<EmployersReq>> {
        return employersData
    }

    private val editEmployerDetailData = MutableLiveData<HttpResult<EditEmployerDetailReq>>()
    override fun getEditEmployerDetailResult(): MutableLiveData<HttpResult<EditEmployerDetailReq>> {
        return editEmployerDetailData
    }

    private val updateEmployerData = MutableLiveData<HttpResult<BaseReq>>()
    override fun getDeleteEmployerResult(): MutableLiveData<HttpResult<BaseReq>> {
        return updateEmployerData
    }

    private val deleteEmployerData = MutableLiveData<HttpResult<BaseReq>>()
    override fun getUpdateEmployerResult(): MutableLiveData<HttpResult<BaseReq>> {
        return deleteEmployerData
    }

    private val inviteTalentEmployerData = MutableLiveData<HttpResult<EmployersReq>>()
    override fun getInviteTalentEmployerResult(): MutableLiveData<HttpResult<EmployersReq>> {
        return inviteTalentEmployerData
    }

    /**
     * LiveData.value may only be set on the main thread, so the assignment runs under
     * Dispatchers.Main; the helper it awaits moves the network work back to IO, so the main thread
     * is not blocked.
     */
    override suspend fun saveEmployer(token: String, parm: SaveEmployerParm) {
        withContext(Dispatchers.Main){
            getSaveEmployerResult().value = saveEmployerReq(token,parm)
        }
    }

    /**
     * Results land in the same holder that getInviteTalentEmployerResult returns, so each call
     * overwrites the previous value.
     */
    override suspend fun fetchInviteTalentEmployer(token: String) {
        withContext(Dispatchers.Main){
            getInviteTalentEmployerResult().value = inviteTalentEmployerReq(token)
        }
    }

    override suspend fun updateEmployer(token: String, parm: UpdateEmployerParm) {
        withContext(Dispatchers.Main){
            getUpdateEmployerResult().value = updateEmployerReq(token, parm)
        }
    }

    /**
     * Unlike the other requests, the token may be null here and is passed on to getEmployerList
     * unchanged.
     */
    override suspend fun getEmployers(token: String?) {
        withContext(Dispatchers.Main){
            getEmployerOptions().value = employersReq(token)
        }
    }

    /**
     * employerId is passed straight to getEmployerDetail; nothing here checks that it is
     * non-empty.
     */
    override suspend fun getEditEmployerDetail(token: String, employerId: String) {
        withContext(Dispatchers.Main){
            getEditEmployerDetailResult().value = editEmployerDetailReq(token,employerId)
        }
    }

    override suspend fun deleteEmployer(token: String, employerId: String) {
        withContext(Dispatchers.Main){
            getDeleteEmployerResult().value = deleteEmployerReq(token,employerId)
        }
    }

//请求
    suspend fun <T : Any> inviteTalentEmployerReq(token: String): T{
         // T is inferred from where the result is assigned; in fetchInviteTalentEmployer it
         // becomes HttpResult<EmployersReq>, so the parsed value must actually be of that type.
         return withContext(Dispatchers.IO) {
             parseResponse(ApiClient.createService<EmployerApi>(EmployerApi::class.java).getInviteTalentEmployerList(token))
        }
    }

    suspend fun <T : Any> saveEmployerReq(token: String, parm: SaveEmployerParm): T{
        // A new EmployerApi service is requested from ApiClient on every call, and the token and
        // parm are forwarded as given.
        return  withContext(Dispatchers.IO) {
           parseResponse(ApiClient.createService<EmployerApi>(EmployerApi::class.java).saveEmployer(token,parm))
       }
    }
    suspend fun <T : Any> updateEmployerReq(token: String, parm: UpdateEmployerParm): T{
        return  withContext(Dispatchers.IO) {
           // Any exception thrown by the call or by parseResponse propagates out through
           // updateEmployer to its caller, and no value is assigned.
           parseResponse(ApiClient.createService<EmployerApi>(EmployerApi::class.java).updateEmployer(token,parm))
       }
    }
    suspend fun <T : Any> employersReq(token: String?): T{
        // withContext returns the block's last expression, so the parsed response is the value of
        // employersReq.
        return  withContext(Dispatchers.IO) {
           parseResponse(ApiClient.createService<EmployerApi>(EmployerApi::class.java).getEmployerList(token))
       }
    }

    suspend fun <T : Any> editEmployerDetailReq(token: String, employerId: String): T{
        return  withContext(Dispatchers.IO) {
           parseResponse(ApiClient.createService<EmployerApi>(EmployerApi::class.java).getEmployerDetail(token,employerId))
       }
    }
    suspend fun <T : Any> deleteEmployerReq(token: String, employerId: String): T{
        // The same IO pattern applies to deleteEmployer; the result is returned to the caller, who
        // publishes it.
        return  withContext(Dispatchers.IO) {
           parseResponse(ApiClient.createService<EmployerApi>(EmployerApi::class.java).deleteEmployer(token,employerId))
       }
    }


}
