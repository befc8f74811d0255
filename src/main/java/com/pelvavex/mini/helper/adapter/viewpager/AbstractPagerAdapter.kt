package com.pelvavex.mini.helper.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** A pager of the fragments its screen adds (fragments, also named fragmentArray), one page each. */
abstract class AbstractPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    val fragments: MutableList<Fragment> = ArrayList()
    val fragmentArray: MutableList<Fragment> get() = fragments

    override fun getCount() = fragments.size
}
