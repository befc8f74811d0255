/*
 * Fills course-item rows of the course table list: for view type 4 it reads the wrapper at the
 * bound position from the fragment's view model, then sets the date text, week-time row, label and
 * prepare marker. Purchase state and the free-watch flag decide whether the label shows, and
 * entity status picks its text and background.
 */
package com.pelvavex.mini.view.course

import android.view.View

import androidx.databinding.ViewDataBinding

import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemCourseArrangeBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper

import listener.OnBindListener

class CourseTableBindListener(private val fragment: CourseTableFragment) : OnBindListener {
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        run {
            // View type 4 is a course item
            if (viewType == 4) {
                val binding = holder?.binding

                if (binding is ItemCourseArrangeBinding) {
                    // Precondition: every type-4 item is a CourseInfoItemWrapper, otherwise this
                    // cast throws.
                    val itemWrapper = CourseTableFragment.viewModelOf(fragment).items[position] as CourseInfoItemWrapper

                    if (itemWrapper.isLiving) {
                        // With status below 3 the lesson time is shown; otherwise the zero-based
                        // postion becomes a lecture number, so postion 0 gives 第1讲.
                        binding.tvDate.text = if (itemWrapper.status < 3) itemWrapper.lessonTime else "第${itemWrapper.postion + 1}讲"
                        binding.weekTime.visibility = if (itemWrapper.status < 3) View.VISIBLE else View.GONE
                    } else {
                        binding.tvDate.text = itemWrapper.numStr
                        binding.weekTime.visibility = View.GONE
                    }

                    // isBuy is false when courseInfo or its value is null, so the label then shows
                    // only for free-watch items.
                    val isBuy = CourseTableFragment.viewModelOf(fragment).courseInfo.get()?.isBuy == 1
                    if (!isBuy && !itemWrapper.isFreeWatch) {
                        binding.livingTv.visibility = View.GONE
                    } else {
                        binding.livingTv.visibility = View.VISIBLE
                    }

                    // Status 1 and 2 get fixed words; otherwise a progress of 40 shows 40%, a
                    // living item with no progress shows 回放, and other items show nothing.
                    val learnTxt = when (itemWrapper.entity.status) {
                        1 -> "未开始"
                        2 -> "直播"
                        else -> if (itemWrapper.watchProgress > 0) "${itemWrapper.watchProgress}%" else if (itemWrapper.isLiving) "回放" else ""
                    }

                    if (itemWrapper.entity.status == 1) {
                        // Overrides the visibility set above, so a status-1 item keeps its label
                        // only when free to watch, even if bought.
                        if (!itemWrapper.isFreeWatch) binding.livingTv.visibility = View.GONE
                        binding.prepareTv.visibility = View.VISIBLE
                    } else {
                        binding.prepareTv.visibility = View.GONE
                    }

                    binding.livingTv.text = if (itemWrapper.isFreeWatch) "试听" else learnTxt

                    if (itemWrapper.entity.status == 2 && !itemWrapper.isFreeWatch) {
                        binding.livingTv.background = fragment.context?.resources?.getDrawable(R.drawable.btn_table_living)
                    } else {
                        binding.livingTv.background = fragment.context?.resources?.getDrawable(R.drawable.btn_lesson_watch)
                    }
                }
            }
        }
    }
}
