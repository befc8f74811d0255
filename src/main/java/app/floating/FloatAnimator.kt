/*
 * Defines optional hooks that build the show and hide animations for a floating view; each returns
 * null unless an implementation overrides it.
 */
package app.floating

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

import com.lzf.easyfloat.enums.SidePattern

interface FloatAnimator {

    fun createShowAnimator(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator? =
        null

    fun createHideAnimator(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator? =
        null
}
