package animation.view

import android.view.View

/** Enter and exit animation of a view. */
interface ViewAnimation {
    fun playEnter(view: View)

    fun playExit(view: View)
}
