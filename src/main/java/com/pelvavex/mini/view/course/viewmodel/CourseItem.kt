package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.CourseEntity

/** A row of my courses; selected marks the last watched one. */
class CourseItem(val entity: CourseEntity) {
    val selected = ObservableBoolean()
    val courseId get() = entity.courseId
    val title get() = entity.courseName
    /** The live or next lesson. */
    val subtitle get() = entity.lessonName
    val dateText get() = entity.lessonTime
    val liveType get() = entity.liveType
    val tag get() = entity.tag
}
