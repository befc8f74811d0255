package com.pelvavex.mini.helper.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** A pager of the fragments its screen adds (fragmentList, also getFragments()) that keeps only the state of pages out of view. */
abstract class AbstractStatePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    val fragmentList: MutableList<Fragment?> = ArrayList()

    fun getFragments() = fragmentList

    override fun getCount() = fragmentList.size
}
