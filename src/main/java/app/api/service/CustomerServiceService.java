package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.req.CustomerServiceReq;

import app.api.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CustomerServiceService {

    @POST("systemHelp/customerServiceList")
    Object listCustomerServices(@Header("X-TOKEN") String token,
                                                               Continuation<? super ApiResponse<CustomerServiceReq, HttpError>> continuation);

}
