/*
 * Clips a view to a rounded rectangle sized from its width and height when the outline is
 * computed; the Int variant converts the radius.
 */
package guide.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

fun View.clipToRoundedOutline(radius: Float) {
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    this.clipToOutline = true
}

fun View.startClipToOutline(radius:Int){
    clipToRoundedOutline(radius.toFloat())
}
