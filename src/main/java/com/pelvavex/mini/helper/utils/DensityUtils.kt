package com.pelvavex.mini.helper.utils

import android.content.Context
import android.widget.Toast

/** Conversions between dp and pixels, the screen size, and a short toast. */
object DensityUtils {

    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun toPx(context: Context, dp: Float): Int = dp2px(context, dp)

    fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getDrawable(context: Context, resId: Int) = androidx.core.content.ContextCompat.getDrawable(context, resId)

    fun showToast(context: Context, msg: CharSequence) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
