package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.SaveResumeParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateJobResumeParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.ResumeDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.UserResumeReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Getters take no arguments and return LiveData to observe. Suspend methods need the app token and
 * resume with Unit, so none of them returns resume data directly.
 */
public interface ResumeApi {

    LiveData<HttpResult<BaseReq>> getResumeStatus();

    LiveData<HttpResult<UserResumeReq>> getUserResume();

    LiveData<HttpResult<ResumeDetailReq>> getResumeDetail();

    /**
     * The suspend-function convention applies: this returns either a suspension marker or a
     * result, and later resumes the continuation with Unit.
     */
    Object saveResume(String appToken, SaveResumeParm parm, Continuation<? super Unit> callback);

    Object updateJobResume(String appToken, UpdateJobResumeParm parm, Continuation<? super Unit> callback);

    Object updateResumeInfo(String appToken, String appUserId, Continuation<? super Unit> callback);

    /**
     * This takes only the token, with no resume id or parameter object.
     */
    Object deleteResume(String appToken, Continuation<? super Unit> callback);

    LiveData<HttpResult<BaseReq>> getResumeSettings();

    LiveData<HttpResult<BaseReq>> getResumeOpenStatus();

    Object setDefaultResume(String appToken, String appUserId, Continuation<? super Unit> callback);

    LiveData<HttpResult<BaseReq>> getResumeAuditStatus();

}
