package com.pelvavex.mini.view.teacher.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CompositeCourseEntity
import com.pelvavex.mini.model.repo.TeacherRepo
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/** The courses tab of a teacher's page, a page at a time. */
class TeacherCourseViewModel(val repo: TeacherRepo) : PagedViewModel() {
    val items = ObservableArrayList<ThirdCompositeCourseItemWrapper>()
    val pageSize = 10
    private var pageNum = 1
    private var teacherId = "0"

    fun setTeacherId(id: String) {
        teacherId = id
    }

    fun setPageState(state: Int) = showErrorState(state)

    /** A refresh asks for the first page again; otherwise the page after the last one loaded. */
    fun getCourses(isRefresh: Boolean): Single<BaseJson<List<CompositeCourseEntity>>> {
        val page = if (isRefresh) 1 else pageNum + 1
        return repo.getTeacherCourses(teacherId, page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { pageNum = page }
    }
}
