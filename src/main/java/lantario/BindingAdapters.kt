/*
 * Provides data binding adapters. The "background" attribute maps a live status code from 0 to 3
 * to a red, orange, gray or blue shape drawable, and the "fontsize" attribute sets the text size
 * in sp at half the bound value.
 */
package lantario

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dalrotia.cp_live.R

object BindingAdapters {

    @BindingAdapter("background")
    @JvmStatic
    @SuppressLint("UseCompatLoadingForDrawables")

    fun setStatusBackground(view: LinearLayout, status: Int) {
        // Any status outside 0 to 3 leaves the current background unchanged.
        when (status) {
            0 -> {
                // The !! makes this throw if the drawable lookup returns null.
                val drawable = view.context.getDrawable(R.drawable.shape_live_status_red_new)!!
                // Both bound sides use minimumWidth, giving a square whose side is the drawable's
                // minimum width.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumWidth)
                view.background = drawable
            }
            1 -> {
                val drawable = view.context.getDrawable(R.drawable.shape_live_status_orange_new)!!
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumWidth)
                view.background = drawable
            }
            2 -> {
                val drawable = view.context.getDrawable(R.drawable.shape_live_status_gray_new)!!
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumWidth)
                view.background = drawable
            }
            3 -> {
                val drawable = view.context.getDrawable(R.drawable.shape_live_status_blue_new)!!
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumWidth)
                view.background = drawable
            }
        }
    }



    /**
     * 设置TextView的字号,单位为sp
     * @param textView 设置目标
     * @param sp 字号的大小
     */
    @JvmStatic
    @BindingAdapter("fontsize")
    fun setFontSize(textView: TextView, sp: Float) {
        // The bound value is halved, so fontsize 28 gives 14sp text.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp / 2)
    }
}
