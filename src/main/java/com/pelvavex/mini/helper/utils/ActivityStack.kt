/*
 * Keeps a process-wide list of Activity instances so callers can finish one activity, every
 * instance of a class, or all of them, and can end the process. Callers register activities with
 * addActivity and unregister them with removeActivity, and the finish methods also drop entries
 * from the list themselves. The single shared instance is reached through manager.
 */
package com.pelvavex.mini.helper.utils

import android.app.Activity
import android.os.Process
import java.util.LinkedList

class ActivityStack private constructor() {

    /**
     * Stays null until the first addActivity, so every reader null-checks it; entries keep
     * insertion order and duplicates are allowed.
     */
    private var activityList: MutableList<Activity>? = null

    fun addActivity(activity: Activity) {
        if (activityList == null) {
            activityList = LinkedList()
        }
        activityList!!.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityList?.run {
            if (contains(activity)) {
                // remove(Object) drops only the first matching entry, so an activity added twice
                // stays listed once.
                remove(activity)
            }
        }
    }

    fun exitApp() {
        try {
            finishAll()
            System.exit(0)
            Process.killProcess(Process.myPid())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 销毁指定Activity

     * @param activity
     */
    fun finishActivity(activity: Activity?) {
        activityList?.let{
            if (activity != null) {
                if (it.contains(activity)) {
                    // Walks the iterator so entries can be removed mid-loop; every entry identical
                    // to activity is dropped, along with any null entries, before activity itself
                    // is finished.
                    it.iterator().run {
                        forEach {
                            if (it == null) {
                                remove()
                                return@forEach
                            }
                            if (it === activity) {
                                remove()
                            }
                        }
                    }
                    activity.finish()
                }
            }
        }
    }

    fun finishActivitiesByClass(cls: Class<*>) {
        activityList?.let {
            it.iterator().run {
                forEach {
                    if (it == null) {
                        remove()
                        return@forEach
                    }
                    // Exact class match, so instances of subclasses of cls stay in the list.
                    if (it.javaClass == cls) {
                        remove()
                        it.finish()
                    }

                }
            }
        }
    }

    fun finishAll() {
        activityList?.let {
            it.forEach {
                if (it != null) {
                    it.finish()
                }
            }
            // The list is emptied right after finishing, without waiting for removeActivity calls.
            it.clear()
        }
    }

    companion object {

        private var sManager: ActivityStack? = null

        val manager: ActivityStack
            get() {
                // Double-checked creation under the class lock builds the instance on first access
                // and returns that same one afterwards.
                if (sManager == null) {
                    synchronized(ActivityStack::class.java) {
                        if (sManager == null) {
                            sManager = ActivityStack()
                        }
                    }
                }
                return sManager!!
            }
    }
}
