package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.TeacherDetailsEntity;
import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Retrofit declarations for teachers: a teacher's details. */
public interface LiveRoomApi {
    @GET("app/short/teacher/detail")
    @NotNull
    Single<BaseJson<TeacherDetailsEntity>> getTeacherDetails(@Query("teacherId") @NotNull String teacherId);
}
