package app.api.service;

import kotlin.coroutines.Continuation;
import app.lib.core.net.remote.api.model.ApiResponse;
import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.CommentAllTalentParm;
import com.norvetra.worker.lib.coremodel.data.parm.CommentEmployerParm;
import com.norvetra.worker.lib.coremodel.data.parm.CommentTalentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentCenterParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentStatisticsParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDeleteCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerLastCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerUserCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentCenterParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentStatisticsParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentDeleteCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentLastCommentParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentCenterReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentStatisticsReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerLastCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerUserCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentCenterReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentStatisticsReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentLastCommentReq;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Comment endpoints for both sides of a job order. Every call sends the X-TOKEN header and a body.
 * Employer and talent calls come in mirrored pairs: last comment, list, statistics, center list
 * and delete. Each side has its own Parm and Req types, so an employer Parm can't be passed to the
 * matching talent method. Write calls return only the BaseReq wildcard and carry no typed payload.
 * These are commentTalent, commentAllTalent, commentEmployer and both deletes. commentTalent and
 * commentAllTalent both rate talents but use different Parm types and paths. The read calls return
 * a typed Req, and employerUserCommentList has no talent counterpart here. Changing a path or Parm
 * type on one side does not change its mirror, so keep the pairs in step by hand.
 */
public interface CommentApi {

    // 雇用方对达人点评
    @POST("jobOrderComment/commentTalent")
    Object commentTalent(@Header("X-TOKEN") String token, @Body CommentTalentParm commentTalent, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 雇用方评论中心列表
    @POST("jobOrderComment/employerCommentCenterList")
    Object employerCommentCenterList(@Header("X-TOKEN") String token, @Body EmployerCommentCenterParm employerCommentCenter, Continuation<? super ApiResponse<EmployerCommentCenterReq, HttpError>> continuation);

    // 雇用方评论列表
    @POST("jobOrderComment/employerCommentList")
    Object employerCommentList(@Header("X-TOKEN") String token, @Body EmployerCommentParm employerComment, Continuation<? super ApiResponse<EmployerCommentReq, HttpError>> continuation);

    // 查看雇用方最新一条评论
    @POST("jobOrderComment/employerLastCommentList")
    Object employerLastCommentList(@Header("X-TOKEN") String token, @Body EmployerLastCommentParm employerLastComment, Continuation<? super ApiResponse<EmployerLastCommentReq, HttpError>> continuation);

    // 雇用方删除评论
    @POST("jobOrderComment/employerDeleteComment")
    Object employerDeleteComment(@Header("X-TOKEN") String token, @Body EmployerDeleteCommentParm employerDeleteComment, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 评价雇用方
    @POST("jobOrderComment/commentEmployer")
    Object commentEmployer(@Header("X-TOKEN") String token, @Body CommentEmployerParm commentEmployer, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 查看雇用方总体评价
    @POST("jobOrderComment/employerCommentStatistics")
    Object employerCommentStatistics(@Header("X-TOKEN") String token, @Body EmployerCommentStatisticsParm employerCommentStatistics, Continuation<? super ApiResponse<EmployerCommentStatisticsReq, HttpError>> continuation);

    // 雇用方用户评论列表
    @POST("jobOrderComment/employerUserCommentList")
    Object employerUserCommentList(@Header("X-TOKEN") String token, @Body EmployerUserCommentParm employerUserComment, Continuation<? super ApiResponse<EmployerUserCommentReq, HttpError>> continuation);

    // 查看达人最新的一条评论
    @POST("jobOrderComment/talentLastCommentList")
    Object talentLastCommentList(@Header("X-TOKEN") String token, @Body TalentLastCommentParm talentLastComment, Continuation<? super ApiResponse<TalentLastCommentReq, HttpError>> continuation);

    // 达人评论列表
    @POST("jobOrderComment/talentCommentList")
    Object talentCommentList(@Header("X-TOKEN") String token, @Body TalentCommentParm talentComment, Continuation<? super ApiResponse<TalentCommentReq, HttpError>> continuation);

    // 评价全部达人
    @POST("jobOrderComment/commentAllTalent")
    Object commentAllTalent(@Header("X-TOKEN") String token, @Body CommentAllTalentParm commentAll, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 查看达人评论统计
    @POST("jobOrderComment/talentCommentStatistics")
    Object talentCommentStatistics(@Header("X-TOKEN") String token, @Body TalentCommentStatisticsParm talentCommentStatistics, Continuation<? super ApiResponse<TalentCommentStatisticsReq, HttpError>> continuation);

    // 达人删除评论
    @POST("jobOrderComment/talentDeleteComment")
    Object talentDeleteComment(@Header("X-TOKEN") String token, @Body TalentDeleteCommentParm talentDeleteComment, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 达人评论中心列表
    @POST("jobOrderComment/talentCommentCenterList")
    Object talentCommentCenterList(@Header("X-TOKEN") String token, @Body TalentCommentCenterParm talentCommentCenter, Continuation<? super ApiResponse<TalentCommentCenterReq, HttpError>> continuation);
}
