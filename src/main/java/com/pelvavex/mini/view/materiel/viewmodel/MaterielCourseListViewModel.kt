package com.pelvavex.mini.view.materiel.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.viewmodel.PagedViewModel

/** The materials courses on sale, ten a page. */
class MaterielCourseListViewModel(private val repo: CourseRepository) : PagedViewModel() {
    val items = ObservableArrayList<ThirdCompositeCourseItemWrapper>()
    private var pageNum = 1

    fun loadCourses(isRefresh: Boolean) =
        repo.searchCompositeCourses(if (isRefresh) 1 else pageNum + 1).doOnSuccess {
            pageNum = if (isRefresh) 1 else pageNum + 1
        }.toFlowable()

    fun setLoadState(state: Int) = showErrorState(state)

    /** An empty first page shows the empty state; a page shorter than ten ends loading more. */
    fun handleLoadResult(isRefresh: Boolean, size: Int?) {
        if (isRefresh && items.isEmpty()) showErrorState(-2) else hideLoading()
        refreshState.postValue(if (size == null || size < 10) 4 else if (isRefresh) 2 else 3)
    }
}
