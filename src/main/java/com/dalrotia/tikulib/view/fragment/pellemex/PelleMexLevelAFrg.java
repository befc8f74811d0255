/*
 * Drives one exam's top-level page: a banner carousel, a rate-limited ad dialog, a horizontal
 * strip of first-level navs and a view pager with one page per nav. lazyLoad runs the steps in a
 * fixed order: size the banner, read the exam from the fragment arguments, show cached banner and
 * nav JSON from BoxStoreManager, then fire three network requests keyed by the exam id and
 * subscribe to EventBus. Fresh responses redraw the views and overwrite the per-exam cache. Ad
 * display is gated by four counters kept in the store, and EventBus events can trigger refetches
 * of banners, ads or navs.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.beans.ThisAdShowCount;
import com.dalrotia.tikulib.beans.ThisAdShowCount_;
import com.dalrotia.tikulib.beans.ThisAdTodayShowCount;
import com.dalrotia.tikulib.beans.ThisAdTodayShowCount_;
import com.dalrotia.tikulib.beans.TodayShowAdCount;
import com.dalrotia.tikulib.beans.TodayShowAdCount_;
import com.dalrotia.tikulib.beans.TodayXxExamShowAdCount;
import com.dalrotia.tikulib.beans.TodayXxExamShowAdCount_;
import com.dalrotia.tikulib.beans.pellemex.PelleMexAd;
import com.dalrotia.tikulib.beans.pellemex.PelleMexBanner;
import com.dalrotia.tikulib.beans.pellemex.PelleMexBannerCacheBean;
import com.dalrotia.tikulib.beans.pellemex.PelleMexBannerCacheBean_;
import com.dalrotia.tikulib.beans.pellemex.PelleMexExamBean;
import com.dalrotia.tikulib.beans.pellemex.PelleMexLevel1Nav;
import com.dalrotia.tikulib.beans.pellemex.PelleMexLevel1NavCacheBean;
import com.dalrotia.tikulib.beans.pellemex.PelleMexLevel1NavCacheBean_;
import com.dalrotia.tikulib.view.activity.NormalWebActivity;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.banner.Banner;
import com.dalrotia.tikulib.view.widget.banner.loader.GlideImageLoader;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.json.JsonUtils;
import app.util.DateUtils;
import app.shared.core.adapter.pellemex.Level1NavAdapter;
import app.shared.core.adapter.pellemex.Level1PagerAdapter;
import lib.common.quiz.model.event.ExamChangedEvent;
import app.model.ExamRefreshEvent;
import lib.common.quiz.model.event.NavCacheInvalidEvent;
import app.net2.ApiCallback;
import data.store.BoxStoreManager;
import com.dalrotia.tikulib.utils.DisplayUtils;
import app.shared.core.util.IntentUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import app.shared.core.view.widget.banner.listener.OnBannerClickListener;
import ui.item.ViewConfig;
import app.shared.core.view.widget.dialog.AdDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 优课一级页面：Banner、广告弹窗、一级导航及其对应的 ViewPager。
 */
public class PelleMexLevelAFrg extends PelleMexLazyLoadFragment {


    /**
     * State codes passed to showErrorView; the shown code only ever passes STATE_NO_DATA, which is
     * also the one value that triggers the banner-height offset there.
     */
    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_NETWORK_ERROR = 2;
    public static final int STATE_NO_DATA = 3;


    @BindView(R2.id.bg_before_load)
    public ImageView bgBeforeLoad;

    @BindView(R2.id.cl_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R2.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.bannerContainer)
    public CollapsingToolbarLayout bannerContainer;
    @BindView(R2.id.banner)
    public Banner banner;


    @BindView(R2.id.level1NavsRcvContainer)
    public LinearLayout level1NavRcvContainer;
    @BindView(R2.id.level1NavsRcv)
    public RecyclerView level1NavRcv;

    @BindView(R2.id.view_pager)
    public NoScrollViewPager levelBviewPager;

    @BindView(R2.id.error_view)
    public ViewErrorView errorView;

    /**
     * Read from the "subject_indicator_bean" argument in restoreCachedData; every request and
     * event handler does nothing while it is null.
     */
    public PelleMexExamBean examBean;

    /**
     * Last parsed banner list, replaced by each showBanners call, whether the source is the cache
     * or the network.
     */
    public List<PelleMexBanner> banners;
    /**
     * Last parsed ad response; checkAndShowAd reads its daily total cap from here, so the value
     * must be set before that call.
     */
    public PelleMexAd ad;

    @Override
    public int getLayout() {
        return R.layout.fragment_you_ke_level_a;
    }

    @Override
    public void lazyLoad() {
        // The order matters: the banner must be sized before cached banners are drawn, and
        // restoreCachedData must set examBean before requestAllData reads it.
        initLayout();

        restoreCachedData();

        requestAllData();

        // Registration comes last, so events posted before the first lazyLoad never reach this
        // fragment.
        registerEventBus();
    }

    private void initLayout() {
        adjustBannerSize();
    }

    private void requestAllData() {
        if (examBean != null) {
            requestAdData(examBean.getId());

            requestExamInfo(examBean.getId());

            requestLevel1Navs(examBean.getId());
        }
    }


    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    private void restoreCachedData() {
        // Assumes the fragment was built through newInstance, which stores the bean under this
        // same key.
        examBean = (PelleMexExamBean) getArguments().getSerializable("subject_indicator_bean");
        if (examBean != null) {
            String pellemexExamId = examBean.getId();
            //恢复 先拿到banner的缓存
            PelleMexBannerCacheBean pelleMexBannerCacheBean = BoxStoreManager.getInstance().queryFirstByField(PelleMexBannerCacheBean.class, PelleMexBannerCacheBean_.pellemexExamId, pellemexExamId);
            if (pelleMexBannerCacheBean != null && !TextUtils.isEmpty(pelleMexBannerCacheBean.getPellemexBannersData())) {
                // Cached banners are drawn at once, before any network response, so the page is
                // not blank while the request is in flight.
                showBanners(pelleMexBannerCacheBean.getPellemexBannersData());
            }

            PelleMexLevel1NavCacheBean pelleMexLevel1AndTabsCacheBean = BoxStoreManager.getInstance().queryFirstByField(PelleMexLevel1NavCacheBean.class,
                    PelleMexLevel1NavCacheBean_.pellemexExamId, pellemexExamId);
            if (pelleMexLevel1AndTabsCacheBean != null && !TextUtils.isEmpty(pelleMexLevel1AndTabsCacheBean.getLevel1NavsData())) {
                // The cached string is kept so requestLevel1Navs can skip redrawing when the
                // server returns the same JSON.
                level1NavsData = pelleMexLevel1AndTabsCacheBean.getLevel1NavsData();
                showLevel1Navs(level1NavsData);
            }
        }
    }

    /**
     * Counts how often requestExamInfo has posted an ExamRefreshEvent for code 30001; it caps that
     * to one per fragment instance.
     */
    public int adRetryCount;

    private void requestAdData(final String pelleMexExamId) {
        // Only the first entry of the returned ad list is ever considered. A non-zero code shows
        // the server message as a toast, and no onFailure is overridden here.
        Call<String> call = getPelleMexNewApi().getBanner2List(pelleMexExamId);
        callEnqueue(call, new ApiCallback<String>() {
            @Override
            public void onResponse(Call<String> call, int code, String msg, String result) {
                if (code == 0 && !TextUtils.isEmpty(msg)) {
                    ad = JsonUtils.fromJson(result, PelleMexAd.class);

                    if (ad != null && ad.getList().size() > 0) {
                        PelleMexAd.ListBean listBean = ad.getList().get(0);
                        checkAndShowAd(listBean, pelleMexExamId);
                    }
                } else {
                    ToastUtils2.showToast(msg);
                }
            }
        });
    }

    private void checkAndShowAd(PelleMexAd.ListBean listBean, final String pelleMexExamId) {
        //  每天总次数上限
        int perDayShows = 0;
        if (null != ad) {
            perDayShows = ad.getMax_times_per_all();
        }
        // This daily total is keyed by date only, not by user, so it counts shows across all users
        // on the device.
        TodayShowAdCount todayShowAdCount = BoxStoreManager.getInstance().queryFirstByField(TodayShowAdCount.class, TodayShowAdCount_.date, DateUtils.getTodayCompact());
        int showCountToday = 0;
        if (todayShowAdCount != null) {
            showCountToday = todayShowAdCount.getAdShowCount();
        }
        // 每个科目下广告次数，先只控制每个科目每天最多弹次数为 2
        int perDayPerSubjice = 2;
        // 每天每个科目
        TodayXxExamShowAdCount todayXxExamShowAdCount = BoxStoreManager.getInstance().queryByThreeFields(TodayXxExamShowAdCount.class,
                TodayXxExamShowAdCount_.userId, UserInfoUtils.getUserId(),
                TodayXxExamShowAdCount_.date, DateUtils.getTodayCompact(),
                TodayXxExamShowAdCount_.pelleMexExamId, pelleMexExamId);

        int showCountPerSubjectToday = 0;
        if (todayXxExamShowAdCount != null) {
            showCountPerSubjectToday = todayXxExamShowAdCount.getTheAdShowCount();
        }
        //  每个广告总次数限制
        int perAllPerAd = 0;
        if (listBean != null) {
            perAllPerAd = listBean.getMax_times_per();
        }
        // 每个广告当前用户已展示次数
        int showCountPerAdLogin = 0;
        ThisAdShowCount thisAdShowCount = BoxStoreManager.getInstance().queryByThreeFields(ThisAdShowCount.class,
                ThisAdShowCount_.userId, UserInfoUtils.getUserId(),
                ThisAdShowCount_.pelleMexExamId, pelleMexExamId,
                ThisAdShowCount_.pelleMexAdId, listBean.getId());

        if (thisAdShowCount != null) {
            showCountPerAdLogin = thisAdShowCount.getTheAdShowCount();
        }

        // 每个广告每天展示次数限制
        int showCountPerAdToday = 0;

        ThisAdTodayShowCount thisAdTodayShowCount = BoxStoreManager.getInstance().queryByFourFields(ThisAdTodayShowCount.class,
                ThisAdTodayShowCount_.userId, UserInfoUtils.getUserId(),
                ThisAdTodayShowCount_.pelleMexExamId, pelleMexExamId,
                ThisAdTodayShowCount_.pelleMexAdId, listBean.getId(),
                ThisAdTodayShowCount_.date, DateUtils.getTodayCompact());
        if (thisAdTodayShowCount != null) {
            showCountPerAdToday = thisAdTodayShowCount.getTheAdShowCount();
        }


        // The innermost check requires zero shows today, so a given ad opens at most once per day
        // per user and exam, even if its lifetime limit is higher.
        if (perDayShows > showCountToday){
            if (perDayPerSubjice > showCountPerSubjectToday) {
                if (perAllPerAd > showCountPerAdLogin) {
                    if (showCountPerAdToday == 0) {

                        recordAdShow(pelleMexExamId, listBean, showCountToday, showCountPerSubjectToday, showCountPerAdLogin, showCountPerAdToday);
                    }
                }
            }
        }

    }

    /**
     * Called only after every limit has passed. The four counts passed in are the ones just read,
     * so each stored record carries that value plus one.
     */
    private void recordAdShow(String pelleMexExamId, PelleMexAd.ListBean listBean, int showCountToday, int showCountPerSubjectToday, int showCountPerAdLogin, int showCountPerAdToday) {
        AdDialog adDialog = new AdDialog(getContext(), listBean);
        // The dialog is shown before the counters are written, so a show is counted even if the
        // user dismisses it at once.
        adDialog.show();

        // 弹完广告之后 统计次数
        TodayShowAdCount todayShowAdCount1 = new TodayShowAdCount();
        todayShowAdCount1.setDate(DateUtils.getTodayCompact());

        todayShowAdCount1.setAdShowCount(showCountToday + 1);
        BoxStoreManager.getInstance().saveOrUpdate(TodayShowAdCount.class, todayShowAdCount1);

        TodayXxExamShowAdCount todayXxExamShowAdCount1 = new TodayXxExamShowAdCount();
        todayXxExamShowAdCount1.setUserId(UserInfoUtils.getUserId());
        todayXxExamShowAdCount1.setDate(DateUtils.getTodayCompact());
        todayXxExamShowAdCount1.setPelleMexExamId(pelleMexExamId);
        todayXxExamShowAdCount1.setTheAdShowCount(showCountPerSubjectToday + 1);
        BoxStoreManager.getInstance().saveOrUpdate(TodayXxExamShowAdCount.class, todayXxExamShowAdCount1);

        ThisAdShowCount thisAdShowCount1 = new ThisAdShowCount();
        thisAdShowCount1.setUserId(UserInfoUtils.getUserId());
        thisAdShowCount1.setPelleMexExamId(pelleMexExamId);
        thisAdShowCount1.setPelleMexAdId(listBean.getId());
        thisAdShowCount1.setTheAdShowCount(showCountPerAdLogin + 1);
        BoxStoreManager.getInstance().saveOrUpdate(ThisAdShowCount.class, thisAdShowCount1);

        ThisAdTodayShowCount thisAdTodayShowCount1 = new ThisAdTodayShowCount();
        thisAdTodayShowCount1.setUserId(UserInfoUtils.getUserId());
        thisAdTodayShowCount1.setPelleMexExamId(pelleMexExamId);
        thisAdTodayShowCount1.setPelleMexAdId(listBean.getId());
        thisAdTodayShowCount1.setDate(DateUtils.getTodayCompact());
        thisAdTodayShowCount1.setTheAdShowCount(showCountPerAdToday + 1);
        BoxStoreManager.getInstance().saveOrUpdate(ThisAdTodayShowCount.class, thisAdTodayShowCount1);
    }

    private void requestExamInfo(String pellemexExamId) {
        Call<String> call = getPelleMexNewApi().getBannerList(pellemexExamId);
        callEnqueue(call, new ApiCallback<String>() {
            @Override
            public void onResponse(Call<String> call, int code, String msg, String result) {
                // The placeholder image is hidden on every response and on failure, so it never
                // stays up once the banner request ends.
                bgBeforeLoad.setVisibility(View.GONE);
                if (code == 0 && !TextUtils.isEmpty(msg)) {
                    // A successful response is drawn first and then written to the per-exam cache,
                    // which restoreCachedData reads on the next load.
                    showBanners(result);
                    saveBannerCache(pellemexExamId, result);
                } else {
                    // Code 30001 posts one ExamRefreshEvent per fragment instance; later 30001
                    // responses only show the toast.
                    if (code == 30001) {

                        if (adRetryCount < 1) {
                            adRetryCount++;
                            EventBus.getDefault().post(new ExamRefreshEvent(pellemexExamId));


                        }
                    }
                    ToastUtils2.showToast(msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                bgBeforeLoad.setVisibility(View.GONE);
                ToastUtils2.showToast(msg);
            }


        });
    }

    private void saveBannerCache(String pellemexExamId, String result) {
        PelleMexBannerCacheBean cacheBean = new PelleMexBannerCacheBean();
        cacheBean.setPellemexExamId(pellemexExamId);
        cacheBean.setPellemexBannersData(result);
        // Keyed by exam id, so each exam keeps a single cached banner JSON string, and a new
        // response replaces the old one.
        BoxStoreManager.getInstance().insertOrUpdateByField(cacheBean, PelleMexBannerCacheBean.class,
                PelleMexBannerCacheBean_.pellemexExamId, pellemexExamId);

    }

    private void showBanners(String result) {
        // An empty or unparseable list hides the banner and removes the container's top padding
        // instead of leaving an empty carousel.
        banners = JsonUtils.parseList(result, PelleMexBanner.class);
        if (banners != null && banners.size() > 0) {
            //显示Banner
            setBannerVisible(true);
            setupBanner(banners);
        } else {
            //隐藏Banner
            setBannerVisible(false);
        }
    }

    private void setupBanner(final List<PelleMexBanner> banners) {

        ArrayList<String> picUrls = new ArrayList<>();
        // Banners without a phone picture are dropped, and shownBanners is kept in the same order
        // as picUrls, so a click position indexes the matching banner. For example, if the second
        // of three banners has no picture, position 1 maps to the third banner.
        final ArrayList<PelleMexBanner> shownBanners = new ArrayList<>();
        for (PelleMexBanner banner : banners) {
            if (!TextUtils.isEmpty(banner.getPhone_pic())) {
                picUrls.add(banner.getPhone_pic());
                shownBanners.add(banner);
            }
        }
        //设置图片集合
        this.banner.setImages(picUrls)
                //设置指示器样式
                .setIndicatorStyle(6)
                //设置图片加载器
                .setImageLoader(new GlideImageLoader())
                //设置Banner点击事件监听器
                .setOnBannerListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        handleBannerClick(shownBanners, position);
                    }
                })
                //启动
                .start();

    }

    private void handleBannerClick(List<PelleMexBanner> pelleMexBanners, int position) {
        if (pelleMexBanners != null && pelleMexBanners.size() > 0) {
            PelleMexBanner pelleMexBanner = pelleMexBanners.get(position);
            int useId = pelleMexBanner.getUse_id();
            // use_id 1 opens the URL in NormalWebActivity under the "to_web_rul" extra, 2 opens
            // video detail by spu_id and 3 routes the URL to an in-app page. Any other value, or
            // an empty URL for 1 or 3, does nothing.
            switch (useId) {
                case 1: {//外链 类型  里面去取链接
                    String url = pelleMexBanner.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("to_web_rul", url);
                        toNextActivity(mContext, NormalWebActivity.class, bundle);
                    }
                    break;
                }

                case 2: {//视频类型 直接跳转到 视频播放页面
                    String spuId = pelleMexBanner.getSpu_id();
                    IntentUtils.toVideoDetail(getContext(), spuId);
                    break;
                }
                case 3: {//App内部界面
                    String url = pelleMexBanner.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        IntentUtils.toAppPage(mContext, url);
                    }
                    break;
                }
                default:
                    break;
            }

        }
    }

    private void adjustBannerSize() {

        int w = DisplayUtils.getScreenWidth();
        // Keeps a 690:280 aspect at full screen width. For example, a 1080 px screen gives
        // 1080/690 ≈ 1.565, and 1.565 × 280 truncates to a height of 438 px.
        float aspectRatio = (float) w / 690;
        int y = 280;
        int h = (int) (aspectRatio * y);
        //设置整个banner大小
        CollapsingToolbarLayout.LayoutParams ll = new CollapsingToolbarLayout.LayoutParams(w, h);
        banner.setLayoutParams(ll);

    }

    private void setBannerVisible(boolean visible) {
        if (visible) {
            banner.setVisibility(View.VISIBLE);

            // The 10 dp top padding is added only while the banner shows, so hiding it removes the
            // gap too.
            bannerContainer.setPadding(0, DisplayUtils.dpToPx(10.0F), 0, 0);
        } else {
            banner.setVisibility(View.GONE);

            bannerContainer.setPadding(0, 0, 0, 0);
        }
    }


    /**
     * Nav JSON restored from the cache; the network response is compared against it to decide
     * whether to redraw.
     */
    public String level1NavsData;

    private void requestLevel1Navs(final String pellemexExamId) {
        Call<String> call = getPelleMexNewApi().getNavigationList(pellemexExamId);
        callEnqueue(call, new ApiCallback<String>() {
            @Override
            public void onResponse(Call<String> call, int code, String msg, String result) {
                // An identical response is neither redrawn nor re-cached. A non-zero code or an
                // empty body shows the no-data view even if cached navs are on screen, while a
                // network failure only shows a toast and leaves the current views.
                if (code == 0 && !TextUtils.isEmpty(result)) {
                    //有数据的情况下 ，对比 level1NavsData & result
                    if (!TextUtils.isEmpty(level1NavsData)) {//有缓存数据
                        //做 两次响应  数据的对比
                        if (!level1NavsData.equals(result)) {//  不相同
                            showLevel1Navs(result);
                            // Redraw and cache write happen together, so the cache always holds
                            // the last JSON that was shown.
                            saveLevel1NavCache(pellemexExamId, result);

                        }
                    } else {//无缓存数据 直接正常显示，并且个缓存数据
                        showLevel1Navs(result);
                        saveLevel1NavCache(pellemexExamId, result);
                    }

                } else {//没有数据 处理
                    showErrorView(STATE_NO_DATA);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    private void saveLevel1NavCache(String pellemexExamId, String result) {
        PelleMexLevel1NavCacheBean cacheBean = new PelleMexLevel1NavCacheBean();
        cacheBean.setPellemexExamId(pellemexExamId);
        cacheBean.setLevel1NavsData(result);
        BoxStoreManager.getInstance().insertOrUpdateByField(cacheBean, PelleMexLevel1NavCacheBean.class,
                PelleMexLevel1NavCacheBean_.pellemexExamId, pellemexExamId);
    }

    public Level1NavAdapter level1NavAdapter;

    private void showLevel1Navs(String result) {
        // The cast assumes parseList returns an ArrayList, because bindLevel1Navs and the pager
        // adapter take that type.
        final ArrayList<PelleMexLevel1Nav> pelleMexLevel1Navs = (ArrayList<PelleMexLevel1Nav>) JsonUtils.parseList(result, PelleMexLevel1Nav.class);
        if (pelleMexLevel1Navs != null && pelleMexLevel1Navs.size() > 0) {
            //当前只有一个 导航数据的时候就隐藏掉 导航
            errorView.setVisibility(View.GONE);
            appBarLayout.setEnabled(true);
            // A single nav hides the strip, leaving the pager as the only navigation; two or more
            // show it.
            level1NavRcvContainer.setVisibility(pelleMexLevel1Navs.size() == 1 ? View.GONE : View.VISIBLE);
            // 可能存在多个Nav 导航的情况 要设置第一个 选中
            bindLevel1Navs(pelleMexLevel1Navs, 0);
            setupViewPager(pelleMexLevel1Navs, 0);


        } else {//没有数据 - 展示没有数据页面占位图
            //导航一直隐藏
            level1NavRcvContainer.setVisibility(View.GONE);
            // 导航数据为空的时候 展示对应的空的频道图
            showErrorView(STATE_NO_DATA);
        }
    }

    private void showErrorView(int noData) {

        // Disabling the app bar while the placeholder shows ties it to the empty state;
        // showLevel1Navs turns it back on when navs arrive.
        appBarLayout.setEnabled(false);
        errorView.setVisibility(View.VISIBLE);
        ViewConfig.Builder configBuilder =
                new ViewConfig.Builder().setSpanSize(R.string.pellemex_data_empty_temporary).setPosition(R.mipmap.ic_more_good_course_is_coming).setMaxLines(noData);
        errorView.setConfig(configBuilder.build());
        if (noData == STATE_NO_DATA && banner.getVisibility() == View.VISIBLE) {
            // The cast requires errorView's parent to be a RelativeLayout. The negative top margin
            // equal to the banner height pulls the placeholder up over a visible banner; the
            // margin is never reset in the shown code.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) errorView.getLayoutParams();
            params.topMargin = -banner.getHeight();
            errorView.setLayoutParams(params);
        }
    }


    private void setupViewPager(ArrayList<PelleMexLevel1Nav> pelleMexLevel1Navs, int selectIndex) {
        // 根据 Level1Nav数据， 每一条 作为一页 去展示
        Level1PagerAdapter level1PagerAdapter = new Level1PagerAdapter(getChildFragmentManager(), pelleMexLevel1Navs);
        levelBviewPager.setAdapter(level1PagerAdapter);
        levelBviewPager.setCurrentItem(selectIndex);

    }

    private void bindLevel1Navs(final ArrayList<PelleMexLevel1Nav> pelleMexLevel1Navs, int selectIndex) {
        // Exactly one nav is flagged as selected, the one at selectIndex; the adapter reads these
        // flags to highlight it.
        for (int x = 0; x < pelleMexLevel1Navs.size(); x++) {
            PelleMexLevel1Nav pelleMexLevel1Nav = pelleMexLevel1Navs.get(x);
            if (x == selectIndex) {//选中的位置
                pelleMexLevel1Nav.setSelected(true);
            } else {
                pelleMexLevel1Nav.setSelected(false);
            }
        }
        // Each call builds a new adapter and layout manager, so a nav click redraws the whole
        // strip rather than updating single items.
        level1NavAdapter = new Level1NavAdapter(pelleMexLevel1Navs);
        // For example, clicking position 5 reselects index 5, moves the pager to page 5 and
        // scrolls the strip to it. Clicks on positions 0 to 3 leave the scroll position as it is.
        level1NavAdapter.setOnNavClickListener((navs, position) -> {
            //重新绑
            bindLevel1Navs(navs, position);
            levelBviewPager.setCurrentItem(position);
            // 点击靠后的 item 时滚动到该位置
            if (position >= 4) {
                level1NavRcv.scrollToPosition(position);
            }
        });
        level1NavRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        level1NavRcv.setAdapter(level1NavAdapter);

    }

    /**
     * The key here must match the one read in restoreCachedData, or examBean stays null and
     * nothing loads.
     */
    public static PelleMexLevelAFrg newInstance(PelleMexExamBean indicator) {
        Bundle args = new Bundle();
        args.putSerializable("subject_indicator_bean", indicator);
        PelleMexLevelAFrg fragment = new PelleMexLevelAFrg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard covers fragments destroyed before lazyLoad ever registered them.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onNavCacheInvalidated(NavCacheInvalidEvent event) {
        if (examBean != null) {
            // This clears the nav cache of every exam, not only this one. level1NavsData still
            // holds the earlier string, so a response equal to it leaves the current views
            // unchanged.
            BoxStoreManager.getInstance().deleteAll(PelleMexLevel1NavCacheBean.class);
            //重新请求 nav数据。
            requestLevel1Navs(examBean.getId());
        }
    }

    //考试切换的时候激活
    @Subscribe
    public void onExamChanged(ExamChangedEvent event) {
        // Only the fragment whose exam id matches the event reacts. It refetches the ad and the
        // banners but not the navs.
        if (examBean != null && examBean.getId().equals(event.getExamId())) {
            requestAdData(examBean.getId());
            requestExamInfo(examBean.getId());
        }
    }
}
