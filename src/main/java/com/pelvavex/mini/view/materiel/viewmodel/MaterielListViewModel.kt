package com.pelvavex.mini.view.materiel.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.viewmodel.PagedViewModel

/** A materials course's files, ten a page. */
class MaterielListViewModel(private val repo: CourseRepository) : PagedViewModel() {
    val items = ObservableArrayList<Any>()
    val loadState get() = refreshState
    private var pageNum = 1

    fun getCourseRes(cid: Int, isRefresh: Boolean) =
        repo.getCourseResourcePage(cid, if (isRefresh) 1 else pageNum + 1).doOnSuccess {
            pageNum = if (isRefresh) 1 else pageNum + 1
        }

    fun loadFailed(state: Int) = showErrorState(state)

    /** A page shorter than ten ends loading more. */
    fun loadFinished(isRefresh: Boolean, size: Int?) {
        if (items.isNotEmpty()) hideLoading()
        refreshState.postValue(if (size == null || size < 10) 4 else if (isRefresh) 2 else 3)
    }
}
