package com.pelvavex.mini.view.index.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.viewmodel.PagedViewModel

/** The course index (indexNew), page by page; selectedType (0: all, 1 or 2: the two radio choices) filters it. */
class CourseIndexViewModel(private val repository: CourseRepository) : PagedViewModel() {
    val selectedType = ObservableInt(0)
    val items = ObservableArrayList<Any>()
    private val pageSize = 10
    private var pageNum = 1

    fun loadData(isRefresh: Boolean) =
        repository.getCompositeCourseList(if (isRefresh) 1 else pageNum + 1, selectedType.get(), 0, 0, pageSize, "")

    fun onLoadComplete(isRefresh: Boolean, size: Int?) {
        pageNum = if (isRefresh) 1 else pageNum + 1
        hideLoading()
        if (isRefresh && (size ?: 0) == 0) changeState(-2)
        refreshState.value = if ((size ?: 0) < pageSize) 4 else if (isRefresh) 5 else 3
    }

    fun changeState(state: Int) = loading.postValue(state)
}
