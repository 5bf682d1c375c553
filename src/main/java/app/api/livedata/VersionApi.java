package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.LatestVersionParm;
import com.norvetra.worker.lib.coremodel.data.req.LatestVersionReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface VersionApi {

    LiveData<HttpResult<LatestVersionReq>> getLatestVersion();

    /**
     * Takes no token, so it can run before the user signs in.
     */
    Object requestLatestVersion(LatestVersionParm parm, Continuation<? super Unit> continuation);

}
