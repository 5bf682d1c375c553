package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.ShareGuidInfoParm;
import com.norvetra.worker.lib.coremodel.data.parm.ShareInfoParm;
import com.norvetra.worker.lib.coremodel.data.parm.ShareTaskInfoParm;
import com.norvetra.worker.lib.coremodel.data.req.ShareInfoReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Three observable getters take no arguments. Three save calls take the token and a distinct
 * parameter type each, and all of them resume with Unit.
 */
public interface ShareApi {

    LiveData<HttpResult<ShareInfoReq>> getShareInfo();

    LiveData<HttpResult<ShareInfoReq>> getShareRecord();

    /**
     * The three parameter types are not interchangeable, so passing the wrong one fails to
     * compile.
     */
    Object saveShareInfo(String appToken, ShareInfoParm parm, Continuation<? super Unit> callback);

    Object saveShareTask(String appToken, ShareTaskInfoParm parm, Continuation<? super Unit> callback);

    Object saveShareGuide(String appToken, ShareGuidInfoParm parm, Continuation<? super Unit> callback);

    LiveData<HttpResult<ShareInfoReq>> getShareGuide();

}
