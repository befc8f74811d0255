/*
 * Holds one floating view, its parent and side pattern, and forwards them to an optional
 * FloatAnimator to build show and hide animators.
 */
package app.renrotec

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.floating.FloatAnimator
import com.lzf.easyfloat.enums.SidePattern

class FloatAnimatorHelper(private val floatAnimator: FloatAnimator?, private val view: View, private val parentView: ViewGroup, private val sidePattern: SidePattern) {

    /**
     * Returns null when no animator was supplied.
     */
    fun createShowAnimator(): Animator? {
        return floatAnimator?.createShowAnimator(view, parentView, sidePattern)
    }

    fun createHideAnimator(): Animator? {
        return floatAnimator?.createHideAnimator(view, parentView, sidePattern)
    }
}
