package com.pelvavex.mini.view.widget

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.CompositeCourseEntity
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.model.repo.CourseRepository

/**
 * The choice of a collection course's spec (one of the courses of specs, CourseInfoEntity.specsJson): the chosen
 * course's details come from the server and go to onMatch with the course to order (one of it).
 */
class CollectCourseSelectDialog(
    private val activity: Activity,
    specs: String,
    private val repo: CourseRepository,
    private val owner: LifecycleOwner,
    private val onMatch: (CompositeCourseEntity, CourseToOrderEntity) -> Unit
) {
    private val courses: List<CompositeCourseEntity> =
        if (specs.isEmpty()) emptyList() else Gson().fromJson(specs, object : TypeToken<List<CompositeCourseEntity>>() {}.type)

    fun showDialog() {
        AlertDialog.Builder(activity).setTitle("请选择课程规格")
            .setItems(courses.map { it.courseName }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                repo.getCompositeCourse(courses[which].courseId).bindLifeCycle(owner).subscribe({
                    val match = it.data
                    if (it.isSuccess() && match != null) onMatch(match, CourseToOrderEntity(match.courseId, "", 1, "0"))
                    else activity.showToast(it.msg + "")
                }, {
                    activity.showToast(it.message + "")
                })
            }.show()
    }
}
