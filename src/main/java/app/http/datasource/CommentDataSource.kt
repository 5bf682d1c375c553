/*
 * Runs the comment-related HTTP calls and publishes each result into a LiveData slot that
 * observers read through the getters. Each public fetch or submit method switches to the main
 * dispatcher and awaits a private request helper. That helper runs on the IO dispatcher, gets a
 * CommentApi service from ApiClient, calls one endpoint and passes the response to handleResponse.
 * The public method then stores the returned value in that operation's LiveData. The fourteen
 * MutableLiveData fields are the only state, and each holds just the latest result of its
 * operation, so a later call overwrites an earlier one for every observer of this instance.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.service.CommentApi
import app.api.livedata.CommentService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.CommentAllTalentParm
import com.norvetra.worker.lib.coremodel.data.parm.CommentEmployerParm
import com.norvetra.worker.lib.coremodel.data.parm.CommentTalentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentCenterParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentStatisticsParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDeleteCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerLastCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerUserCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentCenterParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentStatisticsParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentDeleteCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentLastCommentParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentCenterReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentStatisticsReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerLastCommentReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerUserCommentReq
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentCenterReq
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentReq
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentStatisticsReq
import com.norvetra.worker.lib.coremodel.data.req.TalentLastCommentReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements CommentService by pairing each suspend operation with one getter-exposed LiveData. A
 * caller starts an operation and observes the matching getter to receive its outcome, since the
 * operations themselves return Unit.
 */
class CommentDataSource : BaseDataSource(), CommentService { //评价相关接口

    /**
     * Holds the outcome of commentTalent and is exposed as getTalentCommentSubmitResult.
     */
    private val commentTalentData = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * Holds the outcome of commentAllTalent and is exposed as getEmployerCommentResult.
     */
    private val commentAllTalentData = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * Holds the outcome of commentEmployer but is exposed as getTalentCommentResult, so the
     * getter's name and the field's name do not match.
     */
    private val commentEmployerData = MutableLiveData<HttpResult<BaseReq>>()

    private val talentCenterData = MutableLiveData<HttpResult<TalentCommentCenterReq>>()

    private val employerCenterData = MutableLiveData<HttpResult<EmployerCommentCenterReq>>()

    private val talentDeleteData = MutableLiveData<HttpResult<BaseReq>>()

    private val employerDeleteData = MutableLiveData<HttpResult<BaseReq>>()

    private val talentLastData = MutableLiveData<HttpResult<TalentLastCommentReq>>()

    private val talentStatisticsData = MutableLiveData<HttpResult<TalentCommentStatisticsReq>>()

    private val talentCommentData = MutableLiveData<HttpResult<TalentCommentReq>>()

    private val employerLastData = MutableLiveData<HttpResult<EmployerLastCommentReq>>()

    private val employerStatisticsData = MutableLiveData<HttpResult<EmployerCommentStatisticsReq>>()

    private val employerCommentData = MutableLiveData<HttpResult<EmployerCommentReq>>()

    private val employerUserCommentData = MutableLiveData<HttpResult<EmployerUserCommentReq>>()

    /**
     * The request runs on IO inside the helper, and the value is set back on the main dispatcher
     * because LiveData's value setter must be called on the main thread and throws otherwise.
     */
    override suspend fun fetchTalentCommentStatistics(token: String, parm: TalentCommentStatisticsParm) {
        // The helper is awaited inside this block, so the LiveData is untouched until the request
        // finishes; if the helper throws, the exception propagates out of this method and nothing
        // is assigned.
        withContext(Dispatchers.Main) {
            // The helper's T is inferred from this assignment target,
            // HttpResult<TalentCommentStatisticsReq>?, not from the endpoint. The target property
            // therefore fixes the type handleResponse is asked to return.
            getTalentCommentStatistics().value = talentCommentStatisticsReq(token, parm)
        }
    }

    override suspend fun fetchTalentLastComment(token: String, parm: TalentLastCommentParm) {
        withContext(Dispatchers.Main) {
            getTalentLastComment().value = talentLastCommentReq(token, parm)
        }
    }

    override suspend fun fetchTalentComment(token: String, parm: TalentCommentParm) {
        withContext(Dispatchers.Main) {
            getTalentComments().value = fetchTalentCommentReq(token, parm)
        }
    }

    override suspend fun fetchEmployerLastComment(token: String, parm: EmployerLastCommentParm) {
        withContext(Dispatchers.Main) {
            getEmployerLastComment().value = employerLastCommentReq(token, parm)
        }
    }

    override suspend fun fetchEmployerCommentStatistics(token: String, parm: EmployerCommentStatisticsParm) {
        withContext(Dispatchers.Main) {
            getEmployerCommentStatistics().value = employerCommentStatisticsReq(token, parm)
        }
    }

    /**
     * Submitting this comment publishes into getTalentCommentResult. Operations are paired with
     * getters by these assignments rather than by matching names, so check the pairing when adding
     * an operation.
     */
    override suspend fun commentEmployer(token: String, parm: CommentEmployerParm) {
        withContext(Dispatchers.Main) {
            getTalentCommentResult().value = commentEmployerReq(token, parm)
        }
    }

    override suspend fun fetchEmployerComment(token: String, parm: EmployerCommentParm) {
        withContext(Dispatchers.Main) {
            getEmployerComments().value = employerCommentReq(token, parm)
        }
    }

    override suspend fun commentTalent(token: String, parm: CommentTalentParm) {
        withContext(Dispatchers.Main) {
            getTalentCommentSubmitResult().value = commentTalentReq(token, parm)
        }
    }

    /**
     * Publishes into getEmployerCommentResult, the slot backed by commentAllTalentData.
     */
    override suspend fun commentAllTalent(token: String, parm: CommentAllTalentParm) {
        withContext(Dispatchers.Main) {
            getEmployerCommentResult().value = commentAllTalentReq(token, parm)
        }
    }

    override suspend fun fetchEmployerCommentCenter(token: String, parm: EmployerCommentCenterParm) {
        withContext(Dispatchers.Main) {
            getEmployerCommentCenter().value = employerCommentCenterReq(token, parm)
        }
    }

    override suspend fun fetchEmployerUserComment(token: String, parm: EmployerUserCommentParm) {
        withContext(Dispatchers.Main) {
            getEmployerUserCommentList().value = employerUserCommentReq(token, parm)
        }
    }

    override suspend fun fetchTalentCommentCenter(token: String, parm: TalentCommentCenterParm) {
        withContext(Dispatchers.Main) {
            getTalentCommentCenter().value = talentCommentCenterReq(token, parm)
        }
    }

    /**
     * Only the latest delete outcome is kept: after two deletes in a row, the LiveData holds the
     * second result, and an observer that subscribes later receives that value.
     */
    override suspend fun employerDeleteComment(token: String, parm: EmployerDeleteCommentParm) {
        withContext(Dispatchers.Main) {
            getEmployerCommentDeleteResult().value = employerDeleteCommentReq(token, parm)
        }
    }

    /**
     * Mirrors employerDeleteComment on the talent side and stores its result in talentDeleteData.
     */
    override suspend fun talentDeleteComment(token: String, parm: TalentDeleteCommentParm) {
        withContext(Dispatchers.Main) {
            getTalentCommentDeleteResult().value = talentDeleteCommentReq(token, parm)
        }
    }

    /**
     * Each getter returns the same MutableLiveData instance on every call, so all callers share
     * one stream. Because the exposed type is mutable, callers can also set values directly.
     */
    override fun getTalentComments(): MutableLiveData<HttpResult<TalentCommentReq>> = talentCommentData

    override fun getTalentLastComment(): MutableLiveData<HttpResult<TalentLastCommentReq>> = talentLastData

    override fun getEmployerLastComment(): MutableLiveData<HttpResult<EmployerLastCommentReq>> = employerLastData

    override fun getEmployerComments(): MutableLiveData<HttpResult<EmployerCommentReq>> = employerCommentData

    override fun getEmployerUserCommentList(): MutableLiveData<HttpResult<EmployerUserCommentReq>> = employerUserCommentData

    override fun getEmployerCommentCenter(): MutableLiveData<HttpResult<EmployerCommentCenterReq>> = employerCenterData

    override fun getEmployerCommentDeleteResult(): MutableLiveData<HttpResult<BaseReq>> = employerDeleteData

    override fun getTalentCommentCenter(): MutableLiveData<HttpResult<TalentCommentCenterReq>> = talentCenterData

    override fun getTalentCommentStatistics(): MutableLiveData<HttpResult<TalentCommentStatisticsReq>> = talentStatisticsData

    override fun getEmployerCommentStatistics(): MutableLiveData<HttpResult<EmployerCommentStatisticsReq>> = employerStatisticsData

    /**
     * Backs commentTalent.
     */
    override fun getTalentCommentSubmitResult(): MutableLiveData<HttpResult<BaseReq>> = commentTalentData

    override fun getTalentCommentDeleteResult(): MutableLiveData<HttpResult<BaseReq>> = talentDeleteData

    /**
     * Backs commentEmployer, even though the getter's name says talent.
     */
    override fun getTalentCommentResult(): MutableLiveData<HttpResult<BaseReq>> = commentEmployerData

    /**
     * Backs commentAllTalent, even though the getter's name says employer.
     */
    override fun getEmployerCommentResult(): MutableLiveData<HttpResult<BaseReq>> = commentAllTalentData


    /**
     * T has no bound beyond Any? and is chosen at the call site, so this helper returns whatever
     * handleResponse yields, typed as T.
     */
    private suspend fun <T : Any?> employerLastCommentReq(token: String, parm: EmployerLastCommentParm): T{
        return withContext(Dispatchers.IO) {
            // A CommentApi service is obtained from ApiClient on every call, and the token and
            // parameter object are passed through unchanged.
            val response = ApiClient.createService(CommentApi::class.java).employerLastCommentList(token, parm)
            // The value of handleResponse becomes the result of withContext and so the helper's
            // return value, delivered back on the caller's dispatcher.
            handleResponse(response)
        }
    }


    private suspend fun <T : Any?> talentLastCommentReq(token: String, parm: TalentLastCommentParm): T{
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).talentLastCommentList(token, parm)
            handleResponse(response)
        }
    }


    /**
     * Used by talentDeleteComment, whose result lands in talentDeleteData.
     */
    private suspend fun <T : Any?> talentDeleteCommentReq(token: String, parm: TalentDeleteCommentParm): T{
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).talentDeleteComment(token, parm)
            handleResponse(response)
        }
    }

    private suspend fun <T : Any?> talentCommentCenterReq(token: String, parm: TalentCommentCenterParm): T{
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).talentCommentCenterList(token, parm)
            handleResponse(response)
        }
    }

    /**
     * Used by fetchTalentCommentStatistics, and follows the same IO-then-handleResponse steps as
     * the other helpers.
     */
    private suspend fun <T : Any?> talentCommentStatisticsReq(token: String, parm: TalentCommentStatisticsParm): T{
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).talentCommentStatistics(token, parm)
            handleResponse(response)
        }
    }

    private suspend fun <T : Any?> employerCommentStatisticsReq(token: String, parm: EmployerCommentStatisticsParm): T{
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).employerCommentStatistics(token, parm)
            handleResponse(response)
        }
    }

    /**
     * Used by commentTalent, so its result ends up in commentTalentData through
     * getTalentCommentSubmitResult.
     */
    private suspend fun <T : Any?> commentTalentReq(token: String, parm: CommentTalentParm): T{
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).commentTalent(token, parm)
            handleResponse(response)
        }
    }

    private suspend fun <T : Any?> commentAllTalentReq(token: String, parm: CommentAllTalentParm): T{
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).commentAllTalent(token, parm)
            handleResponse(response)
        }
    }

    /**
     * Used by commentEmployer, so its result ends up in commentEmployerData through
     * getTalentCommentResult.
     */
    private suspend fun <T : Any?> commentEmployerReq(token: String, parm: CommentEmployerParm): T{
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).commentEmployer(token, parm)
            handleResponse(response)
        }
    }

    private suspend fun <T : Any?> employerDeleteCommentReq(token: String, parm: EmployerDeleteCommentParm): T{
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).employerDeleteComment(token, parm)
            handleResponse(response)
        }
    }

    /**
     * Used by fetchEmployerCommentCenter and calls employerCommentCenterList.
     */
    private suspend fun <T : Any?> employerCommentCenterReq(token: String, parm: EmployerCommentCenterParm): T {
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).employerCommentCenterList(token, parm)
            handleResponse(response)
        }
    }

    private suspend fun <T : Any?> employerCommentReq(token: String, parm: EmployerCommentParm): T {
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).employerCommentList(token, parm)
            handleResponse(response)
        }
    }

    /**
     * Used by fetchEmployerUserComment and calls employerUserCommentList; the result is stored in
     * employerUserCommentData.
     */
    private suspend fun <T : Any?> employerUserCommentReq(token: String, parm: EmployerUserCommentParm): T {
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).employerUserCommentList(token, parm)
            handleResponse(response)
        }
    }

    /**
     * Used by fetchTalentComment and calls talentCommentList; the result is stored in
     * talentCommentData through getTalentComments.
     */
    private suspend fun <T : Any?> fetchTalentCommentReq(token: String, parm: TalentCommentParm): T {
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(CommentApi::class.java).talentCommentList(token, parm)
            handleResponse(response)
        }
    }
}
