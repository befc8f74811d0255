/*
 * Adapts two parallel lists to a ViewPager: page i shows fragments[i] with titles[i], and the page
 * count is the fragment count, so titles needs at least as many entries.
 */
package landaria.zjbase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class BaseViewPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<String> titles;
    public ArrayList<BaseLazyFragment> fragments;

    public BaseViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<String> titles, ArrayList<BaseLazyFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);

    }
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags fragments by this id, so a page's fragment is found by its
        // index alone.
        return position;
    }
}
