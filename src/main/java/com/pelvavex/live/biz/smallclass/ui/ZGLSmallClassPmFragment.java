/*
 * Hosts a ZGLChatPmFragment declared in its layout as child chat_impl, forwards the Sc flag to it
 * and passes empty-view taps to a listener. setSc may be called before or after init, so the flag
 * is kept in mIsSc and init applies it once the child is found.
 */
package com.pelvavex.live.biz.smallclass.ui;

import android.os.Bundle;
import android.view.View;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;

/**
 * Desc 聊天容器类
 */
public class ZGLSmallClassPmFragment extends BaseFragment {

    public ZGLChatPmFragment mPmImplFragment;

    /**
     * Remembers setSc calls made before init has looked up the child.
     */
    private boolean mIsSc;

    private static final String TAG = ZGLSmallClassPmFragment.class.getSimpleName();

    private OnEmptyViewClickListener mOnEmptyViewClickListener;

    public static ZGLSmallClassPmFragment newInstance() {
        return newInstance(null);
    }

    public static ZGLSmallClassPmFragment newInstance(Bundle args) {
        ZGLSmallClassPmFragment fragment = new ZGLSmallClassPmFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_smallclass_pm;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void init(View view) {
        // The child comes from the layout, so it can only be found here after inflation; a pending
        // Sc flag is applied right after.
        mPmImplFragment = (ZGLChatPmFragment) getChildFragmentManager()
                .findFragmentById(R.id.chat_impl);
        if (mIsSc) {
            mPmImplFragment.setSc();
        }
        view.findViewById(R.id.view_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmptyViewClickListener != null) {
                    mOnEmptyViewClickListener.onEmptyClick();
                }
            }
        });
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener) {
        mOnEmptyViewClickListener = listener;
    }

    public void setSc() {
        mIsSc = true;
        // Before init the child is still null, and init applies the flag instead.
        if (mPmImplFragment != null) {
            mPmImplFragment.setSc();
        }
    }

    public interface OnEmptyViewClickListener {
        void onEmptyClick();
    }
}
