/*
 * Declares the guild contract: read-only LiveData members, each holding an HttpResult around a
 * response type, beside suspend methods that take a token and usually a parm and return Unit.
 * Because no method returns its response, callers observe a LiveData member instead. LiveData
 * hands its latest value to an observer that becomes active, so subscribing after a call still
 * sees a value already set. Which method relates to which member is fixed by the implementation,
 * not by these signatures.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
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


interface GuildApi {

    val checkApply: LiveData<HttpResult<CheckApplyReq>>

    val guildApplyRecord: LiveData<HttpResult<GuildApplyRecordReq>>

    val searchGuild: LiveData<HttpResult<SearchGuildReq>>

    val myGuild: LiveData<HttpResult<MyGuildReq>>

    val guildIncomeStatistics: LiveData<HttpResult<GuildIncomeStatisticsReq>>

    val monthIncomeStatistics: LiveData<HttpResult<MonthIncomeStatisticsReq>>

    val memberIncomeRank: LiveData<HttpResult<MemberIncomeRankReq>>

    val guildMember: LiveData<HttpResult<GuildMemberReq>>

    val memberDetail: LiveData<HttpResult<MemberDetailReq>>

    val guildNews: LiveData<HttpResult<GuildNewsReq>>

    val guildDetail: LiveData<HttpResult<GuildDetailReq>>

    /**
     * statusOne through statusNine all carry HttpResult<BaseReq>, so the type system cannot tell
     * them apart. Observing the wrong one compiles but yields a different stream.
     */
    val statusOne: LiveData<HttpResult<BaseReq>>

    val statusTwo: LiveData<HttpResult<BaseReq>>

    val statusThree: LiveData<HttpResult<BaseReq>>

    val statusFour: LiveData<HttpResult<BaseReq>>

    val statusFive: LiveData<HttpResult<BaseReq>>

    val statusSix: LiveData<HttpResult<BaseReq>>

    val statusSeven: LiveData<HttpResult<BaseReq>>

    val statusEight: LiveData<HttpResult<BaseReq>>

    val statusNine: LiveData<HttpResult<BaseReq>>

    /**
     * Has the same name as the searchGuild property. searchGuild(token, parm) invokes this call,
     * while searchGuild without parentheses reads the LiveData.
     */
    suspend fun searchGuild(token: String, parm: SearchGuildParm)

    suspend fun applyEstablishGuild(token: String, parm: ApplyEstablishGuildParm)

    suspend fun joinGuild(token: String, parm: JoinGuildParm)

    suspend fun quitGuild(token: String, parm: QuitGuildParm)

    /**
     * Unlike most methods here, token and parm are both nullable, so the call compiles with null
     * for either. How null is handled is left to the implementation.
     */
    suspend fun queryGuildNews(token: String?, parm: GuildNewsParm?)

    suspend fun queryMonthIncomeStatistics(token: String, parm: MonthIncomeStatisticsParm)

    suspend fun queryMemberIncomeRank(token: String, parm: MemberIncomeRankParm)

    suspend fun queryGuildMember(token: String, parm: GuildMemberParm)

    suspend fun queryMemberDetail(token: String, parm: MemberDetailParm)

    suspend fun queryGuildApplyRecord(token: String, parm: GuildApplyRecordParm)

    suspend fun updateGuildAvatar(token: String, parm: UpdateGuildAvatarParm)

    suspend fun updateGuildIntroduction(token: String, parm: UpdateGuildIntroductionParm)

    suspend fun updateGuildRegulation(token: String, parm: UpdateGuildRegulationParm)

    suspend fun releaseGuildNews(token: String, parm: ReleaseGuildNewsParm)

    /**
     * Accepts null for both arguments, like queryGuildNews, while releaseGuildNews requires
     * non-null ones.
     */
    suspend fun deleteGuildNews(token: String?, parm: DeleteGuildNewsParm?)

    suspend fun removeMember(token: String, parm: RemoveMemberParm)

    /**
     * Takes the guild id as a bare String rather than a parm object, so any string compiles.
     * fetchGuildName has the same shape, but both of its arguments are nullable.
     */
    suspend fun fetchGuildById(token: String, guildId: String)

    suspend fun fetchGuildName(token: String?, guildId: String?)

    /**
     * fetchGuildSummary and fetchGuildStatus take only the token, with no guild id or parm. Two
     * calls with the same token therefore send the same arguments.
     */
    suspend fun fetchGuildSummary(token: String)

    suspend fun fetchGuildStatus(token: String)

}
