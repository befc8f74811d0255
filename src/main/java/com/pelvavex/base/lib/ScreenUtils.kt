package com.pelvavex.base.lib

import android.content.Context
import android.content.res.Resources

/** Screen size and dp/px conversions of the home-page components. */
object ScreenUtils {
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    fun getDimensionPixelSize(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
