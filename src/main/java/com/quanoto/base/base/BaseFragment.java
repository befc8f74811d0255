/*
 * Base fragment that defers data loading until it is shown, wraps an optional content view in an
 * EmptyLayout for loading, empty and error states, shows a progress dialog, optionally registers
 * with EventBus and passes back presses to child fragments. onCreateView marks the view created,
 * reads setLoadAlways, runs init, and builds the empty layout only if isNeedEmpty returns a view.
 * onActivityCreated and setUserVisibleHint then call loadData, which runs lazyLoad. Each
 * empty-layout setter and show method does nothing when no empty layout was built.
 */
package com.quanoto.base.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quanoto.base.R;
import com.quanoto.base.view.EmptyLayout;
import com.quanoto.base.view.DialogView;

import org.greenrobot.eventbus.EventBus;

import log.AppLog;

import app.util7.BackPressHandler;
import app.util7.BackPressUtils;

public abstract class BaseFragment extends Fragment implements BackPressHandler {
    /**
     * Built at most once, and only when isNeedEmpty returns a view.
     */
    private EmptyLayout emptyLayout;
    private Activity mHolder;
    public boolean isFirstIn = true;
    public int pageNow = 1;
    public int pageTotal;
    public boolean isRefresh;
    /**
     * Set in onCreateView so that setUserVisibleHint, which a ViewPager can call before the view
     * exists, does not load data too early.
     */
    private boolean isViewCreated;
    private boolean isLoadDataCompleted;
    private boolean loadAlways;
    private DialogView mProgressDialog;

    private void initEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = new EmptyLayout(getActivity());
            // isNeedEmpty is called again here, so subclasses must return the same view each time
            // for the check in onCreateView and the wrapped content to match.
            emptyLayout.setContentView(isNeedEmpty());
        }
    }

    public void initEmptyResource() {

    }

    private void loadData() {
        // With loadAlways false, the first load marks the fragment done and setUserVisibleHint
        // skips later loads; with it true, lazyLoad runs each time the fragment becomes visible.
        // E.g. swiping away and back in a ViewPager gives one lazyLoad call in the first case and
        // two in the second.
        if (!loadAlways) {
            isLoadDataCompleted = true;
        }
        lazyLoad();
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    public View isNeedEmpty() {
        return null;
    }

    public void dismissLoading() {
        // Nothing is dismissed when the fragment has no activity or the activity is finishing.
        if (mProgressDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment visible at creation loads here; this path ignores isLoadDataCompleted, so
        // it loads even if a visibility hint already ran loadData.
        if (getUserVisibleHint()) {
            loadData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getContentViewId(), container, false);
        // The isRegistered check avoids a second register when the view is recreated, since
        // EventBus throws on registering the same subscriber twice; onDestroy undoes the
        // registration.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isViewCreated = true;
        loadAlways = setLoadAlways();
        init(rootView);
        // initEmptyResource runs after the layout exists, so its setEmpty* calls take effect.
        if (isNeedEmpty() != null) {
            initEmptyLayout();
            initEmptyResource();
        }
        return rootView;
    }


    public abstract int getContentViewId();

    public abstract void init(View rootView);


    public void onInvisible() {
    }

    public void onVisible() {
    }

    /**
     * Read once per created view; decides whether lazyLoad runs on every visibility or only the
     * first.
     */
    public abstract boolean setLoadAlways();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers fragments switched with show/hide transactions, which do not receive visibility
        // hints.
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
        }

    }

    /**
     * 设置空布局按钮的文字
     */
    public void setEmptyBtnRes(String text) {
        if (emptyLayout != null) {
            emptyLayout.setRefreshText(text);
        }
    }

    /**
     * 设置空布局的空文字描述及图片
     */
    public void setEmptyRes(String msg, int resource) {
        if (emptyLayout != null) {
            emptyLayout.setEmptyText(msg);
            emptyLayout.setEmptyImageRes(resource);
        }
    }

    public void setEmptyRes(int msgId, int resource) {
        setEmptyRes(getResources().getString(msgId), resource);
    }

    /**
     * 重写该方法实现data懒加载
     */
    public void lazyLoad() {
    }

    /**
     * viewpager中的fragment控制加载函数是否只执行一次
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads on first visibility once the view exists; hiding a created fragment calls
        // onInvisible, but becoming visible here does not call onVisible.
        if (isVisibleToUser && isViewCreated && !isLoadDataCompleted) {
            loadData();
        }
        if (!isVisibleToUser && isViewCreated) {
            onInvisible();
        }
    }


    /**
     * 设置加载失败界面的点击事件
     */
    public void setErrorClickListner(View.OnClickListener clickListener) {
        if (emptyLayout != null) {
            emptyLayout.setErrorClickListener(clickListener);
        }
    }

    /**
     * 设置空布局点击事件
     */
    public void setEmtyClickListner(View.OnClickListener clickListener) {
        if (emptyLayout != null) {
            emptyLayout.setEmptyClickListener(clickListener);
        }
    }

    public void setLoadingRes(String msg, int resource) {
        if (emptyLayout != null) {
            emptyLayout.setLoadingMessage(msg);
            emptyLayout.setLoadingImageRes(resource);
        }
    }

    public void setErrorRes(String msg, int resource) {
        if (emptyLayout != null) {
            emptyLayout.setErrorMessage(msg);
            emptyLayout.setErrorImageRes(resource);
        }
    }

    /**
     * 这里一旦重新反回了true,则表示当前fragment或者其子Fragment处理了返回事件，即拦截了返回事件，activity将不在处理
     */
    @Override
    public boolean onBackPressed() {
        //这里使用了自己封装的Fragment规范栈管理工具
        //使用此工具一定要保证Fragment在父容器中的正确性
        return BackPressUtils.handleChildBackPressed(this);
    }

    /**
     * ============================展示布局==============================================
     */
    public void showNormalContent() {
        if (emptyLayout != null) {
            emptyLayout.showContent();
        }
    }

    public void showNoNetView() {
        if (emptyLayout != null) {
            // The no-network view reuses the error state with a fixed message and icon,
            // overwriting any error resources set earlier.
            setErrorRes("当前无网络", R.mipmap.ic_nonet);
            emptyLayout.showError();
        }
    }

    public void showLoadingView() {
        if (emptyLayout != null) {
            emptyLayout.showLoading();
        }

    }

    public void showErrorView() {
        if (emptyLayout != null) {
            emptyLayout.showError();
        }
    }

    public void showEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.showEmpty();
        }

    }

    public void showLoading() {
        // The dialog is created once and reused, and its message is reset to empty each time.
        if (mProgressDialog == null) {
            mProgressDialog = DialogView.create(getActivity());
        }
        mProgressDialog.setMessage("");
        if (getActivity() != null && !getActivity().isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void showLoading(String content) {
        if (TextUtils.isEmpty(content)) {
            showLoading();
        } else {
            // A new dialog replaces the old one only when the message changes, e.g.
            // showLoading("A") twice reuses one dialog, while a following showLoading("B")
            // dismisses it and creates another.
            if (mProgressDialog == null || !mProgressDialog.getMessage().equals(content)) {
                dismissLoading();
                mProgressDialog = DialogView.createWithMessage(getActivity(), content);
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                try {
                    // Showing can still throw if the window is gone, so a failure is logged
                    // instead of crashing.
                    mProgressDialog.show();
                } catch (Throwable throwable) {
                    AppLog.e("BaseActivity", throwable.toString());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
