package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.LogisticsEntity;
import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Retrofit declarations for the courier tracking query (form fields as the courier service names them). */
public interface LogisticsApi {
    @FormUrlEncoded
    @POST("app/short/logistics/query")
    @NotNull
    Single<LogisticsEntity> queryLogistics(@Field("RequestData") @NotNull String requestData, @Field("EBusinessID") @NotNull String eBusinessID, @Field("RequestType") @NotNull String requestType, @Field("DataSign") @NotNull String dataSign, @Field("DataType") @NotNull String dataType);
}
