/*
 * Shows one practice shelf level, passed in as arguments, as tabbed ViewPager pages, one
 * TiKuSdkValtaTroShelfFragment per child. newInstance stores the level under "exercise_shelf", and
 * initData reads it back. When getShelfType gives modeThird, initData shows a tab per child.
 * Otherwise it hands the child at getSecondSelectPosition to showLevel, but only if isShowSecond.
 * initView puts up the empty state, and showing pages swaps it for llWholePage.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.CommonStatusPagerAdapter;
import com.dalrotia.tikulib.beans.mainpagelist.PracticeShelfLevel;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.view.fragment.valtatro.BaseListFragment;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import ui.item.ViewConfig;

public class TikuSdkValtaTroListFragment extends BaseListFragment {

    @BindView(6872)
    public ViewPager viewPager;
    @BindView(5976)
    public SlidingTabLayout tabLayout;
    @BindView(4548)
    public ViewErrorView errorView;
    @BindView(5240)
    public LinearLayout llWholePage;

    public final int modeFirst = 0;
    public final int modeSecond = 1;
    public final int modeThird = 2;

    /**
     * The Bundle set here is what initData reads back under the same key.
     */
    public static TikuSdkValtaTroListFragment newInstance(PracticeShelfLevel shelfLevel) {
        Bundle args = new Bundle();
        args.putSerializable("exercise_shelf", shelfLevel);
        TikuSdkValtaTroListFragment fragment = new TikuSdkValtaTroListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.tikusdk_fragment_book_shelf_list;
    }

    @Override
    public void initData() {

        // A null level or one without children keeps the empty state, with code 3.
        PracticeShelfLevel shelfLevel = (PracticeShelfLevel) getArguments().getSerializable("exercise_shelf");

        if (shelfLevel == null) {
            showEmptyState(3);
            return;
        }
        List<PracticeShelfLevel> firstList = shelfLevel.getChildren();
        if (CollectionUtils.isEmpty(firstList)) {
            showEmptyState(3);
            return;
        }

        if (getShelfType(shelfLevel) == modeThird) {
            showTabs(firstList);
        } else {

            // An out-of-range getSecondSelectPosition makes List.get throw; the catch prints it,
            // and the empty state stays on screen.
            try {
                // When isShowSecond is false nothing is shown, so the empty state from initView
                // remains.
                if (shelfLevel.isShowSecond()) {
                    showLevel(firstList.get(shelfLevel.getSecondSelectPosition()));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {

        showEmptyState(3);
    }

    @Override
    public void initListener() {

    }

    /**
     * 显示某一级书架，没有子级时只显示一页且隐藏tab
     *
     * @param shelfLevel
     */
    @Override
    public void showLevel(PracticeShelfLevel shelfLevel) {

        // Without bound views, e.g. before binding or after unbind, the call does nothing.
        if (tabLayout == null) return;
        List<PracticeShelfLevel> secondList = shelfLevel.getChildren();
        // A leaf level becomes a single page showing the level itself (flag true), with the tab
        // strip hidden.
        if (CollectionUtils.isEmpty(secondList)) {

            llWholePage.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);

            ArrayList<Fragment> fragmentList = new ArrayList<>();
            ArrayList<String> titleList = new ArrayList<>();
            // An empty title keeps the title list the same length as the fragment list.
            titleList.add("");
            fragmentList.add(TiKuSdkValtaTroShelfFragment.newInstance(shelfLevel, true));

            CommonStatusPagerAdapter adapter = new CommonStatusPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
            viewPager.setAdapter(adapter);
            tabLayout.setViewPager(viewPager);

            tabLayout.setVisibility(View.GONE);

        } else {
            // With children present, the tab strip is shown and each child gets its own tab.
            tabLayout.setVisibility(View.VISIBLE);

            showTabs(secondList);
        }
    }

    /**
     * 每个子级一个tab
     *
     * @param books
     */
    public void showTabs(List<PracticeShelfLevel> books) {


        llWholePage.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();

        // Titles and fragments are added in pairs, so index i of both lists refers to the same
        // child.
        for (int i = 0, len = books.size(); i < len; i++) {

            PracticeShelfLevel shelf = books.get(i);
            titleList.add(shelf.getName());
            fragmentList.add(TiKuSdkValtaTroShelfFragment.newInstance(shelf, false));
        }

        // The child fragment manager nests the pages under this fragment's lifecycle.
        CommonStatusPagerAdapter adapter = new CommonStatusPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(adapter);

        // Must follow setAdapter, since the tab layout builds its tabs from the pager's adapter
        // and titles.
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Only modeSecond or modeThird is returned: next == 1 gives modeSecond, and any other value,
     * e.g. 0 or 2, gives modeThird.
     */
    public final int getShelfType(PracticeShelfLevel shelfLevel) {

        if (shelfLevel.getNext() != 1) {
            return modeThird;
        }

        return modeSecond;
    }

    public final void showEmptyState(int retCode) {

        llWholePage.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        // retCode goes to setMaxLines, along with the empty-booklist icon and message.
        ViewConfig viewConfig = new ViewConfig.Builder()
                .setMaxLines(retCode)
                .setPosition(R.mipmap.tikusdk_icon_empty_booklist)
                .setSpanSize(R.string.main_page_exercise_list_empty)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onEmptyButtonClick has an empty body, so pressing the button changes
                        // nothing on screen.
                        onEmptyButtonClick(v);
                    }
                }).build();
        errorView.setConfig(viewConfig);
    }

    private static void onEmptyButtonClick(View v) {
    }

}
