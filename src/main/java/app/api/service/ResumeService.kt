/*
 * Manages a user's resumes: listing them, reading one by id, saving a new one, updating one and
 * deleting one. Reads and deletion are GET requests keyed by a resumeId query parameter, while
 * save and update POST a body; all calls send X-TOKEN.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.SaveResumeParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateJobResumeParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.ResumeDetailReq
import com.norvetra.worker.lib.coremodel.data.req.UserResumeReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ResumeService {

    @GET("resume/getUserResumes")
    suspend fun getUserResumes(@Header("X-TOKEN") token: String?): ApiResponse<UserResumeReq, HttpError>

    @GET("resume/getResumeDetails")
    suspend fun getResumeDetails(@Header("X-TOKEN") token: String?, @Query("resumeId") resumeId: String?): ApiResponse<ResumeDetailReq, HttpError>


    /**
     * Saving and updating take different parameter types and both return BaseReq.
     */
    @POST("resume/saveResume")
    suspend fun saveResume(@Header("X-TOKEN") token: String?, @Body parm: SaveResumeParm?): ApiResponse<BaseReq, HttpError>

    @POST("resume/updateResume")
    suspend fun updateResume(@Header("X-TOKEN") token: String?, @Body parm: UpdateJobResumeParm?): ApiResponse<BaseReq, HttpError>

    /**
     * deleteResume is a GET, so the id goes in the URL under resumeId, the same key
     * getResumeDetails uses.
     */
    @GET("resume/deleteResume")
    suspend fun deleteResume(@Header("X-TOKEN") token: String?, @Query("resumeId") resumId: String?): ApiResponse<BaseReq, HttpError>


}
