package app.api.service;

import kotlin.coroutines.Continuation;
import app.lib.core.net.remote.api.model.ApiResponse;
import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.ReleaseTaskParm;
import com.norvetra.worker.lib.coremodel.data.parm.SaveTaskParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskPrepaidDetailParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskPrepaidDetailReq;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Task endpoints for the employer side. Every call needs the X-TOKEN header. A saved task and its
 * edit both take SaveTaskParm, and a released task and its edit both take ReleaseTaskParm. So only
 * the path tells create from update: calling the create path with an existing task's data does not
 * edit it. Only prepaidDetail returns a typed payload.
 */
public interface TaskApi {

    // 保存任务
    @POST("employerTask/saveTask")
    Object saveTask(@Header("X-TOKEN") String token, @Body SaveTaskParm saveTask, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 编辑保存的任务
    @POST("employerTask/updateSaveTask")
    Object updateSaveTask(@Header("X-TOKEN") String token, @Body SaveTaskParm saveTask, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 雇用者预付金详情
    @POST("employerTask/prepaidDetail")
    Object prepaidDetail(@Header("X-TOKEN") String token, @Body TaskPrepaidDetailParm prepaidDetail, Continuation<? super ApiResponse<TaskPrepaidDetailReq, HttpError>> continuation);

    // 发布任务
    @POST("employerTask/releaseTask")
    Object releaseTask(@Header("X-TOKEN") String token, @Body ReleaseTaskParm relaseTask, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    // 编辑发布任务
    @POST("employerTask/updateReleaseTask")
    Object updateReleaseTask(@Header("X-TOKEN") String token, @Body ReleaseTaskParm releaseTask, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);
}
