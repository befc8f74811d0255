/*
 * Asks for calendar read and write access on a CourseBaseActivity and routes the result:
 * permissionCalendar runs once access is held, and onCalendarDenied runs when the system reports a
 * refusal.
 */
package com.pelvavex.mini.view.course

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * 日历读写权限
 */
private const val REQUEST_PERMISSIONCALENDAR = 1
private val PERMISSION_PERMISSIONCALENDAR =
    arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")


/**
 * The activity must forward its system callback here; only request code 1 is handled, and other
 * codes do nothing.
 */
fun CourseBaseActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_PERMISSIONCALENDAR -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                permissionCalendar()
            } else {
                onCalendarDenied()
            }
        }
    }
}
/**
 * If access is already held, permissionCalendar runs at once; otherwise the answer arrives later
 * through onRequestPermissionsResult.
 */
fun CourseBaseActivity.requestCalendarPermission() {
    val permissions = PERMISSION_PERMISSIONCALENDAR
    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        permissionCalendar()
    } else {
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONCALENDAR)
    }
}
