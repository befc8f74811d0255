package app.columnlabel

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter

object ColumnLabelAdapter {

    /**
     * 设置文字颜色
     * @param textView textView
     * @param textColor 设置的颜色
     * @param selectColor 选中的颜色
     * @param normalColor 未选中的颜色
     */
    @BindingAdapter("setTextColor","selectColor","normalColor",requireAll = false)
    @JvmStatic
    fun bindTextColor(textView: TextView, textColor:String?, selectColor:String?, normalColor:String?){
        // Color.parseColor throws IllegalArgumentException for unrecognised color strings, failing
        // the binding. An attribute the layout leaves unset arrives as null; without a text colour
        // the select and normal colours apply to the selected and the other states.
        if (textColor != null) {
            textView.setTextColor(Color.parseColor(textColor))
        } else if (selectColor != null || normalColor != null) {
            val current = textView.currentTextColor
            textView.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(selectColor?.let(Color::parseColor) ?: current, normalColor?.let(Color::parseColor) ?: current)))
        }
    }
}
