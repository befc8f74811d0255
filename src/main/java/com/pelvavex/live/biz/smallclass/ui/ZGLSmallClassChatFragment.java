package com.pelvavex.live.biz.smallclass.ui;

import android.view.View;

import com.pelvavex.live.R;
import com.pelvavex.live.view.ZGLInputView;
import com.quanoto.base.base.BaseFragment;

/**
 * Right-hand chat panel of a small class: the room chat (ZGLScChatImplFragment) beside an empty
 * area that closes the panel.
 */
public class ZGLSmallClassChatFragment extends BaseFragment {

    public interface OnEmptyViewClickListener {
        void onEmptyClick();
    }

    private ZGLScChatImplFragment mChatImplFragment;
    private OnEmptyViewClickListener mOnEmptyViewClickListener;

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_smallclass_chat;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void init(View view) {
        mChatImplFragment = (ZGLScChatImplFragment) getChildFragmentManager().findFragmentById(R.id.chat_impl);
        view.findViewById(R.id.view_empty).setOnClickListener(v -> {
            if (mOnEmptyViewClickListener != null) mOnEmptyViewClickListener.onEmptyClick();
        });
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener) {
        mOnEmptyViewClickListener = listener;
    }

    public ZGLScChatImplFragment getChatImplFragment() {
        return mChatImplFragment;
    }

    public ZGLInputView getInputView() {
        return mChatImplFragment.getInputView();
    }

    @Override
    public void onInvisible() {
        if (mChatImplFragment != null) mChatImplFragment.onInvisible();
    }

    @Override
    public boolean onBackPressed() {
        return mChatImplFragment != null && mChatImplFragment.onBackPressed();
    }
}
