package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CompositeCourseEntity;
import com.pelvavex.mini.model.data.TeacherDetailsEntity;
import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

/** Retrofit declarations for teachers: a teacher's details and courses. */
public interface LiveRoomApi {
    @GET("app/short/teacher/detail")
    @NotNull
    Single<BaseJson<TeacherDetailsEntity>> getTeacherDetails(@Query("teacherId") @NotNull String teacherId);

    /** A teacher's courses, a page at a time (TeacherCourseViewModel; the code names no path for it). */
    @GET("app/short/teacher/courseList")
    @NotNull
    Single<BaseJson<List<CompositeCourseEntity>>> getTeacherCourses(@Query("teacherId") @NotNull String teacherId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
