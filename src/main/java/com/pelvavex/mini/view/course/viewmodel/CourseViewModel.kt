package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.pelvavex.mini.helper.extens.delayObservableJson
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.model.data.MaterielCourseEntity
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.viewmodel.PagedViewModel

/** The study tab: today's lives, my ongoing and finished courses, my materiel courses. */
class CourseViewModel(val repo: CourseRepository) : PagedViewModel() {
    /** Today's lives: CourseLiveViewModel rows and a CourseLiveChildItem holding those past the second. */
    val liveItems = ObservableArrayList<Any>()
    /** The rows shown: headers (ArrangeItem), CourseItem or MaterielCourseEntity. */
    val courseItems = ObservableArrayList<Any>()
    val ongoingCourses = ObservableArrayList<CourseEntity>()
    val finishedCourses = ObservableArrayList<CourseEntity>()
    val materielCourses = arrayListOf<MaterielCourseEntity>()
    val lastWatchCourse = ObservableField<CourseEntity>()
    val headerAlpha = ObservableFloat(1f)
    /** The filter: 0 all, 1-3 a jzCourseType, 4 materiel courses. */
    val selectType = ObservableInt()
    val courseLoaded = ObservableBoolean()
    var courseDataReady = false
    var courseRequesting = false
    var materielLoaded = false

    val courseState get() = refreshState

    fun getCourseList() = repo.getCourseList().toObservable().delayObservableJson()

    fun getLiveCourseList() = repo.getMyCourses().toObservable().delayObservableJson()

    fun getMaterielList() = repo.getMaterielCourses().toObservable().delayObservableJson()

    fun showPageState(state: Int) = showErrorState(state)

    /** A page shorter than pageSize (or none) ends loading more. */
    fun handlePageResult(isRefresh: Boolean, size: Int?, pageSize: Int) =
        refreshState.postValue(if (size == null || size < pageSize) 4 else if (isRefresh) 5 else 3)
}
