package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.req.UploadConfigReq;

import api.client.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * Only the X-TOKEN header goes out; this GET carries no query string and no body.
 */
public interface UploadConfigService {
	@GET("file/getConfig")
	Object getUploadConfig(
		@Header("X-TOKEN") String token,
		Continuation<? super ApiResponse<UploadConfigReq, HttpError>> continuation
	);
}
