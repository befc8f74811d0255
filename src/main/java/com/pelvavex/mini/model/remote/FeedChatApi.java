package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.FeedChatEntity;
import io.reactivex.Single;
import java.util.Map;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/** Retrofit declarations for the feedback conversation with customer service. */
public interface FeedChatApi {
    @Multipart
    @POST("app/short/feedback/upload")
    @NotNull
    Single<BaseJson<String>> uploadContent(@PartMap @NotNull Map<String,RequestBody> map);

    @GET("app/short/feedback/list")
    @NotNull
    Single<BaseJson<FeedChatEntity>> getFeedChats(@Query("page") int page, @Query("size") int size);

    @GET("app/short/feedback/unread")
    @NotNull
    Single<BaseJson<Integer>> getUnreadCount();
}
