package com.pelvavex.mini.helper.utils

import android.content.Context

/** Conversions between dp and pixels, and the screen size. */
object DensityUtils {

    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun toPx(context: Context, dp: Float): Int = dp2px(context, dp)

    fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getDrawable(context: Context, resId: Int) = androidx.core.content.ContextCompat.getDrawable(context, resId)
}
