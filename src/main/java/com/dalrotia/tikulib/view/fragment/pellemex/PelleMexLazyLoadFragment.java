/*
 * Delays the subclass's lazyLoad() until the fragment is visible and its view exists, that view
 * being inflated from getLayout() and bound with ButterKnife. The first visible hint with the view
 * ready loads directly; before that, loadRunnable is re-posted every DELAY_MS milliseconds until
 * onCreateView has set isViewCreated. hasLoaded blocks repeat loads, and onDestroy drops any poll
 * still queued.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalrotia.tikulib.base.BaseFragment;

public abstract class PelleMexLazyLoadFragment extends BaseFragment {

    public static final int DELAY_MS = 50;

    //标志位，标志View已经创建完成，因为fragment的isVisibleToUser会调用多次setUserVisibleHint()
    public boolean isViewCreated = false;
    //标志位，一般在ViewPager+Fragment时使用，因为ViewPager默认会加载相邻的Fragment，防止重复加载Fragment中的数据
    public boolean hasLoaded = false;

    public View rootView;

    public Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound once; later calls hand back the cached rootView.
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }
        isViewCreated = true;


        return rootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any queued loadRunnable, so lazyLoad is not started and the poll is not
        // re-posted after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    public Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            if (isViewCreated) {
                // Clears duplicate posts left by repeated visible hints before loading.
                handler.removeCallbacksAndMessages(null);
                hasLoaded = true;
                lazyLoad();
            } else {
                // 如果还没有创建好，继续延迟
                handler.postDelayed(loadRunnable, DELAY_MS);
            }
        }
    };


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && !hasLoaded) {
            if (isViewCreated) {
                hasLoaded = true;
                lazyLoad();
            } else {
                // 延迟一下 加载
                handler.postDelayed(loadRunnable, DELAY_MS);
            }
        }
    }

    public abstract void lazyLoad();
}
