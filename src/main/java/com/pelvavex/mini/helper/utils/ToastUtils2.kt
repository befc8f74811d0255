package com.pelvavex.mini.helper.utils

import android.content.Context
import android.widget.Toast

/** Toasts in the app's four kinds (normal, success, error, warning). */
object ToastUtils2 {

    fun showNormal(context: Context, msg: CharSequence, duration: Int) = Toast.makeText(context, msg, duration).show()

    fun showSuccess(context: Context, msg: CharSequence, duration: Int) = showNormal(context, msg, duration)

    fun showError(context: Context, msg: CharSequence, duration: Int) = showNormal(context, msg, duration)

    fun showWarning(context: Context, msg: CharSequence, duration: Int) = showNormal(context, msg, duration)
}
