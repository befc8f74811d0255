package com.pelvavex.mini.view.course

import adapter.ArrangeItem
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.view.course.viewmodel.CourseItem
import com.pelvavex.mini.view.course.viewmodel.CourseLiveViewModel

/** Today's lives: 1 a live row, 2 the toggle row. */
class LiveItemDelegate : MultiTypeAdapter.MultiViewTyper {
    override fun getItemType(item: Any): Int = if (item is CourseLiveViewModel) 1 else 2
}

/** My courses: 1 the first header, 2 another header, 3 a course, 4 a materiel course. */
class CourseItemDelegate : MultiTypeAdapter.MultiViewTyper {
    override fun getItemType(item: Any): Int = when (item) {
        is ArrangeItem -> if (item.type == 1) 1 else 2
        is CourseItem -> 3
        else -> 4
    }
}

/** Courses live now: by their lesson's time. */
class LiveSortComparator : Comparator<CourseEntity> {
    override fun compare(a: CourseEntity, b: CourseEntity) = a.lessonTime.compareTo(b.lessonTime)
}

/** Scheduled courses: the nearest next live first. */
class ScheduledSortComparator : Comparator<CourseEntity> {
    override fun compare(a: CourseEntity, b: CourseEntity) = a.nextLive.compareTo(b.nextLive)
}

/** Courses with no live scheduled: the newest first. */
class UnscheduledSortComparator : Comparator<CourseEntity> {
    override fun compare(a: CourseEntity, b: CourseEntity) = b.courseId.compareTo(a.courseId)
}

/** Finished courses: the newest first. */
class FinishedSortComparator : Comparator<CourseEntity> {
    override fun compare(a: CourseEntity, b: CourseEntity) = b.courseId.compareTo(a.courseId)
}
