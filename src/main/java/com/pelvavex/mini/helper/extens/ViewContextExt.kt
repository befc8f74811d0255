/*
 * Activity and Context shortcuts for resources, dp conversion, typed toasts and system services.
 * showError maps network exceptions to fixed messages and sends them through showToast, which
 * picks a ToastUtils2 style by type.
 */
package com.pelvavex.mini.helper.extens

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.ToastUtils2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Activity.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Activity.getDrawable(@DrawableRes id: Int): Drawable = resources.getDrawable(id, null)

fun Activity.getDimensions(@DimenRes id: Int): Int = resources.getDimensionPixelOffset(id)

fun Activity.dpToPx(dpFloatNumeric: Float): Int = DensityUtils.dp2px(this, dpFloatNumeric)

/**
 * Type 0 is normal, 1 success, 2 error and 3 warning; any other value shows nothing.
 */
fun Activity.showToast(msg: CharSequence, duration: Int = Toast.LENGTH_SHORT, type: Int = 0) {
    when (type) {
        1 -> ToastUtils2.showSuccess(this, msg, duration)
        2 -> ToastUtils2.showError(this, msg, duration)
        3 -> ToastUtils2.showWarning(this, msg, duration)
        0 -> ToastUtils2.showNormal(this, msg, duration)
    }
}



/**
 * Timeouts, unknown hosts and refused connections show a fixed text only when the exception
 * carries a message; other throwables show their own message, and a null throwable shows nothing.
 */
fun Activity.showError(it: Throwable?) {
    when (it) {
        is SocketTimeoutException -> {
            if (it.message != null) {
                showToast("网络连接超时",type = 2)
            }
        }
        is UnknownHostException,
        is ConnectException -> {
            if (it.message != null) {
                showToast("网络未连接",type = 2)
            }
        }
        else -> {
            it?.message?.let {
                showToast(it,type = 2)
            }
        }
    }
}


fun Activity.getDrawableFromRes(@DrawableRes id: Int): Drawable {
    return resources.getDrawable(id, null)
}

@Suppress("DEPRECATION")
fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    // API 23 and above use the theme-aware overload with a null theme; older versions use the
    // deprecated one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        resources.getColor(colorRes, null)
    } else {
        resources.getColor(colorRes)
    }
}

/**
 * The service is looked up on each access rather than cached.
 */
val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
