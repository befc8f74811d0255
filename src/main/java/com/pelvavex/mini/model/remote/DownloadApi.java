package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.Project;
import io.reactivex.Single;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Retrofit declarations for the columns (projects) of one category. */
public interface DownloadApi {
    @GET("app/short/project/listByClass")
    @NotNull
    Single<BaseJson<List<Project>>> getProjectsByClass(@Query("classId") int classId);
}
