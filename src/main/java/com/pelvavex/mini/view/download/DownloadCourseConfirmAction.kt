package com.pelvavex.mini.view.download

import com.afollestad.materialdialogs.MaterialDialog

/*
 * Positive action of the delete confirmation dialog: starts the
 * deletion and closes the dialog.
 */
class DownloadCourseConfirmAction(private val fragment: DownloadCourseFragment) : (MaterialDialog) -> Unit {
    override fun `invoke`(dialog: MaterialDialog) {
        // Called before dismiss(), so deletion begins while the dialog is still open.
        fragment.delete()
        dialog.dismiss()
    }
}
