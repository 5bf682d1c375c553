/*
 * Declares shared lookup endpoints: job category tree, area tree, violation and reward label
 * lists, server time and areas by city. The category and area trees need no token, while the rest
 * send X-TOKEN. Both violation label calls answer with the same ViolationLabelReq type.
 */
package app.api.service

import app.api.response.ApiResponse
import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.AreaTreeParm
import com.norvetra.worker.lib.coremodel.data.req.AreaTreeReq
import com.norvetra.worker.lib.coremodel.data.req.CityAreaReq
import com.norvetra.worker.lib.coremodel.data.req.RewardLabelReq
import com.norvetra.worker.lib.coremodel.data.req.SystemTimeReq
import com.norvetra.worker.lib.coremodel.data.req.TalentTypeReq
import com.norvetra.worker.lib.coremodel.data.req.ViolationLabelReq

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getAreaTree is a POST with a body, while listByCity is a GET taking city as a query parameter. A
 * null city drops that parameter, and a null AreaTreeParm is rejected when Retrofit builds the
 * request.
 */
interface CommonApi {

    // 查询达人类型
    @GET("common/getJobCategoryTree")
    suspend fun getJobCategoryTree(): ApiResponse<TalentTypeReq, HttpError>

    // 获取区域树
    @POST("common/getAreaTree")
    suspend fun getAreaTree(@Body areaTree: AreaTreeParm?): ApiResponse<AreaTreeReq, HttpError>

    // 获取雇用方违规标签
    @GET("common/getEmployerViolationLabelList")
    suspend fun getEmployerViolationLabelList(@Header("X-TOKEN") token: String?): ApiResponse<ViolationLabelReq, HttpError>

    // 获取达人违规标签
    @GET("common/getTalentViolationLabelList")
    suspend fun getTalentViolationLabelList(@Header("X-TOKEN") token: String?): ApiResponse<ViolationLabelReq, HttpError>

    // 获取奖励标签列表
    @GET("common/getRewardLabelList")
    suspend fun getRewardLabelList(@Header("X-TOKEN") token: String?): ApiResponse<RewardLabelReq, HttpError>

    // 获取服务器时间
    @GET("common/systemTime")
    suspend fun getSystemTime(@Header("X-TOKEN") token: String?): ApiResponse<SystemTimeReq, HttpError>

    // 按城市查询区域
    @GET("common/listByCity")
    suspend fun listByCity(@Header("X-TOKEN") token: String?, @Query("city") city: String?): ApiResponse<CityAreaReq, HttpError>
}
