package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.TalentAddFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentFavReleaseReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TalentFavReleaseApi {

    LiveData<HttpResult<BaseReq>> getFavoriteStatus();

    LiveData<HttpResult<TalentFavReleaseReq>> getFavoriteReleaseList();

    LiveData<HttpResult<BaseReq>> getFavoriteCount();

    /**
     * Toggle, add and cancel each take their own parameter type. All three resume with Unit, so
     * the resulting favorite state is not returned by these calls.
     */
    Object toggleFavoriteRelease(String appToken, TalentFavReleaseParm parm, Continuation<? super Unit> callback);

    Object addFavoriteRelease(String appToken, TalentAddFavReleaseParm parm, Continuation<? super Unit> callback);

    Object cancelFavoriteRelease(String appToken, TalentCancelFavReleaseParm parm, Continuation<? super Unit> callback);

}
