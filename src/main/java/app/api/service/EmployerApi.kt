/*
 * Declares the Retrofit endpoints for an account's employer records: listing them, reading one by
 * id, saving, updating and deleting, plus a separate list used when inviting talent. Every method
 * is a suspend function that sends the session token in the X-TOKEN header and returns an
 * ApiResponse with HttpError on its error side. Paths are relative, so they resolve against the
 * Retrofit instance's base URL.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateEmployerParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EditEmployerDetailReq
import com.norvetra.worker.lib.coremodel.data.req.EmployersReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Save and update take different parameter types, and deleteEmployer sends its id as a query
 * parameter on a POST with no body.
 */
interface EmployerApi {

    //查询老板列表
    @GET("employer/getList")
    suspend fun getEmployerList(@Header("X-TOKEN") token: String?): ApiResponse<EmployersReq, HttpError>

    //查看老板详情
    @GET("employer/getDetail")
    suspend fun getEmployerDetail(@Header("X-TOKEN") token: String?, @Query("employerId") employerId: String?): ApiResponse<EditEmployerDetailReq, HttpError>

    //保存老板
    @POST("employer/save")
    suspend fun saveEmployer(@Header("X-TOKEN") token: String?, @Body saveEmployerParm: SaveEmployerParm?): ApiResponse<BaseReq, HttpError>

    //更新雇主
    @POST("employer/update")
    suspend fun updateEmployer(@Header("X-TOKEN") token: String?, @Body updateEmployerParm: UpdateEmployerParm?): ApiResponse<BaseReq, HttpError>

    //删除老板
    @POST("employer/delete")
    suspend fun deleteEmployer(@Header("X-TOKEN") token: String?, @Query("employerId") employerId: String?): ApiResponse<BaseReq, HttpError>

    //查询邀请人才用的招聘者列表
    @GET("employer/inviteTalentEmployerList")
    suspend fun getInviteTalentEmployerList(@Header("X-TOKEN") token: String?): ApiResponse<EmployersReq, HttpError>
}
