/*
 * Connects comment screens to CommentService. Each action method starts a coroutine in
 * viewModelScope that passes a token and a request parameter object to the service, and each
 * getter returns an object the service gave out when the view model was built. Control runs from
 * the caller to an action method to the service. The action methods return no results, so callers
 * read outcomes through the matching getter. The service is the only state all methods share, and
 * coroutines launched here are cancelled when the view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.CommentService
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
import kotlinx.coroutines.launch

/**
 * Holds no result data of its own: every field below is a reference obtained from dataSource, and
 * every action method delegates to it.
 */
class CommentViewModel(private val dataSource: CommentService) : ViewModel() {


    // TalentComment
    private val talentAllCommentResult = dataSource.getTalentCommentCenter()
    /**
     * Each of these fields is read from the service once, during construction, in declaration
     * order; later getter calls return that same reference instead of asking the service again.
     */
    private val talenCommentResult = dataSource.getTalentComments()
    private val talentDeleteCommentResult = dataSource.getTalentCommentDeleteResult()
    private val talentStatisticsResult = dataSource.getTalentCommentStatistics()
    private val talentLastCommentResult = dataSource.getTalentLastComment()

    // EmployerComment
    private val employerAllCommentResult = dataSource.getEmployerCommentCenter()
    private val employerLastCommentResult = dataSource.getEmployerLastComment()
    private val employerCommentResult = dataSource.getEmployerComments()
    private val employerUserCommentResult = dataSource.getEmployerUserCommentList()
    private val employerCommentStatisticsResult = dataSource.getEmployerCommentStatistics()
    private val employerDeleteCommentResult = dataSource.getEmployerCommentDeleteResult()

    // Comment submit results
    private val commentTalentResult = dataSource.getTalentCommentSubmitResult()
    private val commentAllTalentResult = dataSource.getEmployerCommentResult()
    private val commentEmployerResult = dataSource.getTalentCommentResult()

    /**
     * Returns at once, before the service call finishes, and gives the caller no result or error;
     * any outcome the service records has to be read through a getter such as
     * getTalentCommentResult.
     */
    fun fetchTalentComment(token: String, reqParm: TalentCommentParm) {
        viewModelScope.launch {
            dataSource.fetchTalentComment(token, reqParm)
        }
    }

    /**
     * Uses the same launch pattern as the other action methods; token and reqParm are passed on
     * unchanged, so any checking of them is left to the service.
     */
    fun fetchTalentCommentCenter(token: String, reqParm: TalentCommentCenterParm) {
        viewModelScope.launch {
            dataSource.fetchTalentCommentCenter(token, reqParm)
        }
    }

    fun fetchTalentCommentStatistics(token: String, reqParm: TalentCommentStatisticsParm) {
        viewModelScope.launch {
            dataSource.fetchTalentCommentStatistics(token, reqParm)
        }
    }

    /**
     * Forwards to fetchTalentLastComment on the service; the matching getter is
     * getTalentLastCommentResult.
     */
    fun fetchTalentLastComment(token: String, reqParm: TalentLastCommentParm)  {
        viewModelScope.launch {
            dataSource.fetchTalentLastComment(token, reqParm)
        }
    }

    /**
     * Deletion goes through talentDeleteComment. Because launch returns immediately, two quick
     * calls start two independent coroutines whose completions are not ordered relative to each
     * other.
     */
    fun deleteTalentComment(token: String, reqParm: TalentDeleteCommentParm)  {
        viewModelScope.launch {
            dataSource.talentDeleteComment(token, reqParm)
        }
    }

    fun fetchEmployerComment(token: String, reqParm: EmployerCommentParm) {
        viewModelScope.launch {
            dataSource.fetchEmployerComment(token, reqParm)
        }
    }

    /**
     * Employer-side counterpart of fetchTalentCommentCenter, with the same fire-and-forget launch.
     */
    fun fetchEmployerCommentCenter(token: String, reqParm: EmployerCommentCenterParm) {
        viewModelScope.launch {
            dataSource.fetchEmployerCommentCenter(token, reqParm)
        }
    }

    fun fetchEmployerCommentStatistics(token: String, reqParm: EmployerCommentStatisticsParm) {
        viewModelScope.launch {
            dataSource.fetchEmployerCommentStatistics(token, reqParm)
        }
    }

    fun fetchEmployerLastComment(token: String, reqParm: EmployerLastCommentParm) {
        viewModelScope.launch {
            dataSource.fetchEmployerLastComment(token, reqParm)
        }
    }

    /**
     * Forwards to fetchEmployerUserComment; its outcome is read through
     * getEmployerUserCommentResult.
     */
    fun fetchEmployerUserComment(token: String, reqParm: EmployerUserCommentParm) {
        viewModelScope.launch {
            dataSource.fetchEmployerUserComment(token, reqParm)
        }
    }

    /**
     * Employer-side delete, following the same pattern as deleteTalentComment through
     * employerDeleteComment.
     */
    fun deleteEmployerComment(token: String, reqParm: EmployerDeleteCommentParm) {
        viewModelScope.launch {
            dataSource.employerDeleteComment(token, reqParm)
        }
    }

    /**
     * The request object is forwarded unchanged to commentEmployer; nothing here stops a second
     * submission from starting while an earlier one is still running.
     */
    fun commentEmployer(token: String, talentCommentEmployerReq: CommentEmployerParm) {
        viewModelScope.launch {
            dataSource.commentEmployer(token, talentCommentEmployerReq)
        }
    }

    fun commentTalent(token: String, talentCommentEmployerReq: CommentTalentParm) {
        viewModelScope.launch {
            dataSource.commentTalent(token, talentCommentEmployerReq)
        }
    }

    /**
     * Has the same launch-and-return shape as commentTalent, forwarding talentAllReq to
     * commentAllTalent.
     */
    fun commentAllTalent(token: String, talentAllReq: CommentAllTalentParm) {
        viewModelScope.launch {
            dataSource.commentAllTalent(token, talentAllReq)
        }
    }

    /**
     * This getter and those below only return the reference captured at construction, so a caller
     * can take it before or after calling the matching action method and still hold the same
     * object.
     */
    fun getTalentCommentResult() = talenCommentResult

    fun getTalentLastCommentResult() = talentLastCommentResult

    fun getTalentDeleteCommentResult() = talentDeleteCommentResult

    fun getEmployerDeleteCommentResult() = employerDeleteCommentResult

    fun getEmployerLastCommentResult() = employerLastCommentResult

    fun getCommentEmployerResult() = commentEmployerResult

    fun getCommentTalentResult() = commentTalentResult

    fun getCommentAllTalentResult() = commentAllTalentResult

    fun getTalentCommentCenterResult() = talentAllCommentResult

    fun getTalentCommentStatisticsResult() = talentStatisticsResult

    fun getEmployerCommentCenterResult() = employerAllCommentResult

    fun getEmployerCommentResult() = employerCommentResult

    fun getEmployerCommentStatisticsResult() = employerCommentStatisticsResult

    fun getEmployerUserCommentResult() = employerUserCommentResult
}
