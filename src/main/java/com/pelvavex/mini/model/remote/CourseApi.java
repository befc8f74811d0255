package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ColumnInfo;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.model.data.VideoDownloadEntity;
import io.reactivex.Single;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Retrofit declarations for projects (columns) and a course's downloadable videos. */
public interface CourseApi {
    @GET("app/short/project/recommend")
    @NotNull
    Single<BaseJson<List<Project>>> getProjects(@Query("projectId") int projectId, @Query("pageSize") int pageSize);

    @GET("app/short/project/info")
    @NotNull
    Single<BaseJson<ColumnInfo>> getColumnInfo(@Query("projectId") int projectId);

    @GET("app/short/myZbCourse/videoDownloadList")
    @NotNull
    Single<BaseJson<List<VideoDownloadEntity>>> getVideoDownloadList(@Query("courseId") int courseId, @Query("isRecorded") int isRecorded, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
