/*
 * Builds display labels for a courseware group: a course-hour label chosen by the group's recorded
 * flag, and a price label. Both are computed once at construction from the group passed in then.
 */
package com.pelvavex.mini.model.data

import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper

import java.io.Serializable

class ExpandableGroupEntity(
        var group: CoursewareGroupEntity = CoursewareGroupEntity(),
        var children: ArrayList<CourseInfoItemWrapper> = arrayListOf(),
        var isExpand: Boolean = false,
        var headerType: Int = 1
) : Serializable{

    /**
     * A group with isRecorded 0 shows its hour count inside a fixed label, and any other value
     * shows its courseTime text as given.
     */
    val courseHour = if (group.isRecorded == 0) {
        "共${group.courseHour}课时"
    } else {
        group.courseTime

    }

    /**
     * A price that formats to "0" gets a fixed free label, and any other price gets a "¥" prefix.
     */
    val salePrice = if(group.salePrice.formatDecimal()=="0"){
        "免费"
    }else{
        "¥${group.salePrice.formatDecimal()}"
    }

}
