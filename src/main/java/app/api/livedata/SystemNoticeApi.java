package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.SystemNoticeParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeReq;
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeUnreadReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SystemNoticeApi {

    LiveData<HttpResult<SystemNoticeReq>> getNoticeList();

    LiveData<HttpResult<SystemNoticeUnreadReq>> getUnreadNoticeCount();

    LiveData<HttpResult<BaseReq>> getNoticeDetail();

    /**
     * This and clearNotices take only the token, with no id or parameter object.
     */
    Object markAllNoticesRead(String appToken, Continuation<? super Unit> callback);

    Object clearNotices(String appToken, Continuation<? super Unit> callback);

    /**
     * Despite the get prefix, this resumes with Unit. Only getNoticeList is typed on
     * SystemNoticeReq.
     */
    Object getSystemNotices(String appToken, SystemNoticeParm parm, Continuation<? super Unit> callback);
}
