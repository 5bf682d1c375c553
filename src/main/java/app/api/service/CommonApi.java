package app.api.service;

import kotlin.coroutines.Continuation;
import app.lib.core.net.remote.api.model.ApiResponse;
import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.AreaTreeParm;
import com.norvetra.worker.lib.coremodel.data.req.AreaTreeReq;
import com.norvetra.worker.lib.coremodel.data.req.CityAreaReq;
import com.norvetra.worker.lib.coremodel.data.req.RewardLabelReq;
import com.norvetra.worker.lib.coremodel.data.req.SystemTimeReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentTypeReq;
import com.norvetra.worker.lib.coremodel.data.req.ViolationLabelReq;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Shared lookup endpoints. getJobCategoryTree and getAreaTree send no X-TOKEN header, so they can
 * load before login. getAreaTree is the only POST here and takes its filter in the body. The rest
 * are GETs that need the token. listByCity passes city as a query parameter, and Retrofit drops a
 * null value from the URL. Both violation-label calls return the same ViolationLabelReq type.
 */
public interface CommonApi {

    // 查询达人类型
    @GET("common/getJobCategoryTree")
    Object getJobCategoryTree(Continuation<? super ApiResponse<TalentTypeReq, HttpError>> continuation);

    // 获取区域树
    @POST("common/getAreaTree")
    Object getAreaTree(@Body AreaTreeParm areaTree, Continuation<? super ApiResponse<AreaTreeReq, HttpError>> continuation);

    // 获取雇用方违规标签
    @GET("common/getEmployerViolationLabelList")
    Object getEmployerViolationLabelList(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<ViolationLabelReq, HttpError>> continuation);

    // 获取达人违规标签
    @GET("common/getTalentViolationLabelList")
    Object getTalentViolationLabelList(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<ViolationLabelReq, HttpError>> continuation);

    // 获取奖励标签列表
    @GET("common/getRewardLabelList")
    Object getRewardLabelList(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<RewardLabelReq, HttpError>> continuation);

    // 获取服务器时间
    @GET("common/systemTime")
    Object getSystemTime(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<SystemTimeReq, HttpError>> continuation);

    // 按城市查询区域
    @GET("common/listByCity")
    Object listByCity(@Header("X-TOKEN") String token, @Query("city") String city, Continuation<? super ApiResponse<CityAreaReq, HttpError>> continuation);
}
