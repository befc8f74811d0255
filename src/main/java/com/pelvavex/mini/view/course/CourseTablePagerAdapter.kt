package com.pelvavex.mini.view.course

import androidx.fragment.app.FragmentManager
import com.pelvavex.mini.helper.adapter.viewpager.AbstractPagerAdapter

/** The pages of the course table: lessons and materials, in the order the activity adds them. */
class CourseTablePagerAdapter(fm: FragmentManager) : AbstractPagerAdapter(fm) {
    fun getData() = fragments

    override fun getItem(position: Int) = fragments[position]
}
