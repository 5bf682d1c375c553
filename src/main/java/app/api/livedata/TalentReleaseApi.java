package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.SaveTalentReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseDeleteParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseOffShelfParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseRefreshParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateTalentReleaseParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentReleaseDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentReleaseReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each request takes the token first and a Continuation last and returns no data itself. Results
 * are read through the LiveData getters.
 */
public interface TalentReleaseApi {

    LiveData<HttpResult<TalentReleaseReq>> getTalentReleaseList();

    LiveData<HttpResult<BaseReq>> getPublishReleaseResult();

    Object publishTalentRelease(String token, TalentReleaseParm parm, Continuation<? super Unit> continuation);

    Object refreshTalentRelease(String token, TalentReleaseRefreshParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getRefreshReleaseResult();

    /**
     * Shares UpdateTalentReleaseParm with updateTalentReleaseDetail. Only the method name tells
     * the two requests apart.
     */
    Object updateTalentReleaseStatus(String token, UpdateTalentReleaseParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getOffShelfResult();

    Object offShelfTalentRelease(String token, TalentReleaseOffShelfParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getUpdateReleaseResult();

    /**
     * Shares SaveTalentReleaseParm with saveTalentRelease. Which method is called, not the parm
     * type, separates update from save.
     */
    Object updateTalentRelease(String token, SaveTalentReleaseParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getSaveReleaseResult();

    Object saveTalentRelease(String token, SaveTalentReleaseParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<TalentReleaseDetailReq>> getTalentReleaseDetail();

    Object requestReleaseDetail(String token, String id, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getDeleteReleaseResult();

    Object deleteTalentRelease(String token, TalentReleaseDeleteParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getCancelReleaseResult();

    Object updateTalentReleaseDetail(String token, UpdateTalentReleaseParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getDraftReleaseResult();

}
