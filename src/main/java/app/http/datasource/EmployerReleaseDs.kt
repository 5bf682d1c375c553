/*
 * Wraps the employer release endpoints of app.api.service.EmployerReleaseApi behind the
 * LiveData-based interface app.api.livedata.EmployerReleaseApi. Each private helper gets the
 * service from ApiClient, calls one endpoint and passes the call's result to processResponse, all
 * on Dispatchers.IO. Each public override switches to Dispatchers.Main, awaits one helper and
 * stores the result in one MutableLiveData field. Callers start a request by calling a method and
 * read the outcome by observing the matching field. No method returns the response itself, and a
 * repeated call replaces the field's previous value.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Two interfaces share the name EmployerReleaseApi: the imported one from app.api.livedata is
 * implemented here, while the service one is always written fully qualified so the two do not
 * clash.
 */
class EmployerReleaseDs : BaseDataSource(), EmployerReleaseApi {

    /***********************************************************************************************http*/
    private suspend fun <T> saveEmployerReleaseReq(token: String?, parm: SaveEmployerReleaseParm?): T {
        // T is not fixed inside the helper but inferred from the caller's assignment target. For
        // example, publishRelease assigns to statusTwo, so T becomes HttpResult<BaseReq> there.
        return withContext(Dispatchers.IO) {
            // createService is called on every request rather than kept in a field; the endpoint
            // call and processResponse both run inside the IO context, keeping network work off
            // the main thread.
            processResponse(
                ApiClient.instance.createService(app.api.service.EmployerReleaseApi::class.java)
                    .saveRelease(token, parm)
            )
        }
    }

    /**
     * Calls the updateDrafts endpoint; only saveReleaseDraft uses this helper, and its result goes
     * to statusFive.
     */
    private suspend fun <T> updateEmployerDraftsReq(
        token: String?,
        parm: SaveEmployerReleaseParm?
    ): T {
        return withContext(Dispatchers.IO) {
            processResponse(
                ApiClient.instance.createService(app.api.service.EmployerReleaseApi::class.java)
                    .updateDrafts(token, parm)
            )
        }
    }

    /**
     * Calls the saveDrafts endpoint; only updateRelease uses this helper, and its result goes to
     * statusThree.
     */
    private suspend fun <T> saveEmployerDraftsReq(token: String?, parm: SaveEmployerReleaseParm?): T {
        return withContext(Dispatchers.IO) {
            processResponse(
                ApiClient.instance.createService(app.api.service.EmployerReleaseApi::class.java)
                    .saveDrafts(token, parm)
            )
        }
    }

    /**
     * Calls the updateRelease endpoint; only saveRelease uses this helper, and its result goes to
     * statusSeven.
     */
    private suspend fun <T> updateEmployerReleaseReq(
        token: String?,
        parm: SaveEmployerReleaseParm?
    ): T {
        return withContext(Dispatchers.IO) {
            processResponse(
                ApiClient.instance.createService(app.api.service.EmployerReleaseApi::class.java)
                    .updateRelease(token, parm)
            )
        }
    }

    /**
     * Calls listByUser with a non-null token; submitRelease stores the result in employerRelease
     * as HttpResult<EmployerReleaseReq>.
     */
    private suspend fun <T> fetchEmployerReleaseReq(token: String, parm: EmployerReleaseParm): T {
        return withContext(Dispatchers.IO) {
            processResponse(
                ApiClient.instance.createService(app.api.service.EmployerReleaseApi::class.java)
                    .listByUser(token, parm)
            )
        }
    }

    /**
     * Calls the refresh endpoint; refreshRelease stores the result in statusFour.
     */
    private suspend fun <T> employerReleaseReFreshReq(
        token: String,
        parm: EmployerReleaseRefreshParm
    ): T {
        return withContext(Dispatchers.IO) {
            processResponse(
                ApiClient.instance.createService(app.api.service.EmployerReleaseApi::class.java)
                    .refresh(token, parm)
            )
        }
    }


    /**
     * Calls offRelease; offShelfRelease stores the result in statusEight.
     */
    private suspend fun <T> employerReleaseOffShelfReq(
        token: String,
        parm: EmployerReleaseOffShelfParm
    ): T {
        return withContext(Dispatchers.IO) {
            processResponse(
                ApiClient.instance.createService(app.api.service.EmployerReleaseApi::class.java)
                    .offRelease(token, parm)
            )
        }
    }


    /**
     * Calls fastRelease; createNewRelease stores the result in statusSix.
     */
    private suspend fun <T> employerReleaseNewReleaseReq(
        token: String,
        parm: EmployerReleaseNewReleaseParm
    ): T {
        return withContext(Dispatchers.IO) {
            processResponse(
                ApiClient.instance.createService(app.api.service.EmployerReleaseApi::class.java)
                    .fastRelease(token, parm)
            )
        }
    }


    /**
     * Calls deleteRelease; the public deleteRelease stores the result in statusOne.
     */
    private suspend fun <T> employerReleaseDeleteReq(
        token: String,
        parm: EmployerReleaseDeleteParm
    ): T {
        return withContext(Dispatchers.IO) {
            processResponse(
                ApiClient.instance.createService(app.api.service.EmployerReleaseApi::class.java)
                    .deleteRelease(token, parm)
            )
        }
    }


    /**
     * Unlike the other helpers, this takes no parameter object: the nullable token and releaseId
     * are passed as they are to getReleaseDetail.
     */
    private suspend fun <T> employerReleaseDetailReq(
        token: String?,
        releaseId: String?
    ): T {
        return withContext(Dispatchers.IO) {
            processResponse(
                ApiClient.instance.createService(app.api.service.EmployerReleaseApi::class.java)
                    .getReleaseDetail(token, releaseId)
            )
        }
    }


    /**
     * Calls getInviteTalentEmployerReleaseList; inviteTalentRelease stores the result in
     * inviteTalentEmployerRelease.
     */
    private suspend fun <T> inviteTalentEmployerReleaseReq(
        token: String,
        parm: InviteTalentEmployerReleaseParm
    ): T {
        return withContext(Dispatchers.IO) {
            processResponse(
                ApiClient.instance.createService(app.api.service.EmployerReleaseApi::class.java)
                    .getInviteTalentEmployerReleaseList(token, parm)
            )
        }
    }


    /***********************************************************************************************code*/
    override suspend fun submitRelease(token: String, parm: EmployerReleaseParm) {
        // Assigning LiveData.value requires the main thread, hence Dispatchers.Main. The helper's
        // own IO switch suspends this coroutine without blocking Main, so value is set only after
        // the response is processed. If the helper throws, the assignment never happens: the field
        // keeps its old value and the exception reaches the caller.
        withContext(Dispatchers.Main) {
            employerRelease.value = fetchEmployerReleaseReq(token, parm)
        }
    }

    override suspend fun saveRelease(token: String?, parm: SaveEmployerReleaseParm?) {
        withContext(Dispatchers.Main) {
            // saveRelease goes to the updateRelease endpoint, not saveRelease; callers observe
            // statusSeven for its outcome.
            statusSeven.value = updateEmployerReleaseReq(token, parm)
        }
    }

    override suspend fun publishRelease(token: String?, parm: SaveEmployerReleaseParm?) {
        withContext(Dispatchers.Main) {
            // publishRelease goes to the saveRelease endpoint and reports through statusTwo.
            statusTwo.value = saveEmployerReleaseReq(token, parm)
        }
    }

    override suspend fun saveReleaseDraft(token: String?, parm: SaveEmployerReleaseParm?) {
        withContext(Dispatchers.Main) {
            // saveReleaseDraft uses updateDrafts, while updateRelease below uses saveDrafts.
            statusFive.value = updateEmployerDraftsReq(token, parm)
        }
    }

    override suspend fun updateRelease(token: String?, parm: SaveEmployerReleaseParm?) {
        withContext(Dispatchers.Main) {
            statusThree.value = saveEmployerDraftsReq(token, parm)
        }
    }

    override suspend fun refreshRelease(token: String, parm: EmployerReleaseRefreshParm) {
        withContext(Dispatchers.Main) {
            // The same pattern as above: a Main switch, then the assignment once the IO helper
            // resumes.
            statusFour.value = employerReleaseReFreshReq(token, parm)
        }
    }

    override suspend fun offShelfRelease(token: String, parm: EmployerReleaseOffShelfParm) {
        withContext(Dispatchers.Main) {
            statusEight.value = employerReleaseOffShelfReq(token, parm)
        }
    }

    override suspend fun createNewRelease(token: String, parm: EmployerReleaseNewReleaseParm) {
        withContext(Dispatchers.Main) {
            statusSix.value = employerReleaseNewReleaseReq(token, parm)
        }
    }

    override suspend fun deleteRelease(token: String, parm: EmployerReleaseDeleteParm) {
        withContext(Dispatchers.Main) {
            statusOne.value = employerReleaseDeleteReq(token, parm)
        }
    }

    override suspend fun inviteTalentRelease(token: String, parm: InviteTalentEmployerReleaseParm) {
        withContext(Dispatchers.Main) {
            inviteTalentEmployerRelease.value = inviteTalentEmployerReleaseReq(token, parm)
        }
    }

    override suspend fun fetchReleaseStatus(token: String?, releaseId: String?) {
        withContext(Dispatchers.Main) {
            // employerReleaseDetail is the only field fed from nullable arguments with no
            // parameter object.
            employerReleaseDetail.value = employerReleaseDetailReq(token, releaseId)
        }
    }
    /***********************************************************************************************set get*/
    override val employerRelease = MutableLiveData<HttpResult<EmployerReleaseReq>>()

    /**
     * Every status field carries HttpResult<BaseReq>, and each is written by exactly one method:
     * statusOne by deleteRelease, statusTwo by publishRelease, statusThree by updateRelease,
     * statusFour by refreshRelease, statusFive by saveReleaseDraft, statusSix by createNewRelease,
     * statusSeven by saveRelease and statusEight by offShelfRelease.
     */
    override val statusTwo = MutableLiveData<HttpResult<BaseReq>>()

    override val statusThree = MutableLiveData<HttpResult<BaseReq>>()

    override val statusFour = MutableLiveData<HttpResult<BaseReq>>()

    override val statusFive = MutableLiveData<HttpResult<BaseReq>>()

    override val statusSix = MutableLiveData<HttpResult<BaseReq>>()

    override val statusSeven = MutableLiveData<HttpResult<BaseReq>>()

    override val statusOne = MutableLiveData<HttpResult<BaseReq>>()

    override val statusEight = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * Holds no value until fetchReleaseStatus completes once, so observers receive nothing before
     * the first response.
     */
    override val employerReleaseDetail = MutableLiveData<HttpResult<EmployerReleaseDetailReq>>()

    /**
     * Written only by inviteTalentRelease. Like every field here, it is exposed through the
     * interface as MutableLiveData, so code outside this class can also set it.
     */
    override val inviteTalentEmployerRelease = MutableLiveData<HttpResult<InviteTalentEmployerReleaseReq>>()

    /***********************************************************************************************end*/
}
