package com.pelvavex.mini.view.book.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.BookEntity
import com.pelvavex.mini.model.repo.BookRepo
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** The book shop: the books of the chosen type (mCheckType 1 or 2), a page at a time. */
class BookShopViewModel(val repo: BookRepo) : PagedViewModel() {
    val items = ObservableArrayList<BookItemViewModel>()
    val mCheckType = ObservableInt(1)
    val pageSize = 10
    private var pageNum = 1

    /** Chooses the book type; true when it changed (the list loads again). */
    fun selectType(type: Int): Boolean {
        if (mCheckType.get() == type) return false
        mCheckType.set(type)
        return true
    }

    fun loadBooks(isRefresh: Boolean): Observable<BaseJson<List<BookEntity>>> =
        repo.getBookList(if (isRefresh) 1 else pageNum + 1, pageSize, 0, mCheckType.get(), "0")
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())

    fun finishLoading() = hideLoading()

    fun addBooks(books: List<BookEntity>?) {
        books?.let { items.addAll(it.map { book -> BookItemViewModel(book) }) }
    }

    /** The page loaded: the next load-more asks for the one after it; a short page is the last (state 4), an empty list -2. */
    fun onPageLoaded(isRefresh: Boolean, size: Int?, pageSize: Int) {
        pageNum = if (isRefresh) 1 else pageNum + 1
        if (isRefresh && items.isEmpty()) showErrorState(-2)
        refreshState.postValue(if ((size ?: 0) < pageSize) 4 else if (isRefresh) 0 else 3)
    }

    fun updateState(state: Int) = showErrorState(state)
}
