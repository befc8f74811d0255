/*
 * Marks the exchange dialog's chosen semester in its list. The row at semesterIndex shows the
 * check mark, theme-colored text and the highlighted background, while every other row hides the
 * mark and falls back to black text and the plain background.
 */
package com.pelvavex.mini.view.widget

import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemSemesterBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.extens.getColorCompat
import listener.OnBindListener

class ExchangeSemesterItemBinder(val dialog: CourseExchangeSelectDialog) : OnBindListener {
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        // A null holder throws here, and the cast fails unless this list's holders carry the
        // semester item binding.
        val binding = holder!!.binding as ItemSemesterBinding
        if (dialog.semesterIndex == position) {
            binding.checkIv.visibility = View.VISIBLE
            binding.semesterTv.setTextColor(dialog.activity.getColorCompat(R.color.color_theme))
            binding.semesterTv.background = dialog.activity.getDrawable(R.drawable.shape_project_bg)
        } else {
            binding.checkIv.visibility = View.INVISIBLE
            binding.semesterTv.setTextColor(dialog.activity.getColorCompat(R.color.colorBlack))
            binding.semesterTv.background = dialog.activity.getDrawable(R.drawable.shape_select_subject_bg)
        }
    }
}
