package com.pelvavex.mini.view.address

import android.Manifest
import androidx.core.app.ActivityCompat
import kl.g_2

private val contactPermissions = arrayOf(Manifest.permission.READ_CONTACTS)

private const val contactRequestCode = 0

fun AddressEditActivity.requestContactPermission() {
    val permissions = contactPermissions
    when {
        g_2.b(this, *permissions) ->
            pickContact()



        g_2.d(this, *permissions) -> {
            val rational = ContactRationale(this@requestContactPermission)
            showContactsRationale(rational)
        }

        else -> {
            // The same code is matched in onContactPermissionResult, so changing it here alone
            // sends the result to the ignored branch.
            ActivityCompat.requestPermissions(this, permissions, contactRequestCode)
        }
    }

}


fun AddressEditActivity.onContactPermissionResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored.
    when (requestCode) {
        contactRequestCode -> if (g_2.f(*grantResults)) {
            pickContact()
        } else {
            showPermissionDeniedToast()
        }

        else -> {
        }
    }
}
