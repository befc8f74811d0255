package com.dalrotia.commoncomponent.helper

import ad.AdManager
import android.app.Activity
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.reactivex.Scheduler
import listener.AdListener

/**
 * The ad component (type -1): its ad is loaded through the app's ad code (AdManager's feed ad) and, once the ad host
 * renders one, shown over the page; without an ad (no config, or the host fills none) nothing is shown.
 */
class AdViewHelper(private val activity: Activity, private val jsonStr: String) : ViewCreator {
    override fun create(): ViewGroup = FrameLayout(activity)

    override fun attachToContainer(single: Scheduler) {
        val container = create()
        AdManager.loadTtFeed(activity, 1, 350f, 0f, object : AdListener {
            override fun onFail(msg: String) {
            }

            override fun onClick(view: View) {
            }

            override fun onDislike(position: Int, value: String, enforce: Boolean) {
                (container.parent as? ViewGroup)?.removeView(container)
            }

            override fun onRendered(views: SparseArray<View>) {
                val ad = views.get(0) ?: return
                container.addView(ad)
                activity.findViewById<ViewGroup>(android.R.id.content).addView(container)
            }
        })
    }
}
