/*
 * Hosts a three-tab mock exam screen: a view pager of MockFragment, OtherMockFragment and
 * MockTrackFragment under a sliding tab strip, with scan, contact and optional back buttons in the
 * header. initData builds the children and the pager, registers for MockSwitchEvent and schedules
 * a one-time hint popup. initListener then wires the buttons and tabs and needs those children to
 * exist. Later initOtherViews calls return to the first tab and reload all three children.
 * onDestroy cancels the pending popup timer and unregisters from EventBus.
 */
package com.dalrotia.tikulib.view.fragment;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.CommonStatusPagerAdapter;
import com.dalrotia.tikulib.base.BaseImmersionBarFragment;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.NetworkUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.view.activity.CaptureActivity;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.OtherMockFirstPopup;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import event.MockSwitchEvent;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import rationale.PermissionRationale;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMockFragment extends BaseImmersionBarFragment {
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.vp_pager)
    public NoScrollViewPager vpPager;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.iv_tikiu_position)
    public ImageView ivTikuPosition;
    /**
     * Set only through the one-argument constructor; when true, initView shows the back arrow and
     * centres the tabs, otherwise it hides the arrow and pins the tabs to the start.
     */
    public boolean showBackButton;
    public MockFragment mockFragment;
    /**
     * Held so onDestroy can cancel the 500 ms hint timer if the fragment goes away before it
     * fires.
     */
    public Disposable timerDisposable;
    public OtherMockFragment otherMockFragment;
    public MockTrackFragment mockTrackFragment;

    public MainMockFragment() {
    }

    public MainMockFragment(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mock;
    }

    @Override
    public void updateView() {
    }

    @Override
    public void initOtherViews() {
        // The three child fields are only set in initData, which runs after the first call (on the
        // first show); they load by themselves then.
        if (mockFragment == null) return;
        vpPager.setCurrentItem(0);
        mockFragment.refreshData();
        otherMockFragment.reloadData();
        mockTrackFragment.refreshTracking();

    }

    @Override
    public void initImmersionBar() {
        // Light grey status bar with dark icons; 0.2f is the shading ImmersionBar applies where
        // dark status-bar text is not supported.
        immersionBar.keyboardEnable(true)
                .fitsSystemWindows(true)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.cf5f5f5).init();
    }

    @Override
    public void initData() {
        // The guard stops a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        mockFragment = new MockFragment();
        otherMockFragment = new OtherMockFragment();
        mockTrackFragment = new MockTrackFragment();
        // Add order fixes the page index: 0 is MockFragment, 1 OtherMockFragment, 2
        // MockTrackFragment. initListener, initOtherViews and the popup rely on these positions,
        // and the R.array.mock titles pair with them by position.
        fragmentArrayList.add(mockFragment);
        fragmentArrayList.add(otherMockFragment);
        fragmentArrayList.add(mockTrackFragment);
        String[] strings = getResources().getStringArray(R.array.mock);
        ArrayList<String> tabStrings = new ArrayList<>(Arrays.asList(strings));
        CommonStatusPagerAdapter mPagerAdapter = new CommonStatusPagerAdapter(getChildFragmentManager(), fragmentArrayList, tabStrings);
        vpPager.setAdapter(mPagerAdapter);
        tabLayout.setViewPager(vpPager);

        // Shows the first-time hint popup over the second tab once
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // The flag defaults to true and is written false before the popup is
                        // built, so it appears once per stored preference.
                        boolean flag = SpUtils.getBoolean("other_mock_show", true);
                        if (flag) {
                            SpUtils.putBoolean("other_mock_show", false);
                            OtherMockFirstPopup mOtherMockFirstPopup = new OtherMockFirstPopup(getContext());
                            // Anchored to the title of tab 1, the OtherMockFragment tab.
                            mOtherMockFirstPopup.show(tabLayout.getTitleView(1));
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        // Dereferences mockFragment, so this must run after initData has created the children. A
        // retry from the mock page's empty view jumps to tab 1 and reports the same click as
        // selecting that tab.
        mockFragment.setEmptyListener(new MockFragment.EmptyViewListener() {
            @Override
            public void onRetryClick() {
                vpPager.setCurrentItem(1);
                clickEvent(getString(R.string.all_to_other_mock));
            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only selecting tab 1 is reported; other tabs and reselection do nothing.
                if (position == 1) {

                    clickEvent(getString(R.string.all_to_other_mock));
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network is checked before the camera request, so an offline tap shows a toast
                // and no permission prompt.
                boolean networkAvailable = NetworkUtils.isNetworkAvailable(DisplayUtils.getAppContext());
                if (networkAvailable) {
                    requestCameraPermission();
                } else {
                    ToastUtils2.showToast(getString(R.string.check_net_work));
                }
            }
        });
        ivTikuPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the context and a fixed chat link string to the listener held by
                // TikuSdkUtil.
                TikuSdkUtil.getOnWeiXinClickListener().onWeiXinClick(mContext, "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER");
            }
        });
    }

    @Override
    public void initView() {
        // The strip's own colours are white, for a dark bar; this page's bar is light.
        tabLayout.setTextSelectColor(getResources().getColor(R.color.skin_main_color));
        tabLayout.setTextUnselectColor(getResources().getColor(R.color.c666666));
        tabLayout.setIndicatorColor(getResources().getColor(R.color.skin_main_color));
        // 4dp a side keeps the three tabs clear of the 客服 and 扫码 marks beside them in the header.
        tabLayout.setTabPadding(4);
        // Both branches cast and edit the strip's existing RelativeLayout params, so the strip
        // must sit inside a RelativeLayout or the cast fails.
        if (showBackButton) {
            iv_back.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tabLayout.setLayoutParams(layoutParams);

        } else {
            iv_back.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            tabLayout.setLayoutParams(layoutParams);
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the hosting activity rather than popping this fragment.
                _mActivity.finish();
            }
        });

    }

    /**
     * Delivered on the main thread because it changes the pager. Events arrive only after initData
     * registered this fragment, so mockFragment is already set when it reloads for the event's
     * exam id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMockSwitchEvent(MockSwitchEvent event) {
        vpPager.setCurrentItem(0);
        mockFragment.refreshForExam(event.getExamId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps onComplete from building the popup with a context the destroyed fragment
        // may no longer have.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void requestCameraPermission() {
        // Only CAMERA is requested, so isAllGranted is true exactly when it was granted; only then
        // does CaptureActivity open.
        PermissionRequester.with(mContext)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionRationale()) // 本地自定义权限弹窗提示
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> successList, boolean isAllGranted) {
                        if (!isAllGranted) {
                            return;
                        }
                        toNextActivity(mContext, CaptureActivity.class);
                    }
                });
    }
}
