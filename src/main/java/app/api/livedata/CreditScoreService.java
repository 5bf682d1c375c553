package app.api.livedata;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.req.CreditScoreReq;

public interface CreditScoreService {
    Object fetchCreditRules(String defaultToken, Continuation<? super Unit> continuation);

    Object refreshCreditScore(String defaultToken, Continuation<? super Unit> continuation);

    /**
     * This getter and getCreditScore share CreditScoreReq, so only the getter chosen tells history
     * from the current score.
     */
    LiveData<HttpResult<CreditScoreReq>> getCreditScoreHistory();

    LiveData<HttpResult<CreditScoreReq>> getCreditScore();
}
