/*
 * Fetches employer-side job lists and sends employer job actions over HTTP, publishing each
 * response into a MutableLiveData holder instead of returning it. Every public suspend method
 * follows the same path. It switches to Dispatchers.Main and calls a private generic helper. The
 * helper switches to Dispatchers.IO, obtains the EmployerJobApi service from ApiClient, makes one
 * call and passes the result through handleResponse. Back on Main, the public method assigns the
 * returned HttpResult to one holder. The interface properties are getters over private backing
 * fields, so the writing methods and observers share the same holder objects for the lifetime of
 * an instance.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.CheckAutoPrepaidParm
import com.norvetra.worker.lib.coremodel.data.parm.CloseAutoPrepaidParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCancelledParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerEmployingParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerFinishUserParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobFinishParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerOrderDeleteParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleasingParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerSettlementOrderParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitCommentUserParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitEmployParm
import com.norvetra.worker.lib.coremodel.data.parm.FireTalentConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.FireTalentParm
import com.norvetra.worker.lib.coremodel.data.parm.OpenAutoPrepaidParm
import com.norvetra.worker.lib.coremodel.data.parm.SettlementNumParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentUserParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettledParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.CheckAutoPrepaidReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerCancelledReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerEmployingReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerFinishUserReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerJobFinishReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleasingReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerSettlementOrderReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerSignUpUserReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerUnReadStatusReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitCommentReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitCommentUserReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitEmployReq
import com.norvetra.worker.lib.coremodel.data.req.EmploymentNumReq
import com.norvetra.worker.lib.coremodel.data.req.FireTalentConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.SettlementNumReq
import com.norvetra.worker.lib.coremodel.data.req.TalentUserReq
import com.norvetra.worker.lib.coremodel.data.req.TaskSettledReq

import api.client.ApiClient
import app.api.livedata.EmployerApi
import app.api.service.EmployerJobApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements EmployerApi on top of BaseDataSource. Each backing holder is created once per
 * instance and never reassigned, so an observer attached to a property keeps seeing every later
 * value written for that same instance. A second instance has its own holders and shares nothing
 * with the first. Some exposed holders, such as employerSignUpUser, are not written by any method
 * in this class.
 */
class EmployerJobDataSource : BaseDataSource(), EmployerApi {
    /**
     * 发包人：待报名-暂无接单人 getWaitEmploymentList
     * */
    private val waitEmployResult = MutableLiveData<HttpResult<EmployerWaitEmployReq>>()

    /**
     * 发包人：待报名-有人接单
     * */
    private val signUpUserResult = MutableLiveData<HttpResult<EmployerSignUpUserReq>>()

    /**
     * 发包人：已取消
     * */
    private val cancelledResult = MutableLiveData<HttpResult<EmployerCancelledReq>>()

    /**
     * 通用结果，本类中不写入
     * */
    private val defaultResult = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 发包人：接单人列表
     * */
    private val talentUserResult = MutableLiveData<HttpResult<TalentUserReq>>()

    /**
     * 发包人：就业数量详情
     * */
    private val employmentNumResult = MutableLiveData<HttpResult<EmploymentNumReq>>()

    /**
     * 发包人：进行中列表
     * */
    private val employingResult = MutableLiveData<HttpResult<EmployerEmployingReq>>()

    /**
     * 发包人：结算中-我的工单列表
     * */
    private val settlementOrderResult = MutableLiveData<HttpResult<EmployerSettlementOrderReq>>()

    /**
     * 发包人：查询结算需知及按钮状态
     * */
    private val settlementNumResult = MutableLiveData<HttpResult<SettlementNumReq>>()

    /**
     * 发包人：解雇人员 - 解雇人数及名单
     * */
    private val fireTalentConfirmDetailResult = MutableLiveData<HttpResult<FireTalentConfirmDetailReq>>()

    /**
     * 发包人：解雇人员
     * */
    private val fireTalentResult = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 发包人：删除
     * */
    private val orderDeleteResult = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 发包人：开启自动预结算
     * */
    private val openAutoPrepaidResult = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 发包人：关闭自动预结算
     * */
    private val closeAutoPrepaidResult = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 发包人：查询自动预结算状态
     * */
    private val checkAutoPrepaidResult = MutableLiveData<HttpResult<CheckAutoPrepaidReq>>()

    /**
     * 发包人：未读红点数量查询
     * */
    private val unReadStatusResult = MutableLiveData<HttpResult<EmployerUnReadStatusReq>>()

    /**
     * 发包人：结算中未足月任务结算流水
     * */
    private val taskSettledResult = MutableLiveData<HttpResult<TaskSettledReq>>()

    /**
     * 发包人：待评价-评价接单人列表
     * */
    private val waitCommentUserResult = MutableLiveData<HttpResult<EmployerWaitCommentUserReq>>()

    /**
     * 发包人：已完成-接单人列表
     * */
    private val finishUserResult = MutableLiveData<HttpResult<EmployerFinishUserReq>>()

    /**
     * 发包人：待评价列表
     * */
    private val waitCommentResult = MutableLiveData<HttpResult<EmployerWaitCommentReq>>()

    /**
     * 发包人：待发布列表
     * */
    private val releasingResult = MutableLiveData<HttpResult<EmployerReleasingReq>>()

    /**
     * 发包人：已完成列表
     * */
    private val jobFinishResult = MutableLiveData<HttpResult<EmployerJobFinishReq>>()

    /**
     * 通用结果
     * */
    override val defaultData: MutableLiveData<HttpResult<BaseReq>>
        get() = defaultResult

    /**
     * 发包人：待发布列表
     * */
    override val employerReleasing: MutableLiveData<HttpResult<EmployerReleasingReq>>
        get() = releasingResult


    /**
     * 发包人：待评价列表
     * */
    override val employerWaitComment: MutableLiveData<HttpResult<EmployerWaitCommentReq>>
        get() = waitCommentResult
    /**
     * 发包人：已完成列表
     * */
    override val employerJobFinish: MutableLiveData<HttpResult<EmployerJobFinishReq>>
        get() = jobFinishResult

    /**
     * 方案选择：开启自动预结算
     * */
    override val statusOne: MutableLiveData<HttpResult<BaseReq>>
        get() = openAutoPrepaidResult

    /**
     * 方案选择：关闭自动预结算
     * */
    override val statusTwo: MutableLiveData<HttpResult<BaseReq>>
        get() = closeAutoPrepaidResult

    /**
     * 方案选择：查询自动预结算状态
     * */
    override val checkAutoPrepaid: MutableLiveData<HttpResult<CheckAutoPrepaidReq>>
        get() = checkAutoPrepaidResult

    /**
     * 发包人：结算中-我的工单列表
     * */
    override val employerSettlementOrder: MutableLiveData<HttpResult<EmployerSettlementOrderReq>>
        get() = settlementOrderResult

    /**
     * 发包人：查询结算需知及按钮状态
     * */
    override val settlementNum: MutableLiveData<HttpResult<SettlementNumReq>>
        get() = settlementNumResult

    /**
     * 发包人：发布中列表
     * */
    override val employerWaitEmploy: MutableLiveData<HttpResult<EmployerWaitEmployReq>>
        get() = waitEmployResult

    /**
     * 发包人：有人接单列表
     * */
    override val employerSignUpUser: MutableLiveData<HttpResult<EmployerSignUpUserReq>>
        get() = signUpUserResult

    /**
     * 发包人：已取消列表
     * */
    override val employerCancelled: MutableLiveData<HttpResult<EmployerCancelledReq>>
        get() = cancelledResult

    /**
     * 发包人：解雇人员
     * */
    override val statusThree: MutableLiveData<HttpResult<BaseReq>>
        get() = fireTalentResult

    /**
     * 发包人：接单人列表
     * */
    override val talentUser: MutableLiveData<HttpResult<TalentUserReq>>
        get() = talentUserResult

    /**
     * 发包人：就业数量详情
     * */
    override val employmentNum: MutableLiveData<HttpResult<EmploymentNumReq>>
        get() = employmentNumResult

    /**
     * 发包人：进行中列表
     * */
    override val employerEmploying: MutableLiveData<HttpResult<EmployerEmployingReq>>
        get() = employingResult

    /**
     * 发包人：解雇人员 - 解雇人数及名单
     * */
    override val fireTalentConfirmDetail: MutableLiveData<HttpResult<FireTalentConfirmDetailReq>>
        get() = fireTalentConfirmDetailResult

    /**
     * 发包人：结算中未足月任务结算流水
     * */
    override val taskSettled: MutableLiveData<HttpResult<TaskSettledReq>>
        get() = taskSettledResult

    /**
     * 发包人：未读红点数量查询
     * */
    override val employerUnReadStatus: MutableLiveData<HttpResult<EmployerUnReadStatusReq>>
        get() = unReadStatusResult

    /**
     * 发包人：待评价-评价接单人列表
     * */
    override val employerWaitCommentUser: MutableLiveData<HttpResult<EmployerWaitCommentUserReq>>
        get() = waitCommentUserResult

    /**
     * 发包人：已完成-接单人列表
     * */
    override val employerFinishUser: MutableLiveData<HttpResult<EmployerFinishUserReq>>
        get() = finishUserResult

    /**
     * 方案选择：开启自动预结算
     * */
    override suspend fun openAutoPrepaid(
        token: String?,
        body: OpenAutoPrepaidParm
    ) {
        // The hop to Dispatchers.Main exists because the LiveData value setter calls setValue,
        // which throws IllegalStateException when used off the main thread. The slow network work
        // is moved off Main inside the helper, so this outer context only wraps the final
        // assignment.
        return withContext(Dispatchers.Main) {
            // Suspends here until the IO helper returns; T is fixed by the type argument as
            // HttpResult<BaseReq>. If the request or handleResponse throws, the exception leaves
            // this method before any assignment, so observers keep whatever value the holder had
            // before.
            val result = openAutoPrepaidReq<HttpResult<BaseReq>>(token, body)
            statusTwo.value = result
        }
    }

    /**
     * Performs the open request for openAutoPrepaid. T is chosen entirely by the caller's type
     * argument, and the value returned is whatever handleResponse yields for this service call.
     */
    private suspend fun <T : Any> openAutoPrepaidReq(
        token: String?,
        body: OpenAutoPrepaidParm
    ): T {
        // Dispatchers.IO keeps the network call off the main thread. withContext resumes the
        // caller in its own context, Main here, once the block finishes or throws.
        return withContext(Dispatchers.IO) {
            // The service object is requested from ApiClient on every call rather than kept in a
            // field, so this class holds no client state between requests.
            ApiClient.createService(EmployerJobApi::class.java)
                .openAutoPrepaid(token, body)
                .handleResponse()
        }
    }

    /**
     * 方案选择：关闭自动预结算
     * */
    override suspend fun closeAutoPrepaid(
        token: String?,
        body: CloseAutoPrepaidParm
    ) {
        // Follows the same Main-then-IO pattern as openAutoPrepaid, sending CloseAutoPrepaidParm
        // with the token unchanged, including a null token.
        return withContext(Dispatchers.Main) {
            val result = closeAutoPrepaidReq<HttpResult<BaseReq>>(token, body)
            // Results of closing go to statusOne and results of opening go to statusTwo, so an
            // observer can tell the two actions apart.
            statusOne.value = result
        }
    }

    /**
     * Helper for the close endpoint; apart from the parameter type and the service method, it is
     * identical to openAutoPrepaidReq.
     */
    private suspend fun <T : Any> closeAutoPrepaidReq(
        token: String?,
        body: CloseAutoPrepaidParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .closeAutoPrepaid(token, body)
                .handleResponse()
        }
    }

    /**
     * 方案选择：查询自动预结算状态
     * */
    override suspend fun checkAutoPrepaid(
        token: String?,
        body: CheckAutoPrepaidParm
    ) {
        // Unlike the open and close methods, this one publishes a typed CheckAutoPrepaidReq
        // payload instead of BaseReq, so observers get the response body rather than only an
        // outcome.
        return withContext(Dispatchers.Main) {
            // The type argument HttpResult<CheckAutoPrepaidReq> must match the type of the
            // checkAutoPrepaid holder on the next line; a different argument would make that
            // assignment fail to compile.
            val result = checkAutoPrepaidReq<HttpResult<CheckAutoPrepaidReq>>(token, body)
            checkAutoPrepaid.value = result
        }
    }

    /**
     * Calls checkAutoPrepaid on the service with the given body and returns whatever
     * handleResponse yields.
     */
    private suspend fun <T : Any> checkAutoPrepaidReq(
        token: String?,
        body: CheckAutoPrepaidParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .checkAutoPrepaid(token, body)
                .handleResponse()
        }
    }

    /**
     * 发包人：查询待评价列表
     * */
    override suspend fun submitWaitComment(
        token: String?,
        body: EmployerWaitCommentParm
    ) {
        // Each call replaces the value held in employerWaitComment. Nothing here merges one
        // response with the previous one, so any combining of consecutive results has to happen in
        // the observer.
        return withContext(Dispatchers.Main) {
            val result = employerWaitCommentReq<HttpResult<EmployerWaitCommentReq>>(token, body)
            employerWaitComment.value = (result)
        }
    }

    /**
     * Sends the body to getWaitCommentList; the service method name differs from this helper's
     * name, which matters when tracing a request to its endpoint.
     */
    private suspend fun <T : Any> employerWaitCommentReq(
        token: String?,
        body: EmployerWaitCommentParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getWaitCommentList(token, body)
                .handleResponse()
        }
    }

    /**
     * 发包人：查询已完成列表
     * */
    override suspend fun submitJobFinish(
        token: String?,
        body: EmployerJobFinishParm
    ) {
        // Loads the finished list and publishes it to employerJobFinish; repeated calls overwrite
        // the previous result.
        return withContext(Dispatchers.Main) {
            val result = employerJobFinishReq<HttpResult<EmployerJobFinishReq>>(token, body)
            employerJobFinish.value = result
        }
    }

    /**
     * Maps to getFinishList on the service, with T supplied by submitJobFinish as
     * HttpResult<EmployerJobFinishReq>.
     */
    private suspend fun <T : Any> employerJobFinishReq(
        token: String?,
        body: EmployerJobFinishParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getFinishList(token, body)
                .handleResponse()
        }
    }

    /**
     * 方案选择：删除
     * */
    override suspend fun deleteEmployerOrder(
        token: String?,
        body: EmployerOrderDeleteParm
    ) {
        return withContext(Dispatchers.Main) {
            // Only outcomes that handleResponse returns reach a holder. A thrown failure skips the
            // assignment, so to an observer it looks the same as a call that never happened.
            val result = employerOrderDeleteReq<HttpResult<BaseReq>>(token, body)
            // Delete results land in statusThree, which the view model reads as orderDeleteResult,
            // not in defaultData.
            statusThree.value = result
        }
    }

    /**
     * Sends the delete body to deleteHistoryOrder.
     */
    private suspend fun <T : Any> employerOrderDeleteReq(
        token: String?,
        body: EmployerOrderDeleteParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .deleteHistoryOrder(token, body)
                .handleResponse()
        }
    }


    /**
     * 发包人：查询待发布列表
     * */
    override suspend fun submitReleasing(
        token: String?,
        body: EmployerReleasingParm
    ) {
        // Loads the releasing list and writes it to employerReleasing; it has the same thread and
        // failure behaviour as the other list methods.
        return withContext(Dispatchers.Main) {
            val result = employerReleasingReq<HttpResult<EmployerReleasingReq>>(token, body)
            employerReleasing.value = result
        }
    }

    /**
     * Calls getReleasingList; the body is passed through without any checks or changes.
     */
    private suspend fun <T : Any> employerReleasingReq(
        token: String?,
        body: EmployerReleasingParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getReleasingList(token, body)
                .handleResponse()
        }
    }


    /**
     * 发包人：结算中-我的工单列表
     * */
    override suspend fun submitSettlementOrder(
        token: String?,
        body: EmployerSettlementOrderParm
    ) {
        // Publishes the settlement work-order list to employerSettlementOrder, which is backed by
        // settlementOrderResult.
        return withContext(Dispatchers.Main) {
            val result = employerSettlementOrderReq<HttpResult<EmployerSettlementOrderReq>>(token, body)
            employerSettlementOrder.value = result
        }
    }

    /**
     * Calls getSettlementOrderList on a freshly obtained service.
     */
    private suspend fun <T : Any> employerSettlementOrderReq(
        token: String?,
        body: EmployerSettlementOrderParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getSettlementOrderList(token, body)
                .handleResponse()
        }
    }

    /**
     * 发包人：发布中列表
     * */
    override suspend fun submitWaitEmploy(
        token: String?,
        body: EmployerWaitEmployParm
    ) {
        // Writes to employerWaitEmploy, backed by waitEmployResult. The separate
        // employerSignUpUser holder is not filled by this call.
        return withContext(Dispatchers.Main) {
            val result = employerWaitEmployReq<HttpResult<EmployerWaitEmployReq>>(token, body)
            employerWaitEmploy.value = result
        }
    }

    /**
     * Calls getWaitEmploymentList, the endpoint that the doc comment on waitEmployResult names.
     */
    private suspend fun <T : Any> employerWaitEmployReq(
        token: String?,
        body: EmployerWaitEmployParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getWaitEmploymentList(token, body)
                .handleResponse()
        }
    }

    /**
     * 发包人：查询结算需知及按钮状态
     * */
    override suspend fun querySettlementNum(
        token: String?,
        body: SettlementNumParm
    ) {
        // Queries the settlement count and button state and publishes the result to settlementNum.
        return withContext(Dispatchers.Main) {
            val result = settlementNumReq<HttpResult<SettlementNumReq>>(token, body)
            settlementNum.value = result
        }
    }

    /**
     * body is declared nullable here, but querySettlementNum only passes a non-null
     * SettlementNumParm; the value is forwarded as is to getSettlementNum.
     */
    private suspend fun <T : Any> settlementNumReq(
        token: String?,
        body: SettlementNumParm?
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getSettlementNum(token, body)
                .handleResponse()
        }
    }


    /**
     * 发包人：结算中未足月任务结算流水
     * */
    override suspend fun settleTask(
        token: String?,
        body: TaskSettledParm
    ) {
        // Reads the task settlement list through getTaskSettlementList and publishes it to
        // taskSettled. The request is the only thing this method sends.
        return withContext(Dispatchers.Main) {
            val result = fetchTaskSettledReq<HttpResult<TaskSettledReq>>(token, body)
            taskSettled.value = result
        }
    }

    /**
     * Helper for settleTask; it forwards the TaskSettledParm body and the token unchanged.
     */
    private suspend fun <T : Any> fetchTaskSettledReq(
        token: String?,
        body: TaskSettledParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getTaskSettlementList(token, body)
                .handleResponse()
        }
    }

    /**
     * 发包人：解雇人员 - 解雇人数及名单
     * */
    override suspend fun confirmFireTalent(
        token: String?,
        body: FireTalentConfirmDetailParm
    ) {
        // Fetches only the dismissal confirmation detail through getDismissalTalentConfirmDetail.
        // The dismissal request itself goes to dismissTalent, and only fireTalent sends it.
        return withContext(Dispatchers.Main) {
            val result = fireTalentConfirmDetailReq<HttpResult<FireTalentConfirmDetailReq>>(token, body)
            fireTalentConfirmDetail.value = result
        }
    }

    /**
     * Calls getDismissalTalentConfirmDetail, returning handleResponse's result typed as the
     * caller's HttpResult<FireTalentConfirmDetailReq>.
     */
    private suspend fun <T : Any> fireTalentConfirmDetailReq(
        token: String?,
        body: FireTalentConfirmDetailParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getDismissalTalentConfirmDetail(token, body)
                .handleResponse()
        }
    }

    /**
     * 发包人：待评价-评价接单人列表
     * */
    override suspend fun submitWaitCommentUser(
        token: String?,
        body: EmployerWaitCommentUserParm
    ) {
        // Publishes the list of users awaiting a comment to employerWaitCommentUser.
        return withContext(Dispatchers.Main) {
            val result = employerWaitCommentUserReq<HttpResult<EmployerWaitCommentUserReq>>(token, body)
            employerWaitCommentUser.value = result
        }
    }

    /**
     * Sends the body to getWaitCommentUserList.
     */
    private suspend fun <T : Any> employerWaitCommentUserReq(
        token: String?,
        body: EmployerWaitCommentUserParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getWaitCommentUserList(token, body)
                .handleResponse()
        }
    }

    /**
     * 发包人：已完成-接单人列表
     * */
    override suspend fun submitFinishUser(
        token: String?,
        body: EmployerFinishUserParm
    ) {
        // Publishes the finished-order user list to employerFinishUser.
        return withContext(Dispatchers.Main) {
            val result = fetchEmployerFinishUserReq<HttpResult<EmployerFinishUserReq>>(token, body)
            employerFinishUser.value = result
        }
    }

    /**
     * Calls getFinishUserList, which is a different endpoint from the getFinishList call that
     * submitJobFinish makes.
     */
    private suspend fun <T : Any> fetchEmployerFinishUserReq(
        token: String?,
        body: EmployerFinishUserParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getFinishUserList(token, body)
                .handleResponse()
        }
    }

    /**
     * 发包人：未读红点数量查询
     * */
    override suspend fun fetchEmployerInfo(
        token: String?
    ) {
        // Takes only a token. getUnreadStatus is called with no body, so the token is the only
        // request input behind the unread counts.
        return withContext(Dispatchers.Main) {
            val result = unReadStatusReq<HttpResult<EmployerUnReadStatusReq>>(token)
            employerUnReadStatus.value = result
        }
    }

    /**
     * The only helper here without a body parameter; it forwards a null token unchanged.
     */
    private suspend fun <T : Any> unReadStatusReq(
        token: String?
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getUnreadStatus(token)
                .handleResponse()
        }
    }

    /**
     * 发包人：已取消列表
     * */
    override suspend fun cancelEmployer(
        token: String?,
        body: EmployerCancelledParm
    ) {
        // Reads the cancelled list through getCanceledList and writes it to employerCancelled. No
        // other request is made.
        return withContext(Dispatchers.Main) {
            val result = fetchEmployerCancelledReq<HttpResult<EmployerCancelledReq>>(token, body)
            employerCancelled.value = result
        }
    }

    /**
     * body is nullable in this signature, though cancelEmployer always passes a non-null
     * EmployerCancelledParm.
     */
    private suspend fun <T : Any> fetchEmployerCancelledReq(
        token: String?,
        body: EmployerCancelledParm?
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getCanceledList(token, body)
                .handleResponse()
        }
    }

    /**
     * 发包人：就业数量详情
     * */
    override suspend fun fetchEmployerDetail(
        token: String?,
        employerReleaseId: String?
    ) {
        // Passes employerReleaseId straight through as a String? with no parameter object, so a
        // null id reaches getEmploymentNum unchanged.
        return withContext(Dispatchers.Main) {
            val result = employmentNumReq<HttpResult<EmploymentNumReq>>(token, employerReleaseId)
            employmentNum.value = result
        }
    }

    /**
     * Calls getEmploymentNum with two plain arguments, unlike the body-based calls elsewhere in
     * this class.
     */
    private suspend fun <T : Any> employmentNumReq(
        token: String?,
        employerReleaseId: String?
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getEmploymentNum(token, employerReleaseId)
                .handleResponse()
        }
    }

    /**
     * 发包人：接单人列表
     * */
    override suspend fun fetchTalentUser(
        token: String?,
        body: TalentUserParm
    ) {
        // Publishes the talent user list to talentUser. An overlapping earlier call may overwrite
        // or be overwritten by this one, depending on which finishes last.
        return withContext(Dispatchers.Main) {
            val result = talentUserReq<HttpResult<TalentUserReq>>(token, body)
            talentUser.value = result
        }
    }

    /**
     * body is nullable here, but fetchTalentUser never passes null; it is forwarded to
     * getTalentUserList as is.
     */
    private suspend fun <T : Any> talentUserReq(
        token: String?,
        body: TalentUserParm?
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getTalentUserList(token, body)
                .handleResponse()
        }
    }

    /**
     * 发包人：进行中列表
     * */
    override suspend fun submitEmploying(
        token: String?,
        body: EmployerEmployingParm
    ) {
        // Calls getEmploymentList, which is distinct from the getEmploymentNum call in
        // fetchEmployerDetail; the two have different result types and holders.
        return withContext(Dispatchers.Main) {
            val result = employerEmployingReq<HttpResult<EmployerEmployingReq>>(token, body)
            employerEmploying.value = result
        }
    }

    /**
     * Helper for submitEmploying; it returns handleResponse's result typed as
     * HttpResult<EmployerEmployingReq>.
     */
    private suspend fun <T : Any> employerEmployingReq(
        token: String?,
        body: EmployerEmployingParm
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .getEmploymentList(token, body)
                .handleResponse()
        }
    }

    /**
     * 方案选择：删除
     * */
    override val statusFour: MutableLiveData<HttpResult<BaseReq>>
        get() = orderDeleteResult


    /**
     * 发包人：解雇人员
     * */
    override suspend fun fireTalent(
        token: String?,
        body: FireTalentParm
    ) {
        return withContext(Dispatchers.Main) {
            // If two calls overlap, each assignment runs on Main in the order the requests finish,
            // so the call that finishes last leaves its value in the holder. An observer that
            // attaches afterwards sees only that last value.
            val result = fireTalentReq<HttpResult<BaseReq>>(token, body)
            // The dismissal result goes to statusFour, the same kind of BaseReq result as
            // statusOne, statusTwo and statusThree. Observers must watch statusFour specifically
            // to see it.
            statusFour.value = result
        }
    }

    /**
     * body is nullable in this signature, but fireTalent always passes its non-null FireTalentParm
     * through to dismissTalent.
     */
    private suspend fun <T : Any> fireTalentReq(
        token: String?,
        body: FireTalentParm?
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(EmployerJobApi::class.java)
                .dismissTalent(token, body)
                .handleResponse()
        }
    }

}
