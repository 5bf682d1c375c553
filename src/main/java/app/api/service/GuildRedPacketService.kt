/*
 * Retrofit endpoints for a guild red packet: reading its info, claiming it by POST, and reading
 * its tips. Each is a suspend call that returns an ApiResponse typed on its reply and HttpError.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeInfoReq
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeTipsReq

import app.api.response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * None of these calls has a query or body, so the X-TOKEN header is the only input a request
 * carries.
 */
interface GuildRedPacketService {

	/**
	 * 获取行会红包信息
	 */
	@GET("guild/getGuildRedPacketInfo")
	suspend fun getGuildRedPacketInfo(@Header("X-TOKEN") token: String?): ApiResponse<GuildRedEnvelopeInfoReq, HttpError>

	/**
	 * 领取行会红包
	 */
	@POST("guild/receiveRedPacket")
	suspend fun receiveRedPacket(@Header("X-TOKEN") token: String?): ApiResponse<BaseReq, HttpError>

	/**
	 * 获取行会红包提示
	 */
	@GET("guild/getGuildRedPacketTips")
	suspend fun getGuildRedPacketTips(@Header("X-TOKEN") token: String?): ApiResponse<GuildRedEnvelopeTipsReq, HttpError>

}
