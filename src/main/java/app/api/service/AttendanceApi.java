package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerAttendanceParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerConfirmAttendanceParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentAttendanceParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentOffdutyParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentOndutyParm;
import com.norvetra.worker.lib.coremodel.data.req.AttendanceDateReq;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerAttendanceReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentAttendanceReq;

import app.api.data.ApiResponse;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Attendance endpoints under jobOrderAttendance/ serve both the talent and the employer side.
 * Every call sends the token as X-TOKEN.
 */
public interface AttendanceApi {

    /**
     * The Java parameter is releaseId, but the query key is employerReleaseId. The argument can be
     * renamed freely, but the key cannot. A null value drops the query parameter.
     */
    @GET("jobOrderAttendance/getAttendanceDateList")
    Object getAttendanceDateList(
            @Header("X-TOKEN") String appToken,
            @Query("employerReleaseId") String releaseId,
            Continuation<? super ApiResponse<AttendanceDateReq, HttpError>> callback
    );

    @POST("jobOrderAttendance/talentGetAttendanceList")
    Object getTalentAttendanceList(
            @Header("X-TOKEN") String appToken,
            @Body TalentAttendanceParm param,
            Continuation<? super ApiResponse<TalentAttendanceReq, HttpError>> callback
    );

    /**
     * The paths are onDuty and offDuty. Each posts its own parameter type and returns only
     * BaseReq.
     */
    @POST("jobOrderAttendance/onDuty")
    Object punchOnDuty(
            @Header("X-TOKEN") String appToken,
            @Body TalentOndutyParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    @POST("jobOrderAttendance/offDuty")
    Object punchOffDuty(
            @Header("X-TOKEN") String appToken,
            @Body TalentOffdutyParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    /**
     * This is employer-side confirmation and takes EmployerConfirmAttendanceParm, not the
     * talent-side types.
     */
    @POST("jobOrderAttendance/employerConfirmAttendance")
    Object confirmAttendance(
            @Header("X-TOKEN") String appToken,
            @Body EmployerConfirmAttendanceParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    /**
     * The employer list is a POST with a body, like the talent list, unlike the date list's GET
     * with a query.
     */
    @POST("jobOrderAttendance/employerGetAttendanceList")
    Object getEmployerAttendanceList(
            @Header("X-TOKEN") String appToken,
            @Body EmployerAttendanceParm param,
            Continuation<? super ApiResponse<EmployerAttendanceReq, HttpError>> callback
    );
}
