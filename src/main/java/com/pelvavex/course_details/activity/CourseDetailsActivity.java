/*
 * Drives the course detail screen. initData creates a CourseBuyFlow for the course, and
 * onCourseDetailLoaded, the CourseDetailView callback, then fills the header and picks one bottom
 * bar: bought, points exchange, or enroll with spike pricing. It also builds three pager tabs
 * whose middle page is either package contents or the lesson catalog. A Timer posts to
 * SpikeDataModel's LiveData once a second, and the observer registered in initData renders the
 * countdown and moves the spike status forward when it runs out. Clicks open popups for contact,
 * enrollment, coupons, package choice and points exchange, while download mode posts the catalog's
 * selected lessons as a DownloadTaskEvent after network checks. EventBus video events swap the
 * header image for a lazily created VideoPresenter, and inVideoMode tells the lifecycle methods
 * whether to pause or tear down that player.
 */
package com.pelvavex.course_details.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.adapter.CouponListAdapter;
import com.pelvavex.course_details.adapter.ViewPagerAdapter;
import com.pelvavex.course_details.api.ArticleApi;
import com.pelvavex.course_details.base.CourseBaseActivity;
import com.pelvavex.course_details.bean.AggePackage;
import com.pelvavex.course_details.bean.CollectionBean;
import com.pelvavex.course_details.bean.CouponBean;
import com.pelvavex.course_details.bean.CourseMuluLessonsBean;
import com.pelvavex.course_details.bean.CouserDetailDataBean;
import com.pelvavex.course_details.bean.OrderConfirmBean;
import com.pelvavex.course_details.contract.CouponView;
import com.pelvavex.course_details.contract.CourseDetailView;
import com.pelvavex.course_details.event.LoginRequiredEvent;
import com.pelvavex.course_details.fragment.CourseDetailJieshaoFragment;
import com.pelvavex.course_details.fragment.CourseDetailMuluFragment;
import com.pelvavex.course_details.fragment.CourseDetailTaocanneirongFragment;
import com.pelvavex.course_details.fragment.CourseDetailXiangGuanFragment;
import com.pelvavex.course_details.presenter.CouponFetcher;
import com.pelvavex.course_details.presenter.CourseBuyFlow;
import com.pelvavex.course_details.utils.AppraiseSubmitDialog;
import com.pelvavex.course_details.utils.CacheWifiDialog;
import com.pelvavex.course_details.utils.ConfigCache;
import com.pelvavex.course_details.utils.CourseCategoryManager;
import com.pelvavex.course_details.utils.DateFormatter;
import com.pelvavex.cache.utils.ToastMessage;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.pelvavex.course_details.view.CourseViewController;
import com.pelvavex.course_details.view.MyViewPaper;
import com.pelvavex.course_details.view.RoundImageView;
import com.pelvavex.course_details.viewModel.SpikeDataModel;
import com.pelvavex.downloadvideo.bean.CourseSample;
import com.pelvavex.downloadvideo.event.DownloadTaskEvent;
import com.pelvavex.kernel_course.db.entity.CourseItemBeanGen;
import com.pelvavex.router.navigation.CacheRouter;
import com.pelvavex.router.navigation.OrderNavigator;
import com.pelvavex.router.navigation.SettingsRouter;
import com.pelvavex.video.video.VideoPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import player.kit.core.event.VideoConfigEvent;
import player.kit.core.event.VideoIdEvent;
import player.kit.core.event.VideoPlayEvent;
import player.kit.core.event.VideoRefreshEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path so the router can open the screen by path; the name attribute
 * is only a description.
 */
@Route(path = "/course/CourseDetailsActivity", name = "课程详情页面")
public class CourseDetailsActivity extends CourseBaseActivity implements CourseDetailView, CouponView {
    @BindView(R2.id.btn_back)
    public ImageView btnBack;
    @BindView(R2.id.btn_share)
    public ImageView btnShare;

    @BindView(R2.id.chakanhuancun)
    public Button chakanhuancun;
    @BindView(R2.id.all_select_button)
    public Button all_select_button;
    @BindView(R2.id.courseditail_genbuju)
    public LinearLayout courseditailGenbuju;
    @BindView(R2.id.courseditail_bottomlayout_buyed)
    public LinearLayout courseditailBottomlayoutBuyed;
    @BindView(R2.id.bottom_layout)
    public LinearLayout bottom_layout;
    @BindView(R2.id.download_bottom_layout)
    public LinearLayout download_bottom_layout;
    @BindView(R2.id.courseditail_bottomlayout)
    public LinearLayout courseditail_bottomlayout;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;

    @BindView(R2.id.iv_isgetcourse)
    public ImageView ivisgetcourse;
    @BindView(R2.id.btn_collect)
    public ImageView btnCollect;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.backdrop)
    public ImageView backdrop;
    @BindView(R2.id.img_or_mv_fm)
    public FrameLayout imgOrMvFm;
    @BindView(R2.id.course_integra_bottom_layout)
    public LinearLayout course_integra_bottom_layout;
    @BindView(R2.id.icon_num)
    public TextView iconTv;
    /**
     * Created lazily by initVideoPresenter the first time a video event arrives outside video
     * mode; it stays null until then, so every lifecycle call on it checks for null first.
     */
    public VideoPresenter videoPresenter;
    /**
     * Set true just before handing off to another screen (dialer, chat, cache center). onPause
     * then destroys the player and restores the header, and onRestart moves the pager to page 1
     * and clears the flag.
     */
    public boolean inVideoMode;

    public CourseViewController courseViewController;
    /**
     * 1 when the course is favourited, 0 otherwise; parsed from is_favorite on each load, flipped
     * by the toggle response, and used to pick the collect icon.
     */
    public int collectStatus = 0;
    /**
     * Shared instance from CourseCategoryManager.getInstance(), so it outlives this activity; that
     * is how a package chosen in the sort popup reaches the relaunched screen.
     */
    public CourseCategoryManager courseSelection;
    /**
     * Filled with id, title, price and image in onCourseDetailLoaded and sent as the course half
     * of every DownloadTaskEvent, so downloads rely on a detail load having happened first.
     */
    public final CourseItemBeanGen courseItem = new CourseItemBeanGen();

    /**
     * Each of these four popups is dismissed and set to null in onPause when it is showing, so the
     * next show call builds a new PopupWindow for it.
     */
    public PopupWindow enrollPopup;//报名弹窗
    public PopupWindow couponPopup;//优惠券弹窗
    public PopupWindow bottomPopup;
    public PopupWindow sortPopup;//套餐分类弹窗
    public CacheWifiDialog wifiCacheDialog;
    public CacheWifiDialog continueCacheDialog;
    /**
     * Stays true until the user confirms the continue-caching dialog once; after that, caching on
     * mobile data skips that dialog for the rest of this activity's life.
     */
    public boolean wifiCacheAllowed = true;
    /**
     * Timer and task are replaced together by startCountdown and dropped together by
     * cancelCountdown; the task only posts a tick, and the observer does the work.
     */
    public CourseDetailsActivity.CountdownTask countdownTask;
    public Timer countdownTimer;
    /**
     * Mirrors is_buy == "1" from the last load; onPause reads it to decide whether the bought
     * badge comes back when the video header is torn down.
     */
    public boolean bought = false;
    /**
     * Only "integral" and "loadmore" are stored from the intent extra; every other value leaves
     * "others". "loadmore" makes onCourseDetailLoaded open straight into download mode.
     */
    public String from = "others";
    /**
     * "-1" means no points price was passed in; any other value selects the points exchange bar
     * and is shown in the exchange confirmation text.
     */
    public String iconNum = "-1";
    public ViewPagerAdapter pagerAdapter;
    /**
     * Null until the first successful load. Click handlers check it, but the countdown observer
     * and popup handlers read it directly and depend on a load having happened.
     */
    public CouserDetailDataBean courseDetail;
    @BindView(R2.id.viewPager)
    public MyViewPaper mViewPager;
    @BindView(R2.id.tab_layout)
    public TabLayout mTabLayout;
    /**
     * Only set for is_package "2" courses; select-all, caching and clearCatalogFilter go through
     * it.
     */
    public CourseDetailMuluFragment catalogFragment;
    /**
     * Filled once, in tab order, on the first load. Index 1 is the middle tab, which is why
     * download mode and refreshCatalogFragment look at fragments.get(1).
     */
    public ArrayList<Fragment> fragments;
    public CourseDetailJieshaoFragment introFragment;
    public SpikeDataModel spikeModel;
    @BindView(R2.id.spike_day_tv)
    public TextView spikeDayTv;
    @BindView(R2.id.spike_day_msg_tv)
    public TextView spikeDayMSGTv;
    @BindView(R2.id.spike_hour_tv)
    public TextView spikeHourTv;
    @BindView(R2.id.spike_min_tv)
    public TextView spikeMinTv;
    @BindView(R2.id.spike_sec_tv)
    public TextView spikeSecTv;
    @BindView(R2.id.spike_tv)
    public TextView spikeTv;
    @BindView(R2.id.spike_notice_tv)
    public TextView spikeNoticeTv;
    @BindView(R2.id.spike_price_layout)
    public LinearLayout spikePriceLayout;
    @BindView(R2.id.spike_layout)
    public LinearLayout spikeLayout;
    @BindView(R2.id.textViewjiage)
    public TextView textViewjiage;
    @BindView(R2.id.couserdetial_lijibaoming)
    public Button couserdetial_lijibaoming;
    @BindView(R2.id.rl_header)
    public RelativeLayout rlHeader;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Keeps the screen on for as long as this activity is shown; the returned id is handed to
        // the base class as this screen's layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.course_details_activity_course_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ViewModel is scoped to this activity. Its object LiveData carries the one-second
        // ticks, and its string LiveData carries the spike status published by applySpikeStatus.
        spikeModel = ViewModelProviders.of(this).get(SpikeDataModel.class);
        courseSelection = CourseCategoryManager.getInstance();
        // Expects extras to exist and to carry courseid. "integral" also stores the points price
        // and hides collect and share, and "others" clears any earlier package selection. Any
        // other value, such as "DETAILActivity", leaves the shared selection untouched.
        if (getIntent().getExtras().containsKey("from")) {
            String _from = getIntent().getExtras().getString("from");
            if (TextUtils.equals(_from, "integral")) {
                iconNum = getIntent().getExtras().getString("iconNum");
                from = _from;
                btnCollect.setVisibility(View.GONE);
                btnShare.setVisibility(View.GONE);
            } else if (TextUtils.equals(_from, "loadmore")) {
                from = _from;
            } else if (TextUtils.equals(_from, "others")) {
                courseSelection.reset();
            }
        }
        // The course id goes into the shared selection before CourseBuyFlow is created, so the
        // load uses it together with whatever package course id is still stored there.
        courseSelection.setCourseId(getIntent().getExtras().getString("courseid"));
        courseViewController = new CourseViewController(this);
        fragments = new ArrayList<>();
        // Both cache dialogs exist before any click can reach onCacheClick, which opens them.
        initCacheDialogs();
        // The loading view shown here is hidden again by onCourseDetailLoaded, refreshCourseView
        // or onDestroy.
        courseViewController.showLoading();
        //加载详情
        new CourseBuyFlow(this, this, courseSelection.getCourseId(), courseSelection.getPackageCourseId(), this);

        // Collect is hidden for every entry route, not only integral; loads and toggles still keep
        // its icon and selected state up to date.
        btnCollect.setVisibility(View.GONE);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Returning true consumes every touch on the header image, so taps there go no further.
        backdrop.setOnTouchListener((view1, motionEvent) -> true);
        // Runs on the main thread for each tick the CountdownTask posts. It picks a target time by
        // spike status, counts the seconds from now to it, advances the status when that reaches
        // zero, and renders days, hours, minutes and seconds.
        spikeModel.getObjectLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object aVoid) {
                // Epoch seconds. start_time, com_time and end_time are read with Long.parseLong
                // further down, so they are expected as epoch-second strings too.
                long now = System.currentTimeMillis() / 1000;
                String st = "";
                String et = "";
                String spikeStatus = "1";

                // Status "1" counts down to the spike start, "2" to com_time, and any other status
                // to end_time.
                if (TextUtils.equals(CourseDetailsActivity.this.courseDetail.getIs_spike_status(), "1")) {
                    //获取当前秒杀开始时间 (距离开始)
                    st = "" + now;
                    et = CourseDetailsActivity.this.courseDetail.getStart_time();
                } else if (TextUtils.equals(CourseDetailsActivity.this.courseDetail.getIs_spike_status(), "2")) {
                    //获取当前秒杀结束时间 (距离结束)
                    st = "" + now;
                    et = CourseDetailsActivity.this.courseDetail.getCom_time();
                } else {
                    //获取当天结束时间 (距离结束)
                    st = "" + now;
                    et = CourseDetailsActivity.this.courseDetail.getEnd_time();
                }

                // secondsBetween returns 0 when either value fails to parse, which counts as
                // expired and goes through the transition below.
                long dis = CourseDetailsActivity.this.secondsBetween(st, et);

                // A remaining time of zero or less starts the status transition. It stops the timer
                // and works out the new status from the current epoch seconds. Before start_time
                // the status stays "1". From start_time up to com_time it becomes "2", and up to
                // end_time it becomes "3". Anything later, or any parse failure, gives "0".
                if (dis <= 0) {
                    // The running timer is stopped first. applySpikeStatus starts a fresh one for
                    // "2" and "3", while "0" and "1" leave it stopped until the next load.
                    cancelCountdown();
                    try {
                        if (now >= Long.parseLong(CourseDetailsActivity.this.courseDetail.getStart_time())) {
                            if (now < Long.parseLong(CourseDetailsActivity.this.courseDetail.getCom_time())) {
                                spikeStatus = "2";
                            } else if (now < Long.parseLong(CourseDetailsActivity.this.courseDetail.getEnd_time())) {
                                spikeStatus = "3";
                            } else {
                                spikeStatus = "0";
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        spikeStatus = "0";
                    }
                    CourseDetailsActivity.this.courseDetail.setIs_spike_status(spikeStatus);

                    applySpikeStatus(spikeStatus);
                }
                // The day counter and its label only show when at least 86400 seconds remain.
                CourseDetailsActivity.this.spikeDayTv.setVisibility(dis >= 24 * 3600 ? View.VISIBLE : View.GONE);
                CourseDetailsActivity.this.spikeDayMSGTv.setVisibility(dis < 24 * 3600 ? View.GONE : View.VISIBLE);
                // Splits dis into parts. For dis = 90061 this gives d = 1, h = 25 - 24 = 1, m =
                // 1501 - 1440 - 60 = 1 and s = 90061 - 86400 - 3600 - 60 = 1, shown as 1 day
                // 01:01:01.
                long d = dis / (24 * 3600);
                long h = dis / (3600) - d * 24;
                long m = dis / 60 - d * 24 * 60 - h * 60;
                long s = dis - d * 24 * 3600 - h * 3600 - m * 60;

                if (dis >= 24 * 3600) {
                    CourseDetailsActivity.this.spikeDayTv.setText((d < 0 ? "0" : d) + "");
                }
                // Values under 10 get a leading zero, so 5 minutes shows as "05".
                CourseDetailsActivity.this.spikeHourTv.setText(h < 10 ? "0" + h : "" + h);
                CourseDetailsActivity.this.spikeMinTv.setText(m < 10 ? "0" + m : "" + m);
                CourseDetailsActivity.this.spikeSecTv.setText(s < 10 ? "0" + s : "" + s);
            }
        });

    }

    public void initVideoPresenter() {
        // The frame that replaces the header image is passed in as the player's container.
        videoPresenter = new VideoPresenter(this, this.imgOrMvFm, false, -55166116, true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The four start helpers differ only in the from extra, which initData reads to choose the
     * mode; startFromIntegral also carries the points price.
     */
    public static void startFromOthers(Context context, String courseId) {
        Intent intent = new Intent();
        intent.setClass(context, CourseDetailsActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("from", "others");
        context.startActivity(intent);
    }

    public static void startFromIntegral(Context context, String courseId, String iconNum) {
        Intent intent = new Intent();
        intent.setClass(context, CourseDetailsActivity.class);
        intent.putExtra("courseid", courseId);//传一个课程详情id参数
        intent.putExtra("from", "integral");
        intent.putExtra("iconNum", iconNum);
        context.startActivity(intent);
    }

    public static void startFromLoadMore(Context context, String courseId) {
        Intent intent = new Intent();
        intent.setClass(context, CourseDetailsActivity.class);
        intent.putExtra("courseid", courseId);//传一个课程详情id参数
        intent.putExtra("from", "loadmore");
        context.startActivity(intent);
    }

    /**
     * Used by the package popup to relaunch. Its from value matches no branch in initData, so the
     * shared selection holding the chosen package is kept.
     */
    public static void startFromDetail(Context context, String courseId) {
        Intent intent = new Intent();
        intent.setClass(context, CourseDetailsActivity.class);
        intent.putExtra("courseid", courseId);//传一个课程详情id参数
        intent.putExtra("from", "DETAILActivity");
        context.startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Black status bar with light mode off, reapplied each time the screen becomes visible.
        BarUtils.setStatusBarColor(this, Color.BLACK);
        BarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public void onPause() {
        // In video mode the player is destroyed rather than paused, and the header goes back to
        // image, toolbar and badge; onRestart then returns the pager to page 1.
        if (inVideoMode) {
            if (videoPresenter != null) {
                videoPresenter.onDestroy();
            }
            // The bought badge only comes back for a purchased course, matching what
            // onCourseDetailLoaded set.
            backdrop.setVisibility(View.VISIBLE);
            if (bought) {
                ivisgetcourse.setVisibility(View.VISIBLE);
            } else {
                ivisgetcourse.setVisibility(View.GONE);
            }
            toolbar.setVisibility(View.VISIBLE);
            imgOrMvFm.setVisibility(View.GONE);
        } else {
            if (videoPresenter != null) {
                videoPresenter.onPause();
            }
        }
        super.onPause();
        // Popups are handled after super.onPause; nulling them makes the next show build a new
        // window.
        if (bottomPopup != null && bottomPopup.isShowing()) {
            bottomPopup.dismiss();
            bottomPopup = null;
        }
        if (couponPopup != null && couponPopup.isShowing()) {
            couponPopup.dismiss();
            couponPopup = null;
        }
        if (enrollPopup != null && enrollPopup.isShowing()) {
            enrollPopup.dismiss();
            enrollPopup = null;
        }
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
            sortPopup = null;
        }
    }

    @Override
    public void onResume() {
        // The player resumes before the superclass onResume runs.
        if (videoPresenter != null) videoPresenter.onResume();
        super.onResume();
    }

    @Override
    public void onRestart() {
        if (inVideoMode) {
            // Coming back from dialer, chat or the cache center lands on the middle tab and leaves
            // video mode, so the next video event can rebuild the player.
            mViewPager.setCurrentItem(1);
            inVideoMode = false;
        }
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops the Timer thread, which would otherwise keep posting
        // ticks every second after the screen is gone.
        EventBus.getDefault().unregister(this);
        cancelCountdown();
        if (videoPresenter != null) {
            videoPresenter.onDestroy();
        }
        courseViewController.hideLoading();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; super only runs when the player does not consume
        // it.
        if (videoPresenter != null && videoPresenter.onBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoPresenter != null) videoPresenter.onConfigurationChanged(newConfig);
    }

    @OnClick({R2.id.couserdetial_zixun_buyed, R2.id.couserdetial_xiazai_buyed, R2.id.couserdetial_zixun, R2.id.btn_pingjia_buyed, R2.id.couserdetial_lijibaoming, R2.id.btn_back, R2.id.btn_share, R2.id.btn_collect, R2.id.couser_exchange, R2.id.all_select_button})
    public void onViewClicked(View v) {

        // Both consult buttons, bought and not bought, open the same contact popup, and only once
        // detail data exists.
        if (v.getId() == R.id.couserdetial_zixun_buyed || v.getId() == R.id.couserdetial_zixun) {
            if (courseDetail != null) {
                showBottomPopup();
            }

        } else if (v.getId() == R.id.btn_pingjia_buyed) {
            new AppraiseSubmitDialog(this, this, courseSelection.getCourseId()).show(courseditailGenbuju);
        } else if (v.getId() == R.id.couserdetial_lijibaoming) {
            if (courseDetail != null) {
                if (AccountUtil.isLogin()) {

                    // A course with packages, agge_type "1" and no label chosen yet must pick a
                    // package first. Once the sort popup has stored a label, enroll goes straight
                    // to handleEnroll.
                    if (courseDetail.getAgge_package() != null && courseDetail.getAgge_package().size() > 0 && courseDetail.getAgge_type().equals("1") && TextUtils.isEmpty(courseSelection.getLabel())) {
                        showSortPopup(courseDetail.getAgge_package());
                    } else {
                        handleEnroll(courseDetail.getIs_spike_status());
                    }
                } else {
                    // A user who is not logged in closes this screen instead of enrolling.
                    finish();
                }
            }
        } else if (v.getId() == R.id.couser_exchange) {
            // Exchanging for points asks for confirmation first; exchangeCourse sends the request.
            popDialog(null);
        } else if (v.getId() == R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_share) {

        } else if (v.getId() == R.id.btn_collect) {
            if (AccountUtil.isLogin()) {
                // The request is bound to this activity's lifecycle. A response status of "1"
                // means collected, and it drives both collectStatus and the icon.
                ArticleApi.toggleCollect(this, courseSelection.getCourseId()).compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(new NetObserver<CollectionBean.DataBean>() {

                    @Override
                    public void onNetError() {
                        new ToastMessage("网络请求失败");
                    }

                    @Override
                    public void onResponse(CollectionBean.DataBean o) {
                        if (o.getStatus().equals("1")) {
                            collectStatus = 1;
                            new ToastMessage("收藏成功");
                        } else {
                            collectStatus = 0;
                            new ToastMessage("取消收藏");
                        }
                        btnCollect.setImageResource(collectStatus == 1 ? R.drawable.course_details_nav_collect_white_sel : R.drawable.course_details_tool_bar_collect_zhankai);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code -999 gets a fixed retry message; any other error shows the server
                        // message.
                        if (code == -999) {
                            new ToastMessage("请求失败，请重试！");
                        } else {
                            new ToastMessage(msg);
                        }
                    }
                });
            } else {
                new ToastMessage("请先登录!");
            }
        } else if (v.getId() == R.id.couserdetial_xiazai_buyed) {
            // Download mode needs three tabs with the catalog at index 1 holding at least one
            // item. Package courses, whose middle tab is package contents, only get the
            // no-material toast.
            if (fragments.size() == 3 && fragments.get(1) != null) {
                if (fragments.get(1) instanceof CourseDetailMuluFragment) {
                    if (((CourseDetailMuluFragment) fragments.get(1)).itemsD.size() == 0) {
                        new ToastMessage("没有可以下载的资料");
                        return;
                    }
                } else {
                    new ToastMessage("没有可以下载的资料");
                    return;
                }

                // Enters download mode: tabs and both purchase bars hidden, download bar shown,
                // pager locked on the catalog page. exitDownloadMode restores tabs and bars, and
                // setPagerScrollable restores swiping.
                mTabLayout.setVisibility(View.GONE);
                courseditail_bottomlayout.setVisibility(View.GONE);
                courseditailBottomlayoutBuyed.setVisibility(View.GONE);
                download_bottom_layout.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(1);
                mViewPager.setScroll(false);
                // When the catalog page is not visible yet, only the page switch and locking
                // happen here.
                if (fragments.get(1).isVisible()) {
                    ((CourseDetailMuluFragment) fragments.get(1)).showDownloadView();
                }
            }
        } else if (v.getId() == R.id.all_select_button) {
            // The toggle state lives in the button text; setSelectAllText lets the catalog put it
            // back.
            if (all_select_button.getText().equals("全选")) {
                catalogFragment.selectAll();
                all_select_button.setText("取消全选");
            } else {
                catalogFragment.clearSelection();
                all_select_button.setText("全选");
            }
        }
    }

    private void showBottomPopup() {
        // A new content view is inflated on every call, while the window itself is only created
        // when the field is null.
        View contentView = LayoutInflater.from(this).inflate(R.layout.course_details_bottom_popupwindow, null);
        if (bottomPopup == null) {
            bottomPopup = new PopupWindow(contentView, -1, -2);
        }
        bottomPopup.setBackgroundDrawable(new BitmapDrawable());
        bottomPopup.setFocusable(true);
        bottomPopup.showAtLocation(courseditailGenbuju, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        // Dims the whole window while the popup is up; the dismiss listener restores full opacity.
        setWindowAlpha(0.5f);
        bottomPopup.setOnDismissListener(() -> resetAlphaAfterBottom());
        TextView tv_qqask = contentView.findViewById(R.id.tv_qqask);
        TextView tv_phoneask = contentView.findViewById(R.id.tv_phoneask);
        Button btnCancle = contentView.findViewById(R.id.btn_cancle);

        tv_qqask.setOnClickListener(view -> contactQq(view));
        tv_phoneask.setOnClickListener(view -> callTeacher(view));
        btnCancle.setOnClickListener(view -> dismissBottomPopup(view));
    }

    private void contactQq(View view) {
        // Needs a non-empty number and one of the two packages installed. Video mode is set before
        // leaving so onPause tears down the player.
        if (!TextUtils.isEmpty(courseDetail.getQq())) {
            if (isQqInstalled(this)) {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + courseDetail.getQq() + "&version=1";
                setVideoMode(true);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                new ToastMessage("您的手机未安装QQ，请先安装");
            }
            // The popup closes whether or not the app was found.
            bottomPopup.dismiss();
        } else {
            new ToastMessage("QQ号码为空");
        }
    }

    public static boolean isQqInstalled(Context context) {
        // Scans every installed package and matches either name ignoring case; a null or empty
        // list gives false.
        PackageManager packageManager = context.getPackageManager();
        String pn = "com.tencent.mobileqq";
        String pq = "com.tencent.qqlite";
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pname = pinfo.get(i).packageName;
                if (pname.equalsIgnoreCase(pq) || pname.equalsIgnoreCase(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void callTeacher(View view) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user places the
        // call. Video mode is set first, as in contactQq.
        boolean isPhone = PhoneUtils.isPhone();
        if (isPhone) {
            if (!TextUtils.isEmpty(courseDetail.getInformation_tel())) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + courseDetail.getInformation_tel());
                intent.setData(data);
                setVideoMode(true);
                startActivity(intent);
                bottomPopup.dismiss();
            } else {
                new ToastMessage("电话号码为空");
            }
        } else {
            new ToastMessage("设备不支持通话功能!");
        }

    }

    private void dismissBottomPopup(View view) {
        bottomPopup.dismiss();
    }

    private void resetAlphaAfterBottom() {
        setWindowAlpha(1f);
    }

    /**
     * Shared by every popup: 0.5 while one is shown and 1 on dismiss. FLAG_DIM_BEHIND is added on
     * each call and never cleared here.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Restores tabs and the bought bar but leaves pager swiping as it is; setPagerScrollable
     * handles that separately.
     */
    public void exitDownloadMode() {
        mTabLayout.setVisibility(View.VISIBLE);
        download_bottom_layout.setVisibility(View.GONE);
        courseditailBottomlayoutBuyed.setVisibility(View.VISIBLE);
    }

    public void setPagerScrollable(boolean scrollable) {
        if (mViewPager != null) {
            mViewPager.setScroll(scrollable);
        }
    }

    /**
     * Creates the directory one level deep and writes only when the target file is absent. An
     * existing file is left as it is, and exceptions are just printed.
     */
    private void saveBitmap(Bitmap bitmap, String name, String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(dir, name + ".jpg");
        if (!file.exists()) {
            try {
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null when external storage is not mounted.
     */
    private String getSdPath() {
        File sdDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir != null ? sdDir.toString() : null;
    }

    //免费课程直接报名，否则弹出购买确认
    private void handleEnroll(String spikeStatus) {
        // Status "0" or "1" compares old_preferential with "0.00", and "2" or "3" compares price.
        // Only the exact string "0.00" counts as free, so "0" or "0.0" leads to the purchase
        // popup.
        boolean free = TextUtils.equals(courseDetail.getIs_spike_status(), "0") || TextUtils.equals(courseDetail.getIs_spike_status(), "1") ? courseDetail.getOld_preferential().equals("0.00") : courseDetail.getPrice().equals("0.00");
        if (free) {
            enrollCourse();
        } else {
            showEnrollPopup();
        }
    }

    public void showEnrollPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.course_details_baoming_popupwindow, null);
        if (enrollPopup == null) {
            enrollPopup = new PopupWindow(contentView, -1, -2);
        }
        enrollPopup.setBackgroundDrawable(new BitmapDrawable());
        enrollPopup.setFocusable(true);
        // Shown centred vertically on the root layout; the buy option leads to startOrderConfirm.
        enrollPopup.showAtLocation(courseditailGenbuju, Gravity.CENTER_VERTICAL | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.5f);
        enrollPopup.setOnDismissListener(() -> resetAlphaAfterEnroll());
        TextView tvThink = contentView.findViewById(R.id.tv_wozaixiangxiang);
        TextView tvBuy = contentView.findViewById(R.id.tv_qugoumai);
        tvThink.setOnClickListener(view -> dismissEnrollPopup(view));
        tvBuy.setOnClickListener(view -> startOrderConfirm(view));
    }

    private void dismissEnrollPopup(View view) {
        enrollPopup.dismiss();
    }

    private void resetAlphaAfterEnroll() {
        setWindowAlpha(1f);
    }

    private void startOrderConfirm(View view) {
        enrollPopup.dismiss();
        // The price uses the same status rule as handleEnroll, so the order screen gets the amount
        // that decided between free and paid; the bean travels to OrderNavigator as a JSON string.
        OrderConfirmBean bean = new OrderConfirmBean();
        bean.setCourseId(courseDetail.getId());
        bean.setCourseImageUrl(courseDetail.getImage());
        //判断是否打折
        bean.setCoursePrice(TextUtils.equals(courseDetail.getIs_spike_status(), "0") || TextUtils.equals(courseDetail.getIs_spike_status(), "1") ? courseDetail.getOld_preferential() : courseDetail.getPrice());
        bean.setCourseEndTime(courseDetail.getCourse_validity());
        bean.setCourseMonthly(courseDetail.getCourse_monthly());
        bean.setCourseName(courseDetail.getTitle());
        bean.setCourseHour(courseDetail.getLesson_num());
        bean.setComplimentaryBook(courseDetail.getComplimentary_book());

        OrderNavigator.toOrderConfirm(this, GsonUtils.toJson(bean));
    }

    @Override
    public void onCourseDetailLoaded(CouserDetailDataBean data) {
        // Null data skips all UI setup, though the loadmore branch at the end still runs.
        if (data != null) {
            courseDetail = data;
            courseItem.setId(data.getId());
            courseItem.setTitle(data.getTitle());
            courseItem.setPrice(data.getPrice());
            courseItem.setImage(data.getImage());
            // The shared config cache is cleared on every load and refilled only when both code
            // and parvalue are non-empty, so no values from an earlier course survive.
            ConfigCache cache = ConfigCache.getInstance();
            cache.clear();
            if (data.getCou_lists() != null) {
                String distributorCode = data.getCou_lists().getCode();
                String distributorPath = data.getCou_lists().getParvalue();
                if (!TextUtils.isEmpty(distributorCode) && !TextUtils.isEmpty(distributorPath)) {
                    cache.setCode(distributorCode);
                    cache.setParvalue(distributorPath);
                }
            }
            if (TextUtils.equals(data.getIs_favorite(), "1")) {
                btnCollect.setSelected(true);
            }
            // Bought: the badge shows joined or expired and only the bought bar remains. Not
            // bought: the badge only shows for status "0", and the bottom bar depends on iconNum
            // and the spike status.
            if (TextUtils.equals(data.getIs_buy(), "1")) {
                ivisgetcourse.setVisibility(View.VISIBLE);
                // is_expired "0" gets the joined icon; any other value gets the overdue icon.
                if (data.getIs_expired().equals("0")) {
                    ivisgetcourse.setImageResource(R.drawable.course_details_icon_lesson_join);
                } else {
                    ivisgetcourse.setImageResource(R.drawable.course_details_icon_lesson_overdue);
                }
                courseditailBottomlayoutBuyed.setVisibility(View.VISIBLE);
                courseditail_bottomlayout.setVisibility(View.GONE);
                course_integra_bottom_layout.setVisibility(View.GONE);
                bought = true;

            } else {
                ivisgetcourse.setVisibility(View.GONE);
                if (data.getStatus().equals("0")) {
                    ivisgetcourse.setVisibility(View.VISIBLE);
                    ivisgetcourse.setImageResource(R.drawable.course_details_icon_lesson_under);
                }


                // Entered through the points route: the points bar replaces the enroll bar and no
                // spike UI or countdown is set up.
                if (!TextUtils.equals(iconNum, "-1")) {
                    course_integra_bottom_layout.setVisibility(View.VISIBLE);
                    courseditail_bottomlayout.setVisibility(View.GONE);
                    iconTv.setText(iconNum + "金币");
                } else {
                    course_integra_bottom_layout.setVisibility(View.GONE);
                    courseditail_bottomlayout.setVisibility(View.VISIBLE);
                    // Statuses "0" and "1" use the enroll text and "2" and "3" the other text; the
                    // spike banner is hidden only for "0".
                    couserdetial_lijibaoming.setText(TextUtils.equals(data.getIs_spike_status(), "0") || TextUtils.equals(data.getIs_spike_status(), "1") ? "立即报名" : "立即抢购");
                    spikeLayout.setVisibility(TextUtils.equals(data.getIs_spike_status(), "0") ? View.GONE : View.VISIBLE);

                    if (TextUtils.equals(data.getIs_spike_status(), "0")) {
                        textViewjiage.setVisibility(View.VISIBLE);
                        spikePriceLayout.setVisibility(View.GONE);
                        if (TextUtils.equals(data.getOld_preferential(), "0.00")) {
                            textViewjiage.setText("免费");
                            textViewjiage.setTextColor(getResources().getColor(R.color.course_details_color_5fb41b));
                        } else {
                            textViewjiage.setText("¥ " + data.getOld_preferential());
                        }
                    } else {
                        // Every spike status other than "0" starts the one-second countdown,
                        // including "1", where it counts to start_time.
                        startCountdown();
                        // "2" and "3" show the spike price with their own banner; "1" keeps the
                        // normal or free price with the waiting banner.
                        if (!TextUtils.equals(data.getIs_spike_status(), "1")) {
                            //正在秒杀
                            textViewjiage.setVisibility(View.GONE);
                            spikePriceLayout.setVisibility(View.VISIBLE);
                            spikeTv.setText(data.getSpikeprice());
                            if (TextUtils.equals(data.getIs_spike_status(), "2")) {
                                spikeNoticeTv.setText("距离结束");
                                spikeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.course_details_seckill_banner_bg_working));
                            } else if (TextUtils.equals(data.getIs_spike_status(), "3")) {
                                spikeNoticeTv.setText("即将结束");
                                spikeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.course_details_seckill_banner_bg_end));
                            }
                        } else {
                            textViewjiage.setVisibility(View.VISIBLE);
                            spikePriceLayout.setVisibility(View.GONE);
                            if (TextUtils.equals(data.getOld_preferential(), "0.00")) {
                                textViewjiage.setText("免费");
                                textViewjiage.setTextColor(getResources().getColor(R.color.course_details_color_5fb41b));
                            } else {
                                textViewjiage.setText("¥ " + data.getOld_preferential());
                            }
                            spikeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.course_details_seckill_banner_bg_wait));
                            spikeNoticeTv.setText("距离开始");
                        }
                    }
                }
                courseditailBottomlayoutBuyed.setVisibility(View.GONE);
                bought = false;
            }
            download_bottom_layout.setVisibility(View.GONE);
            // is_package "1" gives intro, package contents and related tabs, and "2" gives intro,
            // catalog and related. Tabs are built only while introFragment is null, so a reload
            // after enroll or exchange just refreshes the existing middle tab.
            if (data.getIs_package().equals("1")) {
                if (introFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", courseSelection.getCourseId());
                    bundle.putString("isBuy", data.getIs_buy());
                    bundle.putString("from", from);
                    introFragment = CourseDetailJieshaoFragment.newInstance(bundle);
                    CourseDetailTaocanneirongFragment myTaocanFragment = CourseDetailTaocanneirongFragment.newInstance(null, courseSelection.getCourseId());
                    CourseDetailXiangGuanFragment xguanFragment = CourseDetailXiangGuanFragment.newInstance(null, courseSelection.getCourseId());
                    fragments.add(introFragment);
                    fragments.add(myTaocanFragment);
                    fragments.add(xguanFragment);
                    // The middle title carries the package count from the response.
                    pagerAdapter.setFragmentsAndTitleArray(fragments, new String[]{"介绍", "套餐内容（" + data.getPackage_numbers() + "）", "相关"});

                } else if (fragments.get(1) instanceof CourseDetailTaocanneirongFragment) {
                    CourseDetailTaocanneirongFragment myTaocanFragment = (CourseDetailTaocanneirongFragment) fragments.get(1);
                    myTaocanFragment.setCourseId(courseSelection.getCourseId());
                    myTaocanFragment.loadPackages();
                }
            } else if (data.getIs_package().equals("2")) {
                if (introFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", courseSelection.getCourseId());
                    bundle.putString("isBuy", data.getIs_buy());
                    bundle.putString("from", from);
                    introFragment = CourseDetailJieshaoFragment.newInstance(bundle);
                    ArrayList<String> titles = new ArrayList<>();
                    fragments.add(introFragment);
                    titles.add("介绍");
                    catalogFragment = CourseDetailMuluFragment.newInstance(null, data);
                    fragments.add(catalogFragment);
                    titles.add("目录");
                    CourseDetailXiangGuanFragment xguanFragment = CourseDetailXiangGuanFragment.newInstance(null, courseSelection.getCourseId());
                    fragments.add(xguanFragment);
                    titles.add("相关");
                    String[] title = new String[titles.size()];
                    for (int i = 0; i < titles.size(); i++) {
                        title[i] = titles.get(i);

                    }
                    pagerAdapter.setFragmentsAndTitleArray(fragments, title);

                } else {
                    catalogFragment.setDetailData(data);
                    catalogFragment.loadMulu();
                }
            }

            // Adapter, page limit and tab wiring run again on every load, reloads included.
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.setOffscreenPageLimit(3);
            mTabLayout.setupWithViewPager(mViewPager);
            // Buyers open on the middle tab, everyone else on the intro.
            if (data.getIs_buy().equals("1")) {
                mViewPager.setCurrentItem(1);
            } else {
                mViewPager.setCurrentItem(0);
            }
            // Integer.parseInt expects is_favorite to be a numeric string.
            collectStatus = Integer.parseInt(data.getIs_favorite());
            btnCollect.setImageResource(collectStatus == 1 ? R.drawable.course_details_nav_collect_white_sel : R.drawable.course_details_tool_bar_collect_zhankai);
            courseSelection.setPrice(data.getPrice());
            courseSelection.setTitle(data.getTitle());
            courseSelection.setImage(data.getImage());
            // Glide is skipped once the activity is finishing.
            if (!isFinishing()) {
                Glide.with(this).load(data.getImage()).placeholder(R.drawable.course_details_bg_mine).into(backdrop);
            }
            courseViewController.hideLoading();
        }

        // Runs even when data was null. It enters the same download mode as the download button,
        // then asks the catalog for its download view 500 ms later on the main thread.
        if (from.equals("loadmore")) {
            mTabLayout.setVisibility(View.GONE);
            courseditail_bottomlayout.setVisibility(View.GONE);
            courseditailBottomlayoutBuyed.setVisibility(View.GONE);
            download_bottom_layout.setVisibility(View.VISIBLE);
            mViewPager.setCurrentItem(1);
            mViewPager.setScroll(false);
            new Handler().postDelayed(() -> {
                refreshCatalogFragment();
            }, 500);

        }
    }

    private void refreshCatalogFragment() {
        // Only acts when the middle tab is the catalog.
        if (fragments.get(1) != null && fragments.get(1) instanceof CourseDetailMuluFragment) {
            ((CourseDetailMuluFragment) fragments.get(1)).showDownloadView();
        }
    }

    public void setSelectAllText(String text) {
        all_select_button.setText(text);
    }

    /**
     * Called from onCouponsLoaded; the results go straight to the list adapter, which also
     * receives this activity as its CouponView.
     */
    public void showCouponPopup(List<CouponBean> results) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.course_details_coupon_popupwindow, null);
        if (couponPopup == null) {
            couponPopup = new PopupWindow(contentView, -1, -2);
        }
        // setContentView swaps in the new content even when the window is reused, so the close
        // listener and list set up below are the ones on screen.
        couponPopup.setContentView(contentView);
        couponPopup.setBackgroundDrawable(new BitmapDrawable());
        couponPopup.setFocusable(true);
        couponPopup.showAtLocation(courseditailGenbuju, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
        // Set after showAtLocation, so this animation applies from the next time the popup is
        // shown.
        couponPopup.setAnimationStyle(R.style.course_details_PopAnimation);
        couponPopup.setOnDismissListener(() -> resetAlphaAfterCoupon());
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                couponPopup.dismiss();
            }
        });
        RecyclerView listview = contentView.findViewById(R.id.coupon_list_ry);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(layoutManager);
        listview.setHasFixedSize(true);
        listview.setNestedScrollingEnabled(false);
        CouponListAdapter adapter = new CouponListAdapter(this, results, this);
        listview.setAdapter(adapter);
    }

    private void resetAlphaAfterCoupon() {
        setWindowAlpha(1f);
    }

    @Override
    public void refreshCourseView() {
        courseViewController.hideLoading();
    }

    /**
     * Sticky, so a LoginRequiredEvent posted before this activity registers is still delivered; it
     * shows the enroll-first toast.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void LoginNotEvent(LoginRequiredEvent event) {
        new ToastMessage("请先报名");
    }


    public void setWifiCacheAllowed(boolean allowed) {
        wifiCacheAllowed = allowed;
    }

    /**
     * The click target follows the text just set: "查看缓存" opens the cache center, and any other
     * text caches the catalog selection.
     */
    @SuppressLint("MissingPermission")
    public void setCacheButton(String buttonText) {
        chakanhuancun.setText(buttonText);
        if (chakanhuancun.getText().equals("查看缓存")) {
            chakanhuancun.setOnClickListener(view -> {
                openCacheCenter(view);
            });
        } else {
            chakanhuancun.setOnClickListener(view -> {
                onCacheClick(view);
            });
        }
    }

    /**
     * Enters video mode and clears the catalog's playing id before leaving for the cache center.
     */
    private void openCacheCenter(View view) {
        clearCatalogFilter();
        CacheRouter.open(getApplicationContext());
    }

    private void onCacheClick(View view) {
        // The selection is read before the network checks; with no connection nothing happens and
        // no message is shown.
        ArrayList<CourseMuluLessonsBean> playableLessons = catalogFragment.getSelectedLessons();
        if (NetworkUtils.isConnected()) {
            // wifiCacheAllowed is cleared only by confirming the continue dialog. So with
            // wifiVideo enabled, the first cache on mobile data asks and later ones in this
            // activity enqueue at once.
            if (NetworkUtils.isMobileData()) {
                //当前为非WIFI网络播放
                //如果没有勾选允许非wifi上下载
                if (!SPStaticUtils.getBoolean("wifiVideo", false)) {
                    //弹出提示dialog
                    wifiCacheDialog.open(playableLessons);
                } else {
                    //如果还没点过确定
                    if (wifiCacheAllowed) {
                        //弹出是否继续缓存对话框
                        continueCacheDialog.open(playableLessons);
                    } else {
                        //下载
                        enqueueDownload(playableLessons);
                    }
                }
            } else {
                // Wi-Fi and other non-mobile connections enqueue without asking.
                enqueueDownload(playableLessons);
            }
        }
    }

    private void enqueueDownload(ArrayList<CourseMuluLessonsBean> playableLessons) {
        // Each selected lesson becomes a CourseSample tagged with the current course id; an empty
        // selection still posts an event with an empty list.
        List<CourseSample> samples = new ArrayList<>();
        for (CourseMuluLessonsBean l : playableLessons) {
            CourseSample s = new CourseSample();
            s.setId(l.getId());
            s.setLesson_type(l.getLesson_type());
            s.setHandout_id(l.getHandout_id());
            s.setMaterial_type(l.getMaterial_type());
            s.setInPack(l.getIn_pack());
            s.setVideo_length(l.getVideo_length());
            s.setVideoSize(l.getVideo_size());
            s.setMaterial_size(l.getMaterial_size());
            s.setName(l.getName());
            s.setLearningStatus(l.getLearn_status());
            s.setCourse_id(courseSelection.getCourseId());
            s.setIs_recorded(l.getIs_recorded());
            samples.add(s);
        }
        // The download side receives courseItem from the last load together with the samples.
        // Afterwards the button text returns to the view-cache label and the catalog clears its
        // selection.
        EventBus.getDefault().post(new DownloadTaskEvent(courseItem, samples));
        chakanhuancun.setText("查看缓存");
        catalogFragment.resetSelection();

    }

    public void setVideoMode(boolean videoMode) {
        inVideoMode = videoMode;
    }

    /**
     * Both fields are nulled so startCountdown always builds a new Timer and task, since a
     * cancelled Timer or TimerTask cannot be scheduled again.
     */
    public void cancelCountdown() {
        if (null != countdownTimer) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoPlayEvent event) {
        // Outside video mode the player is created on demand and shows the step text; in video
        // mode every sticky event on the default bus is removed instead.
        if (!inVideoMode) {
            if (videoPresenter == null) {
                initVideoPresenter();
            }
            videoPresenter.showStepText(event);
        } else {
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoIdEvent event) {
        if (!inVideoMode) {
            if (videoPresenter == null) {
                initVideoPresenter();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoConfigEvent e) {
        // Config and refresh events swap the header from image to the player frame before the
        // player shows its network dialog or loading state; both are ignored in video mode.
        if (!inVideoMode) {
            backdrop.setVisibility(View.INVISIBLE);
            ivisgetcourse.setVisibility(View.INVISIBLE);
            imgOrMvFm.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            if (videoPresenter == null) {
                initVideoPresenter();
            }
            videoPresenter.showWifiDialog(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoRefreshEvent e) {
        if (!inVideoMode) {
            backdrop.setVisibility(View.INVISIBLE);
            ivisgetcourse.setVisibility(View.INVISIBLE);
            imgOrMvFm.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            if (videoPresenter == null) {
                initVideoPresenter();
            }
            videoPresenter.showLoading();
        }
    }

    public CourseDetailMuluFragment getCatalogFragment() {
        return catalogFragment;
    }

    @Override
    public void onCouponsLoaded(List<CouponBean> results) {
        showCouponPopup(results);
    }

    /**
     * Puts the screen in video mode so onPause tears down the player, then clears the catalog's
     * playing id when a catalog exists.
     */
    public void clearCatalogFilter() {
        setVideoMode(true);
        CourseDetailMuluFragment fragment = getCatalogFragment();
        if (fragment == null) return;
        fragment.setPlayingId(null);
    }

    /**
     * Results come back through onCouponsLoaded or onCouponLoadFailed.
     */
    public void fetchCoupons() {
        new CouponFetcher(this).fetch(this, this, courseSelection.getCourseId());

    }

    @Override
    public void onCouponLoadFailed() {
        new ToastMessage("获取优惠券信息失败");
    }

    /**
     * Both strings go through DateFormatter.formatDate and must then match yyyy-MM-dd HH:mm:ss.
     * The result is end minus start in whole seconds, negative when end is earlier, and 0 on a
     * parse failure.
     */
    public long secondsBetween(String startDate, String endDate) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        startDate = DateFormatter.formatDate(startDate);
        endDate = DateFormatter.formatDate(endDate);
        Date start;
        Date end;
        long between = 0;

        try {
            start = sdf.parse(startDate);
            end = sdf.parse(endDate);
            // Integer division truncates, so 1999 ms counts as 1 second.
            between = (end.getTime() - start.getTime()) / 1000;//除以1000是为了转换成秒

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return between;
    }

    /**
     * The exchange confirmation lives in a local window, not a field, so onPause does not dismiss
     * it; its text shows iconNum.
     */
    public void popDialog(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.course_details_conpon_order_alert, null);
        View contentBg = findViewById(R.id.courseditail_genbuju);
        PopupWindow popup = new PopupWindow(contentView, -1, -2);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setFocusable(true);
        popup.showAtLocation(contentBg, Gravity.CENTER_VERTICAL | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.5f);

        popup.setOnDismissListener(() -> resetAlphaAfterPopDialog());

        TextView textThink = contentView.findViewById(R.id.textThink);
        TextView textSure = contentView.findViewById(R.id.textSure);
        TextView couponNumTv = contentView.findViewById(R.id.couponNumTv);

        couponNumTv.setText("确认消耗" + iconNum + "金币兑换课程吗");
        textThink.setOnClickListener(view1 -> popup.dismiss());
        textSure.setOnClickListener(view1 -> dismissAndRefresh(popup, view1));
    }

    private void dismissAndRefresh(PopupWindow popup, View view1) {
        popup.dismiss();
        exchangeCourse();
    }

    private void exchangeCourse() {
        // A successful exchange reloads the detail through a new CourseBuyFlow. The reload
        // refreshes the existing tabs and switches to the bought layout when is_buy comes back
        // "1".
        ArticleApi.exchangeCourse(this, courseSelection.getCourseId()).compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(new NetObserver<Object>() {

            @Override
            public void onNetError() {
                new ToastMessage("请连接网络");
            }

            @Override
            public void onResponse(Object s) {
                new ToastMessage("兑换成功");
                new CourseBuyFlow(CourseDetailsActivity.this, CourseDetailsActivity.this, CourseDetailsActivity.this.courseSelection.getCourseId(), CourseDetailsActivity.this);
            }

            @Override
            public void onError(int code, String msg) {
                // -999 gets the timeout text, other codes the server message.
                if (code == -999) {
                    new ToastMessage("请求超时, 请稍后再试");
                } else {
                    new ToastMessage(msg);
                }
            }
        });
    }

    private void enrollCourse() {
        // Reached only for courses handleEnroll judged free; success reloads the detail the same
        // way exchangeCourse does.
        ArticleApi.enrollCourse(this, courseSelection.getCourseId()).compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(new NetObserver<Object>() {

            @Override
            public void onNetError() {
                new ToastMessage("请连接网络");
            }

            @Override
            public void onResponse(Object s) {
                new ToastMessage("报名成功");
                new CourseBuyFlow(CourseDetailsActivity.this, CourseDetailsActivity.this, CourseDetailsActivity.this.courseSelection.getCourseId(), CourseDetailsActivity.this);
            }

            @Override
            public void onError(int code, String msg) {
                // The mapping is the reverse of exchange: code -2 shows the server message, and
                // every other code shows the timeout text.
                if (code == -2) {
                    new ToastMessage(msg);
                } else {
                    new ToastMessage("请求超时, 请稍后再试");
                }
            }
        });
    }

    private void resetAlphaAfterPopDialog() {
        setWindowAlpha(1f);
    }

    /**
     * 课程套餐选择弹窗
     */
    public void showSortPopup(List<AggePackage> labels) {
        // createTagView fills this list as the flow layout builds each tag, so it follows creation
        // order; onSortTagSelected indexes it by the tapped position.
        List<TextView> tags = new ArrayList<>();
        View contentView = LayoutInflater.from(this).inflate(R.layout.course_details_course_sort, null);
        if (sortPopup == null) {
            sortPopup = new PopupWindow(contentView, -1, -2);
        }
        sortPopup.setContentView(contentView);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setFocusable(true);
        sortPopup.showAtLocation(courseditailGenbuju, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
        sortPopup.setAnimationStyle(R.style.course_details_PopAnimation);
        sortPopup.setOnDismissListener(() -> resetAlphaAfterSort());
        RoundImageView courseImg = contentView.findViewById(R.id.course_img);
        TextView courseName = contentView.findViewById(R.id.course_name);
        TextView coursePrice = contentView.findViewById(R.id.course_price);
        // The preview first shows whatever the shared selection already holds.
        bindCourseSelection(courseSelection, courseImg, courseName, coursePrice);
        TagFlowLayout tfLayout = contentView.findViewById(R.id.sort_list_ry);
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            datas.add(labels.get(i).getLabel());
        }
        TagAdapter<String> adapter = new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                return createTagView(parent, position, label);

            }

            private View createTagView(FlowLayout parent, int position, String label) {
                View convertView = LayoutInflater.from(CourseDetailsActivity.this).inflate(R.layout.course_details_sort_item, null, false);
                TextView tv_label = convertView.findViewById(R.id.tv_label);
                tags.add(tv_label);
                tv_label.setText(label);
                return convertView;
            }

        };
        tfLayout.setAdapter(adapter);
        tfLayout.setOnTagClickListener((view, position, parent) -> onSortTagSelected(tags, labels, courseImg, courseName, coursePrice, view, position, parent));
        contentView.findViewById(R.id.iv_close).setOnClickListener(view -> onSortCancel(view));
        contentView.findViewById(R.id.textSure).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Nothing happens until an enabled tag has been chosen; a disabled tag or cancel
                // resets the index to -1.
                if (courseSelection.getSelectedIndex() < 0) {
                    return;
                }

                sortPopup.dismiss();
                // The chosen package's ids, label, image and price go into the shared selection,
                // and this screen is replaced by one started from detail. That relaunch keeps the
                // selection and loads with the package course id, and the stored label keeps the
                // popup from opening again on the next enroll click.
                AggePackage aggePackage = labels.get(courseSelection.getSelectedIndex());
                courseSelection.setPackageCourseId(aggePackage.getPackage_course_id());
                courseSelection.setCourseId(aggePackage.getCourse_id());
                courseSelection.setLabel(aggePackage.getLabel());
                courseSelection.setImage(aggePackage.getImage());
                courseSelection.setPrice(aggePackage.getPrice());
                finish();
                startFromDetail(CourseDetailsActivity.this, courseSelection.getCourseId());

            }
        });
    }

    /**
     * Closing discards any choice, so the next enroll click shows the popup again.
     */
    private void onSortCancel(View view) {
        sortPopup.dismiss();
        courseSelection.reset();
        courseSelection.setSelectedIndex(-1);
    }

    /**
     * Marks only the tapped tag as selected. An enabled package (status "1") refreshes the preview
     * from its own price, title and image, while a disabled one clears the selection and index.
     * Returning true marks the click as handled.
     */
    private boolean onSortTagSelected(List<TextView> tags, List<AggePackage> labels, RoundImageView courseImg, TextView courseName, TextView coursePrice, View view, int position, FlowLayout flowLayout) {
        for (int tagIndex = 0; tagIndex < tags.size(); tagIndex++) {
            TextView tagView = tags.get(tagIndex);
            if (tagIndex == position) {
                tagView.setSelected(true);
                courseSelection.setSelectedIndex(tagIndex);
            } else {
                tagView.setSelected(false);
            }


        }
        if (labels.get(position).getStatus().equals("1")) {
            courseSelection.setPrice(labels.get(position).getPrice());
            courseSelection.setTitle(labels.get(position).getTitle());
            courseSelection.setImage(labels.get(position).getImage());
            bindCourseSelection(courseSelection, courseImg, courseName, coursePrice);
        } else {
            courseSelection.reset();
            courseSelection.setSelectedIndex(-1);
            new ToastMessage("该分类已禁用");
        }
        return true;
    }

    /**
     * Placeholder and error use the same default image; the price is prefixed with the currency
     * sign.
     */
    private void bindCourseSelection(CourseCategoryManager courseSelection, RoundImageView courseImg, TextView courseName, TextView coursePrice) {
        Glide.with(CourseDetailsActivity.this).load(courseSelection.getImage()).placeholder(R.drawable.course_details_moren_720_406).error(R.drawable.course_details_moren_720_406).into(courseImg);
        courseName.setText(courseSelection.getTitle());
        coursePrice.setText("¥" + courseSelection.getPrice());

    }

    private void resetAlphaAfterSort() {
        setWindowAlpha(1f);
    }

    /**
     * Runs on the Timer's own thread, so it uses postValue to hand the tick to the main-thread
     * observer; the null value only marks a tick.
     */
    public class CountdownTask extends TimerTask {
        private CountdownTask() {
        }

        @Override
        public void run() {
            CourseDetailsActivity.this.spikeModel.getObjectLiveData().postValue(null);
        }
    }

    private void initCacheDialogs() {
        // Shown on mobile data when caching there is off. Confirm just closes; settings opens the
        // settings screen and closes.
        wifiCacheDialog = new CacheWifiDialog(this, "当前为非WiFi网络，已为您暂停缓存。如仍需缓存请在“设置”中更改", "仅WIFI缓存", "更改设置", new CacheWifiDialog.Callback() {
            @Override
            public void onConfirm() {
                wifiCacheDialog.close();
            }

            @Override
            public void onSettings() {
                SettingsRouter.open(CourseDetailsActivity.this);
                wifiCacheDialog.close();
            }
        });

        // Shown on mobile data when caching there is allowed. Confirm clears wifiCacheAllowed and,
        // if the dialog was opened with lessons, enqueues the catalog's current selection as read
        // at that moment.
        continueCacheDialog = new CacheWifiDialog(this, "您已设置允许非Wi-Fi网络下缓存视频，可能产生超额流量费，是否继续缓存？", "继续缓存", "更改设置", new CacheWifiDialog.Callback() {
            @Override
            public void onConfirm() {
                wifiCacheAllowed = false;
                continueCacheDialog.close();

                if (continueCacheDialog.getLessons() != null && continueCacheDialog.getLessons().size() > 0) {
                    ArrayList<CourseMuluLessonsBean> playableLessons = getCatalogOf(CourseDetailsActivity.this).getSelectedLessons();
                    downloadLessons(CourseDetailsActivity.this, playableLessons);
                }
            }

            @Override
            public void onSettings() {
                SettingsRouter.open(CourseDetailsActivity.this);
                continueCacheDialog.close();
            }
        });
    }

    /**
     * Always replaces any running timer; scheduleAtFixedRate with delay 0 fires the first tick at
     * once, then every 1000 ms.
     */
    private void startCountdown() {
        cancelCountdown();

        if (countdownTimer == null) {

            countdownTimer = new Timer();
        }
        if (countdownTask == null) {

            countdownTask = new CountdownTask();
        }
        if (countdownTimer != null && countdownTask != null) {
            countdownTimer.scheduleAtFixedRate(countdownTask, 0, 1000);
        }
    }

    /**
     * Publishes the status to the string LiveData first, then updates the price area. "2" and "3"
     * show the spike price with their banner and restart the countdown; "0" shows the normal or
     * free price; "1" only changes banner visibility and button text. Exceptions are printed and
     * the remaining steps skipped.
     */
    private void applySpikeStatus(String spikeStatus) {
        try {
            spikeModel.getStringLiveData().postValue(spikeStatus);
            //正在秒杀
            if (TextUtils.equals(spikeStatus, "2")) {
                textViewjiage.setVisibility(View.GONE);
                spikePriceLayout.setVisibility(View.VISIBLE);
                spikeTv.setText(courseDetail.getSpikeprice());
                spikeNoticeTv.setText("距离结束");
                spikeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.course_details_seckill_banner_bg_working));
                startCountdown();
            } else {
                if (TextUtils.equals(spikeStatus, "3")) {
                    textViewjiage.setVisibility(View.GONE);
                    spikePriceLayout.setVisibility(View.VISIBLE);
                    spikeTv.setText(courseDetail.getSpikeprice());
                    spikeNoticeTv.setText("即将结束");
                    spikeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.course_details_seckill_banner_bg_end));
                    startCountdown();
                } else {
                    if (TextUtils.equals(spikeStatus, "0")) {
                        textViewjiage.setVisibility(View.VISIBLE);
                        spikePriceLayout.setVisibility(View.GONE);
                        if (TextUtils.equals(courseDetail.getOld_preferential(), "0.00")) {
                            textViewjiage.setText("免费");
                            textViewjiage.setTextColor(getResources().getColor(R.color.course_details_color_5fb41b));
                        } else {
                            textViewjiage.setText("¥ " + courseDetail.getOld_preferential());
                        }
                    }
                }
            }
            spikeLayout.setVisibility(TextUtils.equals(spikeStatus, "0") ? View.GONE : View.VISIBLE);
            couserdetial_lijibaoming.setText(TextUtils.equals(spikeStatus, "0") || TextUtils.equals(spikeStatus, "1") ? "立即报名" : "立即抢购");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static helpers reach this activity's fields and methods through the instance passed
     * in; the continue dialog's callback uses getCatalogOf and downloadLessons.
     */
    public static void downloadLessons(CourseDetailsActivity courseDetailsActivity, ArrayList<CourseMuluLessonsBean> playableLessons) {
        courseDetailsActivity.enqueueDownload(playableLessons);
    }

    public static CacheWifiDialog getWifiCacheDialog(CourseDetailsActivity courseDetailsActivity) {
        return courseDetailsActivity.wifiCacheDialog;
    }

    public static CacheWifiDialog getContinueCacheDialog(CourseDetailsActivity courseDetailsActivity) {
        return courseDetailsActivity.continueCacheDialog;
    }

    public static CourseDetailMuluFragment getCatalogOf(CourseDetailsActivity courseDetailsActivity) {
        return courseDetailsActivity.catalogFragment;
    }

    public static CourseCategoryManager getCourseSelection(CourseDetailsActivity courseDetailsActivity) {
        return courseDetailsActivity.courseSelection;
    }

    public static SpikeDataModel getSpikeModel(CourseDetailsActivity courseDetailsActivity) {
        return courseDetailsActivity.spikeModel;
    }

    public static PopupWindow getCouponPopup(CourseDetailsActivity courseDetailsActivity) {
        return courseDetailsActivity.couponPopup;
    }

    public static PopupWindow getSortPopup(CourseDetailsActivity courseDetailsActivity) {
        return courseDetailsActivity.sortPopup;
    }

    public static int getCollectStatus(CourseDetailsActivity courseDetailsActivity) {
        return courseDetailsActivity.collectStatus;
    }

    /**
     * Returns the value it assigned.
     */
    public static int setCollectStatus(CourseDetailsActivity courseDetailsActivity, int collectStatus) {
        return courseDetailsActivity.collectStatus = collectStatus;
    }

    public static void applySpikeStatus(CourseDetailsActivity courseDetailsActivity, String spikeStatus) {
        courseDetailsActivity.applySpikeStatus(spikeStatus);
    }
}
