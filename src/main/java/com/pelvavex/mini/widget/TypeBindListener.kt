/*
 * Colors each book-type chip from the dialog's current filter. The chip whose bookType equals
 * mBookSelect.bookType gets the theme color and the selected background. All other chips get black
 * text and the plain background. Selection is read from the dialog rather than from the item, so
 * each rebind after a tap recolors every chip.
 */
package com.pelvavex.mini.widget

import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemSelectBookTypeBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.extens.getColorCompat
import listener.OnBindListener

class TypeBindListener(private val dialog: BookSelectDialog) : OnBindListener {
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val binding = holder!!.binding as ItemSelectBookTypeBinding
        if (dialog.mBookSelect.bookType == dialog.mTypeList[position].bookType) {
            binding.typeTv.setTextColor(dialog.mContext.getColorCompat(R.color.color_theme))
            binding.typeTv.background = dialog.mContext.getDrawable(R.drawable.shape_project_bg)
        } else {
            binding.typeTv.setTextColor(dialog.mContext.getColorCompat(R.color.colorBlack))
            binding.typeTv.background = dialog.mContext.getDrawable(R.drawable.shape_select_subject_bg)
        }
    }
}
