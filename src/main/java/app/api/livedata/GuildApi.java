package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Guild operations, using the same suspend-call convention. There are eleven typed feeds plus nine
 * BaseReq status feeds, and every call completes with Unit.
 */
public interface GuildApi {

    LiveData<HttpResult<CheckApplyReq>> getCheckApply();

    LiveData<HttpResult<GuildApplyRecordReq>> getGuildApplyRecord();

    LiveData<HttpResult<SearchGuildReq>> getSearchGuild();

    LiveData<HttpResult<MyGuildReq>> getMyGuild();

    LiveData<HttpResult<GuildIncomeStatisticsReq>> getGuildIncomeStatistics();

    LiveData<HttpResult<MonthIncomeStatisticsReq>> getMonthIncomeStatistics();

    LiveData<HttpResult<MemberIncomeRankReq>> getMemberIncomeRank();

    LiveData<HttpResult<GuildMemberReq>> getGuildMember();

    LiveData<HttpResult<MemberDetailReq>> getMemberDetail();

    LiveData<HttpResult<GuildNewsReq>> getGuildNews();

    LiveData<HttpResult<GuildDetailReq>> getGuildDetail();

    /**
     * Nine feeds share the BaseReq type, so which call drives which is not visible from the types.
     * Keep observer wiring and call sites in step.
     */
    LiveData<HttpResult<BaseReq>> getStatusOne();

    LiveData<HttpResult<BaseReq>> getStatusTwo();

    LiveData<HttpResult<BaseReq>> getStatusThree();

    LiveData<HttpResult<BaseReq>> getStatusFour();

    LiveData<HttpResult<BaseReq>> getStatusFive();

    LiveData<HttpResult<BaseReq>> getStatusSix();

    LiveData<HttpResult<BaseReq>> getStatusSeven();

    LiveData<HttpResult<BaseReq>> getStatusEight();

    LiveData<HttpResult<BaseReq>> getStatusNine();

    /**
     * Each operation below that takes a parm uses its own parm type. Passing one operation's
     * argument to another is a compile error.
     */
    Object searchGuild(String token, SearchGuildParm parm, Continuation<? super Unit> continuation);

    Object applyEstablishGuild(String token, ApplyEstablishGuildParm parm, Continuation<? super Unit> continuation);

    Object joinGuild(String token, JoinGuildParm parm, Continuation<? super Unit> continuation);

    Object quitGuild(String token, QuitGuildParm parm, Continuation<? super Unit> continuation);

    Object queryGuildNews(String token, GuildNewsParm parm, Continuation<? super Unit> continuation);

    Object queryMonthIncomeStatistics(String token, MonthIncomeStatisticsParm parm, Continuation<? super Unit> continuation);

    Object queryMemberIncomeRank(String token, MemberIncomeRankParm parm, Continuation<? super Unit> continuation);

    Object queryGuildMember(String token, GuildMemberParm parm, Continuation<? super Unit> continuation);

    Object queryMemberDetail(String token, MemberDetailParm parm, Continuation<? super Unit> continuation);

    Object queryGuildApplyRecord(String token, GuildApplyRecordParm parm, Continuation<? super Unit> continuation);

    /**
     * Avatar, introduction and regulation updates are separate calls with separate parm types.
     * Updating several fields means several calls.
     */
    Object updateGuildAvatar(String token, UpdateGuildAvatarParm parm, Continuation<? super Unit> continuation);

    Object updateGuildIntroduction(String token, UpdateGuildIntroductionParm parm, Continuation<? super Unit> continuation);

    Object updateGuildRegulation(String token, UpdateGuildRegulationParm parm, Continuation<? super Unit> continuation);

    Object releaseGuildNews(String token, ReleaseGuildNewsParm parm, Continuation<? super Unit> continuation);

    Object deleteGuildNews(String token, DeleteGuildNewsParm parm, Continuation<? super Unit> continuation);

    Object removeMember(String token, RemoveMemberParm parm, Continuation<? super Unit> continuation);

    /**
     * fetchGuildById and fetchGuildName both take a bare guildId String. Swapping the two compiles
     * without complaint.
     */
    Object fetchGuildById(String token, String guildId, Continuation<? super Unit> continuation);

    Object fetchGuildName(String token, String guildId, Continuation<? super Unit> continuation);

    /**
     * fetchGuildSummary and fetchGuildStatus take only the token, so the token alone decides their
     * scope.
     */
    Object fetchGuildSummary(String token, Continuation<? super Unit> continuation);

    Object fetchGuildStatus(String token, Continuation<? super Unit> continuation);

}
