package com.pelvavex.mini.view.shop.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.viewmodel.PagedViewModel

/** The shop's course search: the courses matching the keyword, page by page. */
class ShopSearchViewModel(private val repository: CourseRepository) : PagedViewModel() {
    private val items = ObservableArrayList<ThirdCompositeCourseItemWrapper>()
    private var keyword = ""
    private var pageNum = 1

    fun items() = items
    fun pageSize() = 10
    fun loadMoreState() = refreshState
    fun setPageState(state: Int) = loading.postValue(state)

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun resetPage() {
        pageNum = 0
    }

    /** An empty first page shows the empty state; a page shorter than pageSize ends loading more. */
    fun onPageLoaded(isRefresh: Boolean, size: Int?) {
        if (isRefresh && items.isEmpty()) setPageState(-2)
        refreshState.postValue(if (size == null || size < pageSize()) 4 else if (isRefresh) 5 else 3)
    }

    fun search(refresh: Boolean) =
        repository.searchCompositeCourses(pageNum + 1, pageSize(), keyword).doOnSuccess { pageNum++ }
}
