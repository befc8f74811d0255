/*
 * Animates a view open and shut along its height or width, and can turn a second view, such as an
 * arrow, at the same time. toggle is the entry point: it reads hideView's visibility to choose
 * between collapse and expand. collapse shrinks the view's layout size to 0 and then hides it;
 * expand shows the view and grows it from 0 to the fixed size computed at construction. Both use
 * animateHeight or animateWidth, whose update listeners write each animated value into the layout
 * params, and both clear isAnimFinished until their animator ends.
 */
package com.pelvavex.mini.helper.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 *   伸缩动画辅助工具
 */
class ExpandCollapseHelper private constructor(context: Context, hideView: View, downView: View?, height: Int) {
    private val hideView: View
    private val downView: View?
    private val height: Int
    /**
     * Stays false from the start of a collapse or expand until its animator ends, so callers can
     * read it; toggle itself does not check it.
     */
    var isAnimFinished = true
        private set
    /**
     * Kept in a field so rotateArrow can build and configure the animation before handing it to
     * downView.
     */
    private var arrowAnimation: RotateAnimation? = null

    init {
        val px = context.resources.displayMetrics.density
        this.hideView = hideView
        this.downView = downView
        // The height argument is in dp and is converted to pixels with rounding, e.g. 33 dp at
        // density 1.5 is 49.5 + 0.5 = 50 px. expand grows to this size whether it animates width
        // or height.
        this.height = (height * px + 0.5).toInt()
    }

    /**
     * 折叠
     *
     * @param collapseView 折叠对象
     * @param isVertical  true：竖直方向  false：水平方向
     */
    private fun collapse(collapseView: View, isVertical: Boolean = true) {
        isAnimFinished = false
        // Starts from the view's current size rather than the stored target, so a collapse begins
        // from whatever size the view has.
        val dp = if(isVertical) collapseView.height else collapseView.width
        val animator = if(isVertical) animateHeight(collapseView, dp, 0) else animateWidth(collapseView, dp, 0)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimFinished = true
                // Because the view is hidden only at the end, it still reads VISIBLE for the whole
                // collapse, and its layout params are left at 0.
                collapseView.visibility = View.GONE
            }
        })
        animator.start()
    }

    private fun animateHeight(target: View, from: Int, to: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
            applyHeight(
                target,
                valueAnimator
            )
        })
        return animator
    }

    private fun animateWidth(target: View, from: Int, to: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
            applyWidth(
                target,
                valueAnimator
            )
        })
        return animator
    }

    private fun applyHeight(target: View, animation: ValueAnimator) {
        // ValueAnimator.ofInt produces Int values, so the cast holds. Assigning layoutParams back
        // makes the view request a new layout, which is what shows each frame's size.
        val value = animation.animatedValue as Int
        val layoutParams = target.layoutParams
        layoutParams.height = value
        target.layoutParams = layoutParams
    }

    private fun applyWidth(target: View, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val layoutParams = target.layoutParams
        layoutParams.width = value
        target.layoutParams = layoutParams
    }

    /**
     * 展开
     * @param isVertical  true：竖直方向  false：水平方向
     */
    private fun expand(myView: View, isVertical: Boolean = true) {
        isAnimFinished = false
        // The view is made visible before animating so the growing size is laid out from the first
        // frame.
        myView.visibility = View.VISIBLE
        val animator = if(isVertical) animateHeight(myView, 0, this.height) else animateWidth(myView, 0, this.height)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimFinished = true
            }
        })
        animator.start()
    }


    private fun rotateArrow() {
        // Runs before the visibility changes. A visible view, about to collapse, turns the arrow
        // back from 180 to 0 degrees; a hidden one turns it to 180. Both rotations pivot on the
        // arrow's own center.
        if (hideView.visibility == View.VISIBLE) {
            arrowAnimation = RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        } else {
            arrowAnimation = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        }
        arrowAnimation!!.duration = 100
        arrowAnimation!!.interpolator = LinearInterpolator()
        arrowAnimation!!.repeatMode = Animation.REVERSE
        // fillAfter keeps downView at the end angle after the 100 ms rotation.
        arrowAnimation!!.fillAfter = true
        // Only reached from toggle, and only when downView is non-null.
        downView!!.startAnimation(arrowAnimation)
    }

    /** 是否竖直收缩/展开  */
    fun toggle(isVertical: Boolean = true) {
        if (downView != null) {
            rotateArrow()
        }
        // Only VISIBLE leads to collapse; GONE and INVISIBLE both lead to expand.
        if (hideView.visibility == View.VISIBLE) {
            collapse(hideView, isVertical)
        } else {
            expand(hideView, isVertical)
        }
    }

    /** Shows (expanded) or hides the view, if it is not so already. */
    fun setExpanded(expanded: Boolean) {
        // Always toggles vertically, because toggle's default is used. For example, expanded=true
        // with a GONE view starts a vertical expand, while an already VISIBLE view is left alone.
        if ((hideView.visibility == View.VISIBLE) != expanded) toggle()
    }

    companion object {
        /**
         * The only way to build an instance, since the constructor is private.
         */
        fun create(context: Context, hideView: View, down: View?, height: Int): ExpandCollapseHelper {
            return ExpandCollapseHelper(context, hideView, down, height)
        }
    }
}
