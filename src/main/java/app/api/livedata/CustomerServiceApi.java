package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.req.CustomerServiceReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CustomerServiceApi {

    LiveData<HttpResult<CustomerServiceReq>> getCustomerServiceInfo();

    /**
     * This resumes with Unit, so no CustomerServiceReq comes back from this call.
     */
    Object requestCustomerService(String appToken, Continuation<? super Unit> callback);

}
