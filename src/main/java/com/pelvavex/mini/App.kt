package com.pelvavex.mini

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/**
 * The Application: keeps the activity stack of BaseApplication and starts Koin with the modules of
 * com.pelvavex.mini.di.
 */
class App : BaseApplication() {

    override fun onCreate() {
        instance = this
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityList.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                activityShowCount++
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                activityShowCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activityList.remove(activity)
                if (currentActivity === activity) currentActivity = null
            }
        })
        // A new Application in the same process (as in tests) replaces the container.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(modules)
        }
    }

    companion object {
        lateinit var instance: App

        val context: Context
            get() = instance

        /** The Koin modules of com.pelvavex.mini.di. */
        val modules: List<Module>
            get() = listOf()
    }
}
