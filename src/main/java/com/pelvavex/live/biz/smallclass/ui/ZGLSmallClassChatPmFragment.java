package com.pelvavex.live.biz.smallclass.ui;

import android.view.View;
import android.widget.TextView;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLTeacherListBean;
import com.pelvavex.live.biz.chat.ui.ZGLLiveChatPmFragment;
import com.pelvavex.live.view.ZGLInputView;
import com.quanoto.base.base.BaseFragment;

/**
 * Right-hand private chat of a small class with one teacher: a title bar that goes back, the
 * conversation (ZGLLiveChatPmFragment) and an empty area that closes the panel.
 */
public class ZGLSmallClassChatPmFragment extends BaseFragment {

    public interface OnChatImplClickListener {
        void onBack();
    }

    public interface OnEmptyViewClickListener {
        void onEmptyClick();
    }

    private ZGLLiveChatPmFragment mChatImplFragment;
    private TextView mTvTitle;
    private ZGLTeacherListBean mPmBean;
    private OnChatImplClickListener mOnChatImplClickListener;
    private OnEmptyViewClickListener mOnEmptyViewClickListener;

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_smallclass_chat_pm;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void init(View view) {
        mTvTitle = view.findViewById(R.id.tv_title);
        mChatImplFragment = (ZGLLiveChatPmFragment) getChildFragmentManager().findFragmentById(R.id.fragment_chat);
        mChatImplFragment.setPm();
        mChatImplFragment.setScLand();
        view.findViewById(R.id.container_back).setOnClickListener(v -> {
            mChatImplFragment.getInputView().hidePanelAndKeyboard();
            if (mOnChatImplClickListener != null) mOnChatImplClickListener.onBack();
        });
        view.findViewById(R.id.view_empty).setOnClickListener(v -> {
            if (mOnEmptyViewClickListener != null) mOnEmptyViewClickListener.onEmptyClick();
        });
        setPmBean(mPmBean);
    }

    /**
     * The teacher to chat with; a null bean keeps the current one.
     */
    public void setPmBean(ZGLTeacherListBean bean) {
        if (bean == null) return;
        mPmBean = bean;
        if (mChatImplFragment != null) {
            mTvTitle.setText(bean.nickname);
            mChatImplFragment.setToId(bean.uuid);
        }
    }

    public void setOnChatImplClickListener(OnChatImplClickListener listener) {
        mOnChatImplClickListener = listener;
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener) {
        mOnEmptyViewClickListener = listener;
    }

    public ZGLLiveChatPmFragment getChatImplFragment() {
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
