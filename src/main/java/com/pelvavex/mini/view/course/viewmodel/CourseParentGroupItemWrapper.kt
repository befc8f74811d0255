package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.CourseParentGroupEntity

/** A parent row of the course table (view type 1): the courses sharing one courseGroupName. */
class CourseParentGroupItemWrapper(val entity: CourseParentGroupEntity) {
    val groupName = entity.groupName
    val title = entity.groupName
    val itemType = entity.itemType
    val isExpand = ObservableBoolean(false)
}
