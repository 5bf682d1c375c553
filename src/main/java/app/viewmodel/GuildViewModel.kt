/*
 * Connects a guild screen to a guild repository without doing any request work itself. Each public
 * method starts a coroutine on viewModelScope that calls one repository method with the token and
 * a parameter object, then discards the returned Job. Each result is read through a LiveData
 * property that is copied from the repository once, at construction, so the view model and any
 * other holder of the same repository see the same LiveData objects. Because the coroutines belong
 * to viewModelScope, they are cancelled when the view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.GuildApi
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
import kotlinx.coroutines.launch

/**
 * Exposes the results of the guild requests and starts those requests on the view model scope.
 */
class GuildViewModel(private val repository: GuildApi) : ViewModel() {

    /**
     * Holds the same LiveData reference as the repository's myGuild, so observers attached here
     * see whatever is posted to the repository's field.
     */
    val myGuildResult: LiveData<HttpResult<MyGuildReq>> = repository.myGuild

    /**
     * Returns immediately and calls the repository's fetchGuildSummary. Calling it twice starts
     * two coroutines, and the earlier one is not cancelled.
     */
    fun fetchMyGuildInfo(token: String) {
        viewModelScope.launch {
            repository.fetchGuildSummary(token)
        }
    }

    /**
     * Every BaseReq-typed result in this class comes from its own repository field, statusOne
     * through statusNine. This one is statusNine, so establishing a guild never shares an observer
     * with join, quit or the edit actions.
     */
    val applyEstablishResult: LiveData<HttpResult<BaseReq>> = repository.statusNine

    fun applyEstablishGuild(token: String, parm: ApplyEstablishGuildParm) {
        viewModelScope.launch {
            repository.applyEstablishGuild(token, parm)
        }
    }

    /**
     * Comes from the repository field searchGuild, which has the same name as the method
     * searchGuild called below.
     */
    val searchResult: LiveData<HttpResult<SearchGuildReq>> = repository.searchGuild

    /**
     * Repeated searches each launch their own coroutine, and this class does nothing to control
     * the order in which they finish.
     */
    fun searchGuild(token: String, parm: SearchGuildParm) {
        viewModelScope.launch {
            repository.searchGuild(token, parm)
        }
    }

    val applyRecordResult: LiveData<HttpResult<GuildApplyRecordReq>> = repository.guildApplyRecord

    /**
     * Calls queryGuildApplyRecord. Its outcome can only be read through applyRecordResult.
     */
    fun fetchApplyRecord(token: String, parm: GuildApplyRecordParm) {
        viewModelScope.launch {
            repository.queryGuildApplyRecord(token, parm)
        }
    }

    val checkApplyResult: LiveData<HttpResult<CheckApplyReq>> = repository.checkApply

    /**
     * Takes only the token and calls the repository's fetchGuildStatus.
     */
    fun checkApply(token: String) {
        viewModelScope.launch {
            repository.fetchGuildStatus(token)
        }
    }

    val guildDetailResult: LiveData<HttpResult<GuildDetailReq>> = repository.guildDetail

    /**
     * Both arguments may be null and are passed unchanged to fetchGuildName, so any null check
     * depends on the repository.
     */
    fun fetchGuildDetail(token: String?, id: String?) {
        viewModelScope.launch {
            repository.fetchGuildName(token, id)
        }
    }

    /**
     * Fed by statusSix.
     */
    val joinGuildResult: LiveData<HttpResult<BaseReq>> = repository.statusSix

    fun joinGuild(token: String, parm: JoinGuildParm) {
        viewModelScope.launch {
            repository.joinGuild(token, parm)
        }
    }

    /**
     * Fed by statusEight.
     */
    val quitGuildResult: LiveData<HttpResult<BaseReq>> = repository.statusEight

    fun quitGuild(token: String, parm: QuitGuildParm) {
        viewModelScope.launch {
            repository.quitGuild(token, parm)
        }
    }

    /**
     * Fed by statusFive.
     */
    val updateAvatarResult: LiveData<HttpResult<BaseReq>> = repository.statusFive

    fun updateGuildAvatar(token: String, parm: UpdateGuildAvatarParm) {
        viewModelScope.launch {
            repository.updateGuildAvatar(token, parm)
        }
    }

    /**
     * Fed by statusTwo.
     */
    val releaseNewsResult: LiveData<HttpResult<BaseReq>> = repository.statusTwo

    fun releaseGuildNews(token: String, parm: ReleaseGuildNewsParm) {
        viewModelScope.launch {
            repository.releaseGuildNews(token, parm)
        }
    }

    val guildNewsResult: LiveData<HttpResult<GuildNewsReq>> = repository.guildNews

    /**
     * Accepts a null token and a null parameter object and forwards both unchecked to
     * queryGuildNews.
     */
    fun fetchGuildNews(token: String?, parm: GuildNewsParm?) {
        viewModelScope.launch {
            repository.queryGuildNews(token, parm)
        }
    }

    /**
     * Fed by statusThree.
     */
    val deleteNewsResult: LiveData<HttpResult<BaseReq>> = repository.statusThree

    /**
     * Like fetchGuildNews, it passes a possibly null token and parameter object unchanged to
     * deleteGuildNews.
     */
    fun deleteGuildNews(token: String?, parm: DeleteGuildNewsParm?) {
        viewModelScope.launch {
            repository.deleteGuildNews(token, parm)
        }
    }

    /**
     * Fed by statusFour.
     */
    val updateIntroductionResult: LiveData<HttpResult<BaseReq>> = repository.statusFour

    fun updateGuildIntroduction(token: String, parm: UpdateGuildIntroductionParm) {
        viewModelScope.launch {
            repository.updateGuildIntroduction(token, parm)
        }
    }

    /**
     * Fed by statusSeven.
     */
    val updateRegulationResult: LiveData<HttpResult<BaseReq>> = repository.statusSeven

    fun updateGuildRegulation(token: String, parm: UpdateGuildRegulationParm) {
        viewModelScope.launch {
            repository.updateGuildRegulation(token, parm)
        }
    }

    val guildMemberResult: LiveData<HttpResult<GuildMemberReq>> = repository.guildMember

    /**
     * Forwards to queryGuildMember. Its outcome can only be read through guildMemberResult.
     */
    fun fetchGuildMember(token: String, parm: GuildMemberParm) {
        viewModelScope.launch {
            repository.queryGuildMember(token, parm)
        }
    }

    val memberDetailResult: LiveData<HttpResult<MemberDetailReq>> = repository.memberDetail

    /**
     * Forwards to queryMemberDetail. Its outcome can only be read through memberDetailResult.
     */
    fun fetchMemberDetail(token: String, parm: MemberDetailParm) {
        viewModelScope.launch {
            repository.queryMemberDetail(token, parm)
        }
    }

    /**
     * Fed by statusOne.
     */
    val removeMemberResult: LiveData<HttpResult<BaseReq>> = repository.statusOne

    fun removeMember(token: String, parm: RemoveMemberParm) {
        viewModelScope.launch {
            repository.removeMember(token, parm)
        }
    }

    val memberIncomeRankResult: LiveData<HttpResult<MemberIncomeRankReq>> = repository.memberIncomeRank

    /**
     * Forwards to queryMemberIncomeRank. Its outcome can only be read through
     * memberIncomeRankResult.
     */
    fun fetchMemberIncomeRank(token: String, parm: MemberIncomeRankParm) {
        viewModelScope.launch {
            repository.queryMemberIncomeRank(token, parm)
        }
    }

    val guildIncomeResult: LiveData<HttpResult<GuildIncomeStatisticsReq>> = repository.guildIncomeStatistics

    /**
     * Takes a plain id instead of a parameter object and passes it with the token to the
     * repository's fetchGuildById.
     */
    fun fetchGuildIncomeStatistics(token: String, id: String) {
        viewModelScope.launch {
            repository.fetchGuildById(token, id)
        }
    }

    val monthIncomeResult: LiveData<HttpResult<MonthIncomeStatisticsReq>> = repository.monthIncomeStatistics

    /**
     * Forwards to queryMonthIncomeStatistics. Its outcome can only be read through
     * monthIncomeResult.
     */
    fun fetchMonthIncomeStatistics(token: String, parm: MonthIncomeStatisticsParm) {
        viewModelScope.launch {
            repository.queryMonthIncomeStatistics(token, parm)
        }
    }
}
