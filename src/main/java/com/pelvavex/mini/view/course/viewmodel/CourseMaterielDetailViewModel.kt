package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.viewmodel.PagedViewModel

/** A materiel course's page: the course (header) and its files, ten a page. */
class CourseMaterielDetailViewModel(val repo: CourseRepository) : PagedViewModel() {
    private val list = ObservableArrayList<Any>()
    private var pageNum = 1

    fun getList() = list

    fun getMaterielList(cid: Int, isRefresh: Boolean) =
        repo.getCourseResourcePage(cid, if (isRefresh) 1 else pageNum + 1).doOnSuccess {
            if (it.data != null) pageNum = if (isRefresh) 1 else pageNum + 1
        }

    fun setPageState(state: Int) = showErrorState(state)

    fun getLoadMoreState() = refreshState

    /** A page shorter than ten ends loading more. */
    fun handlePageResult(isRefresh: Boolean, size: Int?) {
        hideLoading()
        refreshState.postValue(if (size == null || size < 10) 4 else if (isRefresh) 2 else 3)
    }
}
