package app.columnlabel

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
    fun bindTextColor(textView: TextView, textColor:String, selectColor:String, normalColor:String){
        // Color.parseColor throws IllegalArgumentException for unrecognised color strings, failing
        // the binding.
        textView.setTextColor(Color.parseColor(textColor))
    }
}
