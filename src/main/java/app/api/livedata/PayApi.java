package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.PayParm;
import com.norvetra.worker.lib.coremodel.data.parm.PayQueryParm;
import com.norvetra.worker.lib.coremodel.data.req.PayQueryReq;
import com.norvetra.worker.lib.coremodel.data.req.PayReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PayApi {

    LiveData<HttpResult<PayReq>> getPay();

    LiveData<HttpResult<PayQueryReq>> getPayQuery();

    /**
     * submitPay and queryPay take separate parm types. Each completes with Unit, so results are
     * read from getPay and getPayQuery.
     */
    Object submitPay(String token, PayParm parm, Continuation<? super Unit> continuation);

    Object queryPay(String token, PayQueryParm parm, Continuation<? super Unit> continuation);

}
