package app.api.service;

import kotlin.coroutines.Continuation;
import app.lib.core.net.remote.api.model.ApiResponse;
import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.LatestVersionParm;
import com.norvetra.worker.lib.coremodel.data.req.LatestVersionReq;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Version check. It sends no X-TOKEN header, so it can run before login.
 */
public interface AppVersionApi {

    // 获取最新版本
    @POST("appVersion/checkLatestVersion")
    Object checkLatestVersion(@Body LatestVersionParm latestVersionParm, Continuation<? super ApiResponse<LatestVersionReq, HttpError>> continuation);
}
