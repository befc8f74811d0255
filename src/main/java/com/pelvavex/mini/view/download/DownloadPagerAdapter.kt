/*
 * Serves pages from the inherited fragments list, which DownloadActivity fills, casting each entry
 * by position.
 */
package com.pelvavex.mini.view.download

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelvavex.mini.helper.adapter.viewpager.AbstractPagerAdapter

class DownloadPagerAdapter(manager: FragmentManager) : AbstractPagerAdapter(manager) {
    override fun getItem(pos: Int): Fragment = fragments[pos] as Fragment
}
