/*
 * Declares the employment record endpoints for both sides of a job, from sign-up and hiring
 * through prepayment, settlement, reward and termination. Every call sends the token in X-TOKEN.
 * Most calls are POSTs with a parm body. The three GETs each pass a single query value instead:
 * employerId, resumeId or employerReleaseId. Every write returns only a BaseReq status, while the
 * reads return their own typed response. Several actions have a matching check or confirm-detail
 * read, but nothing here links the calls, so the caller decides their order.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.CheckCloseTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.CheckSignUpParm
import com.norvetra.worker.lib.coremodel.data.parm.CheckTerminationEmploymentParm
import com.norvetra.worker.lib.coremodel.data.parm.CloseTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerEmploymentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerRefuseParm
import com.norvetra.worker.lib.coremodel.data.parm.PrepaidConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.PrepaidParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTaskDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.RewardConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.RewardParm
import com.norvetra.worker.lib.coremodel.data.parm.SettlementConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.SettlementParm
import com.norvetra.worker.lib.coremodel.data.parm.SignUpParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelSignUpParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementParm
import com.norvetra.worker.lib.coremodel.data.parm.TerminationEmploymentParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.CheckSignUpReq
import com.norvetra.worker.lib.coremodel.data.req.CheckTerminationEmploymentReq
import com.norvetra.worker.lib.coremodel.data.req.EmployConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerDetailReq
import com.norvetra.worker.lib.coremodel.data.req.PrepaidConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.ReceiveTaskDetailReq
import com.norvetra.worker.lib.coremodel.data.req.RewardConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.SettlementConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.SignUpConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.TalentResumeDetialReq
import com.norvetra.worker.lib.coremodel.data.req.TaskSettlementConfirmDetailReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Confirm-detail reads share a path stem with a submit call: settlementConfirmDetail goes with
 * settlement, prepaidConfirmDetail with prepaid, rewardConfirmDetail with reward,
 * taskSettlementConfirmDetail with taskSettlement, and signupConfirmDetail with signup. The checks
 * pair the same way: checkSignup with signup, checkTerminationEmployment with
 * terminationEmployment, and checkCloseTask with closeTask. checkCloseTask returns a plain
 * BaseReq, so its answer is carried only in the status, unlike the typed results of the other two
 * checks. getSignUpConfirmDetail is keyed by employerReleaseId in the query, while every other
 * confirm detail takes a body.
 */
interface EmploymentService {

	/**
	 * 雇佣记录-接单方-查看接单详情
	 */
	@POST("employment/receiveTaskDetail")
	suspend fun getReceiveTaskDetail(@Header("X-TOKEN") token: String?, @Body parm: ReceiveTaskDetailParm?): ApiResponse<ReceiveTaskDetailReq, HttpError>

	/**
	 * 雇佣记录-雇佣方-查看雇佣详情
	 */
	@POST("employment/employmentConfirmDetail")
	suspend fun getEmploymentConfirmDetail(@Header("X-TOKEN") token: String?, @Body parm: EmployConfirmDetailParm?): ApiResponse<EmployConfirmDetailReq, HttpError>

	/**
	 * 雇佣记录-查看结算详情
	 */
	@POST("employment/settlementConfirmDetail")
	suspend fun getSettlementConfirmDetail(@Header("X-TOKEN") token: String?, @Body parm: SettlementConfirmDetailParm?): ApiResponse<SettlementConfirmDetailReq, HttpError>

	/**
	 * 雇佣记录-查看报酬详情
	 */
	@POST("employment/rewardConfirmDetail")
	suspend fun getRewardConfirmDetail(@Header("X-TOKEN") token: String?, @Body parm: RewardConfirmDetailParm?): ApiResponse<RewardConfirmDetailReq, HttpError>

	/**
	 * 雇佣记录-雇佣方-查看预付款详情
	 */
	@POST("employment/prepaidConfirmDetail")
	suspend fun getPrepaidConfirmDetail(@Header("X-TOKEN") token: String?, @Body parm: PrepaidConfirmDetailParm?): ApiResponse<PrepaidConfirmDetailReq, HttpError>

	/**
	 * 雇佣记录-查看雇主详情
	 */
	@GET("employment/employerDetail")
	suspend fun getEmployerDetail(@Header("X-TOKEN") token: String?, @Query("employerId") employerId: String?): ApiResponse<EmployerDetailReq, HttpError>

	/**
	 * 雇佣记录-解除/终止雇佣
	 */
	@POST("employment/terminationEmployment")
	suspend fun terminateEmployment(@Header("X-TOKEN") token: String?, @Body parm: TerminationEmploymentParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 雇佣记录-提交打赏
	 */
	@POST("employment/reward")
	suspend fun reward(@Header("X-TOKEN") token: String?, @Body parm: RewardParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 雇佣记录-雇佣方-提交预付款
	 */
	@POST("employment/prepaid")
	suspend fun prepaid(@Header("X-TOKEN") token: String?, @Body parm: PrepaidParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 查看技工简历详情
	 */
	@GET("employment/getTalentResumeDetail")
	suspend fun getTalentResumeDetail(@Header("X-TOKEN") token: String?, @Query("resumeId") resumeId: String?): ApiResponse<TalentResumeDetialReq, HttpError>

	/**
	 * 提交报名
	 */
	@POST("employment/signup")
	suspend fun signUp(@Header("X-TOKEN") token: String?, @Body parm: SignUpParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 取消报名
	 */
	@POST("employment/cancelSignup")
	suspend fun cancelSignUp(@Header("X-TOKEN") token: String?, @Body parm: TalentCancelSignUpParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 查看报名确认信息
	 */
	@GET("employment/signupConfirmDetail")
	suspend fun getSignUpConfirmDetail(@Header("X-TOKEN") token: String?, @Query("employerReleaseId") employerReleaseId: String?): ApiResponse<SignUpConfirmDetailReq, HttpError>

	/**
	 * 雇佣方-雇佣
	 */
	@POST("employment/employerEmployment")
	suspend fun employerEmployment(@Header("X-TOKEN") token: String?, @Body parm: EmployerEmploymentParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 雇佣方-拒绝
	 */
	@POST("employment/employerReject")
	suspend fun rejectEmployer(@Header("X-TOKEN") token: String?, @Body parm: EmployerRefuseParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 接单方-提交接单
	 */
	@POST("employment/receiveTask")
	suspend fun receiveTask(@Header("X-TOKEN") token: String?, @Body parm: ReceiveTaskParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 结束通告
	 */
	@POST("employment/closeTask")
	suspend fun closeTask(@Header("X-TOKEN") token: String?, @Body parm: CloseTaskParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 校验结束通告
	 */
	@POST("employment/checkCloseTask")
	suspend fun checkCloseTask(@Header("X-TOKEN") token: String?, @Body parm: CheckCloseTaskParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 查看通告结算信息
	 */
	@POST("employment/taskSettlementConfirmDetail")
	suspend fun getTaskSettlementConfirmDetail(@Header("X-TOKEN") token: String?, @Body parm: TaskSettlementConfirmDetailParm?): ApiResponse<TaskSettlementConfirmDetailReq, HttpError>

	/**
	 * 提交通告结算信息
	 */
	@POST("employment/taskSettlement")
	suspend fun taskSettlement(@Header("X-TOKEN") token: String?, @Body parm: TaskSettlementParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 校验报名
	 */
	@POST("employment/checkSignup")
	suspend fun checkSignUp(@Header("X-TOKEN") token: String?, @Body parm: CheckSignUpParm?): ApiResponse<CheckSignUpReq, HttpError>

	/**
	 * 雇佣记录-校验解除/终止雇佣
	 */
	@POST("employment/checkTerminationEmployment")
	suspend fun checkTerminationEmployment(@Header("X-TOKEN") token: String?, @Body parm: CheckTerminationEmploymentParm?): ApiResponse<CheckTerminationEmploymentReq, HttpError>

	/**
	 * 雇佣记录-提交结算
	 */
	@POST("employment/settlement")
	suspend fun settle(@Header("X-TOKEN") token: String?, @Body parm: SettlementParm?): ApiResponse<BaseReq, HttpError>


}
