/*
 * Hosts a home screen that is either rendered straight from a JSON string passed in its arguments
 * or fetched from the server in two steps. In the server path, loadData requests the navigation
 * for a tab index (naviType 1) or for a shop, station and page triple (naviType 2). The shared
 * createLoadCallback parses that response, posts GPT and pay-type events, and records the selected
 * specifi ids. It then either draws a navigation bar through HomePageBuilder or calls loadPage
 * directly. loadPage fetches the page's widget list batch by batch into mViewLayout or
 * mLoadMoreViewLayout. The navigationLoaded flag links the two steps: in server mode loadPage does
 * nothing until the navigation callback sets it, and destroying the view or the fragment clears
 * it.
 */
package com.dalrotia.commoncomponent.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.event.ChangeHomeNavigationEvent;
import com.dalrotia.commoncomponent.event.PayTypeEvent;
import com.dalrotia.commoncomponent.event.ShowGptEvent;
import com.dalrotia.commoncomponent.helper.HomePageBuilder;
import com.dalrotia.commoncomponent.util.SdkUtil;
import com.dalrotia.commoncomponent.view.customview.MyNestedSV;
import com.dalrotia.cp_navigation.view.popwindow.TipDialog;
import com.dalrotia.cp_product.communication.BaseProductCommuniaction;
import com.dalrotia.data.bean.GlobalNav;
import com.dalrotia.data.bean.HasSpecifiSecondBean;
import com.dalrotia.data.bean.RNavigationDataBean;
import com.dalrotia.data.bean.XiaoNSettingIDBean;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.media.cp.util.MediaFactory;
import com.media.cp.util.MediaStates;
import com.pelvavex.base.lib.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Scheduler;

import java.util.List;

import app.net2.HttpHelper;
import app.net2.ApiClient;
import app.net2.HttpCallback;

import scheduler.SchedulerProvider;
import listener.OnCustomViewClickListener;
import app.ui.dialog.ToolbarConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util6.UserInfoUtils;

import landaria.zjbase.BaseLazyFragment;
import landaria.zjwidget.emptyview.CommonViewErrorView;

public class HomeSdkFragment extends BaseLazyFragment {

    /**
     * Builds all views from response JSON. It is created in initView with whatever
     * customViewClickListener is set at that moment.
     */
    public HomePageBuilder presenter;

    @BindView(R.id.srl_refresh)
    public SmartRefreshLayout srlRefresh;

    public RxPermissions rxPermissions;

    /**
     * Argument keys read in onCreate. When they are absent, the shop, station and page ids fall
     * back to "0".
     */
    public static final String SHOP_KEY = "SHOP_KEY";

    public static final String STATION_KEY = "STATION_KEY";

    public static final String PAGE_KEY = "PAGE_KEY";

    public static final String NAVI_TYPE_KEY = "NAVI_TYPE_KEY";

    public static final String VIP_NAME = "VIP_NAME";


    /**
     * JSON-mode keys. When LOAD_JSON is true, onCreate reads only these three keys and skips every
     * navigation key.
     */
    public static final String LOAD_JSON = "load_json";

    public static final String DATA_JSONS = "data_jsons";

    public static final String VIEW_TYPE = "view_type";

    public static final String REFRESH_ENABLE = "refresh_enable";

    /**
     * Static field shared by all instances. Within this class only clearInstance writes it.
     */
    public static HomeSdkFragment instance;

    public static final String TAB_KEY = "tab_key";
    public static final String LOAD_MORE_KEY = "falg_load_more_key";// 加载更多
    public static final String LAZY_LOAD_KEY = "is_load_by_lazy";// 懒加载


    /**
     * These initial values match the fallbacks onCreate uses when the arguments lack the keys.
     */
    public int tabIndex = 1;
    public boolean loadMore = false;
    /**
     * When false, onViewCreated prefetches the navigation data as soon as the view exists.
     */
    public boolean lazyLoad = true;

    public RNavigationDataBean navigationData;

    public String shopId;
    public String stationId;
    public String pageId;


    /**
     * Page id of the previous loadPage call. A different id restarts paging at page 1.
     */
    public String lastPageId;

    public String vipName;

    /**
     * Filled from the navigation response's exam_id and sent with every page request. It stays
     * null until a navigation response has been parsed.
     */
    public String examId;
    /**
     * Path of the default specifi child from the navigation response. It keeps its old value when
     * that child is absent.
     */
    public String defaultPath;
    public String pageName;

    /**
     * 1 loads the navigation by tab index and 2 by shop, station and page ids. loadData ignores
     * any other value.
     */
    public int naviType = 1;

    /**
     * True switches the fragment to rendering dataJsons with viewType. loadContent then makes no
     * network call.
     */
    public Boolean jsonLoad = false;
    public String dataJsons = "";
    public int viewType = -10000;
    /**
     * Read only in JSON mode, where it turns pull-to-refresh and load-more on or off together.
     */
    public boolean refreshEnable = false;

    @BindView(R.id.content_layout)
    public LinearLayout contentLayout;

    @BindView(R.id.topFrameLayout)
    public ViewGroup topFrameLayout;


    /**
     * Receives page content when loadMore is false.
     */
    @BindView(R.id.m_view_layout)
    public LinearLayout mViewLayout;

    /**
     * Holds the navigation bar. It is cleared on every successful navigation response.
     */
    @BindView(R.id.m_view_layout_nav)
    public LinearLayout mViewLayoutNav;

    /**
     * Receives page content instead of mViewLayout when loadMore is true.
     */
    @BindView(R.id.mLoadMoreViewLayout)
    public LinearLayout mLoadMoreViewLayout;

    @BindView(R.id.m_content_nsv)
    public MyNestedSV mContentNSV;

    /**
     * Shown inside the visible content area when a page request fails or returns a non-zero code.
     */
    @BindView(R.id.content_empty_layout)
    public CommonViewErrorView contentEmptyView;

    /**
     * Replaces the whole content area when the navigation request fails.
     */
    @BindView(R.id.emptyView)
    public CommonViewErrorView emptyView;


    /**
     * Taken from SchedulerProvider in initData and handed to every presenter call.
     */
    public Scheduler scheduler;


    /**
     * Each factory stores only its own keys, and anything left out falls back to onCreate's
     * defaults. For example, newInstanceWithTab(3) gives naviType 1, loadMore false and lazyLoad
     * true.
     */
    public static HomeSdkFragment newInstanceWithTab(int tabIndex) {
        HomeSdkFragment fragment = new HomeSdkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_KEY, tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static HomeSdkFragment newInstanceWithTabAndVip(int tabIndex, String vipName) {
        HomeSdkFragment fragment = new HomeSdkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_KEY, tabIndex);
        bundle.putString(VIP_NAME, vipName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static HomeSdkFragment newInstanceWithLoadMore(int tabIndex, boolean loadMore) {
        HomeSdkFragment fragment = new HomeSdkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_KEY, tabIndex);
        bundle.putBoolean(LOAD_MORE_KEY, loadMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static HomeSdkFragment newInstanceLazy(int tabIndex, boolean loadMore, boolean lazyLoad) {
        HomeSdkFragment fragment = new HomeSdkFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_KEY, tabIndex);
        args.putBoolean(LOAD_MORE_KEY, loadMore);
        args.putBoolean(LAZY_LOAD_KEY, lazyLoad);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts naviType 2, so loadData fetches the navigation by these ids instead of by tab. tabIndex
     * stays 1.
     */
    public static HomeSdkFragment newInstanceWithKeys(String shopId, String stationId, String pageId) {
        HomeSdkFragment fragment = new HomeSdkFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SHOP_KEY, shopId);
        bundle.putString(STATION_KEY, stationId);
        bundle.putString(PAGE_KEY, pageId);
        bundle.putInt(NAVI_TYPE_KEY, 2);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets LOAD_JSON, so onCreate skips the navigation keys and loadContent renders dataJsons
     * directly.
     */
    public static HomeSdkFragment newInstanceWithJson(int viewType, String dataJsons, boolean refreshEnable) {
        HomeSdkFragment fragment = new HomeSdkFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(LOAD_JSON, true);
        bundle.putString(DATA_JSONS, dataJsons);
        bundle.putInt(VIEW_TYPE, viewType);
        bundle.putBoolean(REFRESH_ENABLE, refreshEnable);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Read only once, when initView builds the presenter, so it must be set before then.
     */
    public OnCustomViewClickListener customViewClickListener = null;

    @Override
    public int getLayout() {
        return R.layout.appearance_zj_sdk_home_fragment;
    }

    /**
     * Initialises the preference helper that saveSettingId later writes to, and fetches the
     * scheduler before initView builds the presenter.
     */
    @Override
    public void initData() {
        super.initData();
        SpUtil.INSTANCE.init(getActivity().getApplication());
        scheduler = SchedulerProvider.INSTANCE.getScheduler();
    }

    @Override
    public void initView() {
        // refreshEnabledState depends on jsonLoad and loadMore, which onCreate has already read
        // from the arguments.
        bindRefreshLayout(srlRefresh);
        refreshEnabledState();
        rxPermissions = new RxPermissions(this);

        // The presenter must exist before registering. A sticky ChangeHomeNavigationEvent that was
        // already posted can be delivered during register, and its handler calls presenter.
        presenter = new HomePageBuilder(customViewClickListener);
        presenter.setFlagLoadMore(isLoadMore());

        // The guard avoids a second registration if initView runs again while the fragment is
        // still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Any scroll of the content tells the media players they may have scrolled out of view.
        mContentNSV.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> { //设置ScrollView滚动监听器
            MediaFactory.INSTANCE.dispatchState(MediaStates.ScrollInvisible);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check. The fragment must therefore be made through
        // one of the factories, each of which sets arguments.
        jsonLoad = getArguments().getBoolean(LOAD_JSON, false);
        if (! jsonLoad) {
            tabIndex = getArguments().getInt(TAB_KEY, 1);
            loadMore = getArguments().getBoolean(LOAD_MORE_KEY, false);
            lazyLoad = getArguments().getBoolean(LAZY_LOAD_KEY, true);
            naviType = getArguments().getInt(NAVI_TYPE_KEY, 1);
            // "0" is the fallback for each id. It is still sent as-is by loadPageData when
            // naviType is 2.
            shopId = getArguments().getString(SHOP_KEY, "0");
            stationId = getArguments().getString(STATION_KEY, "0");
            pageId = getArguments().getString(PAGE_KEY, "0");
            vipName=getArguments().getString(VIP_NAME, "");
        } else {
            dataJsons = getArguments().getString(DATA_JSONS);
            viewType = getArguments().getInt(VIEW_TYPE, -10000);
            refreshEnable = getArguments().getBoolean(REFRESH_ENABLE, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset so that a recreated fragment loads its navigation again before any page.
        navigationLoaded = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            // removeAllStickyEvents clears every sticky event on the default bus, not just this
            // fragment's. It runs only if this fragment was registered.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    /**
     * Sticky, so the latest navigation change reaches the fragment even if it was posted before
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onChangeNavigationEvent(ChangeHomeNavigationEvent event) {
        presenter.refreshNavigation(event.getHasSpecifi(), event.getDefaultChildren(), event.getHasSpecifiChildren());
    }

    /**
     * In JSON mode refreshEnable drives both gestures. In load-more mode both are turned off.
     * Otherwise the refresh layout keeps its own settings.
     */
    public void refreshEnabledState() {
        if (jsonLoad) {
            srlRefresh.setEnableLoadMore(refreshEnable);
            srlRefresh.setEnableRefresh(refreshEnable);
        } else if (isLoadMore()) {
            srlRefresh.setEnableLoadMore(false);
            srlRefresh.setEnableRefresh(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The network callbacks and error views check contentLayout for null. Nulling it makes
        // them drop results that arrive after the view is gone.
        contentLayout = null;
        // Cleared with the view, so the next requestData reloads the navigation before pages.
        navigationLoaded = false;
    }

    @Override
    public void requestData() {
        loadContent();
    }

    /**
     * A null callback means a foreground load: the loading dialog is shown and createLoadCallback
     * renders the result. A caller-supplied callback runs without a dialog and renders nothing
     * here.
     */
    public final void loadHomeData(int tabIndex, HttpCallback httpCallback) {

        if (httpCallback == null) {
            showLoadingDialog();
        }
        HttpHelper.request(ApiClient.getService().getHomeNav(tabIndex, SdkUtil.getUserInfo().getUserId(), SdkUtil.getUserInfo().getUserPhone()), httpCallback == null ? createLoadCallback() : httpCallback);
    }

    public final void loadPageData(String shopId, String stationId, String pageId, HttpCallback httpCallback) {
        if (httpCallback == null) {
            showLoadingDialog();
        }
        // naviType is sent as a string, for example "2". The ids are the ones given, not
        // necessarily the fields.
        HttpHelper.request(ApiClient.getService().getHomeNavByType(SdkUtil.getUserInfo().getUserId(), SdkUtil.getUserInfo().getUserPhone(), naviType + "", shopId, stationId, pageId),
                httpCallback == null ? createLoadCallback() : httpCallback);
    }

    /**
     * Picks the navigation request by naviType. A value other than 1 or 2 sends no request.
     */
    public final void loadData(HttpCallback httpCallback) {
        switch (naviType) {
            case 1:
                loadHomeData(tabIndex, httpCallback);
                break;
            case 2:
                loadPageData(shopId, stationId, pageId, httpCallback);
                break;
        }
    }

    /**
     * 刷新浮层view 配置数据
     */
    public void notifyPresenter() {
        if (presenter != null) {
            presenter.refreshFloatViews();
        }
    }


    /**
     * 加载首页内容
     */
    public void loadContent() {
        // Once the navigation has loaded, a refresh reloads only the current page, with no dialog.
        // Before that it fetches the navigation, whose callback then loads the page.
        if (!jsonLoad) {
            if (navigationLoaded) {
                loadPage(shopId, stationId, pageId, false);
            } else {
                loadData(null);
            }
        } else {
            // JSON mode clears the layout and rebuilds the single view on every call, so a refresh
            // re-renders the same data.
            mViewLayout.removeAllViews();
            presenter.addViewByType(viewType, dataJsons, getActivity(), scheduler, mViewLayout, new JSONObject(), false, BaseProductCommuniaction.Companion.create(1, 9));
        }
    }

    /**
     * 导航数据是否已加载成功
     */
    public boolean navigationLoaded = false;

    public void loadPage(String shopId, String stationId, String pageId, boolean showDialog) {
        // In server mode, pages are never requested before createLoadCallback has marked the
        // navigation as loaded.
        if (! jsonLoad && !navigationLoaded) {
            return;
        }
        // An empty page id ends the refresh with zero items and closes any dialog, without sending
        // a request.
        if (TextUtils.isEmpty(pageId)) {
            finishRefreshA(0);
            dismissLoadingDialog();
            return;
        }
        if (showDialog) {
            showLoadingDialog();
        }
        // The ids are stored so that later refreshes through loadContent reuse them.
        this.shopId = shopId;
        this.stationId = stationId;
        this.pageId = pageId;

        // Example: loading page "7" after page "5" resets pageIndex to 1, while reloading "7"
        // keeps the current pageIndex.
        if (!pageId.equals(lastPageId)) {
            pageIndex = 1;
        }
        lastPageId = pageId;

        HttpHelper.request(ApiClient.getService().getExamHomeList(shopId, stationId, pageId,
                examId, SdkUtil.getUserInfo().getUserPhone(), UserInfoUtils.getUserIdAsInt(), pageIndex, pageSize),new HttpCallback() {

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                showContentEmpty(true, 1);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String response) {
                dismissLoadingDialog();
                // Results that arrive after the activity or view is gone are discarded. The dialog
                // was already closed above.
                if (getActivity() == null || getActivity().isFinishing() || contentLayout == null) {
                    return;
                }
                // Only the first batch clears the target container and the top frame. Later
                // batches are appended by addViewList.
                if(pageIndex==1){
                    if(isLoadMore()){
                        mLoadMoreViewLayout.removeAllViews();
                        mLoadMoreViewLayout.setPadding(0,0,0,0);
                    }else{
                        mViewLayout.removeAllViews();
                        mViewLayout.setPadding(0,0,0,0);
                    }
                    topFrameLayout.removeAllViews();
                }
                try {
                    JSONObject itemObject = new JSONObject(response);

                    if (itemObject.optInt("code") == 0) {
                        JSONObject data = itemObject.optJSONObject("data");
                        if (data != null) {
                            JSONArray list = data.optJSONArray("list");
                            // finishRefreshA gets the batch size, or 0 when the list is missing.
                            finishRefreshA(list == null ? 0 : list.length());
                            JSONObject pageConfig = (JSONObject) data.opt("pageConfig");
                            if (pageConfig != null) {
                                // getString throws if page_name is missing. The catch below then
                                // shows the empty content and nothing from this response is added.
                                pageName = pageConfig.getString("page_name");
                            }

                        }
                        emptyView.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        if(isLoadMore()){
                            // The presenter gets !showDialog. A page opened with the dialog, such
                            // as the first load after the navigation, passes false, while a silent
                            // refresh passes true.
                            presenter.addViewList(getActivity(), scheduler, mLoadMoreViewLayout, topFrameLayout, response, !showDialog, BaseProductCommuniaction.Companion.create(1, 9));
                        }else{
                            presenter.addViewList(getActivity(), scheduler, mViewLayout, topFrameLayout, response, !showDialog, BaseProductCommuniaction.Companion.create(1, 9));
                        }

                    } else showContentEmpty(true, 1);

                } catch (JSONException e) {
                    e.printStackTrace();
                    showContentEmpty(true, 1);
                }
            }
        });
    }

    /**
     * Reloads the second level when the first-level id differs, or when it matches and tid is
     * non-zero and new. Example with leafSpecifiId 5 and secondSpecifiId 12: (5,12) and (5,0) do
     * nothing, while (5,13) and (6,x) reload.
     */
    public void updateSelection(int id, int tid, boolean fromHome) {
        if (id != leafSpecifiId) {
            presenter.loadSpecifiSecond(id, tid, navigationData, fromHome);
        } else if (tid != 0 && tid != secondSpecifiId) {
            presenter.loadSpecifiSecond(id, tid, navigationData, fromHome);
        }
    }

    /**
     * Ids taken from the navigation response's default child and its first selected second-level
     * entry.
     */
    public int leafSpecifiId;
    public int secondSpecifiId;

    /**
     * Default handler for the navigation response, used whenever loadData is called without a
     * callback.
     */
    public final HttpCallback createLoadCallback() {
        return new HttpCallback() {

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                showErrorView(code);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String response) {
                // Unlike loadPage, the dialog is closed here only on the early-exit and failure
                // paths. On success, the branch taken decides when it closes.
                if (getActivity() == null || getActivity().isFinishing() || contentLayout == null) {
                    dismissLoadingDialog();
                    return;
                }
                try {
                    JSONObject itemObject = new JSONObject(response);

                    if (itemObject.optInt("code") == 0) {
                        // Set before the body is parsed, so the loadPage call further down passes
                        // its guard.
                        navigationLoaded = true;

                        emptyView.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);

                        mViewLayoutNav.removeAllViews();

                        Gson gson = new Gson();
                        JSONObject data = itemObject.optJSONObject("data");

                        if (data != null) {
                            navigationData = gson.fromJson(data.toString(), RNavigationDataBean.class);
                            if (navigationData != null) {
                                // A gpt_show value of 1 means show and any other value means hide.
                                // The event goes out on every successful load.
                                final boolean gptShow = navigationData.getGpt_show() == 1;
                                EventBus.getDefault().post(new ShowGptEvent(gptShow));
                                
                                int payType = navigationData.getPay_type();
                                EventBus.getDefault().post(new PayTypeEvent(payType));
                                
                                examId = String.valueOf(navigationData.getExam_id());
                                if (navigationData.getGlobalNav() != null && navigationData.getGlobalNav().getDefaultHasSpecifiChildren() != null) {
                                    defaultPath = navigationData.getGlobalNav().getDefaultHasSpecifiChildren().getPath();
                                }

                                GlobalNav globalNav = navigationData.getGlobalNav();
                                if (globalNav != null) {
                                    // A specifi_status of 1 opens a tip popup that a back press or
                                    // an outside tap cannot close.
                                    if (globalNav.getSpecifi_status() == 1) {
                                        final String toast = globalNav.getToast_message();
                                        TipDialog dialog = new TipDialog(activity, toast);
                                        new XPopup.Builder(activity).isDestroyOnDismiss(true)
                                                .dismissOnBackPressed(false)
                                                .dismissOnTouchOutside(false)
                                                .hasShadowBg(false)
                                                .enableDrag(true)
                                                .asCustom(dialog).show();
                                    }
                                    if (globalNav.getDefaultHasSpecifiChildren() != null
                                            && globalNav.getDefaultHasSpecifiChildren().getLeaf_specifi() != null) {
                                        leafSpecifiId = globalNav.getDefaultHasSpecifiChildren().getLeaf_specifi().getId();
                                        // The first selected child wins. If none is selected,
                                        // secondSpecifiId keeps its previous value.
                                        final List<HasSpecifiSecondBean> children = globalNav.getHas_specifi_second();
                                        for (int i = 0; i < children.size(); i++) {
                                            final HasSpecifiSecondBean secondBean = children.get(i);
                                            if (secondBean.getSelected()) {
                                                secondSpecifiId = secondBean.getId();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            // Without a global navigation, the page ids come from the response and
                            // the page loads at once. The loading dialog stays up until loadPage's
                            // callback closes it.
                            boolean hasGlobalNav = navigationData.getHas_globalNav();
                            if (!hasGlobalNav) {
                                HomeSdkFragment.this.shopId = String.valueOf(navigationData.getShop_id());
                                HomeSdkFragment.this.stationId = String.valueOf(navigationData.getStation_id());
                                HomeSdkFragment.this.pageId = String.valueOf(navigationData.getPage_id());
                                loadPage(shopId, stationId, pageId, true);
                            } else {
                                // With a global navigation, the bar is drawn into mViewLayoutNav.
                                // Loading a page is left to what the presenter does with that bar.
                                dismissLoadingDialog();
                                presenter.addNavigation(HomeSdkFragment.this.getActivity(), scheduler, mViewLayoutNav, response, SdkUtil.getUserInfo().isVisitor(), HomeSdkFragment.this.vipName);
                            }
                        } else {
                            // A missing data object and a non-zero code both show the same error
                            // view, with 3.
                            showErrorView(3);
                            dismissLoadingDialog();
                        }

                    } else {
                        showErrorView(3);
                        dismissLoadingDialog();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    showErrorView(3);
                }
            }
        };
    }

    public String getPageName() {
        return pageName;
    }

    /**
     * Ends any refresh, swaps the content for emptyView and wires its negative button to
     * requestData. code goes to setLines unchanged, so HTTP error codes and the fixed 3 both
     * arrive there.
     */
    @Override
    public void showErrorView(int code) {
        if (contentLayout == null) {
            return;
        }
        finishRefreshA(0);
        emptyView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);

        ToolbarConfig.Builder builder = new ToolbarConfig.Builder()
                .setTitleResId(R.mipmap.zicon_tip_ques_zixun)
                .setLines(code)
                .setText("   ")
                .setNegativeListener(this::onErrorRetry);
        emptyView.setConfig(builder.build());
    }

    /**
     * Keeps the content area visible and ends the refresh. layout decides whether the inner empty
     * view shows.
     */
    public void showContentEmpty(boolean layout, int tipType) {
        if (contentLayout == null) {
            return;
        }
        finishRefreshA(0);
        emptyView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);

        contentEmptyView.setVisibility(layout ? View.VISIBLE : View.GONE);
        ToolbarConfig.Builder builder = new ToolbarConfig.Builder()
                .setTitleResId(R.mipmap.zicon_tip_ques_zixun)
                .setLines(tipType)
                .setText("   ")
                .setNegativeListener(this::onEmptyRetry);

        contentEmptyView.setConfig(builder.build());
    }


    /**
     * Both retry buttons run requestData, which picks a navigation or page load based on
     * navigationLoaded.
     */
    private void onEmptyRetry(View view) {
        requestData();
    }

    private void onErrorRetry(View view) {
        requestData();
    }

    /**
     * Fetches a setting id for the given tab and id and stores it in preferences. A request error
     * also replaces the content with the error view.
     */
    public final void saveSettingId(String tab, String tId) {
        HttpHelper.request(ApiClient.getService().getDistrictSettingId(tab, tId), new HttpCallback() {

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                showErrorView(code);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String response) {
                // An empty response is ignored, and any parsing exception, including a missing
                // data object, is swallowed.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        XiaoNSettingIDBean bean = new Gson().fromJson(response, XiaoNSettingIDBean.class);
                        if (bean.getCode() == 0) {
                            // Stored under "setting_id" in the "sp_base" preference file.
                            String dataStr = bean.getData().getSettingId();
                            SpUtil.INSTANCE.put("setting_id", dataStr, "sp_base");
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        });
    }

    /**
     * Does the same as the scroll listener set in initView: it marks media as scrolled out of
     * view.
     */
    public static void onScrollChanged(NestedScrollView mScrollView, int l, int t, int oldl, int oldt) {
        MediaFactory.INSTANCE.dispatchState(MediaStates.ScrollInvisible);
    }

    public final boolean isLoadMore() {
        return loadMore;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Leaving the visible tab tells the media players that the tab was toggled.
        MediaFactory.INSTANCE.dispatchState(MediaStates.TabToggle);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prefetch used only in server mode with lazy loading off.
        if (!jsonLoad && ! lazyLoad) {
            // With a non-null callback, no dialog is shown, nothing is drawn and navigationLoaded
            // stays false. A later requestData therefore still fetches the navigation through
            // createLoadCallback.
            loadData(new HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject itemObject = new JSONObject(response);
                        if (itemObject.optInt("code") == 0) {
                            Gson gson = new Gson();
                            JSONObject data = itemObject.optJSONObject("data");
                            if (data != null) {
                                navigationData = gson.fromJson(data.toString(), RNavigationDataBean.class);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);

                }
            });
        }
    }

    /**
     * Clears the static instance field for every instance, since it is shared.
     */
    public void clearInstance() {
        instance = null;
    }

    public HomePageBuilder getPresenter() {
        return presenter;
    }

    /**
     * Takes effect only if called before initView creates the presenter.
     */
    public void setOnCustomViewClickListener(OnCustomViewClickListener customViewClickListener) {
        this.customViewClickListener = customViewClickListener;
    }
}
