/*
 * Shows one page of items for shop, station, page and exam ids given at creation. requestData
 * fetches the list, HomePageBuilder renders it into mViewLayout and topFrameLayout, and the page
 * name and share data from the response go to the SDK click listener and an optional
 * ShareListener. The ids travel in the arguments bundle, so onCreate can set them again after the
 * framework recreates the fragment. Errors show a retry panel whose button calls requestData
 * again. Scrolling the nested scroll view dispatches ScrollInvisible to the media factory.
 */
package com.dalrotia.commoncomponent.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.R2;
import com.dalrotia.commoncomponent.bean.ShareBean;
import com.dalrotia.commoncomponent.helper.HomePageBuilder;
import com.dalrotia.commoncomponent.util.SdkUtil;
import com.dalrotia.commoncomponent.view.customview.MyNestedSV;
import com.google.gson.Gson;
import com.media.cp.util.MediaFactory;
import com.media.cp.util.MediaStates;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.net2.ApiClient;
import app.net2.HttpCallback;
import app.net2.HttpHelper;

import app.ui.dialog.ToolbarConfig;

import app.util6.UserInfoUtils;

import scheduler.SchedulerProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import landaria.zjbase.BaseLazyFragment;
import landaria.zjwidget.emptyview.CommonViewErrorView;

/**
 * 基础类型的页面，含头部。
 */

public class UiModelFragment extends BaseLazyFragment {

    @BindView(R2.id.emptyView)
    public CommonViewErrorView emptyView;
    @BindView(R2.id.mViewLayout)
    public LinearLayout mViewLayout;
    @BindView(R2.id.srlRefresh)
    public SmartRefreshLayout srlRefresh;
    @BindView(R2.id.topFrameLayout)
    public FrameLayout topFrameLayout;
    @BindView(R2.id.ll_content)
    public MyNestedSV myNestedSV;
    /**
     * Request parameters. The five-argument constructor sets them and keeps them as arguments,
     * from which onCreate sets them again on a fragment the framework recreated.
     */
    public String shopId;
    public String stationId;
    public String pageId;
    public String examId;

    public HomePageBuilder helper;

    public String pageName;

    /**
     * Stored and restored with the ids through the arguments bundle.
     */
    public boolean visitor;

    public String getPageName() {
        return pageName;
    }

    /**
     * The framework uses the no-argument constructor when it recreates a fragment. The fields are
     * then set from the arguments in onCreate.
     */
    public UiModelFragment() {
    }

    /**
     * Sets the fields directly and also copies them into the arguments under the keys that
     * onCreate reads back.
     */
    public UiModelFragment(String shopId, String stationId, String pageId, String exam_id, boolean visitor) {
        this.shopId = shopId;
        this.stationId = stationId;
        this.pageId = pageId;
        this.examId = exam_id;
        this.visitor = visitor;
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        args.putString("stationId", stationId);
        args.putString("pageId", pageId);
        args.putString("examId", exam_id);
        args.putBoolean("visitor", visitor);
        setArguments(args);
    }

    /**
     * Arguments take precedence over the fields. Without arguments, as with the no-argument
     * constructor alone, the ids stay null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            shopId = args.getString("shopId");
            stationId = args.getString("stationId");
            pageId = args.getString("pageId");
            examId = args.getString("examId");
            visitor = args.getBoolean("visitor");
        }
    }

    /**
     * 创建实例
     */
    public static UiModelFragment newInstance(String shopId, String stationId, String pageId, String exam_id, boolean visitor) {

        // Same result as calling the five-argument constructor directly.
        UiModelFragment fragment = new UiModelFragment(shopId, stationId, pageId, exam_id, visitor);

        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.appearance_zj_ui_model_fragment;
    }

    @Override
    public void initView() {
        bindRefreshLayout(srlRefresh);
        // Every scroll change, whatever the offsets, goes to onNestedScroll.
        myNestedSV.setOnScrollChangeListener(UiModelFragment::onNestedScroll);
    }

    @Override
    public void requestData() {
        // A new helper is made for every request, including retries, so each render starts from a
        // fresh builder.
        helper = new HomePageBuilder();
        showLoadingDialog();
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
                dismissLoadingDialog();
                // mViewLayout is nulled in onDestroyView, so this guard skips a response that
                // arrives after the view is gone.
                if (getActivity() == null || getActivity().isFinishing() || mViewLayout == null) {
                    return;
                }
                if (pageIndex == 1) {
                    mViewLayout.removeAllViews();
                    mViewLayout.setPadding(0, 0, 0, 0);
                    topFrameLayout.removeAllViews();
                }

                try {
                    JSONObject responseObj = new JSONObject(data);
                    // With -1 as the default, a body without "code" counts as a failure here.
                    if (responseObj.optInt("code", -1) == 0) {
                        JSONObject jsonObject = responseObj.optJSONObject("data");
                        if (jsonObject != null) {
                            emptyView.setVisibility(View.GONE);
                            mViewLayout.setVisibility(View.VISIBLE);
                            JSONArray jsonArray = jsonObject.optJSONArray("list");
                            // Ends refreshing with the number of list items.
                            finishRefreshA(jsonArray.length());

                            // isRefresh is not declared here; its inverse is passed as the append
                            // flag to the builder.
                            helper.addViewList(getActivity(), SchedulerProvider.INSTANCE.getScheduler(), mViewLayout, topFrameLayout, data, !isRefresh, null);

                            JSONObject pageConfigObj = (JSONObject) jsonObject.opt("pageConfig");
                            if (pageConfigObj != null) {
                                pageName = pageConfigObj.getString("page_name");
                                // The SDK click listener receives the page name only when
                                // pageConfig is present.
                                SdkUtil.getOnBtnClickListener().openVideo(pageName);
                            }
                            // Share parsing has its own try, so a bad share value is only logged
                            // and does not skip the work above.
                            try {
                                String share = jsonObject.optString("share");
                                ShareBean shareBean = new Gson().fromJson(share, ShareBean.class);
                                if (shareListener != null) {
                                    shareListener.onShare(shareBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            showErrorView(3);
                        }
                    } else {
                        showErrorView(3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Nulling mViewLayout makes showErrorView and late callbacks do nothing for the destroyed
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mViewLayout = null;
    }

    /**
     * Does nothing once the view is gone. Otherwise it ends refreshing with 0, replaces the list
     * with the panel, and sets type as lines along with the retry listener.
     */
    @Override
    public void showErrorView(int type) {

        if (mViewLayout == null) {
            return;
        }
        finishRefreshA(0);
        emptyView.setVisibility(View.VISIBLE);
        mViewLayout.setVisibility(View.GONE);
        ToolbarConfig.Builder builder = new ToolbarConfig.Builder()
                .setTitleResId(R.mipmap.zicon_tip_ques_zixun)
                .setLines(type)
                .setText("   ")
                .setNegativeListener(this::onRetryClick);

        emptyView.setConfig(builder.build());
    }


    /**
     * Receives the ShareBean parsed from the page response's "share" field.
     */
    public interface ShareListener {
        void onShare(ShareBean share);
    }

    public ShareListener shareListener;

    public void setOnShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    private void onRetryClick(View view) {
        requestData();
    }

    /**
     * The scroll offsets are ignored; each change only dispatches ScrollInvisible.
     */
    private static void onNestedScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MediaFactory.INSTANCE.dispatchState(MediaStates.ScrollInvisible);
    }
}
