/*
 * Retrofit endpoints for guilds. They cover reading your own guild, a guild's detail, income
 * figures, news, members and apply records, and applying to create or join a guild. They also
 * cover removing members, quitting, editing the avatar, profile and rules, and posting or deleting
 * news. Every call puts the session token in X-TOKEN and suspends until it has an ApiResponse
 * typed on its reply and HttpError. Only getMyGuildInfo, getGuildDetail and
 * getGuildIncomeStatistics use GET, and the last two pass guildId as a query. Every other call is
 * a POST. All but checkSubmitApply send a Parm object as the body. Each call that changes data
 * decodes only into BaseReq, so lists must be fetched again to show the change.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.ApplyEstablishGuildParm
import com.norvetra.worker.lib.coremodel.data.parm.DeleteGuildNewsParm
import com.norvetra.worker.lib.coremodel.data.parm.GuildApplyRecordParm
import com.norvetra.worker.lib.coremodel.data.parm.GuildMemberParm
import com.norvetra.worker.lib.coremodel.data.parm.GuildNewsParm
import com.norvetra.worker.lib.coremodel.data.parm.JoinGuildParm
import com.norvetra.worker.lib.coremodel.data.parm.MemberDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.MemberIncomeRankParm
import com.norvetra.worker.lib.coremodel.data.parm.MonthIncomeStatisticsParm
import com.norvetra.worker.lib.coremodel.data.parm.QuitGuildParm
import com.norvetra.worker.lib.coremodel.data.parm.ReleaseGuildNewsParm
import com.norvetra.worker.lib.coremodel.data.parm.RemoveMemberParm
import com.norvetra.worker.lib.coremodel.data.parm.SearchGuildParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateGuildAvatarParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateGuildIntroductionParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateGuildRegulationParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.CheckApplyReq
import com.norvetra.worker.lib.coremodel.data.req.GuildApplyRecordReq
import com.norvetra.worker.lib.coremodel.data.req.GuildDetailReq
import com.norvetra.worker.lib.coremodel.data.req.GuildIncomeStatisticsReq
import com.norvetra.worker.lib.coremodel.data.req.GuildMemberReq
import com.norvetra.worker.lib.coremodel.data.req.GuildNewsReq
import com.norvetra.worker.lib.coremodel.data.req.MemberDetailReq
import com.norvetra.worker.lib.coremodel.data.req.MemberIncomeRankReq
import com.norvetra.worker.lib.coremodel.data.req.MonthIncomeStatisticsReq
import com.norvetra.worker.lib.coremodel.data.req.MyGuildReq
import com.norvetra.worker.lib.coremodel.data.req.SearchGuildReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit leaves a null guildId out of the URL instead of sending the text "null". A null body
 * parm makes Retrofit throw IllegalArgumentException before any request goes out, so callers must
 * pass a value even though the parameter is nullable. The server sees only the path strings, which
 * sometimes differ from the method names. For example, updateGuildAvatar posts to
 * updateGuildHeadpic, updateGuildIntroduction posts to updateGuildProfile, and
 * getMonthIncomeStatistics posts to guildMonthIncomeStatisticsList. Paths have no leading slash,
 * so they resolve against the base URL's path.
 */
interface GuildService {

	/**
	 * 查看自己行会信息
	 */
	@GET("guild/getMyGuildInfo")
	suspend fun getMyGuildInfo(@Header("X-TOKEN") token: String?): ApiResponse<MyGuildReq, HttpError>

	/**
	 * 行会详情
	 */
	@GET("guild/getGuildDetail")
	suspend fun getGuildDetail(@Header("X-TOKEN") token: String?, @Query("guildId") guildId: String?): ApiResponse<GuildDetailReq, HttpError>

	/**
	 * 行会公告列表
	 */
	@POST("guild/guildNewsList")
	suspend fun getGuildNewsList(@Header("X-TOKEN") token: String?, @Body parm: GuildNewsParm?): ApiResponse<GuildNewsReq, HttpError>

	/**
	 * 行会成员
	 */
	@POST("guild/guildMemberList")
	suspend fun getGuildMemberList(@Header("X-TOKEN") token: String?, @Body parm: GuildMemberParm?): ApiResponse<GuildMemberReq, HttpError>

	/**
	 * 行会申请记录
	 */
	@POST("guild/guildApplyList")
	suspend fun getGuildApplyList(@Header("X-TOKEN") token: String?, @Body parm: GuildApplyRecordParm?): ApiResponse<GuildApplyRecordReq, HttpError>

	/**
	 * 查看会员信息
	 */
	@POST("guild/getGuildMemberDetail")
	suspend fun getGuildMemberDetail(@Header("X-TOKEN") token: String?, @Body parm: MemberDetailParm?): ApiResponse<MemberDetailReq, HttpError>

	/**
	 * 行会月度收入统计
	 */
	@POST("guild/guildMonthIncomeStatisticsList")
	suspend fun getMonthIncomeStatistics(@Header("X-TOKEN") token: String?, @Body parm: MonthIncomeStatisticsParm?): ApiResponse<MonthIncomeStatisticsReq, HttpError>

	/**
	 * 行会收入统计
	 */
	@GET("guild/getGuildIncomeStatistics")
	suspend fun getGuildIncomeStatistics(@Header("X-TOKEN") token: String?, @Query("guildId") guildId: String?): ApiResponse<GuildIncomeStatisticsReq, HttpError>

	/**
	 * 成员收入排行榜（月）
	 */
	@POST("guild/guildMemberMonthIncomeRankList")
	suspend fun getMemberIncomeRank(@Header("X-TOKEN") token: String?, @Body parm: MemberIncomeRankParm?): ApiResponse<MemberIncomeRankReq, HttpError>

	/**
	 * 提交创建行会申请
	 */
	@POST("guild/submitApply")
	suspend fun submitGuildApply(@Header("X-TOKEN") token: String?, @Body parm: ApplyEstablishGuildParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 校验是否可以提交申请
	 */
	@POST("guild/checkSubmitApply")
	suspend fun checkSubmitApply(@Header("X-TOKEN") token: String?): ApiResponse<CheckApplyReq, HttpError>

	/**
	 * 搜索行会
	 */
	@POST("guild/searchGuildList")
	suspend fun searchGuild(@Header("X-TOKEN") token: String?, @Body parm: SearchGuildParm?): ApiResponse<SearchGuildReq, HttpError>

	/**
	 * 申请加入行会
	 */
	@POST("guild/joinGuild")
	suspend fun joinGuild(@Header("X-TOKEN") token: String?, @Body parm: JoinGuildParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 移除会员
	 */
	@POST("guild/removeMember")
	suspend fun removeMember(@Header("X-TOKEN") token: String?, @Body parm: RemoveMemberParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 退出行会
	 */
	@POST("guild/quitGuild")
	suspend fun quitGuild(@Header("X-TOKEN") token: String?, @Body parm: QuitGuildParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 修改行会头像
	 */
	@POST("guild/updateGuildHeadpic")
	suspend fun updateGuildAvatar(@Header("X-TOKEN") token: String?, @Body parm: UpdateGuildAvatarParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 修改行会宣言
	 */
	@POST("guild/updateGuildProfile")
	suspend fun updateGuildIntroduction(@Header("X-TOKEN") token: String?, @Body parm: UpdateGuildIntroductionParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 修改行会规范
	 */
	@POST("guild/updateGuildRules")
	suspend fun updateGuildRules(@Header("X-TOKEN") token: String?, @Body parm: UpdateGuildRegulationParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 行会公告发布
	 */
	@POST("guild/releaseNews")
	suspend fun releaseGuildNews(@Header("X-TOKEN") token: String?, @Body parm: ReleaseGuildNewsParm?): ApiResponse<BaseReq, HttpError>

	/**
	 * 行会公告删除
	 */
	@POST("guild/deleteGuildNews")
	suspend fun deleteGuildNews(@Header("X-TOKEN") token: String?, @Body parm: DeleteGuildNewsParm?): ApiResponse<BaseReq, HttpError>

}
