package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.NewsEntity;
import io.reactivex.Single;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Retrofit declarations of the settings server: the articles of a news catalogue, a page at a time. */
public interface SettingsApi {
    @GET("app/short/news/list")
    @NotNull
    Single<BaseJson<List<NewsEntity>>> getNewsList(@Query("catalogId") @NotNull String catalogId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
