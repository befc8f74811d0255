package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.data.CourseRecordItemWrapper
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.viewmodel.PagedViewModel

/** The watch history, newest first; a page goes on from the last row's watch time. */
class CourseRecordViewModel(val repo: CourseRepository) : PagedViewModel() {
    val items = ObservableArrayList<CourseRecordItemWrapper>()
    val pageSize = 20

    fun getCourseRecords(isRefresh: Boolean) =
        repo.getCourseRecords(pageSize, if (isRefresh || items.isEmpty()) 0 else items.last().entity.watchTime)

    fun showPageState(state: Int) = showErrorState(state)
}
