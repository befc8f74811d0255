/*
 * Data-binding adapters that map layout attributes to view state: a color string becomes a
 * background with rounded clipping, a flag hides a TextView, and an empty LiveData string hides a
 * LinearLayout.
 */
package guide.binding

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import guide.view.startClipToOutline

object BindingAdapters {

    @BindingAdapter("mBackground")
    @JvmStatic
    fun setBackgroundColorFromString(view: TextView, color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        view.setBackgroundColor(Color.parseColor(color))
        view.startClipToOutline(40)
    }

    @BindingAdapter("isJumpOver")
    @JvmStatic
    fun setJumpOverVisibility(view:TextView,isJumpOver:Boolean){
        view.visibility = if (isJumpOver) View.GONE else View.VISIBLE
    }
    @BindingAdapter("mVisibility")
    @JvmStatic
    fun setContentVisibility(view:LinearLayout,content:MutableLiveData<String>){
        view.visibility = if (content.value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
