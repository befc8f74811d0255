package com.pelvavex.mini.view.recommend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel
import event.AttendEvent
import org.greenrobot.eventbus.EventBus

/**
 * Ends the follow icon's animation on a video page: the icon is set back for its next use and the column counts as
 * followed on every screen that shows it.
 */
class ActionAnimatorListener(private val view: View, private val item: ItemViewModel, private val fragment: VideoFragment) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.rotation = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        item.project.isAttended = true
        item.isAttended.set(true)
        if (fragment.isAdded) EventBus.getDefault().post(AttendEvent(item.project))
    }
}
