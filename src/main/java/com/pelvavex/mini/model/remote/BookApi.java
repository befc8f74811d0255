package com.pelvavex.mini.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.BookEntity;
import com.pelvavex.mini.model.data.CatalogEntity;
import com.pelvavex.mini.model.data.SubjectBean;
import io.reactivex.Single;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Retrofit declarations for the book shop: books by stage, type and subject, the subjects of a stage, my books and a book's catalogue. */
public interface BookApi {
    @GET("app/short/book/list")
    @NotNull
    Single<BaseJson<List<BookEntity>>> getBookList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("courseStage") Integer courseStage, @Query("bookType") int bookType, @Query("subjectId") @NotNull String subjectId);

    @GET("app/short/book/subjects")
    @NotNull
    Single<BaseJson<List<SubjectBean>>> getSubjects(@Query("courseStage") @NotNull String courseStage);

    @GET("app/short/book/myBooks")
    @NotNull
    Single<BaseJson<List<BookEntity>>> getMyBookList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("app/short/book/catalog")
    @NotNull
    Single<BaseJson<CatalogEntity>> getCatalog(@Query("bookId") @NotNull String bookId);
}
