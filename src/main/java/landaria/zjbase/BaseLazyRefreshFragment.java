/*
 * Abstract base fragment that wraps subclass content in a shared pull-to-refresh layout:
 * onCreateView inflates a fixed layout holding a SmartRefreshLayout and a FrameLayout, and the
 * layout from getLayout is inflated into that frame. The fragment is its own refresh and load-more
 * listener, moving pageIndex and calling requestData with true for refresh and false for
 * load-more. Setup waits for lazy init, which runs initView, initData, a single automatic refresh,
 * then initListener. The subclass closes the spinners with finishRefreshA or finishWithNoLoadMore.
 */
package landaria.zjbase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.common.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import lazyload.LazyLoader;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import landaria.zjconstruction.common.widget.dialog.LoadingDialog;

public abstract class BaseLazyRefreshFragment extends UmengFragment implements OnRefreshListener, OnLoadMoreListener, LazyLoader {
    public Activity activity;

    public int pageSize = 20;
    public int pageIndex = 1;
    public boolean hasMoreData = true;
    public FrameLayout contentLayout;
    public ClassicsFooter footer;

    public boolean needInit = true;
    public LoadingDialog loadingDialog;

    public SmartRefreshLayout refreshLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached before onCreateView so initRefresh can inflate the subclass layout with it.
        this.activity = getActivity();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.zjgcommon_fragment_base_refresh, container, false);
        initRefresh(inflate);
        return inflate;
    }

    public final void initRefresh(View rootView) {
        contentLayout = rootView.findViewById(R.id.fl_content);
        this.refreshLayout = rootView.findViewById(R.id.srl_refresh);
        // getLayout returning -1 leaves the content frame empty.
        if (getLayout() != -1) {
            View.inflate(activity, getLayout(), contentLayout);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        initHeaderAndFooter();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
        // The automatic refresh comes after initView and initData, so subclass views and state
        // exist when onRefresh calls requestData(true).
        firstInit();
        initListener();
        }

    /**
     * 第一次初始化数据  加载完页面就去加载数据
     */
    public final void firstInit() {
        // needInit is cleared before autoRefresh, so only the first lazy init of this instance
        // triggers a refresh; autoRefresh animates the header and fires onRefresh.
        if (needInit) {
            needInit = false;
            refreshLayout.autoRefresh();
        }

    }

    public void initHeaderAndFooter() {
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.skin_main_color)));
        // Kept in a field so subclasses can change the footer later.
        footer = new ClassicsFooter(activity);
        refreshLayout.setRefreshFooter(footer.setSpinnerStyle(SpinnerStyle.Translate));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Clears a no-more-data state left by the previous last page before reloading page 1.
        refreshLayout.setNoMoreData(false);
        requestData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request, so requestData reads the page to fetch: after a refresh
        // (page 1), the first load-more asks for page 2.
        pageIndex++;
        requestData(false);
    }



    public abstract void requestData(boolean refresh);

    public abstract int getLayout();

    public void initData() {
    }

    public void initView() {
    }

    public void initListener() {
    }




    @Override
    public void showLoadingDialog(@Nullable String message) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(activity);
            }
            if (!getActivity().isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.startAnimation();
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
        } catch (Exception e) {
        }
    }

    public void toNextActivity(Context context, Class<?> tClass) {
        if (context == null || tClass == null) {
            return;
        }
        toNextActivity(context, tClass, null);
    }
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    public void toNextActivity(Context context, Class<?> tClass, Bundle bundle) {
        if (context == null || tClass == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, tClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // No FLAG_ACTIVITY_NEW_TASK is set here, so context should be an Activity.
        context.startActivity(intent);
    }

    /**
     * 结束下拉刷新或上拉加载
     *
     * @param totalSize
     */
    public void finishRefreshA(int totalSize) {
        // With pageSize 20, a result of 7 marks the last page and locks the footer; exactly 20
        // keeps load-more enabled.
        refreshLayout.finishRefresh();
        if (totalSize < pageSize) {
            hasMoreData = false;
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);
        } else {
            hasMoreData = true;
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishLoadMore();
            //更新完成（关闭加载更多）
        }
    }

    /**
     * 结束刷新并不能加载更多
     */
    public void finishWithNoLoadMore() {
        // Closes the header and locks the footer in no-more-data regardless of how much was
        // loaded.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
