package com.pelvavex.mini.view.download.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.remote.NetSchoolDownloadRepo
import com.pelvavex.mini.viewmodel.PagedViewModel

/** The downloaded lessons, one row per course; selectEnable: managing (select and delete). */
class DownloadCourseViewModel(val repo: NetSchoolDownloadRepo) : PagedViewModel() {
    val list = ObservableArrayList<CourseDownloadFinishItem>()
    val isSelectedAll = ObservableBoolean(false)
    val hasSelected = ObservableBoolean(false)
    val selectEnable = ObservableBoolean(false)

    fun loadRequest() = repo.getDownloadedList()
}
