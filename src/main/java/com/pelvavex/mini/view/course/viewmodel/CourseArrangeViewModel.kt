package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ExpandableGroupEntity
import com.pelvavex.mini.model.data.RecordDetailsEntity
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single

/** A recorded course's schedule (CourseArrangeActivity): the course's details, its date range and its lesson groups. */
class CourseArrangeViewModel(val repo: CourseRepository) : PagedViewModel() {
    val recordDetailsEntity = ObservableField<RecordDetailsEntity>()
    val dateRange = ObservableField<String>("")
    val groupList = ObservableArrayList<ExpandableGroupEntity>()

    fun getRecordDetails(courseId: Int): Single<BaseJson<RecordDetailsEntity>> =
        repo.getRecordDetails(courseId).doOnSubscribe { startLoading() }

    fun showContent() = hideLoading()

    fun showError(state: Int) = showErrorState(state)
}
