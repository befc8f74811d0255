package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CommentEntity;
import io.reactivex.Single;
import java.util.List;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Retrofit declarations for the comments of a video. */
public interface CommentRemote {
    @POST("app/short/comment/like")
    @NotNull
    Single<BaseJson<Object>> likeComment(@Body @NotNull RequestBody body);

    @POST("app/short/comment/add")
    @NotNull
    Single<BaseJson<CommentEntity>> postComment(@Body @NotNull RequestBody body);

    @GET("app/short/comment/list")
    @NotNull
    Single<BaseJson<List<CommentEntity>>> getComments(@Query("page") int page, @Query("size") int size, @Query("videoId") int videoId, @Query("id") int id);
}
