/*
 * Runs startSpotAndShowRect only once the camera permission is held, using PermissionsDispatcher's
 * helper utilities. requestStartSpotPermission runs it at once if the permission is granted, shows
 * a rationale carrying a request object if advised, or else asks the system directly. The activity
 * must forward its permission result to onStartSpotPermissionResult, which matches request code 6
 * to finish the flow.
 */
package com.pelvavex.mini.view.scan

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

private const val REQUEST_STARTSPOTANDSHOWRECT = 6

fun ScanActivity.onStartSpotPermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // Results with any other request code are ignored; verifyPermissions is false if any entry
        // in grantResults is not granted.
        REQUEST_STARTSPOTANDSHOWRECT ->
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startSpotAndShowRect()
            } else {
                onCameraDenied()
            }
    }
}

fun ScanActivity.requestStartSpotPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTSPOTANDSHOWRECT)) {
        startSpotAndShowRect()
    } else {
        // On the rationale path the user's answer arrives later, through proceed or cancel on the
        // request object.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTSPOTANDSHOWRECT)) {
            showRationaleForCamera(ScanActivityStartSpotAndShowRectPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_STARTSPOTANDSHOWRECT, REQUEST_STARTSPOTANDSHOWRECT)
        }
    }
}

private val PERMISSION_STARTSPOTANDSHOWRECT = arrayOf(Manifest.permission.CAMERA)

/** The rationale's answer: proceed asks for the camera, cancel reports it denied. */
class ScanActivityStartSpotAndShowRectPermissionRequest(target: ScanActivity) : PermissionRequest {
    // Held weakly so the pending rationale does not keep the activity alive; once it is collected,
    // proceed and cancel do nothing.
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_STARTSPOTANDSHOWRECT, REQUEST_STARTSPOTANDSHOWRECT)
    }

    override fun cancel() {
        weakTarget.get()?.onCameraDenied()
    }
}
