package app.api.livedata;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.AreaTreeParm;
import com.norvetra.worker.lib.coremodel.data.req.AreaTreeReq;
import com.norvetra.worker.lib.coremodel.data.req.CityAreaReq;
import com.norvetra.worker.lib.coremodel.data.req.RewardLabelReq;
import com.norvetra.worker.lib.coremodel.data.req.SystemTimeReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentTypeReq;
import com.norvetra.worker.lib.coremodel.data.req.ViolationLabelReq;

/**
 * Object-returning calls are Kotlin suspend functions that yield Unit or the suspended marker.
 * Data comes only from the getters.
 */
public interface CommonDataService {
    Object fetchRewardLabels(String defaultToken, Continuation<? super Unit> continuation);

    /**
     * fetchSystemTime and fetchAreaTree are the only calls here without a defaultToken.
     */
    Object fetchSystemTime(Continuation<? super Unit> continuation);

    LiveData<HttpResult<RewardLabelReq>> getRewardLabels();

    LiveData<HttpResult<TalentTypeReq>> getTalentTypes();

    Object fetchViolationLabels(String defaultToken, Continuation<? super Unit> continuation);

    LiveData<HttpResult<SystemTimeReq>> getSystemTime();

    /**
     * This getter and getViolationLabels carry the same ViolationLabelReq type. Only the getter
     * tells them apart.
     */
    LiveData<HttpResult<ViolationLabelReq>> getViolationLabelOptions();

    Object fetchAreaData(String defaultToken, Continuation<? super Unit> continuation);

    LiveData<HttpResult<CityAreaReq>> getCityAreas();

    Object fetchAreaTree(AreaTreeParm areaTreeParm, Continuation<? super Unit> continuation);

    Object fetchTalentTypes(String defaultToken, Continuation<? super Unit> continuation);

    LiveData<HttpResult<ViolationLabelReq>> getViolationLabels();

    Object fetchAreaByCode(String defaultToken, String code, Continuation<? super Unit> continuation);

    LiveData<HttpResult<AreaTreeReq>> getAreaTree();
}
