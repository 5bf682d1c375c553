package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.CheckCloseTaskParm;
import com.norvetra.worker.lib.coremodel.data.parm.CheckSignUpParm;
import com.norvetra.worker.lib.coremodel.data.parm.CheckTerminationEmploymentParm;
import com.norvetra.worker.lib.coremodel.data.parm.CloseTaskParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerEmploymentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerRefuseParm;
import com.norvetra.worker.lib.coremodel.data.parm.PrepaidConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.PrepaidParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTaskDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTaskParm;
import com.norvetra.worker.lib.coremodel.data.parm.RewardConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.RewardParm;
import com.norvetra.worker.lib.coremodel.data.parm.SettlementConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.SettlementParm;
import com.norvetra.worker.lib.coremodel.data.parm.SignUpParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelSignUpParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementParm;
import com.norvetra.worker.lib.coremodel.data.parm.TerminationEmploymentParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckSignUpReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckTerminationEmploymentReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.PrepaidConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.ReceiveTaskDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.RewardConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.SettlementConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.SignUpConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentResumeDetialReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskSettlementConfirmDetailReq;

import api.client.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EmploymentService {

	/**
	 * 雇佣记录-接单方-查看接单详情
	 */
	@POST("employment/receiveTaskDetail")
	Object getReceiveTaskDetail(
		@Header("X-TOKEN") String token,
		@Body ReceiveTaskDetailParm parm,
		Continuation<? super ApiResponse<ReceiveTaskDetailReq, HttpError>> continuation);

	/**
	 * 雇佣记录-雇佣方-查看雇佣详情
	 */
	@POST("employment/employmentConfirmDetail")
	Object getEmploymentConfirmDetail(
		@Header("X-TOKEN") String token,
		@Body EmployConfirmDetailParm parm,
		Continuation<? super ApiResponse<EmployConfirmDetailReq, HttpError>> continuation);

	/**
	 * 雇佣记录-查看结算详情
	 */
	@POST("employment/settlementConfirmDetail")
	Object getSettlementConfirmDetail(
		@Header("X-TOKEN") String token,
		@Body SettlementConfirmDetailParm parm,
		Continuation<? super ApiResponse<SettlementConfirmDetailReq, HttpError>> continuation);

	/**
	 * 雇佣记录-查看报酬详情
	 */
	@POST("employment/rewardConfirmDetail")
	Object getRewardConfirmDetail(
		@Header("X-TOKEN") String token,
		@Body RewardConfirmDetailParm parm,
		Continuation<? super ApiResponse<RewardConfirmDetailReq, HttpError>> continuation);

	/**
	 * 雇佣记录-雇佣方-查看预付款详情
	 */
	@POST("employment/prepaidConfirmDetail")
	Object getPrepaidConfirmDetail(
		@Header("X-TOKEN") String token,
		@Body PrepaidConfirmDetailParm parm,
		Continuation<? super ApiResponse<PrepaidConfirmDetailReq, HttpError>> continuation);

	/**
	 * 雇佣记录-查看雇主详情
	 */
	@GET("employment/employerDetail")
	Object getEmployerDetail(
		@Header("X-TOKEN") String token,
		@Query("employerId") String employerId,
		Continuation<? super ApiResponse<EmployerDetailReq, HttpError>> continuation);

	/**
	 * 雇佣记录-解除/终止雇佣
	 */
	@POST("employment/terminationEmployment")
	Object terminateEmployment(
		@Header("X-TOKEN") String token,
		@Body TerminationEmploymentParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 雇佣记录-提交打赏
	 */
	@POST("employment/reward")
	Object reward(
		@Header("X-TOKEN") String token,
		@Body RewardParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 雇佣记录-雇佣方-提交预付款
	 */
	@POST("employment/prepaid")
	Object prepaid(
		@Header("X-TOKEN") String token,
		@Body PrepaidParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 查看技工简历详情
	 */
	@GET("employment/getTalentResumeDetail")
	Object getTalentResumeDetail(
		@Header("X-TOKEN") String token,
		@Query("resumeId") String resumeId,
		Continuation<? super ApiResponse<TalentResumeDetialReq, HttpError>> continuation);

	/**
	 * 提交报名
	 */
	@POST("employment/signup")
	Object signUp(
		@Header("X-TOKEN") String token,
		@Body SignUpParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 取消报名
	 */
	@POST("employment/cancelSignup")
	Object cancelSignUp(
		@Header("X-TOKEN") String token,
		@Body TalentCancelSignUpParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 查看报名确认信息
	 */
	@GET("employment/signupConfirmDetail")
	Object getSignUpConfirmDetail(
		@Header("X-TOKEN") String token,
		@Query("employerReleaseId") String employerReleaseId,
		Continuation<? super ApiResponse<SignUpConfirmDetailReq, HttpError>> continuation);

	/**
	 * 雇佣方-雇佣
	 */
	@POST("employment/employerEmployment")
	Object employerEmployment(
		@Header("X-TOKEN") String token,
		@Body EmployerEmploymentParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 雇佣方-拒绝
	 */
	@POST("employment/employerReject")
	Object rejectEmployer(
		@Header("X-TOKEN") String token,
		@Body EmployerRefuseParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 接单方-提交接单
	 */
	@POST("employment/receiveTask")
	Object receiveTask(
		@Header("X-TOKEN") String token,
		@Body ReceiveTaskParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 结束通告
	 */
	@POST("employment/closeTask")
	Object closeTask(
		@Header("X-TOKEN") String token,
		@Body CloseTaskParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 校验结束通告
	 */
	@POST("employment/checkCloseTask")
	Object checkCloseTask(
		@Header("X-TOKEN") String token,
		@Body CheckCloseTaskParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 查看通告结算信息
	 */
	@POST("employment/taskSettlementConfirmDetail")
	Object getTaskSettlementConfirmDetail(
		@Header("X-TOKEN") String token,
		@Body TaskSettlementConfirmDetailParm parm,
		Continuation<? super ApiResponse<TaskSettlementConfirmDetailReq, HttpError>> continuation);

	/**
	 * 提交通告结算信息
	 */
	@POST("employment/taskSettlement")
	Object taskSettlement(
		@Header("X-TOKEN") String token,
		@Body TaskSettlementParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 校验报名
	 */
	@POST("employment/checkSignup")
	Object checkSignUp(
		@Header("X-TOKEN") String token,
		@Body CheckSignUpParm parm,
		Continuation<? super ApiResponse<CheckSignUpReq, HttpError>> continuation);

	/**
	 * 雇佣记录-校验解除/终止雇佣
	 */
	@POST("employment/checkTerminationEmployment")
	Object checkTerminationEmployment(
		@Header("X-TOKEN") String token,
		@Body CheckTerminationEmploymentParm parm,
		Continuation<? super ApiResponse<CheckTerminationEmploymentReq, HttpError>> continuation);

	/**
	 * 雇佣记录-提交结算
	 */
	@POST("employment/settlement")
	Object settle(
		@Header("X-TOKEN") String token,
		@Body SettlementParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);


}
