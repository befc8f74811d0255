package com.pelvavex.mini.helper.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The loading dialog: one at a time, over the given activity. */
object LoadingDialogHelper {
    private var dialog: Dialog? = null

    val dialogHelper get() = this

    fun show(context: Context?, message: String = "") {
        if (context !is Activity || context.isFinishing) return
        dismiss()
        val content = LinearLayout(context)
        content.gravity = Gravity.CENTER
        content.addView(ProgressBar(context))
        if (message.isNotEmpty()) content.addView(TextView(context).apply { text = message })
        dialog = Dialog(context).apply {
            setContentView(content)
            setCancelable(false)
            show()
        }
    }

    fun showLoading(context: Context?, message: String = "") = show(context, message)

    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    fun dismissLoading() = dismiss()

    fun hide() = dismiss()
}
