/*
 * Confirm callback for a MaterialDialog: when invoked it calls deleteDownloads on the fragment,
 * then dismisses the dialog.
 */
package com.pelvavex.mini.view.download

import com.afollestad.materialdialogs.MaterialDialog

/**
 * 下载中弹窗确认回调
 */
class DownloadingConfirm(
    private val fragment: DownloadingFragment
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) = onConfirmClick(dialog)

    private fun onConfirmClick(dialog: MaterialDialog){
        // Deletion runs first, so the dialog stays open until deleteDownloads returns.
        fragment.deleteDownloads()
        dialog.dismiss()
    }
}
