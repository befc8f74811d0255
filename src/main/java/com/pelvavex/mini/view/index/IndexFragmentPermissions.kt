/*
 * Requests location and calendar permissions for IndexFragment and handles what comes back. Each
 * request first calls g_2.b with the needed permissions and acts at once when it returns true.
 * Otherwise it asks the system under its own request code, and handlePermissionResult matches that
 * code to either continue or report the denial. A calendar request stores its follow-up in the
 * file-level pendingCallback, which handlePermissionResult runs on success and then clears.
 */
package com.pelvavex.mini.view.index

import android.Manifest
import com.pelvavex.mini.view.index.viewmodel.CourseItem
import kl.a_2
import kl.g_2

/**
 * IndexFragment 权限处理相关代码。
 */

// 关联到该 Fragment 的权限处理代码。
private val REQUEST_PERMISSIONCALENDAR = 0x04

private val REQUEST_GETLOCATION = 0x03

private val PERMISSION_PERMISSIONCALENDAR: Array<String> = arrayOf(
    Manifest.permission.READ_CALENDAR,
    Manifest.permission.WRITE_CALENDAR
)

private val PERMISSION_GETLOCATION: Array<String> = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
)

/**
 * Shared by every IndexFragment instance, so a second calendar request made before the result
 * arrives replaces the first.
 */
private var pendingCallback: a_2? = null

fun IndexFragment.requestLocationPermission() {
    if (g_2.b(requireActivity(), * PERMISSION_GETLOCATION)) {//已经有权限
        getLocation()
    } else {
        requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }
}

fun IndexFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_GETLOCATION){
        if (g_2.f(*grantResults)){
            getLocation()
        }else{//如果没有获得权限
            onLocationPermissionDenied()
        }
    } else if (requestCode == REQUEST_PERMISSIONCALENDAR) {
        if (g_2.f(*grantResults)) {
            //保证权限已经被赋予且回调接口不为空时才执行。
            pendingCallback?.apply { a() }
        } else {
            onCalendarPermissionDenied()
        }
        // Cleared after either outcome so that a later result cannot rerun an old callback.
        pendingCallback = null
    }
}



fun IndexFragment.requestCalendarPermission(item: CourseItem) {
    if (g_2.b(requireActivity(), *PERMISSION_PERMISSIONCALENDAR)) {
        addToCalendar(item)
    } else {
        pendingCallback = PendingCalendarAction(this, item)
        //如果app之前请求因此权限被用户拒绝过，就需要提示为啥一定要访问权限
        if (g_2.e(this, *PERMISSION_PERMISSIONCALENDAR)) {
            //保证pendingCallback不为空时才执行。
            pendingCallback?.apply { showCalendarRationale(this) }
        } else {
            requestPermissions(PERMISSION_PERMISSIONCALENDAR, REQUEST_PERMISSIONCALENDAR)
        }
    }
}
