/*
 * Builds a server-driven home page inside a fragment. requestData first calls loadNavigation; a
 * successful reply sets loaded and either hands the navigation layout to HomePageBuilder or stores
 * the shop, station and page ids and calls loadPage. Once loaded is true, requestData goes
 * straight to loadPage with the stored ids. SdkUtil delivers events to clickListener, and several
 * of its methods copy a bean into a HomeUrlBean for handleLink to dispatch by link type. A static
 * field lets getInstance hand out one shared fragment until clearInstance resets it.
 */
package com.dalrotia.commoncomponent.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.helper.HomePageBuilder;
import com.dalrotia.commoncomponent.util.SdkUtil;
import com.dalrotia.commoncomponent.view.activity.UiModelActivity;
import com.dalrotia.component_articlelist.bean.ArticleListItemBean;
import com.dalrotia.component_exercise_book.ValtaTroViewWithCatalog;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.component_exercise_book.bean.ValtaTroBean;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.cp_ad.data.AdUrlEntity;
import com.dalrotia.cp_product.communication.BaseProductCommuniaction;
import com.dalrotia.cp_product.data.WhitePaperUrlBean;
import com.dalrotia.data.bean.BuyStatus;
import com.dalrotia.data.bean.CommonUrlBean;
import com.dalrotia.data.bean.HomeUrlBean;
import com.dalrotia.data.bean.ItemBean;
import com.dalrotia.data.bean.LiveBean;
import com.dalrotia.data.bean.RNavigationDataBean;
import com.dalrotia.data.bean.RoomInfo;
import com.google.gson.Gson;
import com.pelvavex.base.lib.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Scheduler;

import java.util.ArrayList;

import app.ui.dialog.ToolbarConfig;
import app.product.ExamInfoBean;
import app.util6.NavigationHelper;
import app.util6.UserInfoUtils;
import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.net2.HttpCallback;
import app.net2.HttpHelper;
import app.route.ExamNavigator;
import app.route.HomeNavigator;
import scheduler.SchedulerProvider;
import app.util4.ToastUtils2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import landaria.zjbase.BaseLazyFragment;
import landaria.zjwidget.emptyview.CommonViewErrorView;

public class PellemexFragment extends BaseLazyFragment {


    /**
     * Default ids for the first page load. loadNavigation or a loadPage call overwrites them, and
     * requestData reuses whatever values they hold last.
     */
    private String shopId = "4";
    private String stationId = "169";
    private String pageId = "432";
    /**
     * Becomes true only after a navigation reply with code 0. loadPage returns at once while it is
     * false, and onDestroy clears it again.
     */
    private boolean loaded = false;

    /**
     * These views are assigned by PellemexFragment_ViewBinding. contentLayout doubles as a
     * liveness flag: network callbacks and showErrorView return early once it is null.
     */
    @BindView(R.id.emptyView)
    CommonViewErrorView emptyView;
    @BindView(R.id.mViewLayout)
    LinearLayout mViewLayout;

    @BindView(R.id.mViewLayoutNav)
    LinearLayout mViewLayoutNav;

    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.topFrameLayout)
    ViewGroup topFrameLayout;
    /**
     * Created in initData and passed to every HomePageBuilder call.
     */
    private Scheduler scheduler;
    private HomePageBuilder commonHelper;
    /**
     * Holds the page id of the previous loadPage call. When the new id differs, paging starts
     * again at index 1.
     */
    private String lastRequestId;
    private String pageTitle;
    /**
     * Shared by every getInstance call; only clearInstance sets it back to null.
     */
    private static PellemexFragment instance;

    public PellemexFragment() {

    }

    /**
     * Creates the fragment lazily on the first call and returns that same object on every later
     * call until clearInstance runs.
     */
    public static PellemexFragment getInstance() {
        if (instance == null) {
            instance = new PellemexFragment();
        }

        return instance;
    }

    @Override
    public int getLayout() {
        return R.layout.appearance_zj_sdk_home_fragment;
    }

    @Override
    public void initView() {
        bindRefreshLayout(srlRefresh);
    }

    @Override
    public void initData() {
        super.initData();
        // getActivity() is dereferenced here, so initData must run while the fragment is attached.
        // SpUtil must be initialised before fetchHomeUrl stores exam ids through it.
        SpUtil.INSTANCE.init(getActivity().getApplication());
        scheduler = SchedulerProvider.INSTANCE.getScheduler();
        // loadPage and loadNavigation use this helper on success, so initData has to run before
        // any request completes.
        commonHelper = new HomePageBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // With loaded cleared, the next requestData goes through loadNavigation again instead of
        // loadPage.
        loaded = false;
    }

    public void clearInstance() {
        instance = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending network callbacks check this field and skip all view work after the view is
        // destroyed.
        contentLayout = null;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Registers clickListener with SdkUtil each time the fragment becomes visible.
        // loadNavigation registers it as well.
        SdkUtil.setOnBtnClickListener(clickListener);
    }

    /**
     * Hides the content and shows emptyView. The retry listener calls requestData, so a retry
     * repeats navigation or the page load depending on loaded. errorType is the HTTP error code
     * from onError, or 3 for a bad code or unparsable JSON.
     */
    @Override
    public void showErrorView(int errorType) {
        if (contentLayout == null) {
            return;
        }
        finishRefreshA(0);
        emptyView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        ToolbarConfig.Builder builder = new ToolbarConfig.Builder()
                .setTitleResId(R.mipmap.zicon_tip_ques_zixun)
                .setLines(errorType)
                .setText("   ")
                .setNegativeListener(view -> requestData());
        emptyView.setConfig(builder.build());
    }

    /**
     * 处理首页条目的链接跳转
     *
     * @param info
     */
    private void handleLink(HomeUrlBean info) {
        // Links can arrive from network callbacks after the user has left. No screen is opened for
        // a detached fragment or an activity that is finishing or destroyed.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // Link type 2 is split further by internal_link. Type 3 opens link_content after
        // appendSignedParams in a web view. Type 4 goes to the SDK's HomeNavigator only when
        // internal_link is 1. Any other type is ignored.
        int linkType = info.getLink_type();
        switch (linkType) {
            case 2:
                int internalType = info.getInternal_link();
                switch (internalType) {
                    case 1:
                        // jump_type 1 reloads this fragment with link_content as the page id and a
                        // loading dialog, but loadPage returns at once unless navigation has
                        // loaded. jump_type 2 opens a page chosen by page_type "1" or "2". Any
                        // other combination does nothing.
                        if (info.getJump_type() == 1) {
                            loadPage(info.getShop_id(), info.getStation_id(), info.getLink_content(), true);
                        } else if (info.getJump_type() == 2) {
                            if ("1".equals(info.getPage_type())) {
                                UiModelActivity.Companion.start(getActivity(), info.getShop_id(),
                                        info.getStation_id(), info.getLink_content(), getPageName());
                            } else if ("2".equals(info.getPage_type())) {
                                NavigationHelper.INSTANCE.openMoreProduct(getActivity(), info, getPageName());
                            }
                        }
                        break;

                    case 2:
                        NavigationHelper.INSTANCE.openHomeUrl(info, getActivity());
                        break;
                    case 5:
                        NavigationHelper.INSTANCE.openProductComponent(info, getActivity(), getPageName());
                        break;
                    case 6:
                        // The URL is link_articel and link_content joined with no separator added,
                        // so the first value must already end where the second begins.
                        NavigationHelper.INSTANCE.openPlainWebView(getActivity(), info.getLink_articel() + info.getLink_content(), info.getTitle());
                        break;
                    default:

                        break;

                }
                break;
            case 3: {
                NavigationHelper.INSTANCE.openWebViewFrom4(getActivity(),
                        NavigationHelper.INSTANCE.appendSignedParams(info.getLink_content()), info.getTitle());
            }
            break;
            case 4: {
                if (info.getInternal_link() == 1) {
                    // The callback can be null when none is registered with SdkUtil; the link is
                    // then dropped.
                    HomeNavigator callBack = SdkUtil.getJsInterfaceCallBack();
                    if (callBack != null) {
                        callBack.openHomeUrl(activity, info);
                    }

                }
            }
            break;
            default:

                break;
        }
    }

    /**
     * Event sink registered with SdkUtil. Methods with empty bodies ignore their event; several
     * others only show a short toast with a fixed text.
     */
    ExamNavigator clickListener = new ExamNavigator() {
        @Override
        public void openVideo(String url) {

        }

        @Override
        public void openPdf(String url) {

        }

        @Override
        public void openItem(@NonNull ItemBean item) {


        }

        @Override
        public void openUrl(String url) {


        }

        @Override
        public void openCourseDetail(String goodsShopId, String linkContent, String tag, int type, String title) {
            // Resolves the link first, then sends a visit report. reportVisit gets the numeric
            // type as its first argument, linkContent as its second and tag as its third.
            fetchHomeUrl(goodsShopId, linkContent);
            reportVisit(String.valueOf(type), linkContent, tag);
        }

        @Override
        public void openCommonUrl(@Nullable CommonUrlBean commonUrl) {
            // Copies fields one by one so handleLink can route the link; a null bean is ignored.
            // Any HomeUrlBean field not set here keeps its default value.
            if (commonUrl != null) {
                HomeUrlBean urlBean = new HomeUrlBean();

                urlBean.setGoods_shop_id(commonUrl.getGoods_shop_id());
                urlBean.setId(commonUrl.getId());
                urlBean.setInternal_link(commonUrl.getInternal_link());
                urlBean.setJump_type(commonUrl.getJump_type());
                urlBean.setLink_content(commonUrl.getLink_content());
                urlBean.setLink_type(commonUrl.getLink_type());
                urlBean.setSpu_id(commonUrl.getSpu_id());
                urlBean.setLink_articel(commonUrl.getLink_articel());
                urlBean.setLink_goods19(commonUrl.getLink_goods19());
                urlBean.setLink_wxgoods(commonUrl.getLink_wxgoods());
                urlBean.setPage_id(commonUrl.getPage_id());
                urlBean.setPage_type(commonUrl.getPage_type());
                urlBean.setShop_id(commonUrl.getShop_id());
                urlBean.setStation_id(commonUrl.getStation_id());

                urlBean.setTitle(commonUrl.getTitle());


                handleLink(urlBean);

            }

        }

        @Override
        public void openAd(String uuid, @Nullable AdUrlEntity adUrl) {
            // Same field-by-field copy as openCommonUrl, taken from an ad entity.
            if (adUrl != null) {
                HomeUrlBean urlBean = new HomeUrlBean();

                urlBean.setGoods_shop_id(adUrl.getGoods_shop_id());
                urlBean.setId(adUrl.getId());
                urlBean.setInternal_link(adUrl.getInternal_link());
                urlBean.setJump_type(adUrl.getJump_type());
                urlBean.setLink_content(adUrl.getLink_content());
                urlBean.setLink_type(adUrl.getLink_type());
                urlBean.setSpu_id(adUrl.getSpu_id());
                urlBean.setLink_articel(adUrl.getLink_articel());
                urlBean.setLink_goods19(adUrl.getLink_goods19());
                urlBean.setLink_wxgoods(adUrl.getLink_wxgoods());
                urlBean.setPage_id(adUrl.getPage_id());
                urlBean.setPage_type(adUrl.getPage_type());
                urlBean.setShop_id(adUrl.getShop_id());
                urlBean.setStation_id(adUrl.getStation_id());

                urlBean.setTitle(adUrl.getTitle());


                handleLink(urlBean);

            }
        }

        @Override
        public void openCommonUrlWithIds(@Nullable CommonUrlBean commonUrl, int stationId, int goodId, int productId) {
            // Same copy as openCommonUrl; station_id comes from commonUrl.
            if (commonUrl != null) {
                HomeUrlBean urlBean = new HomeUrlBean();

                urlBean.setGoods_shop_id(commonUrl.getGoods_shop_id());
                urlBean.setId(commonUrl.getId());
                urlBean.setInternal_link(commonUrl.getInternal_link());
                urlBean.setJump_type(commonUrl.getJump_type());
                urlBean.setLink_content(commonUrl.getLink_content());
                urlBean.setLink_type(commonUrl.getLink_type());
                urlBean.setSpu_id(commonUrl.getSpu_id());
                urlBean.setLink_articel(commonUrl.getLink_articel());
                urlBean.setLink_goods19(commonUrl.getLink_goods19());
                urlBean.setLink_wxgoods(commonUrl.getLink_wxgoods());
                urlBean.setPage_id(commonUrl.getPage_id());
                urlBean.setPage_type(commonUrl.getPage_type());
                urlBean.setShop_id(commonUrl.getShop_id());
                urlBean.setStation_id(commonUrl.getStation_id());

                urlBean.setTitle(commonUrl.getTitle());

                handleLink(urlBean);

            }
        }

        @Override
        public void openTab(int module, int id, @Nullable String title) {
            // Only reports the tab: module becomes event_type, id becomes spuid and title becomes
            // tag.
            reportEvent(module, id, title);

        }

        @Override
        public void openExamInfo(ExamInfoBean exam) {
            if (exam != null) {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this event arrives.
                NavigationHelper.INSTANCE.openUrl(exam.getId(), exam.getType(), exam.getUrl(), exam.getName(), PellemexFragment.this.requireActivity());


            }
        }

        @Override
        public void openBookPractice(@androidx.annotation.Nullable Context context, @NonNull DoBookArgument arg) {

            Toast.makeText(PellemexFragment.this.getContext(), "数据报告", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void startBookExercise(@androidx.annotation.Nullable Context context, @NonNull DoBookArgument arg) {

            Toast.makeText(PellemexFragment.this.getContext(), "数据报告", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void openLiveRoom(@androidx.annotation.Nullable ItemBean item, @androidx.annotation.Nullable LiveBean liveBean, @androidx.annotation.Nullable RoomInfo roomInfo) {

        }

        @Override
        public void refreshPage() {
            Toast.makeText(PellemexFragment.this.getContext(), "数据报告", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void openPurchase(@NonNull ItemBean item, @androidx.annotation.Nullable BuyStatus buyStatus) {

        }

        @Override
        public void openScoreReport(@androidx.annotation.Nullable Context context, @NonNull BookScoreReportArgument arg) {
            Toast.makeText(PellemexFragment.this.getContext(), "数据报告", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void openScoreReportDetail(@androidx.annotation.Nullable Context context, @NonNull BookScoreReportArgument arg) {
            Toast.makeText(PellemexFragment.this.getContext(), "数据报告", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void openLoginPage(@androidx.annotation.Nullable Context context) {
            // Uses the context passed in, not the fragment's, so the toast depends on the caller's
            // context.
            Toast.makeText(context, "数据报告", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void openWebWithParams(@androidx.annotation.Nullable Context context, @NonNull String paramName, @androidx.annotation.Nullable String paramKey, @androidx.annotation.Nullable String paramValue) {

        }

        @Override
        public void saveBookProgress(DoBookArgument arg, int process, String progress) {
            Toast.makeText(PellemexFragment.this.getContext(), "数据报告", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void openPaymentPage(String buyType, String spuId, String url, String shopId, String stationId, String goodIdsSum) {

        }

        @Override
        public void openArticleItem(ArticleListItemBean item) {
            // Opens the article's detail_url in a plain web view, using its title.
            NavigationHelper.INSTANCE.openPlainWebView(PellemexFragment.this.requireActivity(), item.getDetail_url(), item.getTitle());

        }

        @Override
        public void openValtaTro(@Nullable ValtaTroBean bookBean) {

        }

        @Override
        public void openWhitePaper(@androidx.annotation.Nullable WhitePaperUrlBean whitePaperUrlBean) {

        }

        @Override
        public void openCatalogView(@Nullable ValtaTroViewWithCatalog viewWithCatalog) {
        }

        @Override
        public void openShareLink(@NonNull String shareLink) {
            // Passes the share link to openOnlineService with a fixed 0 as the last argument.
            NavigationHelper.INSTANCE.openOnlineService(PellemexFragment.this.requireActivity(), shareLink, 0);
        }

        @Override
        public void showImageList(int types, String title, ArrayList<String> images) {
            // Only type 4 with a non-null list is handled. The first image is used as the live URL
            // and the second as the replay URL. A missing entry stays "": a one-element list sends
            // an empty replay URL.
            if (types == 4 && images != null) {
                String liveurl = "";
                String replayurl = "";
                if (images.size() > 0) liveurl = images.get(0);
                if (images.size() > 1) replayurl = images.get(1);

                HomeNavigator callBack = SdkUtil.getJsInterfaceCallBack();
                if (callBack != null) {
                    callBack.openWebPage(getActivity(), liveurl, replayurl);


                }

            }


        }
    };

    /**
     * 加载微页面数据
     */
    public void loadPage(final String shopId, final String stationId, String pageId, boolean isFirst) {
        // Page loads wait until navigation has succeeded, because loaded gates every call.
        if (!loaded) {
            return;
        }
        // With no page id, the refresh and the dialog are closed and no request is sent.
        if (TextUtils.isEmpty(pageId)) {
            finishRefreshA(0);
            dismissLoadingDialog();
            return;
        }
        // The dialog is shown only for first loads. The same flag is passed negated to
        // addViewList.
        if (isFirst) {
            showLoadingDialog();
        }
        // Stored so that requestData and the retry button repeat the same page.
        this.shopId = shopId;
        this.stationId = stationId;
        this.pageId = pageId;

        // Example: a switch from page "432" to "500" sets pageIndex to 1, so the success handler
        // clears the old views. A repeat request for "432" leaves pageIndex as it is.
        if (!pageId.equals(lastRequestId)) {

            this.pageIndex = 1;
        }


        lastRequestId = pageId;
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                // The dialog is dismissed before the liveness checks, so it closes even when the
                // fragment has gone.
                dismissLoadingDialog();
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (contentLayout == null) {
                    return;
                }
                // The first page clears both containers and the padding; later pages append to
                // what is already there.
                if (pageIndex == 1) {
                    mViewLayout.removeAllViews();
                    mViewLayout.setPadding(0, 0, 0, 0);
                    topFrameLayout.removeAllViews();
                }
                try {
                    JSONObject obj = new JSONObject(json);
                    // Only code 0 counts as success; any other code shows error view 3.
                    if (obj.optInt("code") == 0) {
                        JSONObject infoObj = obj.optJSONObject("data");
                        if (infoObj != null) {

                            JSONArray array = infoObj.optJSONArray("list");
                            // The refresh layout is told how many list items arrived, or 0 when
                            // list is missing.
                            finishRefreshA(array == null ? 0 : array.length());
                            JSONObject pageConfig = (JSONObject) infoObj.opt("pageConfig");
                            if (pageConfig != null) {
                                // getString throws when pageConfig has no page_name. The catch
                                // below shows the error view, so addViewList is skipped for that response.
                                pageName = pageConfig.getString("page_name");
                            }
                        }

                        emptyView.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        // addViewList receives the whole response string, not only data, along
                        // with the scheduler and both containers.
                        commonHelper.addViewList(getActivity(), scheduler, mViewLayout, topFrameLayout, json, !isFirst, BaseProductCommuniaction.Companion.create(1, 9));

                    } else {
                        showErrorView(3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showErrorView(3);
                }
            }

            @Override
            public void onError(int error, String msg) {
                super.onError(error, msg);
                showErrorView(error);
                dismissLoadingDialog();
            }
        };
        // The request uses the current pageIndex and pageSize together with the ids passed in.
        HttpHelper.request(ApiClient.getService().getHomeList(shopId, stationId, pageId, pageIndex, pageSize), callback);
    }

    /**
     * 用户行为上报
     */
    private void reportEvent(int event_type, int spuid, String tag) {
        // Fire-and-forget report: the response is ignored.
        HttpHelper.request(ApiClient.getService().reportUserEvent(
                UserInfoUtils.getUserId(),
                String.valueOf(event_type),
                String.valueOf(spuid),
                tag,
                UserInfoUtils.getUserPhone()), new ApiCallback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, int error, String msg, String object) {
            }
        });
    }

    /**
     * Set from pageConfig.page_name on a page response. It stays null until a response carries
     * pageConfig, and it is passed as the page name when handleLink opens other screens.
     */
    private String pageName;

    public String getPageName() {
        return pageName;
    }


    private void reportVisit(String tag, String stationId, String type) {
        // Fire-and-forget visit report: the response is ignored.
        HttpHelper.request(ApiClient.getService().getGlobalNav(
                tag,
                stationId,
                type,
                UserInfoUtils.getUserId()), new ApiCallback<String>() {

            @Override
            public void onResponse(retrofit2.Call<String> call, int error, String msg, String object) {
            }
        });
    }

    /**
     * 通过导航获取链接
     */
    public void loadNavigation() {
        SdkUtil.setOnBtnClickListener(clickListener);
        showLoadingDialog();


        // Asks for navigation with the fixed value 1, the SDK user id and the phone number.
        HttpHelper.request(ApiClient.getService().getHomeNav(1, SdkUtil.getUserInfo().getUserId(), SdkUtil.getUserInfo().getUserPhone()), new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // If the fragment is detached or its view is gone, only the dialog is closed.
                if (getActivity() == null || getActivity().isFinishing()) {
                    dismissLoadingDialog();
                    return;
                }
                if (contentLayout == null) {
                    dismissLoadingDialog();
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.optInt("code") == 0) {
                        // loaded must be set before the loadPage call below, or that call would
                        // return without a request.
                        loaded = true;
                        emptyView.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        // Earlier navigation views are removed so a retry does not stack
                        // duplicates.
                        mViewLayoutNav.removeAllViews();
                        Gson gson = new Gson();
                        JSONObject dataNav = obj.optJSONObject("data");
                        if (dataNav != null) {
                            RNavigationDataBean dataBean = gson.fromJson(dataNav.toString(), RNavigationDataBean.class);
                            // Without a global nav, the ids from data replace the stored ones and
                            // the page loads with isFirst true. The dialog then stays open until
                            // the page reply arrives. With a global nav, the dialog closes and
                            // HomePageBuilder builds the navigation from the full response and the
                            // visitor flag.
                            if (!dataBean.getHas_globalNav()) {
                                shopId = String.valueOf(dataBean.getShop_id());
                                stationId = String.valueOf(dataBean.getStation_id());
                                pageId = String.valueOf(dataBean.getPage_id());
                                loadPage(shopId, stationId, pageId, true);
                            } else {
                                dismissLoadingDialog();
                                commonHelper.addNavigation(getActivity(), scheduler, mViewLayoutNav, response, SdkUtil.getUserInfo().isVisitor(), "");

                            }
                        } else {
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

            @Override
            public void onError(int error, String msg) {
                super.onError(error, msg);
                showErrorView(error);
                dismissLoadingDialog();
            }
        });

    }


    @Override
    public void requestData() {
        // The chosen path depends on loaded. loadPage runs with isFirst false, so a refresh shows
        // no loading dialog.
        if (loaded) {

            loadPage(shopId, stationId, pageId, false);
        } else {

            loadNavigation();
        }
    }

    /**
     * 获取跳转链接
     */
    private void fetchHomeUrl(String goodsShopId, String linkContent) {


        // There is no onError override, so failures go only to HttpCallback's default handling.
        HttpHelper.request(ApiClient.getService().getHomeUrl(goodsShopId, linkContent), new HttpCallback() {

            @Override
            public void onSuccess(String info) {
                try {
                    JSONObject obj = new JSONObject(info);
                    int statusCode = obj.optInt("code");
                    String message = obj.optString("message");


                    // On code 0, exam_id is stored under the linkContent key in "sp_base" even
                    // when url is missing; optInt writes 0 when exam_id is absent. A nonzero code
                    // shows the server message as a toast.
                    if (statusCode == 0) {
                        JSONObject dataInfo = obj.optJSONObject("data");
                        if (dataInfo == null) {
                            return;
                        }
                        JSONObject urlInfoObject = dataInfo.optJSONObject("url");
                        int exam_id = dataInfo.optInt("exam_id");
                        SpUtil.INSTANCE.put(linkContent, exam_id, "sp_base");

                        // Nothing is opened when data carries no url object.
                        if (urlInfoObject == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        HomeUrlBean homeModel = gson.fromJson(urlInfoObject.toString(), HomeUrlBean.class);
                        // Flagged with setNav(true) because this link was reached through
                        // openCourseDetail.
                        homeModel.setNav(true);
                        handleLink(homeModel);
                    } else {
                        ToastUtils2.showToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }
}
