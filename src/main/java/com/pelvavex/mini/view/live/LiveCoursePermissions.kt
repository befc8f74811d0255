/*
 * Asks for calendar access before LiveCourseActivity adds a course reminder, using
 * PermissionsDispatcher helpers. requestCalendarPermission adds the item right away when both
 * permissions are already held. Otherwise it stores a PendingLiveCalendarAction in the file-level
 * pendingCallback and either shows the rationale or requests the permissions under code 0x05.
 * handleCalendarPermissionResult matches that code, runs grant on success or reports the denial
 * otherwise, and clears the pending request in both cases.
 */
package com.pelvavex.mini.view.live

import android.Manifest
import androidx.core.app.ActivityCompat
import live.LiveCourseItem
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * LiveCourseActivity 权限处理相关代码。
 */

// 关联到该 Activity 的权限处理代码。
private val REQUEST_PERMISSIONCALENDAR = 0x05

private val PERMISSION_PERMISSIONCALENDAR: Array<String> = arrayOf(
    Manifest.permission.READ_CALENDAR,
    Manifest.permission.WRITE_CALENDAR
)

/**
 * There is one slot for the whole process, so only the latest request is kept until its result
 * comes back.
 */
private var pendingCallback: GrantableRequest? = null

fun LiveCourseActivity.handleCalendarPermissionResult(
    requestCode: Int,
    grantResults: IntArray
) {
    if (requestCode == REQUEST_PERMISSIONCALENDAR) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            // 保证权限已经被授予且回调接口不为空时才执行。
            pendingCallback?.apply { grant() }
        } else {
            onCalendarPermissionDenied()
        }
        pendingCallback = null
    }
}


fun LiveCourseActivity.requestCalendarPermission(item: LiveCourseItem) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PERMISSIONCALENDAR)) {
        addToCalendar(item)
    } else {
       pendingCallback = PendingLiveCalendarAction(this, item)
        // 如果 App 之前请求过该权限被用户拒绝，就需要提示为啥一定要访问权限。
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PERMISSIONCALENDAR)) {
            // 保证 pendingCallback 不为空时才执行。
            pendingCallback?.apply { showCalendarRationale(this) }
        } else {
            ActivityCompat.requestPermissions(
                this,
                PERMISSION_PERMISSIONCALENDAR,
                REQUEST_PERMISSIONCALENDAR
            )
        }
    }
}

/** The calendar request of a row: proceed asks for the permissions, grant adds the reminder, cancel reports it denied. */
class PendingLiveCalendarAction(target: LiveCourseActivity, private val item: LiveCourseItem) : GrantableRequest {
    /**
     * Held weakly so that a pending request does not keep a destroyed activity alive; if the
     * activity is gone, each method does nothing.
     */
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_PERMISSIONCALENDAR, REQUEST_PERMISSIONCALENDAR)
    }

    override fun cancel() {
        weakTarget.get()?.onCalendarPermissionDenied()
    }

    override fun grant() {
        weakTarget.get()?.addToCalendar(item)
    }
}
