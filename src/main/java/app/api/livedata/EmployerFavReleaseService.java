package app.api.livedata;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerAddFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCancelFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerFavReleaseReq;

/**
 * Object-returning calls are Kotlin suspend functions that yield Unit or the suspended marker.
 * Results come from the getters.
 */
public interface EmployerFavReleaseService {
    LiveData<HttpResult<EmployerFavReleaseReq>> getEmployerFavReleases();

    /**
     * Adding a favourite and favoriting a release take different Parm types. The add and cancel
     * results share BaseReq and differ only by getter.
     */
    Object addEmployerFavRelease(String defaultToken, EmployerAddFavReleaseParm employerAddFavReleaseParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getFavReleaseCancelResult();

    Object favoriteEmployerRelease(String defaultToken, EmployerFavReleaseParm employerFavReleaseParm, Continuation<? super Unit> continuation);

    Object cancelEmployerFavRelease(String defaultToken, EmployerCancelFavReleaseParm employerCancelFavReleaseParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getFavReleaseResult();
}
