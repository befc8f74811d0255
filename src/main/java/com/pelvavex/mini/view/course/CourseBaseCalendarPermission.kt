package com.pelvavex.mini.view.course

import androidx.core.app.ActivityCompat
import permission.PermissionHelper

/**
 * 日历读写权限
 */
private const val REQUEST_PERMISSIONCALENDAR = 1
private val PERMISSION_PERMISSIONCALENDAR =
    arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")


/**
 * Only request code 1 is handled here; no state is stored, so a grant always adds the seckill
 * reminder.
 */
fun CourseBaseActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_PERMISSIONCALENDAR -> {
            if (PermissionHelper.verifyPermissions(*grantResults)) {
                addSeckillCalendarReminder()
            } else {
                onCalendarPermissionDenied()
            }
        }
    }
}
fun CourseBaseActivity.requestCalendarPermission() {
    val permissions = PERMISSION_PERMISSIONCALENDAR
    if (PermissionHelper.hasSelfPermissions(this, *permissions)) {
        addSeckillCalendarReminder()
    } else {
        // The answer comes back through onRequestPermissionsResult above.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONCALENDAR)
    }
}
