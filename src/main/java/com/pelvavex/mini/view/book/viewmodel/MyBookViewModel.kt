package com.pelvavex.mini.view.book.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.BookEntity
import com.pelvavex.mini.model.repo.BookRepo
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/** My books (those of the courses the user has), a page at a time. */
class MyBookViewModel(val repo: BookRepo) : PagedViewModel() {
    val items = ObservableArrayList<BookItemViewModel>()
    val pageSize = 10
    private var pageNum = 1

    fun loadPage(isRefresh: Boolean): Single<BaseJson<List<BookEntity>>> =
        repo.getMyBookList(if (isRefresh) 1 else pageNum + 1, pageSize)
            .observeOn(AndroidSchedulers.mainThread())

    /** Leaves the loading state once a page has come. */
    fun reset() = hideLoading()

    /** The page loaded: the next load-more asks for the one after it; a short page is the last (state 4), no books -2. */
    fun setPageInfo(isRefresh: Boolean, size: Int?, pageSize: Int) {
        pageNum = if (isRefresh) 1 else pageNum + 1
        if (isRefresh && items.isEmpty()) showErrorState(-2)
        refreshState.postValue(if ((size ?: 0) < pageSize) 4 else if (isRefresh) 0 else 3)
    }

    fun setPageState(state: Int) = showErrorState(state)
}
