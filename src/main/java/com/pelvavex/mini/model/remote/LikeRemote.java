package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import io.reactivex.Single;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit declarations for liking a video. */
public interface LikeRemote {
    @POST("app/short/video/like")
    @NotNull
    Single<BaseJson<Object>> likeVideo(@Body @NotNull RequestBody body);
}
