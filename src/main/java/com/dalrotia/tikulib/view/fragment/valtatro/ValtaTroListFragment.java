/*
 * Shows the children of a shelf level as tabbed pages, one ValtaTroShelfFragment per page, or an
 * empty view. initView shows the empty view first. initData reads the "exercise_shelf" argument
 * and replaces that view only when the level has children. If getDisplayMode says multiple, each
 * child becomes a tab. Otherwise the child picked by the second-select position goes to showLevel,
 * which shows one untitled page if that child has no children, or tabs for its children if it
 * does.
 */
package com.dalrotia.tikulib.view.fragment.valtatro;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.CommonStatusPagerAdapter;
import com.dalrotia.tikulib.beans.mainpagelist.PracticeShelfLevel;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.flyco.tablayout.SlidingTabLayout;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

public class ValtaTroListFragment extends BaseListFragment {

    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R2.id.empty_view)
    public ViewErrorView errorView;
    @BindView(R2.id.ll_whole_page)
    public LinearLayout llWholePage;

    /**
     * getDisplayMode returns only modeSingle or modeMultiple.
     */
    public final int modeNone = 0;

    public final int modeSingle = 1;

    public final int modeMultiple = 2;


    public static ValtaTroListFragment newInstance(PracticeShelfLevel shelfSectionItem) {
        Bundle data = new Bundle();
        data.putSerializable("exercise_shelf", shelfSectionItem);
        ValtaTroListFragment fragment = new ValtaTroListFragment();
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public void showLevel(PracticeShelfLevel shelfSectionItem) {
        // tabLayout stays null until the views are bound, so a call made before that does nothing.
        if (tabLayout == null) {
            // view还没有创建
            return;
        }

        List<PracticeShelfLevel> children = shelfSectionItem.getChildren();

        // A level with no children gets one page holding the level itself, with an empty title and
        // the tab strip hidden; the pager is still attached to the tab layout.
        if (CollectionUtils.isEmpty(children)) {
            llWholePage.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);

            ArrayList<Fragment> mFragments = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();
            titles.add("");
            // Passing true means this page adds no divider header, since the shelf fragment adds
            // one only when the flag is false.
            mFragments.add(ValtaTroShelfFragment.newInstance(shelfSectionItem, true));

            CommonStatusPagerAdapter mAdapter = new CommonStatusPagerAdapter(getChildFragmentManager(), mFragments, titles);
            viewPager.setAdapter(mAdapter);

            tabLayout.setViewPager(viewPager);
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            showTabs(children);
        }
    }


    /**
     * 按子级分类展示tab
     */
    public void showTabs(List<PracticeShelfLevel> children) {
        llWholePage.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        ArrayList<Fragment> mFragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // Tabs and pages are built in the same order as children, each titled by the child's name;
        // false makes each page add a divider header.
        int len = children.size();

        for (int i = 0; i < len; i++) {
            PracticeShelfLevel item = children.get(i);
            titles.add(item.getName());
            mFragments.add(ValtaTroShelfFragment.newInstance(item, false));
        }

        // The child fragment manager is used because the pages live inside this fragment.
        CommonStatusPagerAdapter mAdapter = new CommonStatusPagerAdapter(getChildFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);

        tabLayout.setViewPager(viewPager);
    }


    /**
     * Hides the whole page and shows the empty view with the empty-booklist icon and text, limited
     * to maxLines lines.
     */
    public final void showEmptyView(int maxLines) {
        llWholePage.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        ViewConfig errorViewConfig = new ViewConfig.Builder()
                .setMaxLines(maxLines)
                .setPosition(R.mipmap.tikusdk_icon_empty_booklist)
                .setSpanSize(R.string.main_page_exercise_list_empty)
                .setRightClickListener(ValtaTroListFragment::onRetryClick)
                .build();
        errorView.setConfig(errorViewConfig);
    }

    public static void onRetryClick(View view) {
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_book_shelf_list;
    }

    @Override
    public void initView() {
        // The empty state stays until initData or showLevel puts content in its place.
        showEmptyView(3);
    }

    @Override
    public void initData() {
        // The argument is set by newInstance; without it the page stays empty.
        PracticeShelfLevel item = (PracticeShelfLevel) getArguments().getSerializable("exercise_shelf");
        if (null == item) {
            showEmptyView(3);
            return;
        }

        List<PracticeShelfLevel> children = item.getChildren();

        // Unlike showLevel, a top level without children is left empty here rather than shown as a
        // single page.
        if (CollectionUtils.isEmpty(children)) {
            showEmptyView(3);
            return;
        }

        // A next value of 1 takes the single path; any other value, such as 0 or 2, shows one tab
        // per child.
        int mode = getDisplayMode(item);
        if (mode == modeMultiple) {
            showTabs(children);
        } else {
            // If isShowSecond is false, nothing replaces the empty view. An out-of-range position,
            // such as 5 with 3 children, throws; the exception is printed and the empty view
            // stays.
            try {
                if (item.isShowSecond()) {
                    item = children.get(item.getSecondSelectPosition());
                    showLevel(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Only a next value of exactly 1 means single mode.
     */
    public final int getDisplayMode(PracticeShelfLevel item) {
        if (item.getNext() == 1) {
            return modeSingle;
        } else {
            return modeMultiple;
        }
    }

    @Override
    public void initListener() {

    }


}
