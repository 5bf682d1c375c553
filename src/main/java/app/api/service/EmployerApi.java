package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateEmployerParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EditEmployerDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployersReq;

import api.client.model.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for employer records, using the same suspend convention with the token in
 * X-TOKEN. Detail reads pass employerId as a query parameter, and save and update send a body.
 * deleteEmployer is a POST but still passes employerId as a query parameter, so the id travels in
 * the URL and not in a body.
 */
public interface EmployerApi {

    //查询老板列表
    @GET("employer/getList")
    public Object getEmployerList(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<EmployersReq, HttpError>> employerListCb);

    //查看老板详情
    @GET("employer/getDetail")
    public Object getEmployerDetail(@Header("X-TOKEN") String token, @Query("employerId") String employerId,
                                                              Continuation<? super ApiResponse<EditEmployerDetailReq, HttpError>> employerDetailCb);

    //保存老板
    @POST("employer/save")
    public Object saveEmployer(@Header("X-TOKEN") String token, @Body SaveEmployerParm saveEmployerParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> saveEmployerCb);

    //更新雇主
    @POST("employer/update")
    public Object updateEmployer(@Header("X-TOKEN") String token, @Body UpdateEmployerParm updateEmployerParm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> updateEmployerCb);

    //删除老板
    @POST("employer/delete")
    public Object deleteEmployer(@Header("X-TOKEN") String token, @Query("employerId") String employerId,
                                                                             Continuation<? super ApiResponse<? extends BaseReq, HttpError>> deleteEmployerCb);

    //查询邀请人才用的招聘者列表
    @GET("employer/inviteTalentEmployerList")
    public Object getInviteTalentEmployerList(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<EmployersReq, HttpError>> employerListCb);
}
