package com.pelvavex.mini.view.widget

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.pelvavex.mini.model.data.CourseAddressEntity
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.CourseSubjectEntity
import com.pelvavex.mini.model.data.SemesterEntity

/**
 * The choice of a course's term, then (when the course has areas) its area; shown each time a callback is set, which
 * then gets the choice with the current subject.
 */
class CourseSelectDialog(
    private val activity: Activity,
    private val courseInfo: CourseInfoEntity,
    private var address: CourseAddressEntity,
    private var semester: SemesterEntity,
    private val subject: CourseSubjectEntity,
    private val semesters: ArrayList<SemesterEntity>,
    private val addresses: List<CourseAddressEntity>
) {
    interface SelectCallback {
        fun onSelect(courseAddress: CourseAddressEntity?, semester: SemesterEntity?, subject: CourseSubjectEntity?)
    }

    fun setSelectCallback(callback: SelectCallback) {
        AlertDialog.Builder(activity).setTitle(courseInfo.courseName)
            .setSingleChoiceItems(semesters.map { it.semester }.toTypedArray(), semesters.indexOfFirst { it.courseNum == semester.courseNum }) { dialog, which ->
                dialog.dismiss()
                semester = semesters[which]
                if (addresses.isEmpty()) {
                    callback.onSelect(address, semester, subject)
                } else {
                    AlertDialog.Builder(activity).setSingleChoiceItems(addresses.map { it.name }.toTypedArray(), addresses.indexOfFirst { it.code == address.code }) { areas, area ->
                        areas.dismiss()
                        address = addresses[area]
                        callback.onSelect(address, semester, subject)
                    }.show()
                }
            }.show()
    }
}
