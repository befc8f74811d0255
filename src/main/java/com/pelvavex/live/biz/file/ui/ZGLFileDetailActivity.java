/*
 * Shows a file's images as a scrolling list, using the file bean passed through the intent. open
 * packs the bean into a Bundle and starts the screen with a bottom slide. initViewsAndEvents reads
 * the bean back, wires the title, the list adapter and the scroll-down layout, and closes the
 * screen if the bean is missing. Scroll events keep the layout told whether the list sits at its
 * very top and the adapter told whether scrolling is under way. Every close path goes through
 * onBackPressed, which plays the exit animation.
 */
package com.pelvavex.live.biz.file.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.quanoto.base.base.BaseActivity;
import com.quanoto.image.activity.PhotoFullActivity;
import com.quanoto.titleview.TitleView;
import com.quanoto.titleview.TitleViewCompatible;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLLiveFileDetailAdapter;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.view.ZGLScrollDownLayout;

import java.util.ArrayList;

import app.util7.CommonUtils;

/**
 * 资料文件详情
 */

public class ZGLFileDetailActivity extends BaseActivity {

    public TitleViewCompatible mTitleViewCompatible;
    public ListView mListView;
    public ZGLScrollDownLayout mScrollDownLayout;

    private ZGLLiveFileDetailAdapter mAdapter;

    private static final String INTENT_BEAN = "intent_bean";

    private ZGLLiveFileBean mIntentBean;

    /**
     * True only when item 0 is the first visible row and its view's top edge is at 0. An empty
     * list with no child view gives false, as does a list scrolled even partway into the first
     * row.
     */
    private boolean isRecyclerViewTop() {
        if (mListView.getFirstVisiblePosition() == 0) {
            View firstVisibleChildView = mListView.getChildAt(0);
            if (firstVisibleChildView != null && firstVisibleChildView.getTop() == 0) {
                return true;
            }
        }
        return false;
    }

    public static void open(Activity activity, ZGLLiveFileBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_BEAN, bean);
        CommonUtils.openActivity(activity, ZGLFileDetailActivity.class, bundle, false);
        activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_still);
    }

    @Override
    public void initViewsAndEvents() {
        mTitleViewCompatible = findViewById(R.id.title_view);
        mListView = findViewById(R.id.recycler_view);
        mScrollDownLayout = findViewById(R.id.root);

        // Without the bean there is nothing to show, so the screen reports the problem and closes
        // before any view is wired.
        mIntentBean = (ZGLLiveFileBean) getIntent().getSerializableExtra(INTENT_BEAN);
        if (mIntentBean == null) {
            CommonUtils.showToast(this, "数据异常，请重试");
            onBackPressed();
            return;
        }

        TitleView titleView = mTitleViewCompatible.getTitleView();
        // The back button is hidden, and the right button takes its place as the close control.
        titleView.hideBackButton();
        titleView.showRightButton();
        titleView.setTitleText(mIntentBean.name);
        titleView.setRightResource(R.mipmap.zgl_ic_file_detail_indi);
        titleView.addOnBaseRightClickListener(new TitleView.OnBaseRightClickListener() {
            @Override
            public void onClick() {
                onBackPressed();
            }
        });

        mAdapter = new ZGLLiveFileDetailAdapter(ZGLFileDetailActivity.this, mIntentBean.img);
        mListView.setAdapter(mAdapter);
        mAdapter.setPageNumBlack();
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // The top check is only refreshed when scrolling stops, so the layout sees the
                // settled position rather than every intermediate one.
                if (scrollState == SCROLL_STATE_IDLE) {
                    mScrollDownLayout.setRecyclerViewTop(isRecyclerViewTop());
                    mAdapter.setIsScrolling(false);
                } else {
                    mAdapter.setIsScrolling(true);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        mScrollDownLayout.setOnFinishListener(new ZGLScrollDownLayout.OnFinishListener() {
            @Override
            public void onFinish() {
                onBackPressed();
            }
        });

        mAdapter.setOnFileDetailItemClickListener(new ZGLLiveFileDetailAdapter.OnFileDetailItemClickListener() {
            @Override
            public void onSingleClick(int position) {
                // Opens the full-screen viewer at the tapped position over the same image list the
                // adapter shows.
                PhotoFullActivity.open(ZGLFileDetailActivity.this, position, (ArrayList) mIntentBean.img, true);
            }

            @Override
            public void onDoubleClick(int position) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super; it sets the exit animation and finishes itself, so the scroll-down
        // finish, the title button and the missing-bean check all leave through the same exit.
        overridePendingTransition(0, R.anim.push_bottom_out);
        finish();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.zgl_activity_file_detail;
    }

    @Override
    public void loadData() {

    }

    @Override
    public View isNeedEmpty() {
        return mListView;
    }

    @Override
    public boolean isNeedAnimation() {
        return false;
    }

    @Override
    public void initEmptyResource() {

    }
}
