/*
 * Abstract base fragment that wraps subclass content in a shared pull-to-refresh layout and acts
 * as its refresh and load-more listener, passing true or false to requestData after moving
 * pageIndex. initView, one automatic refresh and initListener run in onActivityCreated, as soon as
 * the view exists. The subclass closes the spinners with finishRefreshA or finishWithNoData.
 * onDestroyView cancels tracked requests through cancelAllCall and drops the view references.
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

import baseview.BaseView;

import com.finance.common.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import landaria.zjconstruction.common.widget.dialog.LoadingDialog;

public abstract class BaseRefreshFragment extends UmengFragment implements OnRefreshListener, OnLoadMoreListener, BaseView {
    public Activity activity;

    public int pageSize = 20;
    public int pageIndex = 1;
    public boolean hasMoreData = true;
    public FrameLayout contentLayout;
    public boolean needInit = true;
    public LoadingDialog loadingDialog;

    public SmartRefreshLayout refreshLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // -1 means no subclass layout; the content frame stays empty.
        if (getLayout() != -1) {
            View.inflate(activity, getLayout(), contentLayout);
        }

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        initHeaderAndFooter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so refreshLayout is already set when
        // firstInit calls autoRefresh.
        initView();
        firstInit();
        initListener();

    }

    /**
     * 第一次初始化数据  加载完页面就去加载数据
     */
    public final void firstInit() {
        // needInit survives view recreation, so when the view is rebuilt and onActivityCreated
        // runs again, no second automatic refresh starts.
        if (needInit) {
            needInit = false;
            refreshLayout.autoRefresh();
        }

    }

    public void initHeaderAndFooter() {
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.skin_main_color)));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity).setSpinnerStyle(SpinnerStyle.Translate));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Clears the no-more-data state so load-more works again after reloading page 1.
        refreshLayout.setNoMoreData(false);
        requestData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request: page 1 becomes 2 on the first load-more, and requestData
        // reads pageIndex.
        pageIndex++;
        requestData(false);
    }

    //刷新页面
    public abstract void requestData(boolean isRefresh);

    public abstract int getLayout();

    public void initView() {
    }

    public void initListener() {
    }



    @Override
    public void onDestroyView() {
        // Tracked requests are cancelled before the view references go away.
        cancelAllCall();
        // After these lines refreshLayout is null, so finishRefreshA and finishWithNoData may only
        // be called while the view exists.
        contentLayout = null;
        refreshLayout = null;
        super.onDestroyView();
        if (this.refreshLayout != null) {
            try {
                refreshLayout.destroyDrawingCache();
                refreshLayout.clearAnimation();
            } catch (Exception e) {
            }
        }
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
    @Override
    public void showLoadingDialog() {
        // Delegates with an empty message.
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
        // Starts without FLAG_ACTIVITY_NEW_TASK, so context should be an Activity.
        context.startActivity(intent);
    }

    @Override
    public void showErrorView(int code){


    }

    /**
     * 结束下拉刷新或上拉加载
     *
     * @param totalSize
     */
    public void finishRefreshA(int totalSize) {
        // Called after refresh or load-more. Example with pageSize 20: 0 to 19 items end paging
        // and lock the footer; 20 or more re-enable load-more.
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
     * 结束包括暂无数据的提示
     */
    public void finishWithNoData() {
        // Ends both spinners and disables load-more whatever was loaded, for an empty or final
        // result.
        refreshLayout.finishRefresh();
        hasMoreData = false;
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
