package com.pelvavex.mini.view.index.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.IndexSelectType
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The course list (indexNew), page by page: mCheckType (0: all, 1 or 2: the two radio choices) is the course stage,
 * the filter sheet's choice (course type: live or recorded, price type) the play and cost type.
 */
class CourseListViewModel(private val repository: CourseRepository) : PagedViewModel() {
    val items = ObservableArrayList<Any>()
    val mCheckType = ObservableInt(0)
    val mSelectFilter = IndexSelectType()
    /** A filter of the sheet is chosen. */
    val mHasSelectedFilter = ObservableBoolean(false)
    /** The filter bar shows once a page has arrived. */
    val mHasLoaded = ObservableBoolean(false)
    /** The list's category (its argument "intent_extra_normal"). */
    var category = "0"
    val pageSize = 10
    private var pageNum = 1

    fun reset() = showLoading()

    fun finishLoading() {
        hideLoading()
        mHasLoaded.set(true)
    }

    fun loadCourses(isRefresh: Boolean, courseType: String) =
        repository.getCompositeCourseList(if (isRefresh) 1 else pageNum + 1, mCheckType.get(), mSelectFilter.priceType, mSelectFilter.courseType, pageSize, courseType)
            .doOnSuccess { pageNum = if (isRefresh) 1 else pageNum + 1 }
            .observeOn(AndroidSchedulers.mainThread())
}
