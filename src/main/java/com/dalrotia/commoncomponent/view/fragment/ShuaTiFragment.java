/*
 * Builds a home page from two server calls: requestNavigation fetches navigation data, then either
 * draws a navigation bar through HomePageBuilder or passes the shop, station and page ids on to
 * loadPage. loadPage fetches that page's item list and lets the builder render it into mViewLayout
 * and topFrameLayout. The dataLoaded flag links the two calls: requestData repeats the navigation
 * call until one navigation response with code 0 has arrived, and after that it only reloads the
 * page. loadPage returns at once while the flag is false. A failure in either call shows the retry
 * panel through showErrorView, and its button runs requestData again. One shared instance is kept
 * in a static field until clearInstance resets it.
 */
package com.dalrotia.commoncomponent.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.R2;
import com.dalrotia.commoncomponent.helper.HomePageBuilder;
import com.dalrotia.commoncomponent.util.SdkUtil;
import com.dalrotia.cp_navigation.view.popwindow.TipDialog;
import com.dalrotia.cp_product.communication.BaseProductCommuniaction;
import com.dalrotia.data.bean.GlobalNav;
import com.dalrotia.data.bean.RNavigationDataBean;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.pelvavex.base.lib.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Scheduler;

import app.net2.ApiClient;
import app.net2.HttpCallback;
import app.net2.HttpHelper;

import app.ui.dialog.ToolbarConfig;

import app.util6.UserInfoUtils;

import config.AppConfig;

import scheduler.SchedulerProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import landaria.zjbase.BaseLazyFragment;
import landaria.zjwidget.emptyview.CommonViewErrorView;

/**
 * 刷题
 */

public class ShuaTiFragment extends BaseLazyFragment {

    /**
     * Retry panel. showErrorView shows it in place of contentLayout, and a successful response
     * hides it again.
     */
    @BindView(R2.id.emptyView)
    public CommonViewErrorView emptyView;
    @BindView(R2.id.mViewLayout)
    public LinearLayout mViewLayout;
    @BindView(R2.id.mViewLayoutNav)
    public LinearLayout mViewLayoutNav;
    /**
     * onDestroyView sets this to null, and both response callbacks and showErrorView test it to
     * skip view work once the view is gone.
     */
    @BindView(R2.id.contentLayout)
    public LinearLayout contentLayout;
    @BindView(R2.id.srlRefresh)
    public SmartRefreshLayout srlRefresh;
    @BindView(R2.id.topFrameLayout)
    public ViewGroup topFrameLayout;
    /**
     * Ids of the page last requested. They are filled from a navigation response without a global
     * nav and rewritten by every loadPage call, so requestData reloads the same page after a
     * refresh.
     */
    public String shopId;
    public String stationId;
    public String pageId;
    public String examId;
    /**
     * Becomes true after a navigation response with code 0. onDestroy resets it, so a destroyed
     * fragment starts again from the navigation request.
     */
    public boolean dataLoaded = false;
    /**
     * Page id of the previous loadPage call. When the next call passes a different id, pageIndex
     * goes back to 1.
     */
    public String lastPageId;

    public static ShuaTiFragment instance;
    public Scheduler scheduler;

    public HomePageBuilder helper;

    /**
     * Creates the shared fragment on the first call and returns that same object on every later
     * call, until clearInstance sets the field to null.
     */
    public static ShuaTiFragment getInstance() {

        if (instance == null) {
            instance = new ShuaTiFragment();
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

    /**
     * Once navigation has loaded, this reloads only the current page with isNeedClearViewList
     * false, so no loading dialog is shown. Otherwise it starts from the navigation request, which
     * calls loadPage itself.
     */
    @Override
    public void requestData() {

        if (dataLoaded) {
            loadPage(shopId, stationId, pageId, false);
        } else {
            requestNavigation();
        }
    }

    /**
     * Both response callbacks use the helper and scheduler set here, so the requests depend on
     * this having run.
     */
    @Override
    public void initData() {
        super.initData();
        SpUtil.INSTANCE.init(getActivity().getApplication());
        scheduler = SchedulerProvider.INSTANCE.getScheduler();
        helper = new HomePageBuilder();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Clearing the flag means the next requestData starts again from navigation instead of reusing
     * stale ids.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dataLoaded = false;
    }

    /**
     * Nulling contentLayout turns later callbacks and showErrorView into no-ops for the destroyed
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentLayout = null;
    }

    /**
     * Does nothing once the view is gone. Otherwise it ends refreshing with a count of 0, swaps
     * contentLayout for the panel, and passes type to setLines along with the retry listener.
     */
    @Override
    public void showErrorView(int type) {
        if (contentLayout == null) {
            return;
        }
        finishRefreshA(0);
        emptyView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        ToolbarConfig.Builder builder = new ToolbarConfig.Builder()
                .setTitleResId(R.mipmap.zicon_tip_ques_zixun)
                .setLines(type)
                .setText("   ")
                .setNegativeListener(this::onRetryClick);

        emptyView.setConfig(builder.build());
    }


    /**
     * Shows the loading dialog and requests navigation for the current user. Each exit path of the
     * callback closes the dialog again, either directly or through loadPage.
     */
    public void requestNavigation() {
        showLoadingDialog();
        // The app type is 2 when appid is "tiku" and 3 for any other value.
        int appTyp = 2;
        if (AppConfig.getInstance().appid.equals("tiku")) {
            appTyp = 2; //题库
        } else {
            appTyp = 3; //刷题
        }
        HttpHelper.request(ApiClient.getService().getHomeNav(appTyp,
                SdkUtil.getUserInfo().getUserId(),
                SdkUtil.getUserInfo().getUserPhone()), new HttpCallback() {
            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                showErrorView(i);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String data) {

                // The dialog is still closed before returning, so it does not stay on screen when
                // the activity or view is already gone.
                if (getActivity() == null || getActivity().isFinishing() || contentLayout == null) {
                    dismissLoadingDialog();
                    return;
                }
                try {
                    JSONObject responseObj = new JSONObject(data);
                    // optInt returns 0 when "code" is absent, so a body without a code also takes
                    // this branch.
                    if (responseObj.optInt("code") == 0) {
                        dataLoaded = true;
                        emptyView.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        // The old navigation views are removed first, so repeated calls do not
                        // stack bars.
                        mViewLayoutNav.removeAllViews();
                        Gson gson = new Gson();

                        JSONObject jsonObject = responseObj.optJSONObject("data");
                        if (jsonObject != null) {
                            RNavigationDataBean bean = gson.fromJson(jsonObject.toString(), RNavigationDataBean.class);
                            if (bean != null) {
                                // Kept for the examId parameter of the later list request in
                                // loadPage.
                                examId = String.valueOf(bean.getExam_id());
                                // navPath is set only when both the global nav and its default
                                // child exist. Otherwise it keeps its previous value.
                                if (bean.getGlobalNav() != null && bean.getGlobalNav().getDefaultHasSpecifiChildren() != null) {
                                    navPath = bean.getGlobalNav().getDefaultHasSpecifiChildren().getPath();
                                }

                                GlobalNav globalNav = bean.getGlobalNav();
                                // A specifi_status of 1 shows the toast message in a tip popup.
                                // Back press and outside touches cannot dismiss it, but it can be
                                // dragged.
                                if (globalNav != null && globalNav.getSpecifi_status() == 1) {
                                    String toast_message = globalNav.getToast_message();
                                    TipDialog dialog = new TipDialog(activity, toast_message);
                                    new XPopup.Builder(activity)
                                            .isDestroyOnDismiss(true)
                                            .dismissOnBackPressed(Boolean.FALSE)
                                            .dismissOnTouchOutside(Boolean.FALSE)
                                            .hasShadowBg(false)
                                            .enableDrag(true)
                                            .asCustom(dialog)
                                            .show();
                                }
                            }
                            // Without a global nav, the ids from the response go to loadPage with
                            // isNeedClearViewList true. With one, the dialog closes and the helper
                            // draws the navigation from the whole response body.
                            if (!bean.getHas_globalNav()) {
                                shopId = String.valueOf(bean.getShop_id());
                                stationId = String.valueOf(bean.getStation_id());
                                pageId = String.valueOf(bean.getPage_id());
                                loadPage(shopId, stationId, pageId, true);
                            } else {
                                dismissLoadingDialog();
                                helper.addNavigation(getActivity(), scheduler, mViewLayoutNav, data, SdkUtil.getUserInfo().isVisitor(), "");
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
        });
    }

    /**
     * Stores the ids and requests one page of items. It is ignored until navigation has loaded,
     * and an empty pageId only ends refreshing and closes the dialog. isNeedClearViewList decides
     * whether a loading dialog is shown, and its negation is passed to addViewList.
     */
    public void loadPage(String shopId, String stationId, String pageId, boolean isNeedClearViewList) {

        if (!dataLoaded) {
            return;
        }

        if (TextUtils.isEmpty(pageId)) {
            finishRefreshA(0);
            dismissLoadingDialog();
            return;
        }
        if (isNeedClearViewList) {
            showLoadingDialog();
        }
        this.shopId = shopId;
        this.stationId = stationId;
        this.pageId = pageId;

        // 切换到其他页面时从第一页开始加载
        if (!pageId.equals(lastPageId)) {
            pageIndex = 1;
        }
        lastPageId = pageId;
        // pageIndex and pageSize are not declared here; pageIndex is reset to 1 above when the
        // page changes.
        HttpHelper.request(ApiClient.getService().getExamHomeList(shopId,
                stationId,
                pageId,
                examId,
                SdkUtil.getUserInfo().getUserPhone(),
                UserInfoUtils.getUserIdAsInt(),
                pageIndex,
                pageSize), new HttpCallback() {

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                showErrorView(i);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String data) {
                // Closing the dialog before the guard ensures it disappears even when the activity
                // is finishing.
                dismissLoadingDialog();
                if (getActivity() == null || getActivity().isFinishing() || contentLayout == null) {
                    return;
                }

                // On the first page the list, its padding and the top container are cleared. Later
                // pages are appended to what is already shown.
                if (pageIndex == 1) {
                    mViewLayout.removeAllViews();
                    mViewLayout.setPadding(0, 0, 0, 0);
                    topFrameLayout.removeAllViews();
                }
                try {
                    JSONObject responseObj = new JSONObject(data);
                    if (responseObj.optInt("code") == 0) {
                        JSONObject jsonObject = responseObj.optJSONObject("data");
                        if (jsonObject != null) {
                            JSONArray jsonArray = jsonObject.optJSONArray("list");
                            // Ends refreshing with the item count, or with 0 when "list" is
                            // absent, for example 20 items gives finishRefreshA(20).
                            finishRefreshA(jsonArray == null ? 0 : jsonArray.length());
                            JSONObject pageObj = (JSONObject) jsonObject.opt("pageConfig");
                            if (pageObj != null) {
                                // getString throws JSONException when page_name is missing, which
                                // sends control to the catch block below.
                                pageName = pageObj.getString("page_name");
                            }
                        }

                        emptyView.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);

                        // The helper receives the whole response body. The append flag is the
                        // inverse of isNeedClearViewList, so a reload started by requestData
                        // (false) appends.
                        helper.addViewList(getActivity(), scheduler, mViewLayout, topFrameLayout, data, !isNeedClearViewList, BaseProductCommuniaction.Companion.create(1, 9));

                    } else {
                        showErrorView(3);
                    }
                } catch (JSONException e) {
                    // The dialog was already closed at the start of onSuccess, so a bad body
                    // only shows the error panel with type 3.
                    e.printStackTrace();
                    showErrorView(3);
                }
            }
        });

    }

    /**
     * Path of the global navigation's default child, set by requestNavigation when present.
     */
    public String navPath;

    public String extraId;

    public String pageName;

    /**
     * Returns the page_name from the last page response that had a pageConfig, or null before any.
     */
    public String getPageName() {
        return pageName;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Retry listener for the error panel; it takes the same branch as requestData.
     */
    private void onRetryClick(View view) {
        requestData();
    }

    /**
     * After this call, the next getInstance creates a new fragment.
     */
    public void clearInstance() {
        instance = null;
    }
}
