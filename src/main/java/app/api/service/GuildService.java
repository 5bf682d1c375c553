package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.ApplyEstablishGuildParm;
import com.norvetra.worker.lib.coremodel.data.parm.DeleteGuildNewsParm;
import com.norvetra.worker.lib.coremodel.data.parm.GuildApplyRecordParm;
import com.norvetra.worker.lib.coremodel.data.parm.GuildMemberParm;
import com.norvetra.worker.lib.coremodel.data.parm.GuildNewsParm;
import com.norvetra.worker.lib.coremodel.data.parm.JoinGuildParm;
import com.norvetra.worker.lib.coremodel.data.parm.MemberDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.MemberIncomeRankParm;
import com.norvetra.worker.lib.coremodel.data.parm.MonthIncomeStatisticsParm;
import com.norvetra.worker.lib.coremodel.data.parm.QuitGuildParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReleaseGuildNewsParm;
import com.norvetra.worker.lib.coremodel.data.parm.RemoveMemberParm;
import com.norvetra.worker.lib.coremodel.data.parm.SearchGuildParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateGuildAvatarParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateGuildIntroductionParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateGuildRegulationParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckApplyReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildApplyRecordReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildIncomeStatisticsReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildMemberReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildNewsReq;
import com.norvetra.worker.lib.coremodel.data.req.MemberDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.MemberIncomeRankReq;
import com.norvetra.worker.lib.coremodel.data.req.MonthIncomeStatisticsReq;
import com.norvetra.worker.lib.coremodel.data.req.MyGuildReq;
import com.norvetra.worker.lib.coremodel.data.req.SearchGuildReq;

import api.client.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GuildService {

	/**
	 * 查看自己行会信息
	 */
	@GET("guild/getMyGuildInfo")
	Object getMyGuildInfo(
		@Header("X-TOKEN") String token,
		Continuation<? super ApiResponse<MyGuildReq, HttpError>> continuation);

	/**
	 * 行会详情
	 */
	@GET("guild/getGuildDetail")
	Object getGuildDetail(
		@Header("X-TOKEN") String token,
		@Query("guildId") String guildId,
		Continuation<? super ApiResponse<GuildDetailReq, HttpError>> continuation);

	/**
	 * 行会公告列表
	 */
	@POST("guild/guildNewsList")
	Object getGuildNewsList(
		@Header("X-TOKEN") String token,
		@Body GuildNewsParm parm,
		Continuation<? super ApiResponse<GuildNewsReq, HttpError>> continuation);

	/**
	 * 行会成员
	 */
	@POST("guild/guildMemberList")
	Object getGuildMemberList(
		@Header("X-TOKEN") String token,
		@Body GuildMemberParm parm,
		Continuation<? super ApiResponse<GuildMemberReq, HttpError>> continuation);

	/**
	 * 行会申请记录
	 */
	@POST("guild/guildApplyList")
	Object getGuildApplyList(
		@Header("X-TOKEN") String token,
		@Body GuildApplyRecordParm parm,
		Continuation<? super ApiResponse<GuildApplyRecordReq, HttpError>> continuation);

	/**
	 * 查看会员信息
	 */
	@POST("guild/getGuildMemberDetail")
	Object getGuildMemberDetail(
		@Header("X-TOKEN") String token,
		@Body MemberDetailParm parm,
		Continuation<? super ApiResponse<MemberDetailReq, HttpError>> continuation);

	/**
	 * 行会月度收入统计
	 */
	@POST("guild/guildMonthIncomeStatisticsList")
	Object getMonthIncomeStatistics(
		@Header("X-TOKEN") String token,
		@Body MonthIncomeStatisticsParm parm,
		Continuation<? super ApiResponse<MonthIncomeStatisticsReq, HttpError>> continuation);

	/**
	 * 行会收入统计
	 */
	@GET("guild/getGuildIncomeStatistics")
	Object getGuildIncomeStatistics(
		@Header("X-TOKEN") String token,
		@Query("guildId") String guildId,
		Continuation<? super ApiResponse<GuildIncomeStatisticsReq, HttpError>> continuation
	);

	/**
	 * 成员收入排行榜（月）
	 */
	@POST("guild/guildMemberMonthIncomeRankList")
	Object getMemberIncomeRank(
		@Header("X-TOKEN") String token,
		@Body MemberIncomeRankParm parm,
		Continuation<? super ApiResponse<MemberIncomeRankReq, HttpError>> continuation);

	/**
	 * 提交创建行会申请
	 */
	@POST("guild/submitApply")
	Object submitGuildApply(
		@Header("X-TOKEN") String token,
		@Body ApplyEstablishGuildParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 校验是否可以提交申请
	 */
	@POST("guild/checkSubmitApply")
	Object checkSubmitApply(
		@Header("X-TOKEN") String token,
		Continuation<? super ApiResponse<CheckApplyReq, HttpError>> continuation);

	/**
	 * 搜索行会
	 */
	@POST("guild/searchGuildList")
	Object searchGuild(
		@Header("X-TOKEN") String token,
		@Body SearchGuildParm parm,
		Continuation<? super ApiResponse<SearchGuildReq, HttpError>> continuation);

	/**
	 * 申请加入行会
	 */
	@POST("guild/joinGuild")
	Object joinGuild(
		@Header("X-TOKEN") String token,
		@Body JoinGuildParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 移除会员
	 */
	@POST("guild/removeMember")
	Object removeMember(
		@Header("X-TOKEN") String token,
		@Body RemoveMemberParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 退出行会
	 */
	@POST("guild/quitGuild")
	Object quitGuild(
		@Header("X-TOKEN") String token,
		@Body QuitGuildParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 修改行会头像
	 */
	@POST("guild/updateGuildHeadpic")
	Object updateGuildAvatar(
		@Header("X-TOKEN") String token,
		@Body UpdateGuildAvatarParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 修改行会宣言
	 */
	@POST("guild/updateGuildProfile")
	Object updateGuildIntroduction(
		@Header("X-TOKEN") String token,
		@Body UpdateGuildIntroductionParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 修改行会规范
	 */
	@POST("guild/updateGuildRules")
	Object updateGuildRules(
		@Header("X-TOKEN") String token,
		@Body UpdateGuildRegulationParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 行会公告发布
	 */
	@POST("guild/releaseNews")
	Object releaseGuildNews(
		@Header("X-TOKEN") String token,
		@Body ReleaseGuildNewsParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 行会公告删除
	 */
	@POST("guild/deleteGuildNews")
	Object deleteGuildNews(
		@Header("X-TOKEN") String token,
		@Body DeleteGuildNewsParm parm,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

}
