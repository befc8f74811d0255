/*
 * Shows the user's orders as five swipeable tabs. Each tab is an OrderFragment whose "order_type"
 * argument equals its position, 0 to 4. A TabPagerAdapter feeds them to a ViewPager, and a
 * DalrotiaMagicIndicator provides the tab strip, with titles from the myOrder string array.
 * initListener swaps the title bar's middle text and opacity as the app bar collapses and expands,
 * and a tap on the left item closes the activity.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.TabPagerAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.view.fragment.pellemex.OrderFragment;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {


    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.my_order_tab_layout)
    public DalrotiaMagicIndicator tabLayout;
    @BindView(R2.id.vp_my_order)
    public ViewPager vpExciseRecord;

    @Override
    public void initData() {

        // These titles go to TabPagerAdapter together with the fragment list below, in the same
        // order.
        String[] titles = DisplayUtils.getStringArrayRes(R.array.myOrder);

        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        // Each fragment gets its own Bundle, and its order_type matches its list index. For
        // example, the tab at index 3 holds an OrderFragment with order_type 3.
        Fragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", 0);
        fragment.setArguments(bundle);

        Fragment fragment1 = new OrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("order_type", 1);
        fragment1.setArguments(bundle1);

        Fragment fragment2 = new OrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("order_type", 2);
        fragment2.setArguments(bundle2);

        Fragment fragment3 = new OrderFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("order_type", 3);
        fragment3.setArguments(bundle3);

        Fragment fragment4 = new OrderFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("order_type", 4);
        fragment4.setArguments(bundle4);

        // The order of these adds sets the tab order, so it must stay aligned with the titles
        // array.
        fragmentArrayList.add(fragment);
        fragmentArrayList.add(fragment1);
        fragmentArrayList.add(fragment2);
        fragmentArrayList.add(fragment3);
        fragmentArrayList.add(fragment4);

        vpExciseRecord.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), titles, fragmentArrayList));
        // There are five pages and a limit of 5 per side, so once created, no page is destroyed
        // when swiping between tabs.
        vpExciseRecord.setOffscreenPageLimit(5);
        tabLayout.bindViewPager(vpExciseRecord);
        // Opens on the first tab, which holds order_type 0.
        vpExciseRecord.setCurrentItem(0);
    }

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.TEXT);
        commonTitleBar.setBackgroundColor(Color.WHITE);

        commonTitleBar.setLeftClick(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded clears the middle text, and collapsed shows a fixed string at full
                // opacity. Any other state only dims the current text to 0.2 alpha.
                if (state == State.EXPANDED) {//展开状态
                    commonTitleBar.setMiddleText("");
                } else if (state == State.COLLAPSED) {//折叠状态
                    commonTitleBar.setMiddleText(getString(R.string.main_my_old_order));
                    commonTitleBar.getMiddleTextView().setAlpha(1.0f);
                } else {//中间状态
                    commonTitleBar.getMiddleTextView().setAlpha(0.2f);
                }
            }
        });
    }
}
