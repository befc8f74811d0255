/*
 * Confirm callback for a MaterialDialog: when invoked it calls deleteSelected on the activity,
 * then dismisses the dialog.
 */
package com.pelvavex.mini.view.download

import com.afollestad.materialdialogs.MaterialDialog

/**
 * 下载课程弹窗确认回调
 */
class DownloadLessonConfirm(
    private val activity: DownloadLessonActivity
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) = onConfirmClick(dialog)

    private fun onConfirmClick(dialog: MaterialDialog){
        // Deletion runs first, so the dialog stays open until deleteSelected returns.
        activity.deleteSelected()
        dialog.dismiss()
    }
}
