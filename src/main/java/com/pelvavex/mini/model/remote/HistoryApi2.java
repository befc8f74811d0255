package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.VideoEntity;
import io.reactivex.Single;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Retrofit declarations for the user's play history of short videos. */
public interface HistoryApi2 {
    @GET("app/short/history/list")
    @NotNull
    Single<BaseJson<List<VideoEntity>>> getHistory(@Query("pageTime") long pageTime, @Query("pageSize") int pageSize);
}
