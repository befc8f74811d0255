/*
 * Hosts a two-page pager in which page 0 is the chat history fragment and page 1 is the scan-code
 * fragment, with two tab text views above it. onCreateView binds the views and then builds the
 * pager. Page swipes reach onPageSelected and tab taps reach onViewClicked, and both mark exactly
 * one tab selected so the tabs stay in step with the current page.
 */
package com.pelvavex.module_playback.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavex.module_playback.R;
import com.pelvavex.module_playback.R2;
import com.pelvavex.module_playback.adapter.LiveReplayPagerAdapter;
import com.pelvavex.module_playback.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class Chat_code_fragment extends Fragment implements ViewPager.OnPageChangeListener {

    @BindView(R2.id.chartText)
    public TextView chartText;
    @BindView(R2.id.tv_scan)
    public TextView tvScan;
    @BindView(R2.id.viewpager)
    public CustomViewPager viewpager;
    /**
     * Page list in pager order; its indices are the ones used by onPageSelected and
     * setCurrentItem.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Both child fragments are created once with this fragment, so a recreated view reuses the
     * same instances.
     */
    public ScanCodeFragment scanFragment = ScanCodeFragment.newInstance("replay");
    public Chat_histroy_fragment historyFragment = new Chat_histroy_fragment();

    /**
     * Must run after binding, because it uses the bound tab and pager views.
     */
    private void setupViewPager() {
        chartText.setSelected(true);
        // Cleared first so that building the pager again after the view is recreated does not add
        // the two pages twice.
        fragments.clear();
        fragments.add(historyFragment);
        fragments.add(scanFragment);
        viewpager.setScanScroll(true);//滑动使能
        // With a limit of 2, both pages stay alive while off screen.
        viewpager.setOffscreenPageLimit(2);//预加载个数
        LiveReplayPagerAdapter adapter = new LiveReplayPagerAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(adapter);//适配器
        viewpager.addOnPageChangeListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.playback_chat_code_fragment, null);
        ButterKnife.bind(this, view);
        setupViewPager();
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 is treated as the scan page.
        if (position == 0) {
            //评论聊天
            chartText.setSelected(true);
            tvScan.setSelected(false);
        } else {
            //二维码
            tvScan.setSelected(true);
            chartText.setSelected(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @OnClick({R2.id.chartText, R2.id.tv_scan})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.chartText) {
            chartText.setSelected(true);
            tvScan.setSelected(false);
            viewpager.setCurrentItem(0);
        } else if (id == R.id.tv_scan) {
            chartText.setSelected(false);
            tvScan.setSelected(true);
            viewpager.setCurrentItem(1);

        }
    }
}
