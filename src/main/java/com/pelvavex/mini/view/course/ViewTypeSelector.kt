/*
 * Maps adapter items to view type numbers by checking their wrapper class; the course table bind
 * listener fills only rows given type 4.
 */
package com.pelvavex.mini.view.course

import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.view.course.viewmodel.CourseChildrenGroupItemWrapper
import com.pelvavex.mini.view.course.viewmodel.CourseParentGroupItemWrapper
import com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper

class ViewTypeSelector : MultiTypeAdapter.MultiViewTyper {
    // View types: 1 parent group, 2 table, 3 children group, 4 course item
    override fun getItemType(item: Any): Int {
        return if (item is CourseParentGroupItemWrapper) {
            1
        } else if (item is CourseTableItemWrapper) {
            2
        } else if (item is CourseChildrenGroupItemWrapper) {
            3
        } else {
            // Any item matching none of the three wrapper classes, including unrelated objects,
            // falls through to type 4.
            4
        }
    }
}
