package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.VideoEntity;
import io.reactivex.Single;
import java.util.List;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Retrofit declarations for the user's collected (favourite) videos. */
public interface CollectApi {
    @POST("app/short/collect/collect")
    @NotNull
    Single<BaseJson<String>> collectVideo(@Body @NotNull RequestBody body);

    @GET("app/short/collect/list")
    @NotNull
    Single<BaseJson<List<VideoEntity>>> getVideos(@Query("pageTime") long pageTime, @Query("pageSize") int pageSize, @Query("type") int type);

    @POST("app/short/collect/cancel")
    @NotNull
    Single<BaseJson<Object>> cancelCollect(@Query("videoId") int videoId);

    @GET("app/short/collect/query")
    @NotNull
    Single<BaseJson<String>> queryCollect(@Query("videoId") int videoId);

    @POST("app/short/collect/remove")
    @NotNull
    Single<BaseJson<Object>> removeCollect(@Query("videoId") int videoId);
}
