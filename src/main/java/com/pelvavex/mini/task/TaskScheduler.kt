package com.pelvavex.mini.task

import android.app.Application

/** Runs the start-up tasks of the application: analytics, share platforms and push (UmengTask). */
object TaskScheduler {
    private var pushEnabled = false

    fun start(application: Application) {
        init(application)
        pushEnabled = true
    }

    /** Whether the push SDK was started. */
    fun isPushEnabled(): Boolean = pushEnabled
}
