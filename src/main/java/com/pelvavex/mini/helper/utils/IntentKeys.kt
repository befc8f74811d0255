package com.pelvavex.mini.helper.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Extra keys and the navigations between the app's screens. */
object IntentKeys {
    /** The tab the main page shows. */
    const val MainPageIndexExtra = "main_page_index"
    const val extraTitle = "intent_extra_title"
    const val extraContent = "intent_extra_content"

    /** The EmptyTag of the screen that opens a picker (the address list), sent back in its event. */
    const val EXTRA_FROM_TAG = "intent_extra_from_tag"
    const val EXTRA_POSITION = "intent_extra_position"

    /** Opens the login path: the one-key login page, which falls back to code login. */
    fun gotoLogin(context: Context) {
        context.startActivity(Intent().setClassName(context, "com.pelvavex.mini.view.transition.TransitionActivity"))
    }

    /** Opens the login path without a transition animation. */
    fun dismissTransition(activity: Activity) {
        gotoLogin(activity)
        activity.overridePendingTransition(0, 0)
    }
}
