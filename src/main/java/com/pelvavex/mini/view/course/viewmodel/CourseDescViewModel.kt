package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.viewmodel.BaseViewModel

/** The course page's description tab: the course whose detail picture it shows. */
class CourseDescViewModel : BaseViewModel() {
    val items = ObservableArrayList<CourseInfoEntity>()
}
