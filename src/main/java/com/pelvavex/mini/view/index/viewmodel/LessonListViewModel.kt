package com.pelvavex.mini.view.index.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.viewmodel.PagedViewModel

/** The course page's lesson tab: the course and its lesson rows (the layout shows its empty state while mList is empty). */
class LessonListViewModel : PagedViewModel() {
    val courseInfo = ObservableField<CourseInfoEntity>()
    val items = ObservableArrayList<Any>()
    val mList get() = items
}
