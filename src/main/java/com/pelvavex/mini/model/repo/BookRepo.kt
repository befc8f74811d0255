package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.BookEntity
import com.pelvavex.mini.model.data.CatalogEntity
import com.pelvavex.mini.model.data.SubjectBean
import com.pelvavex.mini.model.remote.BookApi
import io.reactivex.Single

/** The book shop's books and the subjects to filter them by, my books and a book's catalogue. */
class BookRepo(private val api: BookApi) {

    fun getBookList(page: Int, pageSize: Int, courseStage: Int?, bookType: Int, subjectId: String): Single<BaseJson<List<BookEntity>>> =
        api.getBookList(page, pageSize, courseStage, bookType, subjectId)

    fun getSubjects(courseStage: String): Single<BaseJson<List<SubjectBean>>> = api.getSubjects(courseStage)

    fun getMyBookList(pageNum: Int, pageSize: Int): Single<BaseJson<List<BookEntity>>> = api.getMyBookList(pageNum, pageSize)

    fun getCatalog(bookId: String): Single<BaseJson<CatalogEntity>> = api.getCatalog(bookId)
}
