/*
 * Builds show and hide animators for a window-level floating view from its layout params, window
 * manager and config.
 */
package app.renrotec

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import app.config.FloatConfig

class FloatWindowAnimator(private val view: View,
                          private val layoutParams: WindowManager.LayoutParams,
                          private val windowManager: WindowManager,
                          private val config: FloatConfig) {

    /**
     * The config's window animator and side pattern are read on every call, and a null animator
     * yields null.
     */
    fun createShowAnimator(): Animator? {
        return config.windowFloatAnimator()?.createShowAnimator(view, layoutParams, windowManager, config.sidePattern())
    }

    fun createHideAnimator(): Animator? {
        return config.windowFloatAnimator()?.createHideAnimator(view, layoutParams, windowManager, config.sidePattern())
    }
}
