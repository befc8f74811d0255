package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumInputType;

/**
 * Bottom bar of a big live class: the chat input (a button that opens the floating input), raise
 * hand, question, sign-in, cart, gift, more and like.
 */
public class ZGLBCInputBar extends LinearLayout {

    public interface OnBCInputBarClickListener {
        void onInputViewClick(int position);

        void onHands();

        void onLikeClick();

        void onShowMore();

        void onCart();

        void onGift();

        void onSignIn();

        void onQ();
    }

    public LinearLayout mContainerInputView;
    public ZGLHandsActionView mHandsActionView;
    public ZGLLikeActionView mLikeActionView;
    public ZGLInputBarItemView mItemQ;
    public ZGLInputBarItemView mItemCart;
    private final ZGLInputBarItemView mItemGift;
    private final ZGLInputView mInputView;
    private OnBCInputBarClickListener mListener;

    public ZGLBCInputBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.zgl_view_bc_input_bar, this);
        mContainerInputView = findViewById(R.id.container_input_view);
        mInputView = findViewById(R.id.input_view);
        mHandsActionView = findViewById(R.id.hands_action_view);
        mLikeActionView = findViewById(R.id.like_action_view);
        mItemQ = findViewById(R.id.item_q);
        mItemCart = findViewById(R.id.item_cart);
        mItemGift = findViewById(R.id.item_gift);
        mInputView.setBCInputBar(true);
        mInputView.setSendType(ZGLEnumInputType.CHAT);
        // The bar's input only opens the floating input; typing happens there.
        mInputView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
                mListener.onInputViewClick(0);
            }
            return true;
        });
        // A finger on the bar's input lands on its edit text, which would take the tap: in the bar it opens the
        // floating input too; once floating (out of the bar), the edit text takes the typing.
        mInputView.getEditText().setOnTouchListener((v, event) -> {
            if (mInputView.getParent() != mContainerInputView) return false;
            if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
                mListener.onInputViewClick(0);
            }
            return true;
        });
        mItemQ.setOnClickListener(v -> {
            if (mListener != null) mListener.onQ();
        });
        mItemCart.setOnClickListener(v -> {
            if (mListener != null) mListener.onCart();
        });
        mItemGift.setOnClickListener(v -> {
            if (mListener != null) mListener.onGift();
        });
        findViewById(R.id.item_sign_in).setOnClickListener(v -> {
            if (mListener != null) mListener.onSignIn();
        });
        findViewById(R.id.item_more).setOnClickListener(v -> {
            if (mListener != null) mListener.onShowMore();
        });
        mLikeActionView.setOnLikeViewGroupClickListener(new ZGLLikeActionView.OnLikeViewGroupClickListener() {
            @Override
            public void onClick() {
                if (mListener != null) mListener.onLikeClick();
            }

            @Override
            public void onLongClick() {
                if (mListener != null) mListener.onLikeClick();
            }
        });
    }

    public void setListener(OnBCInputBarClickListener listener) {
        mListener = listener;
    }

    public ZGLInputView getInputView(int position, boolean isPublicOn) {
        return mInputView;
    }

    public void addInputView(ZGLInputView inputView) {
        mContainerInputView.addView(inputView);
    }

    /**
     * The input shows on the public chat page (the first) while public chat is on.
     */
    public void refreshInputViewState(int position, int pageCount, boolean isPublicOn) {
        mInputView.setVisibility(position == 0 && isPublicOn ? VISIBLE : INVISIBLE);
    }

    public void showLike(boolean self, int from, int newLikes) {
        mLikeActionView.refreshCount();
    }

    public void setGiftVisible(boolean visible) {
        mItemGift.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVisibleCustom(boolean visible) {
        setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Landscape bar: the input takes the landscape style.
     */
    public void setOrientation(boolean portrait) {
        if (!portrait) {
            mInputView.setLand();
        }
    }

    public void onDestroy() {
        mHandsActionView.onDestroy();
    }
}
