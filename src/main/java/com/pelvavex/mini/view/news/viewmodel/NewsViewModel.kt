package com.pelvavex.mini.view.news.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.NewsEntity
import com.pelvavex.mini.model.repo.NewsRepo
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import news.NewsItem2

/** The articles of a news catalogue, a page at a time; refreshState drives the list's load-more. */
class NewsViewModel(val repo: NewsRepo) : PagedViewModel() {
    val items = ObservableArrayList<NewsItem2>()
    val pageSize = 10
    private var pageNum = 1

    /** A refresh starts again from the first page with an empty list. */
    fun resetPage() {
        pageNum = 1
        items.clear()
    }

    /** A page came: the list shows (the state layout goes) and the next load-more asks for the page after it. */
    fun onPageLoaded() {
        hideLoading()
        pageNum++
    }

    fun setPageState(state: Int) = showErrorState(state)

    fun getNewsList(catalogId: String, isRefresh: Boolean): Single<BaseJson<List<NewsEntity>>> =
        repo.getNewsList(catalogId, if (isRefresh) 1 else pageNum, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
}
