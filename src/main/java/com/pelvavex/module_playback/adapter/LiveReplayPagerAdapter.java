/*
 * Serves a fixed list of fragments as pager pages: the page count is the list size, and page n is
 * the list's n-th fragment.
 */
package com.pelvavex.module_playback.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LiveReplayPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is held by reference, so the caller's later edits show up here; a null list throws
     * in getCount.
     */
    public List<Fragment> fragments;
    public LiveReplayPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments=fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
