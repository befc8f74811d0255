/*
 * Formats second counts as hh:mm:ss and gives out one ZGLLifeCycleFragment per fragment manager,
 * found by tag or, while its add is still pending, through pendingFragments.
 */
package com.media.cp.util

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import me.yokeyword.fragmentation.SupportActivity

object MediaUtils {

    private val TAG = MediaUtils::class.java.simpleName

    private val pendingFragments = HashMap<FragmentManager, ZGLLifeCycleFragment>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Returns null for null input. For example, 3725 gives 1 hour with 125 left, then 2 minutes
     * and 5 seconds, so "01:02:05"; hours of 100 or more print all their digits.
     */
    fun formatTime(duration: Long?): String? {
        if (duration == null) {
            return null
        }
        var time = duration
        var hours = 0L
        if (time >= 3600) {
            hours = time / 3600
            time -= 3600 * hours
        }
        var min: Long = 0
        if (time >= 60) {
            min = time / 60
            time -= 60 * min
        }
        val sec = time

        val hh = if (hours == 0L) {
            "00"
        } else {
            if (hours >= 10) {
                "$hours"
            } else {
                "0$hours"
            }
        }

        val dd = if (min == 0L) {
            "00"
        } else {
            if (min >= 10) {
                "$min"
            } else {
                "0$min"
            }
        }

        val ss = if (sec == 0L) {
            "00"
        } else {
            if (sec >= 10) {
                "$sec"
            } else {
                "0$sec"
            }
        }

        return "$hh:$dd:$ss"
    }

    private fun getOrAddFragment(manager: FragmentManager): ZGLLifeCycleFragment {
        val tag = TAG
        // commitAllowingStateLoss only schedules the add, so a second call before it executes
        // would miss the fragment by tag; the map entry covers that gap.
        var fragment = manager.findFragmentByTag(tag) ?: pendingFragments[manager]
        if (fragment == null) {
            val added = ZGLLifeCycleFragment()
            fragment = added
            pendingFragments[manager] = added
            manager.beginTransaction().add(added, tag).commitAllowingStateLoss()
            // Posted after the commit, so the entry is dropped on a later main-loop turn, once the
            // tag lookup can find the fragment.
            mainHandler.post { pendingFragments.remove(manager) }
        }
        // Throws ClassCastException if another kind of fragment already uses this tag.
        return fragment as ZGLLifeCycleFragment
    }

    fun getLifeCycleFragment(activity: SupportActivity): ZGLLifeCycleFragment {
        val fragmentManager = activity.supportFragmentManager
        return getOrAddFragment(fragmentManager)
    }

}
