/*
 * Declares comment operations for both the talent and employer sides: fourteen suspend methods
 * that return nothing and fourteen getters of LiveData wrapping HttpResult. Since the suspend
 * calls yield no value, results reach a caller only through the getters, and the interface does
 * not say which getter a call updates. Talent and employer members are interleaved rather than
 * grouped, so match them by their Req and Parm type names. Each suspend method takes a non-null
 * defaultToken followed by one parameter object.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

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

interface CommentService {
    suspend fun fetchTalentLastComment(defaultToken: String, talentLastCommentParm: TalentLastCommentParm)

    /**
     * The only getter carrying EmployerCommentReq is getEmployerComments, whose name is plural
     * unlike this method's.
     */
    suspend fun fetchEmployerComment(defaultToken: String, employerCommentParm: EmployerCommentParm)

    fun getTalentLastComment(): LiveData<HttpResult<TalentLastCommentReq>>

    /**
     * Likewise, TalentCommentReq appears only on getTalentComments.
     */
    suspend fun fetchTalentComment(defaultToken: String, talentCommentParm: TalentCommentParm)

    /**
     * talentDeleteComment and employerDeleteComment put the side first in their names, while
     * commentTalent and commentEmployer put it last.
     */
    suspend fun talentDeleteComment(defaultToken: String, talentDeleteCommentParm: TalentDeleteCommentParm)

    /**
     * Five getters here carry BaseReq: getTalentCommentDeleteResult, getEmployerCommentResult,
     * getTalentCommentResult, getEmployerCommentDeleteResult and getTalentCommentSubmitResult. The
     * type alone cannot tell them apart.
     */
    fun getTalentCommentDeleteResult(): LiveData<HttpResult<BaseReq>>

    fun getEmployerCommentStatistics(): LiveData<HttpResult<EmployerCommentStatisticsReq>>

    /**
     * This takes CommentEmployerParm, while commentTalent takes CommentTalentParm. The
     * parameter type is named after the other side, which makes the two easy to swap by mistake.
     */
    suspend fun commentEmployer(defaultToken: String, commentEmployerParm: CommentEmployerParm)

    /**
     * Each side's statistics call takes its own Parm type. The matching Req types appear only on
     * getEmployerCommentStatistics and getTalentCommentStatistics.
     */
    suspend fun fetchEmployerCommentStatistics(defaultToken: String, employerCommentStatisticsParm: EmployerCommentStatisticsParm)

    fun getEmployerComments(): LiveData<HttpResult<EmployerCommentReq>>

    fun getTalentCommentStatistics(): LiveData<HttpResult<TalentCommentStatisticsReq>>

    suspend fun employerDeleteComment(defaultToken: String, employerDeleteCommentParm: EmployerDeleteCommentParm)

    fun getEmployerCommentResult(): LiveData<HttpResult<BaseReq>>

    /**
     * Its only matching result type, EmployerUserCommentReq, is on getEmployerUserCommentList,
     * whose name ends in List instead of following this method's name.
     */
    suspend fun fetchEmployerUserComment(defaultToken: String, employerUserCommentParm: EmployerUserCommentParm)

    fun getEmployerCommentCenter(): LiveData<HttpResult<EmployerCommentCenterReq>>

    suspend fun fetchEmployerCommentCenter(defaultToken: String, employerCommentCenterParm: EmployerCommentCenterParm)

    fun getTalentCommentResult(): LiveData<HttpResult<BaseReq>>

    fun getEmployerCommentDeleteResult(): LiveData<HttpResult<BaseReq>>

    suspend fun fetchTalentCommentStatistics(defaultToken: String, talentCommentStatisticsParm: TalentCommentStatisticsParm)

    fun getEmployerLastComment(): LiveData<HttpResult<EmployerLastCommentReq>>

    /**
     * This getter sits beside getTalentCommentResult with the same BaseReq type. The interface
     * does not fix whether commentTalent or commentAllTalent is reflected in either one.
     */
    fun getTalentCommentSubmitResult(): LiveData<HttpResult<BaseReq>>

    suspend fun fetchEmployerLastComment(defaultToken: String, employerLastCommentParm: EmployerLastCommentParm)

    suspend fun fetchTalentCommentCenter(defaultToken: String, talentCommentCenterParm: TalentCommentCenterParm)

    suspend fun commentTalent(defaultToken: String, commentTalentParm: CommentTalentParm)

    /**
     * This takes CommentAllTalentParm, a different type from the one fetchTalentComment takes.
     */
    suspend fun commentAllTalent(defaultToken: String, commentAllTalentParm: CommentAllTalentParm)

    fun getTalentCommentCenter(): LiveData<HttpResult<TalentCommentCenterReq>>

    fun getTalentComments(): LiveData<HttpResult<TalentCommentReq>>

    fun getEmployerUserCommentList(): LiveData<HttpResult<EmployerUserCommentReq>>
}
