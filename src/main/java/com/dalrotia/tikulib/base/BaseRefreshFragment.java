/*
 * Fragment form of the refresh screen. onCreateView inflates a fixed base layout, places the
 * subclass's getLayout() inside its content frame and binds views, and then onActivityCreated runs
 * initView, an optional automatic first refresh and initListener. Pull-down sets pageIndex to 1
 * and pull-up advances it before requestData, and finishRefreshA compares the returned count with
 * pageSize to set hasMoreData and the footer state. onDestroyView cancels calls, drops the layout
 * references and unbinds.
 */
package com.dalrotia.tikulib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.CustomDialog;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.api.ApiClient;

import api.CourseApi;
import api.ExamApi;
import api.PellemexApi;

import dialog.DialogClickListener;
import dialog.LoadingDialogView;

public abstract class BaseRefreshFragment extends StatisticsFragment implements OnRefreshListener, OnLoadMoreListener, LoadingDialogView {

    public Activity activity;

    public Unbinder unbinder;

    public SmartRefreshLayout refreshLayout;

    public FrameLayout contentLayout;

    public LoadingDialogS loadingDialog;

    /**
     * Twenty items per page; finishRefreshA treats any shorter reply as the last page.
     */
    public int pageSize = 20;

    public int pageIndex = 1;

    public boolean needFirstInit = true;

    /**
     * Holds the outcome of the last finishRefreshA or finishWithNoLoadMore call for subclasses to
     * read.
     */
    public boolean hasMoreData = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is set here, before onCreateView, because initRefresh inflates content and
        // builds the header and footer from it.
        activity = getActivity();
    }

    /**
     * Layout resource of the content placed inside the refresh container, or -1 for none.
     */
    public abstract int getLayout();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_refresh, container, false);
        initRefresh(view);
        // Binding comes after initRefresh, so subclass content inflated into fl_content is found
        // too. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views exist by now, so initView runs before firstInit can trigger onRefresh and
        // requestData.
        initView();
        firstInit();
        initListener();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Inflates the content layout and wires the refresh and load-more listeners.
     */
    public void initRefresh(View view) {
        contentLayout = view.findViewById(R.id.fl_content);
        refreshLayout = view.findViewById(R.id.srl_refresh);
        if (getLayout() != -1) {
            View.inflate(activity, getLayout(), contentLayout);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        initHeaderAndFooter();

    }

    public void initHeaderAndFooter() {
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.tikusdk_color_main)));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity).setSpinnerStyle(SpinnerStyle.Translate));
    }

    public void firstInit() {
        if (needFirstInit) {
            needFirstInit = false;
            refreshLayout.autoRefresh();
        }
    }


    public abstract void initView();

    public abstract void initListener();

    public abstract void requestData(boolean isRefresh);

    public void finishRefreshA(int dataSize) {
        // onDestroyView nulls refreshLayout, so a reply that arrives after the view is gone
        // returns here without touching it.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        // Example: with pageSize 20, a reply of 12 items sets hasMoreData to false and shows the
        // no-more-data footer, while 20 items keep paging open.
        if (dataSize < pageSize) {
            hasMoreData = false;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            hasMoreData = true;
            refreshLayout.finishLoadMore();
        }
    }

    public void finishWithNoLoadMore() {
        refreshLayout.finishRefresh();
        hasMoreData = false;
        refreshLayout.finishLoadMoreWithNoMoreData();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Unlike the activity version, no network check is made, so pageIndex advances on every
        // pull-up.
        pageIndex++;
        requestData(false);
    }

    @Override
    public void showLoadingDialog(@Nullable String msg) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogS(activity);
            }
            // Uses getActivity() rather than the cached field. When the fragment is detached this
            // throws, and the catch below absorbs it.
            if (!getActivity().isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.showDialog();
                loadingDialog.show();
            }
        } catch (Exception ex) {
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                // Only hides the dialog, keeping the instance for reuse.
                loadingDialog.hide();
            }
        } catch (Exception ex) {
        }
    }

    public CustomDialog customDialog = null;

    public CustomDialog showCustomDialog(String title, String content, String okLabel,
                                         String cancelLabel, DialogClickListener listener) {
        try {
            // Each call builds a new dialog and overwrites the field. The final local copy makes
            // each button close the dialog it belongs to.
            customDialog = new CustomDialog(activity);
            final CustomDialog dialog = customDialog;
            customDialog.setTitleText(title);
            customDialog.setMessage(content);
            customDialog.showButtons();
            customDialog.setCancelable(true);
            // An empty or null label falls back to a built-in text. The okLabel text goes on the
            // button that triggers leftClick.
            if (TextUtils.isEmpty(okLabel)) {
                okLabel = "删除";
            }
            customDialog.setCancelButton(okLabel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.leftClick();
                }
            });
            // The same fallback applies to cancelLabel, which is shown on the coloured button that
            // triggers rightClick.
            if (TextUtils.isEmpty(cancelLabel)) {
                cancelLabel = "取消";
            }
            customDialog.setOkButtonColored(cancelLabel, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.rightClick();
                }
            });

            if (!customDialog.isShowing()) {
                customDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure a fresh, unshown dialog is stored and returned, so callers never receive
            // null.
            customDialog = new CustomDialog(activity);
        }
        return customDialog;
    }

    @Override
    public void onDestroyView() {
        // Outstanding calls are cancelled before the view is torn down.
        cancelAllCall();
        super.onDestroyView();
        if (refreshLayout != null) {
            try {
                refreshLayout.destroyDrawingCache();
                refreshLayout.clearAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Clearing these lets finishRefreshA detect a destroyed view through its null check.
        contentLayout = null;
        refreshLayout = null;
        unbinder.unbind();
    }

    @NonNull
    public final ExamApi getPelvavexApi() {
        return ApiClient.getTikuApiV3Service();
    }


    public final CourseApi getPelleMexApi() {
        return ApiClient.getPellemexService();
    }

    public final PellemexApi getPelleMexNewApi() {
        return ApiClient.getPellemexNewService();
    }


    /**
     * Starts the next activity, using the context and class name passed.
     *
     * @param context as Context
     * @param cls     as Class<?>
     */
    public void toNextActivity(Context context, Class<?> cls) {
        if (context == null || cls == null) {
            return;
        }
        toNextActivity(context, cls, null);
    }

    /**
     * Starts the next activity, using the context, class name, and additional data.
     *
     * @param context as Context
     * @param cls     as Class<?>
     * @param bundle  as data
     */
    public void toNextActivity(Context context, Class<?> cls, Bundle bundle) {
        if (context == null || cls == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Launches through the passed context rather than the fragment.
        context.startActivity(intent);
    }
}
