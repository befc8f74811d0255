package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.WorksEntity;
import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Retrofit declarations for a column's works (its short videos). */
public interface SearchHistoryApi {
    @GET("app/short/project/works")
    @NotNull
    Single<BaseJson<WorksEntity>> getWorks(@Query("projectId") int projectId, @Query("page") int page, @Query("pageSize") int pageSize);
}
