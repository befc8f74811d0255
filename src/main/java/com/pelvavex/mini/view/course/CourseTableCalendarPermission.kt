/*
 * Requires calendar read and write access before setting or cancelling a reminder on
 * CourseTableDetailsActivity. withCalendarPermission runs the reminder at once when access is
 * held. Otherwise it stores a CalendarPermissionRequest in the file-level pendingAction, then
 * shows a rationale or asks the system directly. The activity's result callback later runs or
 * drops that stored request.
 */
package com.pelvavex.mini.view.course

import androidx.core.app.ActivityCompat
import com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * 日历读写权限
 */
private const val REQUEST_PERMISSIONCALENDAR = 2
private val PERMISSION_PERMISSIONCALENDAR =
    arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")

/**
 * Holds one request at a time for the whole process, so a second call before the result arrives
 * replaces the first.
 */
private var pendingAction: CalendarPermissionRequest? = null
fun CourseTableDetailsActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_PERMISSIONCALENDAR -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingAction?.grant()
            } else {
                onCalendarPermissionDenied()
            }
            // Cleared after both outcomes so a later result cannot rerun an old reminder.
            pendingAction = null
        }
    }
}

class CalendarPermissionRequest(
    val activity: CourseTableDetailsActivity,
    val courseTableItem: CourseTableItemWrapper?,
    private val cancelReminder: Boolean
) :
    PermissionRequest {
    fun grant() {
        activity.setCalendarReminder(courseTableItem, cancelReminder)
    }

    /**
     * Called from the rationale to ask the system; the answer returns through
     * onRequestPermissionsResult with request code 2.
     */
    override fun proceed() {
        ActivityCompat.requestPermissions(activity, PERMISSION_PERMISSIONCALENDAR, REQUEST_PERMISSIONCALENDAR)
    }

    override fun cancel() {
        activity.onCalendarPermissionDenied()
    }
}

fun CourseTableDetailsActivity.withCalendarPermission(
    group: CourseTableItemWrapper?,
    isCancel: Boolean
) {
    val permissions = PERMISSION_PERMISSIONCALENDAR
    //判断是否有读写日历权限
    if (PermissionUtils.hasSelfPermissions(
            this,
            *permissions
        )
    ) {//已经有读写日历权限
        setCalendarReminder(group, isCancel)
    } else {
        pendingAction = CalendarPermissionRequest(this, group, isCancel)
        //判断是否需要对话框解释权限
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
            pendingAction?.let {
                showCalendarRationale(
                    it
                )
            }
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONCALENDAR)
        }
    }
}
