/*
 * Downloads screen with five tabbed pages in a NoScrollViewPager, each page a
 * TAlreadyDownloadItemFragment built with its own numeric argument. Tab titles come from a string
 * array resource, and the indicator is bound to the pager once the adapter is set.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.CommonFragmentPagerAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import java.util.ArrayList;
import java.util.List;

public class TAlreadyDownloadFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    public DalrotiaMagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    public NoScrollViewPager viewPager;

    @Override
    public int getLayout() {
        return R.layout.fragment_already_download;
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        // Titles pair with the pages below by position, so the array's order must match the five
        // newInstance calls.
        String[] titles = DisplayUtils.getStringArrayRes(R.array.downloadDone);
        fragments.add(TAlreadyDownloadItemFragment.newInstance(0));
        fragments.add(TAlreadyDownloadItemFragment.newInstance(3));
        fragments.add(TAlreadyDownloadItemFragment.newInstance(2));
        fragments.add(TAlreadyDownloadItemFragment.newInstance(4));
        fragments.add(TAlreadyDownloadItemFragment.newInstance(11));
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.bindViewPager(viewPager);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

}
