/*
 * Gates contact picking on the READ_CONTACTS permission for AddressEditActivity.
 * requestContactPermission picks a contact at once if it is granted, shows a rationale backed by
 * ContactRationale when the platform says one is due, and otherwise asks the system. The
 * activity's permission callback must forward to onContactPermissionResult, which matches the
 * shared request code before picking or showing the denial toast.
 */
package com.pelvavex.mini.view.address

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

private val contactPermissions = arrayOf(Manifest.permission.READ_CONTACTS)

private const val contactRequestCode = 0

fun AddressEditActivity.requestContactPermission() {
    val permissions = contactPermissions
    when {
        PermissionUtils.hasSelfPermissions(this, *permissions) ->
            pickContact()



        PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions) -> {
            val rational = ContactRationale(this@requestContactPermission)
            showContactsRationale(rational)
        }

        else -> {
            ActivityCompat.requestPermissions(this, permissions, contactRequestCode)
        }
    }

}


fun AddressEditActivity.onContactPermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        contactRequestCode -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            pickContact()
        } else {
            showPermissionDeniedToast()
        }

        else -> {
        }
    }
}

/** The rationale's answer: proceed asks for the permission, cancel reports it denied. */
class ContactRationale(target: AddressEditActivity) : PermissionRequest {
    /**
     * Held weakly so a rationale that outlives the activity does not keep it alive; both answers
     * do nothing once the activity is gone.
     */
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, contactPermissions, contactRequestCode)
    }

    override fun cancel() {
        weakTarget.get()?.showPermissionDeniedToast()
    }
}
