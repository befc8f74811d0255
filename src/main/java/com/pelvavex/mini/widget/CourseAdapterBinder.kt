/*
 * Highlights the course-type grid cell that matches the dialog's current selection: a cell with an
 * equal courseType gets theme-colored text on the project background, and every other cell gets
 * black text on the subject background. The selection is read again on each bind, so the dialog
 * refreshes the adapter after each change.
 */
package com.pelvavex.mini.widget

import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemSelectCourseTypeBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.extens.getColorCompat
import listener.OnBindListener

class CourseAdapterBinder(val dialog: IndexSelectDialog) : OnBindListener {
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val binding = holder!!.binding as ItemSelectCourseTypeBinding
        // position indexes observableCourseTypes, the same list the adapter displays.
        if (dialog.indexSelect.courseType == dialog.observableCourseTypes[position].courseType) {
            binding.typeTv.setTextColor(dialog.context.getColorCompat(R.color.color_theme))
            binding.typeTv.background = dialog.context.getDrawable(R.drawable.shape_project_bg)
        } else {
            binding.typeTv.setTextColor(dialog.context.getColorCompat(R.color.colorBlack))
            binding.typeTv.background = dialog.context.getDrawable(R.drawable.shape_select_subject_bg)
        }
    }
}
