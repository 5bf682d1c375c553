package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.req.UploadConfigReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UploadConfigApi {

    LiveData<HttpResult<UploadConfigReq>> getUploadConfig();

    /**
     * Takes only a token. The single feed in this interface is getUploadConfig.
     */
    Object refreshUploadConfig(String token, Continuation<? super Unit> continuation);

}
