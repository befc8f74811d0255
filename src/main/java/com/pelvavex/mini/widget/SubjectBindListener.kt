/*
 * Colors each subject chip from the dialog's current filter. The chip whose id equals
 * mBookSelect.subjectId gets the theme color and the selected background. All other chips get
 * black text and the plain background. Selection is read from the dialog rather than from the
 * item, so each rebind after a tap recolors every chip.
 */
package com.pelvavex.mini.widget

import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemSelectSubjectBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.extens.getColorCompat
import listener.OnBindListener

class SubjectBindListener(private val dialog: BookSelectDialog) : OnBindListener {
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val binding = holder!!.binding as ItemSelectSubjectBinding
        if (dialog.mBookSelect.subjectId == dialog.mSubjectList[position].id) {
            binding.subjectTv.setTextColor(dialog.mContext.getColorCompat(R.color.color_theme))
            binding.subjectTv.background = dialog.mContext.getDrawable(R.drawable.shape_project_bg)
        } else {
            binding.subjectTv.setTextColor(dialog.mContext.getColorCompat(R.color.colorBlack))
            binding.subjectTv.background = dialog.mContext.getDrawable(R.drawable.shape_select_subject_bg)
        }
    }
}
