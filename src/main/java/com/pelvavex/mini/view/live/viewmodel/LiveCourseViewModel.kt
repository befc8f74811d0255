package com.pelvavex.mini.view.live.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.repo.LiveRepo
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The live-lesson list: day titles, lesson rows and a loading row per day with more lessons. */
class LiveCourseViewModel(private val repo: LiveRepo) : PagedViewModel() {
    val items = ObservableArrayList<Any>()

    /** The state layout's state (-1 error, -2 empty). */
    var emptyState: Int
        get() = loading.value ?: 0
        set(value) = showErrorState(value)

    fun reset() = showLoading()

    fun finishLoading() = hideLoading()

    fun fetchLiveList(day: String, pageNum: Int) =
        repo.fetchLiveList(day, pageNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun saveReminder(lessonId: Int) = repo.saveReminder(lessonId)
}
