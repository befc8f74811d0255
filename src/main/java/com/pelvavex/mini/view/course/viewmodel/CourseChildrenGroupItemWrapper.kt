package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.CourseGroupEntity

/** A lesson group row of a course in the table (view type 3); an empty group stands for a course without groups. */
class CourseChildrenGroupItemWrapper(val group: CourseGroupEntity, val parent: CourseTableItemWrapper) {
    val groupId = group.id
    val groupName = group.groupName
    val itemType = 3
    val isExpand = ObservableBoolean(false)
}
