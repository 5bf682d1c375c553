package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeTipsReq;

import api.client.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GuildRedPacketService {

	/**
	 * 获取行会红包信息
	 */
	@GET("guild/getGuildRedPacketInfo")
	Object getGuildRedPacketInfo(
		@Header("X-TOKEN") String token,
		Continuation<? super ApiResponse<GuildRedEnvelopeInfoReq, HttpError>> continuation);

	/**
	 * 领取行会红包
	 */
	@POST("guild/receiveRedPacket")
	Object receiveRedPacket(
		@Header("X-TOKEN") String token,
		Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

	/**
	 * 获取行会红包提示
	 */
	@GET("guild/getGuildRedPacketTips")
	Object getGuildRedPacketTips(
		@Header("X-TOKEN") String token,
		Continuation<? super ApiResponse<GuildRedEnvelopeTipsReq, HttpError>> continuation);

}
