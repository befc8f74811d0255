/*
 * Returns each pager page by position from the fragment list kept by the base adapter.
 */
package com.pelvavex.mini.view.shop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.pelvavex.mini.helper.adapter.viewpager.AbstractStatePagerAdapter

class ShopPagerAdapter(manager: FragmentManager) : AbstractStatePagerAdapter(manager) {

    override fun getItem(pos: Int): Fragment {
        val o = getFragments()[pos]
        // A null entry at pos throws a NullPointerException instead of returning a page.
        return o!!
    }

}
