/*
 * Declares the job-order attendance endpoints for both sides of a job: date and record lists,
 * talent on-duty and off-duty punches, and employer confirmation. Each is a Retrofit suspend
 * function that sends the token as X-TOKEN and returns ApiResponse with HttpError on the error
 * side. Writes come back as BaseReq with no typed payload.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.EmployerAttendanceParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerConfirmAttendanceParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentAttendanceParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentOffdutyParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentOndutyParm
import com.norvetra.worker.lib.coremodel.data.req.AttendanceDateReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerAttendanceReq
import com.norvetra.worker.lib.coremodel.data.req.TalentAttendanceReq

import app.api.response.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AttendanceApi {

    @GET("jobOrderAttendance/getAttendanceDateList")
    suspend fun getAttendanceDateList(@Header("X-TOKEN") appToken: String?, @Query("employerReleaseId") releaseId: String?): ApiResponse<AttendanceDateReq, HttpError>

    @POST("jobOrderAttendance/talentGetAttendanceList")
    suspend fun getTalentAttendanceList(@Header("X-TOKEN") appToken: String?, @Body param: TalentAttendanceParm?): ApiResponse<TalentAttendanceReq, HttpError>

    /**
     * On-duty and off-duty are separate endpoints with separate parameter types, so the two
     * punches cannot share one request object.
     */
    @POST("jobOrderAttendance/onDuty")
    suspend fun punchOnDuty(@Header("X-TOKEN") appToken: String?, @Body param: TalentOndutyParm?): ApiResponse<BaseReq, HttpError>

    @POST("jobOrderAttendance/offDuty")
    suspend fun punchOffDuty(@Header("X-TOKEN") appToken: String?, @Body param: TalentOffdutyParm?): ApiResponse<BaseReq, HttpError>

    @POST("jobOrderAttendance/employerConfirmAttendance")
    suspend fun confirmAttendance(@Header("X-TOKEN") appToken: String?, @Body param: EmployerConfirmAttendanceParm?): ApiResponse<BaseReq, HttpError>

    @POST("jobOrderAttendance/employerGetAttendanceList")
    suspend fun getEmployerAttendanceList(@Header("X-TOKEN") appToken: String?, @Body param: EmployerAttendanceParm?): ApiResponse<EmployerAttendanceReq, HttpError>
}
