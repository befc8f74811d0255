/*
 * Highlights the row of the course dialog's address list whose position equals the dialog's
 * addressIndex, using theme-colored text, the highlighted background and a visible check mark.
 * Every other row gets black text and the plain background.
 */
package com.pelvavex.mini.view.widget

import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemSelectCourseAddressBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.extens.getColorCompat
import listener.OnBindListener

class AddressItemBinder(val dialog: CourseSelectDialog) : OnBindListener {
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val binding = holder!!.binding as ItemSelectCourseAddressBinding
        // Both branches set the text color, the background and the check mark, so a holder rebound
        // to another position never keeps the previous row's styling.
        if (dialog.addressIndex == position) {
            binding.addressTv.setTextColor(dialog.activity.getColorCompat(R.color.color_theme))
            binding.addressTv.background = dialog.activity.getDrawable(R.drawable.shape_project_bg)
            binding.checkIv.visibility = View.VISIBLE
        } else {
            binding.checkIv.visibility = View.INVISIBLE
            binding.addressTv.setTextColor(dialog.activity.getColorCompat(R.color.colorBlack))
            binding.addressTv.background = dialog.activity.getDrawable(R.drawable.shape_select_subject_bg)
        }
    }
}
