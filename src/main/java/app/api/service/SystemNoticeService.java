package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.SystemNoticeParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeReq;
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeUnreadReq;

import app.api.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Only listMessages carries a body. The unread count and markRead depend on the token alone.
 */
public interface SystemNoticeService {

    @POST("userMessage/messageList")
    Object listMessages(@Header("X-TOKEN") String token, @Body SystemNoticeParm parm,
                         Continuation<? super ApiResponse<SystemNoticeReq, HttpError>> continuation);

    @GET("userMessage/getUnreadNum")
    Object getUnreadNum(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<SystemNoticeUnreadReq, HttpError>> continuation);

    /**
     * No body or message id is sent, so which messages change is decided from the token alone.
     */
    @POST("userMessage/markRead")
    Object markRead(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);


}
