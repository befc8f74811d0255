/*
 * Feeds a caller-supplied list of fragments, with optional titles, into a ViewPager. Pages are
 * never destroyed, so every fragment instance that has been shown stays alive while the pager
 * lives.
 */
package com.dalrotia.books.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BookFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> pageTitles;
    public BookFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
    /**
     * Deliberately a no-op, so the super call that would detach the fragment is skipped. A page
     * that scrolls off keeps its fragment and view.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when a non-empty list was set, and that list must have an entry for
        // every page index.
        if(pageTitles!=null&&pageTitles.size()>0){
            return pageTitles.get(position);
        }else{
            return super.getPageTitle(position);
        }

    }

    public void setPageTitles(List<String> pageTitles) {
        this.pageTitles = pageTitles;
    }
}
