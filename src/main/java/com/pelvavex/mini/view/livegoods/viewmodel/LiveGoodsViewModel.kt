package com.pelvavex.mini.view.livegoods.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.viewmodel.PagedViewModel

/** The courses on sale in a live lesson's room, ten a page. */
class LiveGoodsViewModel(private val repo: CourseRepository) : PagedViewModel() {
    private val items = ObservableArrayList<ThirdCompositeCourseItemWrapper>()
    private var pageNum = 1

    fun getItems() = items

    fun loadData(lessonId: String, isRefresh: Boolean) =
        repo.getLessonCompositeCourses(lessonId, if (isRefresh) 1 else pageNum + 1).doOnSuccess {
            pageNum = if (isRefresh) 1 else pageNum + 1
        }.toFlowable()

    fun prepareLoad() = hideLoading()

    fun setLoadState(state: Int) = showErrorState(state)

    /** An empty first page shows the empty state; a page shorter than ten ends loading more. */
    fun finishLoad(isRefresh: Boolean, size: Int?) {
        if (isRefresh && items.isEmpty()) showErrorState(-2)
        refreshState.postValue(if (size == null || size < 10) 4 else if (isRefresh) 2 else 3)
    }
}
