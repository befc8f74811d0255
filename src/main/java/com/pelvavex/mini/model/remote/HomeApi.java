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

/** Retrofit declarations for the recommended video feed. */
public interface HomeApi {
    @GET("app/short/video/recommend")
    @NotNull
    Single<BaseJson<List<VideoEntity>>> getRecommendVideos(@Query("page") int page, @Query("pageSize") int pageSize);

    /** The body names the video (videoId) that the feed no longer offers the user. */
    @POST("app/short/video/noInterest")
    @NotNull
    Single<BaseJson<Object>> noInterest(@Body @NotNull RequestBody body);
}
