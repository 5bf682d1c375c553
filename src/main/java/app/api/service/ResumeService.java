package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.SaveResumeParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateJobResumeParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.ResumeDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.UserResumeReq;

import app.api.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ResumeService {

    @GET("resume/getUserResumes")
    Object getUserResumes(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<UserResumeReq, HttpError>> continuation);

    /**
     * If resumeId is null, Retrofit leaves the parameter out of the query string instead of
     * sending the text "null".
     */
    @GET("resume/getResumeDetails")
    Object getResumeDetails(@Header("X-TOKEN") String token, @Query("resumeId") String resumeId, Continuation<? super ApiResponse<ResumeDetailReq, HttpError>> continuation);


    /**
     * Saving and updating take different body types and both reply only with BaseReq fields.
     */
    @POST("resume/saveResume")
    Object saveResume(@Header("X-TOKEN") String token,
                                                             @Body SaveResumeParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    @POST("resume/updateResume")
    Object updateResume(@Header("X-TOKEN") String token,
                                                               @Body UpdateJobResumeParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    /**
     * This removal is sent as a GET, so the id travels in the URL query string. A null id is left
     * out the same way.
     */
    @GET("resume/deleteResume")
    Object deleteResume(@Header("X-TOKEN") String token, @Query("resumeId") String resumId, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);


}
