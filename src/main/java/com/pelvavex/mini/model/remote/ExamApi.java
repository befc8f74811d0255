package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ReportEntity;
import com.pelvavex.mini.model.data.SubjectEntity;
import io.reactivex.Single;
import java.util.List;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Retrofit declarations for the questions that follow a video and the answers to them. */
public interface ExamApi {
    @GET("app/short/question/list")
    @NotNull
    Single<BaseJson<List<SubjectEntity>>> getExamSubjects(@Query("videoId") int videoId);

    @POST("app/short/question/submit")
    @NotNull
    Single<BaseJson<ReportEntity>> submitAnswers(@Query("videoId") int videoId, @Body @NotNull RequestBody body);
}
