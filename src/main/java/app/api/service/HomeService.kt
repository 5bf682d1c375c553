/*
 * Serves the home screen and search: banners by type, announcements, hot keywords, searches over
 * talent and employer releases, employer task lists, and detail views for a release, a talent
 * entry and a task. getBannerList, getAnnouncementList, searchTalentRelease and
 * searchEmployerRelease send no X-TOKEN header; the rest take the token as their first argument.
 * Detail lookups are GET requests keyed by a releaseId query parameter.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.HotKeywordParm
import com.norvetra.worker.lib.coremodel.data.parm.SearchEmployerReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.SearchTalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.SearchTaskParm
import com.norvetra.worker.lib.coremodel.data.req.AnnouncementReq
import com.norvetra.worker.lib.coremodel.data.req.BannerReq
import com.norvetra.worker.lib.coremodel.data.req.HomeEmployerDetailReq
import com.norvetra.worker.lib.coremodel.data.req.HomeTalentDetailReq
import com.norvetra.worker.lib.coremodel.data.req.HotKeywordReq
import com.norvetra.worker.lib.coremodel.data.req.SearchEmployerReleaseReq
import com.norvetra.worker.lib.coremodel.data.req.SearchTalentReleaseReq
import com.norvetra.worker.lib.coremodel.data.req.SearchTaskReq
import com.norvetra.worker.lib.coremodel.data.req.TaskDetailReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getTalentDetail names its argument taskDetailId but sends it as releaseId, the same query key as
 * the other two detail calls. A null bannerType or id is left out of the URL because Retrofit
 * omits null query values, while a null body on the POST searches is rejected.
 */
interface HomeService {

	/**
	 * 首页banner列表
	 */
	@GET("home/bannerList")
	suspend fun getBannerList(@Query("bannerType") bannerType: Int?): ApiResponse<BannerReq, HttpError>

	/**
	 * 首页搜索技工发布列表
	 */
	@POST("home/searchTalentRelease")
	suspend fun searchTalentRelease(@Body req: SearchTalentReleaseParm?): ApiResponse<SearchTalentReleaseReq, HttpError>

	/**
	 * 首页搜索雇主发布列表
	 */
	@POST("home/searchEmployerRelease")
	suspend fun searchEmployerRelease(@Body req: SearchEmployerReleaseParm?): ApiResponse<SearchEmployerReleaseReq, HttpError>

	/**
	 * 公告列表
	 */
	@GET("home/announcementList")
	suspend fun getAnnouncementList(): ApiResponse<AnnouncementReq, HttpError>

	/**
	 * 热搜词列表
	 */
	@POST("home/hotKeywords")
	suspend fun getHotKeywords(@Header("X-TOKEN") token: String?, @Body req: HotKeywordParm?): ApiResponse<HotKeywordReq, HttpError>

	/**
	 * 首页雇主发布详情接口
	 */
	@GET("home/getEmployerReleaseDetail")
	suspend fun getEmployerReleaseDetail(@Header("X-TOKEN") token: String?, @Query("releaseId") releaseId: String?): ApiResponse<HomeEmployerDetailReq, HttpError>

	/**
	 * 首页技工详情接口
	 */
	@GET("home/getTalentDetail")
	suspend fun getTalentDetail(@Header("X-TOKEN") token: String?, @Query("releaseId") taskDetailId: String?): ApiResponse<HomeTalentDetailReq, HttpError>

	/**
	 * 雇主通告列表接口
	 */
	@POST("home/employerTaskList")
	suspend fun getEmployerTaskList(@Header("X-TOKEN") token: String?, @Body req: SearchTaskParm?): ApiResponse<SearchTaskReq, HttpError>

	/**
	 * 查看雇主通告详情接口
	 */
	@GET("home/getEmployerTaskDetail")
	suspend fun getEmployerTaskDetail(@Header("X-TOKEN") token: String?, @Query("releaseId") releaseId: String?): ApiResponse<TaskDetailReq, HttpError>

}
