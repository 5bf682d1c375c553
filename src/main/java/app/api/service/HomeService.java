package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.HotKeywordParm;
import com.norvetra.worker.lib.coremodel.data.parm.SearchEmployerReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.SearchTalentReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.SearchTaskParm;
import com.norvetra.worker.lib.coremodel.data.req.AnnouncementReq;
import com.norvetra.worker.lib.coremodel.data.req.BannerReq;
import com.norvetra.worker.lib.coremodel.data.req.HomeEmployerDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.HomeTalentDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.HotKeywordReq;
import com.norvetra.worker.lib.coremodel.data.req.SearchEmployerReleaseReq;
import com.norvetra.worker.lib.coremodel.data.req.SearchTalentReleaseReq;
import com.norvetra.worker.lib.coremodel.data.req.SearchTaskReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskDetailReq;

import api.client.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getBannerList, searchTalentRelease, searchEmployerRelease and getAnnouncementList send no
 * X-TOKEN header, so they work without a token; the other calls send one. bannerType is a
 * primitive int, so it is always sent, and zero goes out as bannerType=0. getTalentDetail's
 * taskDetailId travels under the query key releaseId, and only that key reaches the server. Body
 * parameters are named req but typed as Parm classes. Retrofit rejects a null body.
 */
public interface HomeService {

	/**
	 * 首页banner列表
	 */
	@GET("home/bannerList")
	Object getBannerList(
		@Query("bannerType") int bannerType,
		Continuation<? super ApiResponse<BannerReq, HttpError>> continuation
	);

	/**
	 * 首页搜索技工发布列表
	 */
	@POST("home/searchTalentRelease")
	Object searchTalentRelease(
		@Body SearchTalentReleaseParm req,
		Continuation<? super ApiResponse<SearchTalentReleaseReq, HttpError>> continuation
	);

	/**
	 * 首页搜索雇主发布列表
	 */
	@POST("home/searchEmployerRelease")
	Object searchEmployerRelease(
		@Body SearchEmployerReleaseParm req,
		Continuation<? super ApiResponse<SearchEmployerReleaseReq, HttpError>> continuation
	);

	/**
	 * 公告列表
	 */
	@GET("home/announcementList")
	Object getAnnouncementList(
		Continuation<? super ApiResponse<AnnouncementReq, HttpError>> continuation
	);

	/**
	 * 热搜词列表
	 */
	@POST("home/hotKeywords")
	Object getHotKeywords(
		@Header("X-TOKEN") String token,
		@Body HotKeywordParm req,
		Continuation<? super ApiResponse<HotKeywordReq, HttpError>> continuation
	);

	/**
	 * 首页雇主发布详情接口
	 */
	@GET("home/getEmployerReleaseDetail")
	Object getEmployerReleaseDetail(
		@Header("X-TOKEN") String token,
		@Query("releaseId") String releaseId,
		Continuation<? super ApiResponse<HomeEmployerDetailReq, HttpError>> continuation
	);

	/**
	 * 首页技工详情接口
	 */
	@GET("home/getTalentDetail")
	Object getTalentDetail(
		@Header("X-TOKEN") String token,
		@Query("releaseId") String taskDetailId,
		Continuation<? super ApiResponse<HomeTalentDetailReq, HttpError>> continuation
	);

	/**
	 * 雇主通告列表接口
	 */
	@POST("home/employerTaskList")
	Object getEmployerTaskList(
		@Header("X-TOKEN") String token,
		@Body SearchTaskParm req,
		Continuation<? super ApiResponse<SearchTaskReq, HttpError>> continuation
	);

	/**
	 * 查看雇主通告详情接口
	 */
	@GET("home/getEmployerTaskDetail")
	Object getEmployerTaskDetail(
		@Header("X-TOKEN") String token,
		@Query("releaseId") String releaseId,
		Continuation<? super ApiResponse<TaskDetailReq, HttpError>> continuation
	);

}
