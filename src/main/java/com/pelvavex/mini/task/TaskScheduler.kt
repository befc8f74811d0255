package com.pelvavex.mini.task

import android.app.Application

/** Runs the start-up tasks of the application. */
object TaskScheduler {
    private var pushEnabled = false

    fun start(application: Application) {
    }

    /** Whether the push SDK was started. */
    fun isPushEnabled(): Boolean = pushEnabled
}
