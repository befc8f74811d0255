/*
 * Runs the subclass's lazyLoad() once the fragment is both shown to the user and has its view,
 * inflating the shared refresh layout only on the first onCreateView. setUserVisibleHint loads at
 * once when the view exists; otherwise loadRunnable polls every DELAY_MS milliseconds until
 * isViewCreated is set, and hasLoaded stops further loads. onDestroy clears every pending post on
 * the handler.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseRefreshFragment;

public abstract class PelleMexLazyLoadBaseRefreshFragment extends BaseRefreshFragment {

    public static final int DELAY_MS = 50;
    public View rootView;
    public Handler handler = new Handler();
    public boolean hasLoaded = false;
    public boolean isViewCreated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the first inflated tree, so a later onCreateView returns it without inflating,
        // calling initRefresh or binding again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_refresh, container, false);
            initRefresh(rootView);
            unbinder = ButterKnife.bind(this, rootView);
        }
        isViewCreated = true;


        return rootView;
    }

    @Override
    public void firstInit() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            if (isViewCreated) {
                // Each visible hint that came before the view was created posted its own copy;
                // clearing them here keeps lazyLoad to one run.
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
