package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.ShareGuidInfoParm;
import com.norvetra.worker.lib.coremodel.data.parm.ShareInfoParm;
import com.norvetra.worker.lib.coremodel.data.parm.ShareTaskInfoParm;
import com.norvetra.worker.lib.coremodel.data.req.ShareInfoReq;

import app.api.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * All three share calls decode into ShareInfoReq, so changing that type affects each of them.
 */
public interface ShareService {

    @POST("share/shareInfo")
    Object shareInfo(@Header("X-TOKEN") String token,
                                                            @Body ShareInfoParm parm, Continuation<? super ApiResponse<ShareInfoReq, HttpError>> continuation);

    @POST("share/shareTask")
    Object shareTask(@Header("X-TOKEN") String token, @Body ShareTaskInfoParm parm, Continuation<? super ApiResponse<ShareInfoReq, HttpError>> continuation);

    /**
     * The server matches the path string as written, whatever the parameter type is called.
     */
    @POST("share/shareGuild")
    Object shareGuild(@Header("X-TOKEN") String token, @Body ShareGuidInfoParm parm, Continuation<? super ApiResponse<ShareInfoReq, HttpError>> continuation);

}
