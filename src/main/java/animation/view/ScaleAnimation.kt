/*
 * Scales a view's X and Y together: entry grows from startScale to 1, exit runs the same pair
 * backwards from 1 to startScale, both with the shared duration and interpolator.
 */
package animation.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 缩放动画效果
 */
class ScaleAnimation(
        val startScale: Float = 0.6f,
        val duration: Long = 500,
        val interpolator: TimeInterpolator = LinearInterpolator()
) : ViewAnimation {

    override fun playEnter(view: View) {
        createAnimators(view).forEach {
            it.setDuration(duration)
            it.interpolator = interpolator
            it.start()
        }
    }

    override fun playExit(view: View) {
        createAnimators(view).forEach {
            it.setDuration(duration)
            // Reversing a fresh animator runs it from 1f back to startScale; the cast reaches
            // reverse(), which the Animator type hides.
            it.interpolator = interpolator
            (it as ObjectAnimator).reverse()
        }
    }

    fun createAnimators(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
        return arrayOf(scaleX, scaleY)
    }
}
