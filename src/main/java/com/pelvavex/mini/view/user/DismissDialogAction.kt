/*
 * Acts as a dialog callback; it dismisses the dialog given at construction, not the one passed in.
 */
package com.pelvavex.mini.view.user

import com.afollestad.materialdialogs.MaterialDialog

class DismissDialogAction(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) = dismissDialog(it)

    private fun dismissDialog(it: MaterialDialog) {
        dialog.dismiss()
    }
}
