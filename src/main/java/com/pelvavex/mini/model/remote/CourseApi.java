package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ChapterListEntity;
import com.pelvavex.mini.model.data.ColumnInfo;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.model.data.VideoDownloadEntity;
import com.pelvavex.mini.model.data.VideoEntity;
import io.reactivex.Single;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Retrofit declarations for projects (columns), the videos of their chapters and of albums, and a course's downloadable videos. */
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

    /** The videos of an album from videoId on (up: the ones before it), a page of pageSize; videoId 0: from its first. */
    @GET("app/short/album/videos")
    @NotNull
    Single<BaseJson<List<VideoEntity>>> getAlbumVideos(@Query("albumId") int albumId, @Query("videoId") int videoId, @Query("up") boolean up, @Query("pageSize") int pageSize);

    /** The videos of a column's chapter from videoId on (up: the ones before it), a page of pageSize. */
    @GET("app/short/chapter/videos")
    @NotNull
    Single<BaseJson<List<VideoEntity>>> getChapterVideos(@Query("chapterId") int chapterId, @Query("videoId") int videoId, @Query("up") boolean up, @Query("pageSize") int pageSize);

    /** The chapters of a course section, each with its first videos, a page of pageSize. */
    @GET("app/short/section/chapters")
    @NotNull
    Single<BaseJson<List<ChapterListEntity>>> getChapters(@Query("sectionId") int sectionId, @Query("page") int page, @Query("pageSize") int pageSize);
}
