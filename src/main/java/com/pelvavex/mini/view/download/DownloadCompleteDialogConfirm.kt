/*
 * A MaterialDialog callback that calls the fragment's clearAll and then dismisses the dialog it
 * receives.
 */
package com.pelvavex.mini.view.download

import com.afollestad.materialdialogs.MaterialDialog

/**
 * 对话框回调
 */
internal class DownloadCompleteDialogConfirm(private val fragment: DownloadCompleteFragment) : (MaterialDialog) -> Unit {
    /**
     * A function-type invoke, so the instance itself can be passed wherever a (MaterialDialog) ->
     * Unit listener is expected.
     */
    override operator fun invoke(dialog: MaterialDialog) {
        onDialogConfirmed(dialog)
    }

    /**
     * 执行 clearAll 后关闭对话框
     */
    internal fun onDialogConfirmed(dialog: MaterialDialog) {
        fragment.clearAll()
        dialog.dismiss()
    }
}
