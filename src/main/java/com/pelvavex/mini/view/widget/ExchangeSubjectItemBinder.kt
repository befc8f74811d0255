/*
 * Draws one subject row of the exchange dialog in two passes, availability first and then
 * selection. Availability enables the text when the subject's courseNum contains that of the
 * semester at semesterIndex, and otherwise disables it and shows the ic_quehuo icon. Selection
 * then restyles the row from subjectIndex.
 */
package com.pelvavex.mini.view.widget

import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemSubjectBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.extens.getColorCompat
import listener.OnBindListener
import kotlin.math.abs

class ExchangeSubjectItemBinder(val dialog: CourseExchangeSelectDialog) : OnBindListener {
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val binding = holder!!.binding as ItemSubjectBinding
        // semesterIndex must be a valid index into semesterList, and position a valid index into
        // subjectList, or this line throws.
        if (dialog.subjectList[position].courseNum.contains((dialog.semesterList[dialog.semesterIndex]).courseNum)) {
            binding.subjectTv.isEnabled = true
            binding.checkIv.visibility = View.INVISIBLE
        } else {
            binding.subjectTv.isEnabled = false
            binding.checkIv.setImageDrawable(dialog.activity.getDrawable(R.drawable.ic_quehuo))
            binding.checkIv.visibility = View.VISIBLE
        }
        if (dialog.subjectIndex == position) {
            binding.subjectTv.setTextColor(dialog.activity.getColorCompat(R.color.color_theme))
            binding.subjectTv.background=dialog.activity.getDrawable(R.drawable.shape_project_bg)
            binding.checkIv.setImageDrawable(dialog.activity.getDrawable(R.drawable.ic_course_select_choose))
            binding.checkIv.visibility=View.VISIBLE
        } else if (dialog.subjectIndex < 0 && position == abs(dialog.subjectIndex) - 1) {
            binding.checkIv.setImageDrawable(dialog.activity.getDrawable(R.drawable.ic_course_select_default))
            binding.checkIv.visibility=View.VISIBLE
            binding.subjectTv.setTextColor(dialog.activity.getColorCompat(R.color.colorBlack))
            binding.subjectTv.background=dialog.activity.getDrawable(R.drawable.shape_select_subject_bg)
        } else {
            binding.subjectTv.setTextColor(dialog.activity.getColorCompat(R.color.colorBlack))
            binding.subjectTv.background=dialog.activity.getDrawable(R.drawable.shape_select_subject_bg)
        }
    }
}
