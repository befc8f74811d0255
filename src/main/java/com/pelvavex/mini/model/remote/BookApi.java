package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.BookEntity;
import com.pelvavex.mini.model.data.SubjectBean;
import io.reactivex.Single;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Retrofit declarations for the book shop: books by stage, type and subject, and the subjects of a stage. */
public interface BookApi {
    @GET("app/short/book/list")
    @NotNull
    Single<BaseJson<List<BookEntity>>> getBookList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("courseStage") Integer courseStage, @Query("bookType") int bookType, @Query("subjectId") @NotNull String subjectId);

    @GET("app/short/book/subjects")
    @NotNull
    Single<BaseJson<List<SubjectBean>>> getSubjects(@Query("courseStage") @NotNull String courseStage);
}
