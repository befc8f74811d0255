package com.pelvavex.mini.task

import android.app.Application
import com.pelvavex.mini.helper.utils.SP_AGREE_ENTER
import com.pelvavex.mini.helper.utils.SpHelper

/**
 * Runs the start-up tasks of the application: analytics, share platforms and push (UmengTask),
 * once the user has agreed to enter the app (privacy consent).
 */
object TaskScheduler {
    private var pushEnabled = false

    fun start(application: Application) {
        if (SpHelper.getBoolean(SP_AGREE_ENTER)) {
            init(application)
            pushEnabled = true
        }
    }

    /** Whether the push SDK was started. */
    fun isPushEnabled(): Boolean = pushEnabled
}
