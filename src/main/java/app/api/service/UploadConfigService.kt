/*
 * Declares a single Retrofit GET that fetches the upload configuration for the token's user.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.req.UploadConfigReq

import app.api.response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface UploadConfigService {
	/**
	 * Sends only the token header; a null token omits that header.
	 */
	@GET("file/getConfig")
	suspend fun getUploadConfig(@Header("X-TOKEN") token: String?): ApiResponse<UploadConfigReq, HttpError>
}
