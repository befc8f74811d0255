/*
 * Turns a CoursewareGroupEntity into display-ready strings and observable flags for one course
 * table row. Each value is computed once when the object is built, while children and the two
 * ObservableBoolean fields can change afterwards.
 */
package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.helper.extens.formatDate
import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.model.data.CoursewareGroupEntity
import java.io.Serializable

class CourseTableItemWrapper(val group: CoursewareGroupEntity = CoursewareGroupEntity(), val type: Int = 2) : Serializable {
    val id = group.courseId
    val courseHour = "共${group.courseHour}课时"
    /**
     * Uses a fixed label when the price formats to "0"; otherwise it puts ¥ in front of the
     * formatted price.
     */
    val salePrice = if (group.salePrice.formatDecimal() == "0") "免费" else "¥${group.salePrice.formatDecimal()}"
    var children = arrayListOf<Any>()
    val isExpand = ObservableBoolean(false)
    val title = group.courseName
    val startTime = group.startTime.formatDate("yyyy.MM.dd")
    val endTime = group.endTime.formatDate("yyyy.MM.dd")
    val courseTime = "$startTime~$endTime"
    val isBook = ObservableBoolean(group.isBook == 1)
    /**
     * A type of 2, the default, takes group.itemType; any other type, for example 5, becomes the
     * itemType itself.
     */
    val itemType = if (type == 2) group.itemType else type
    val groupYn = group.groupYn
    val liveType = group.liveType
    val courseGroupName = group.courseGroupName
}
