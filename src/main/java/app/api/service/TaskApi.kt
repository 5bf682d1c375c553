/*
 * Declares the Retrofit calls an employer uses to save, publish and edit tasks and to read the
 * prepaid detail for a task. Every call POSTs the X-TOKEN header and a parameter object.
 */
package app.api.service

import app.api.response.ApiResponse
import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.ReleaseTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.SaveTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskPrepaidDetailParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.TaskPrepaidDetailReq

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Update calls reuse the body type of the call they edit, so only the path separates creating from
 * editing. prepaidDetail is the only reply here that carries more than BaseReq.
 */
interface TaskApi {

    // 保存任务
    @POST("employerTask/saveTask")
    suspend fun saveTask(@Header("X-TOKEN") token: String?, @Body saveTask: SaveTaskParm?): ApiResponse<BaseReq, HttpError>

    // 编辑保存的任务
    @POST("employerTask/updateSaveTask")
    suspend fun updateSaveTask(@Header("X-TOKEN") token: String?, @Body saveTask: SaveTaskParm?): ApiResponse<BaseReq, HttpError>

    // 雇用者预付金详情
    @POST("employerTask/prepaidDetail")
    suspend fun prepaidDetail(@Header("X-TOKEN") token: String?, @Body prepaidDetail: TaskPrepaidDetailParm?): ApiResponse<TaskPrepaidDetailReq, HttpError>

    // 发布任务
    @POST("employerTask/releaseTask")
    suspend fun releaseTask(@Header("X-TOKEN") token: String?, @Body relaseTask: ReleaseTaskParm?): ApiResponse<BaseReq, HttpError>

    // 编辑发布任务
    @POST("employerTask/updateReleaseTask")
    suspend fun updateReleaseTask(@Header("X-TOKEN") token: String?, @Body releaseTask: ReleaseTaskParm?): ApiResponse<BaseReq, HttpError>
}
