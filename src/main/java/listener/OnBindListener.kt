package listener

import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder

/** Called after a list row is bound, to adjust its views. */
fun interface OnBindListener {
    fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int)
}
