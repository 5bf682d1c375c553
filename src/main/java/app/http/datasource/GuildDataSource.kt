/*
 * Implements the GuildApi contract for guild operations: applying to found a guild, joining and
 * quitting, editing avatar, introduction and rules, posting and deleting news, listing and
 * removing members, and income statistics. Each public suspend method switches to Dispatchers.Main
 * and awaits a private helper. The helper moves to Dispatchers.IO, builds a GuildService through
 * ApiClient.createService, calls one endpoint, and passes the result through handleResponse or
 * toHttpResult from BaseDataSource. The returned HttpResult becomes the value of the LiveData
 * field tied to that operation, so observers get the outcome and the caller gets nothing back.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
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
import api.client.ApiClient
import app.api.livedata.GuildApi
import app.api.service.GuildService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Requests run on the IO dispatcher; each result is posted to its LiveData on the main thread.
class GuildDataSource : BaseDataSource(), GuildApi {

    /**
     * Written only by fetchGuildSummary. Each LiveData field here keeps its last result for the
     * object's lifetime, so an observer that attaches later first receives the previous response.
     */
    override val myGuild = MutableLiveData<HttpResult<MyGuildReq>>()
    /**
     * Written by applyEstablishGuild. All statusX fields share the type HttpResult<BaseReq>, so
     * observers can tell operations apart only by which field they watch, not by the payload type.
     */
    override val statusNine = MutableLiveData<HttpResult<BaseReq>>()
    /**
     * Written by searchGuild, whose helper's type is inferred from toHttpResult and must come out
     * as HttpResult<SearchGuildReq> for the assignment to compile.
     */
    override val searchGuild = MutableLiveData<HttpResult<SearchGuildReq>>()
    /**
     * Written by queryGuildApplyRecord with the result of getGuildApplyList.
     */
    override val guildApplyRecord = MutableLiveData<HttpResult<GuildApplyRecordReq>>()
    /**
     * Written by fetchGuildStatus with the result of checkSubmitApply.
     */
    override val checkApply: MutableLiveData<HttpResult<CheckApplyReq>> = MutableLiveData()
    /**
     * Written by fetchGuildName, which stores the whole getGuildDetail result here, not just a
     * name.
     */
    override val guildDetail: MutableLiveData<HttpResult<GuildDetailReq>> = MutableLiveData()

    /**
     * statusSix is written by joinGuild and statusEight by quitGuild.
     */
    override val statusSix: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()
    override val statusEight: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()

    /**
     * statusFive is written by updateGuildAvatar and statusTwo by releaseGuildNews.
     */
    override val statusFive: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()
    override val statusTwo: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()

    /**
     * guildNews is written by queryGuildNews; statusThree by deleteGuildNews, statusFour by
     * updateGuildIntroduction, statusSeven by updateGuildRegulation.
     */
    override val guildNews: MutableLiveData<HttpResult<GuildNewsReq>> = MutableLiveData()
    override val statusThree: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()
    override val statusFour: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()
    override val statusSeven: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()

    /**
     * guildMember is filled by queryGuildMember and memberDetail by queryMemberDetail.
     */
    override val guildMember: MutableLiveData<HttpResult<GuildMemberReq>> = MutableLiveData()
    override val memberDetail: MutableLiveData<HttpResult<MemberDetailReq>> = MutableLiveData()
    /**
     * Written by removeMember.
     */
    override val statusOne: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()
    override val memberIncomeRank: MutableLiveData<HttpResult<MemberIncomeRankReq>> = MutableLiveData()
    /**
     * Written by fetchGuildById; monthIncomeStatistics below is written by
     * queryMonthIncomeStatistics.
     */
    override val guildIncomeStatistics: MutableLiveData<HttpResult<GuildIncomeStatisticsReq>> = MutableLiveData()
    override val monthIncomeStatistics: MutableLiveData<HttpResult<MonthIncomeStatisticsReq>> = MutableLiveData()

    /**
     * The switch to Main comes first because setting LiveData.value off the main thread throws.
     * The IO helper's result is awaited inside it. If the endpoint call throws, the exception
     * leaves both withContext blocks and statusNine keeps its previous value.
     */
    override suspend fun applyEstablishGuild(token: String, parm: ApplyEstablishGuildParm) = withContext(Dispatchers.Main) {
        statusNine.value = applyRequest(token, parm)
    }

    /**
     * createService is called again on every request. The local named url holds the endpoint's
     * return value, which goes unchanged into handleResponse.
     */
    private suspend fun applyRequest(token: String, parm: ApplyEstablishGuildParm): HttpResult<BaseReq> = withContext(Dispatchers.IO) {
        val url =
            ApiClient.createService(GuildService::class.java).submitGuildApply(token = token, parm = parm)
        return@withContext handleResponse(url)
    }

    /**
     * Each assignment replaces the value. If two calls overlap, for example page A started before
     * page B but finishing after it, guildApplyRecord ends up holding A's result.
     */
    override suspend fun queryGuildApplyRecord(token: String, parm: GuildApplyRecordParm) {
        withContext(Dispatchers.Main) {
            guildApplyRecord.value = applyRecordRequest(token, parm)
        }
    }

    private suspend fun applyRecordRequest(token: String, parm: GuildApplyRecordParm): HttpResult<GuildApplyRecordReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .getGuildApplyList(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * Needs only the token; checkSubmitApply takes no parameter object.
     */
    override suspend fun fetchGuildStatus(token: String) = withContext(Dispatchers.Main) {
        checkApply.value = checkApplyRequest(token)
    }

    private suspend fun checkApplyRequest(token: String): HttpResult<CheckApplyReq> =
        withContext(Dispatchers.IO) {
            val url =
                ApiClient.createService(GuildService::class.java).checkSubmitApply(token = token)
            return@withContext handleResponse(url)
        }

    /**
     * token and guildId may be null and are passed to getGuildDetail without any check, so what
     * the service does with null decides the result.
     */
    override suspend fun fetchGuildName(token: String?, guildId: String?) {
        withContext(Dispatchers.Main) {
            guildDetail.value = guildDetailRequest(token, guildId)
        }
    }

    private suspend fun guildDetailRequest(token: String?, guildId: String?): HttpResult<GuildDetailReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .getGuildDetail(token = token, guildId = guildId)
            return@withContext handleResponse(url)
        }

    /**
     * Fills myGuild from getMyGuildInfo; needs only the token.
     */
    override suspend fun fetchGuildSummary(token: String) {
        withContext(Dispatchers.Main) {
            myGuild.value = myGuildInfoRequest(token)
        }
    }

    private suspend fun myGuildInfoRequest(token: String): HttpResult<MyGuildReq> =
        withContext(Dispatchers.IO) {
            val url =
                ApiClient.createService(GuildService::class.java).getMyGuildInfo(token = token)
            return@withContext handleResponse(url)
        }

    /**
     * Posts the getGuildDetail-style BaseReq outcome of the join request to statusSix.
     */
    override suspend fun joinGuild(token: String, parm: JoinGuildParm) {
        withContext(Dispatchers.Main) {
            statusSix.value = joinGuildRequest(token, parm)
        }
    }

    private suspend fun joinGuildRequest(token: String, parm: JoinGuildParm): HttpResult<BaseReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .joinGuild(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * Posts the outcome of quitGuild to statusEight.
     */
    override suspend fun quitGuild(token: String, parm: QuitGuildParm) {
        withContext(Dispatchers.Main) {
            statusEight.value = quitGuildRequest(token, parm)
        }
    }

    private suspend fun quitGuildRequest(token: String, parm: QuitGuildParm): HttpResult<BaseReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .quitGuild(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * Posts the outcome of the avatar update to statusFive.
     */
    override suspend fun updateGuildAvatar(token: String, parm: UpdateGuildAvatarParm) {
        withContext(Dispatchers.Main) {
            statusFive.value = updateGuildAvatarRequest(token, parm)
        }
    }

    private suspend fun updateGuildAvatarRequest(token: String, parm: UpdateGuildAvatarParm): HttpResult<BaseReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .updateGuildAvatar(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * Posts the outcome of releaseGuildNews to statusTwo.
     */
    override suspend fun releaseGuildNews(token: String, parm: ReleaseGuildNewsParm) {
        withContext(Dispatchers.Main) {
            statusTwo.value = releaseNewsRequest(token, parm)
        }
    }

    private suspend fun releaseNewsRequest(token: String, parm: ReleaseGuildNewsParm): HttpResult<BaseReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .releaseGuildNews(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * Both the token and the query object are nullable and are forwarded unchanged to
     * getGuildNewsList.
     */
    override suspend fun queryGuildNews(token: String?, parm: GuildNewsParm?) {
        withContext(Dispatchers.Main) {
            guildNews.value = guildNewsRequest(token, parm)
        }
    }

    private suspend fun guildNewsRequest(token: String?, parm: GuildNewsParm?): HttpResult<GuildNewsReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .getGuildNewsList(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * Nullable token and parm are forwarded unchanged to deleteGuildNews, and the outcome goes to
     * statusThree.
     */
    override suspend fun deleteGuildNews(token: String?, parm: DeleteGuildNewsParm?) {
        withContext(Dispatchers.Main) {
            statusThree.value = deleteGuildNewsRequest(token, parm)
        }
    }

    private suspend fun deleteGuildNewsRequest(token: String?, parm: DeleteGuildNewsParm?): HttpResult<BaseReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .deleteGuildNews(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * Posts the outcome of the introduction update to statusFour.
     */
    override suspend fun updateGuildIntroduction(token: String, parm: UpdateGuildIntroductionParm) {
        withContext(Dispatchers.Main) {
            statusFour.value = updateGuildIntroductionRequest(token, parm)
        }
    }

    private suspend fun updateGuildIntroductionRequest(token: String, parm: UpdateGuildIntroductionParm): HttpResult<BaseReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .updateGuildIntroduction(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * The helper calls the service method updateGuildRules, and the outcome lands in statusSeven.
     */
    override suspend fun updateGuildRegulation(token: String, parm: UpdateGuildRegulationParm) {
        withContext(Dispatchers.Main) {
            statusSeven.value = updateGuildRegulationRequest(token, parm)
        }
    }

    private suspend fun updateGuildRegulationRequest(token: String, parm: UpdateGuildRegulationParm): HttpResult<BaseReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .updateGuildRules(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * Fills guildMember from getGuildMemberList.
     */
    override suspend fun queryGuildMember(token: String, parm: GuildMemberParm) {
        withContext(Dispatchers.Main) {
            guildMember.value = guildMemberRequest(token, parm)
        }
    }

    private suspend fun guildMemberRequest(token: String, parm: GuildMemberParm): HttpResult<GuildMemberReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .getGuildMemberList(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * Fills memberDetail from getGuildMemberDetail.
     */
    override suspend fun queryMemberDetail(token: String, parm: MemberDetailParm) {
        withContext(Dispatchers.Main) {
            memberDetail.value = memberDetailRequest(token, parm)
        }
    }

    private suspend fun memberDetailRequest(token: String, parm: MemberDetailParm): HttpResult<MemberDetailReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .getGuildMemberDetail(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * The helper is declared further down and converts with toHttpResult instead of
     * handleResponse, unlike most operations here.
     */
    override suspend fun removeMember(token: String, parm: RemoveMemberParm) {
        withContext(Dispatchers.Main) {
            statusOne.value = removeMemberRequest(token, parm)
        }
    }

    /**
     * Fills memberIncomeRank from getMemberIncomeRank.
     */
    override suspend fun queryMemberIncomeRank(token: String, parm: MemberIncomeRankParm) {
        withContext(Dispatchers.Main) {
            memberIncomeRank.value = memberIncomeRankRequest(token, parm)
        }
    }

    private suspend fun memberIncomeRankRequest(token: String, parm: MemberIncomeRankParm): HttpResult<MemberIncomeRankReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .getMemberIncomeRank(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * Unlike fetchGuildName, guildId is non-null here. The result of getGuildIncomeStatistics goes
     * to guildIncomeStatistics.
     */
    override suspend fun fetchGuildById(token: String, guildId: String) {
        withContext(Dispatchers.Main) {
            guildIncomeStatistics.value = guildIncomeStatisticsRequest(token, guildId)
        }
    }

    private suspend fun guildIncomeStatisticsRequest(token: String, guildId: String): HttpResult<GuildIncomeStatisticsReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .getGuildIncomeStatistics(token = token, guildId = guildId)
            return@withContext handleResponse(url)
        }

    /**
     * Fills monthIncomeStatistics from getMonthIncomeStatistics.
     */
    override suspend fun queryMonthIncomeStatistics(token: String, parm: MonthIncomeStatisticsParm) {
        withContext(Dispatchers.Main) {
            monthIncomeStatistics.value = monthIncomeStatisticsRequest(token, parm)
        }
    }

    private suspend fun monthIncomeStatisticsRequest(token: String, parm: MonthIncomeStatisticsParm): HttpResult<MonthIncomeStatisticsReq> =
        withContext(Dispatchers.IO) {
            val url = ApiClient.createService(GuildService::class.java)
                .getMonthIncomeStatistics(token = token, parm = parm)
            return@withContext handleResponse(url)
        }

    /**
     * No return type is declared, so it is inferred from toHttpResult. The assignment to statusOne
     * compiles only while that inference yields HttpResult<BaseReq>.
     */
    private suspend fun removeMemberRequest(token: String, parm: RemoveMemberParm) = withContext(Dispatchers.IO) {
        val url = ApiClient.createService(GuildService::class.java).removeMember(token = token, parm = parm)
        return@withContext toHttpResult(url)
    }

    /**
     * The method and the LiveData property share the name searchGuild, which Kotlin allows because
     * one is a function and one a property. Inside, searchGuild.value refers to the property.
     */
    override suspend fun searchGuild(token: String, parm: SearchGuildParm) {
        withContext(Dispatchers.Main) {
            searchGuild.value = searchGuildRequest(token, parm)
        }
    }

    /**
     * Like removeMemberRequest, this helper uses toHttpResult with an inferred return type.
     */
    private suspend fun searchGuildRequest(token: String, parm: SearchGuildParm) = withContext(Dispatchers.IO) {
        val url = ApiClient.createService(GuildService::class.java).searchGuild(token = token, parm = parm)
        return@withContext toHttpResult(url)
    }
}
