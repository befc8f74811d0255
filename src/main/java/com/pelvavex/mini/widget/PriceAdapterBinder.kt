/*
 * Highlights the price grid cell that matches the dialog's current selection: a cell with an equal
 * priceType gets theme-colored text on the project background, and every other cell gets black
 * text on the subject background. The selection is read again on each bind, so the dialog
 * refreshes the adapter after each change.
 */
package com.pelvavex.mini.widget

import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemSelectPriceBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.extens.getColorCompat
import listener.OnBindListener

class PriceAdapterBinder(val dialog: IndexSelectDialog) : OnBindListener {
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val binding = holder!!.binding as ItemSelectPriceBinding
        // position indexes observablePriceTypes, the same list the adapter displays.
        if (dialog.indexSelect.priceType == dialog.observablePriceTypes[position].priceType) {
            binding.priceTv.setTextColor(dialog.context.getColorCompat(R.color.color_theme))
            binding.priceTv.background = dialog.context.getDrawable(R.drawable.shape_project_bg)
        } else {
            binding.priceTv.setTextColor(dialog.context.getColorCompat(R.color.colorBlack))
            binding.priceTv.background = dialog.context.getDrawable(R.drawable.shape_select_subject_bg)
        }
    }
}
