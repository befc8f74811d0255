package com.pelvavex.mini.view.scan

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTSPOTANDSHOWRECT = 6

fun ScanActivity.onStartSpotPermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // Only the code sent by requestPermissions below is handled; results for other request
        // codes are ignored.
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
        // When the user has refused before, a rationale is shown first instead of prompting
        // directly.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTSPOTANDSHOWRECT)) {
            showRationaleForCamera(ScanActivityStartSpotAndShowRectPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_STARTSPOTANDSHOWRECT, REQUEST_STARTSPOTANDSHOWRECT)
        }
    }
}

private val PERMISSION_STARTSPOTANDSHOWRECT = arrayOf(Manifest.permission.CAMERA)
