package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ColumnTypeEntity;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.model.data.VideoEntity;
import io.reactivex.Single;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Retrofit declarations of the short-video search: what it recommends, the column types and the videos found. */
public interface SearchVideoApi {
    /** The videos everyone watches (the search page's recommended row). */
    @GET("app/short/search/hotVideos")
    @NotNull
    Single<BaseJson<List<VideoEntity>>> getHotVideos();

    @GET("app/short/search/columnTypes")
    @NotNull
    Single<BaseJson<List<ColumnTypeEntity>>> getColumnTypes();

    /** The columns of one column type. */
    @GET("app/short/search/typeColumns")
    @NotNull
    Single<BaseJson<List<Project>>> getTypeColumns(@Query("classId") int classId);

    /** The videos whose title or keywords hold the keyword, a page (page from 1). */
    @GET("app/short/search/videos")
    @NotNull
    Single<BaseJson<List<VideoEntity>>> searchVideos(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);
}
