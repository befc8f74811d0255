/*
 * Serves pages directly from the inherited fragmentArray, so page pos is the fragment added at
 * index pos.
 */
package com.pelvavex.mini.view.coupon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelvavex.mini.helper.adapter.viewpager.AbstractPagerAdapter

class MyCouponPagerAdapter(fm: FragmentManager) : AbstractPagerAdapter(fm) {

        override fun getItem(pos: Int): Fragment = fragmentArray[pos]
}
