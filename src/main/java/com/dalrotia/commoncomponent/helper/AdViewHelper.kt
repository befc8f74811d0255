package com.dalrotia.commoncomponent.helper

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import io.reactivex.Scheduler

/**
 * The ad component (type -1): the ad is shown by the ad host over the page, not inside it, so the component's own
 * container stays empty.
 */
class AdViewHelper(private val activity: Activity, private val jsonStr: String) : ViewCreator {
    override fun create(): ViewGroup = FrameLayout(activity)

    override fun attachToContainer(single: Scheduler) {
    }
}
