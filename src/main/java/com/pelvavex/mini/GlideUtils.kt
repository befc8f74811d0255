package com.pelvavex.mini

import android.app.Activity
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide request managers for a context or an activity. */
object GlideUtils {

    fun withContext(context: Context): RequestManager = Glide.with(context)

    fun withActivity(activity: Activity): RequestManager = Glide.with(activity)
}
