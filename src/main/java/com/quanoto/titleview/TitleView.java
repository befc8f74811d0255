package com.quanoto.titleview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar: back and close on the left, the title (or a custom view) in the middle, a text or an
 * image button on the right. Back finishes the host activity unless a left listener is added.
 */
public class TitleView extends LinearLayout {
    public interface OnBaseLeftClickListener {
        void onClick();
    }

    public interface OnBaseLeftCloseListener {
        void onClick();
    }

    public interface OnBaseRightClickListener {
        void onClick();
    }

    public interface OnRightClickListener {
        void onClick();
    }

    private ImageView mBack;
    private TextView mClose;
    private FrameLayout mCenter;
    private TextView mTitle;
    private TextView mRightText;
    private ImageView mRightImage;
    private OnBaseLeftClickListener mLeftListener;
    private OnBaseLeftCloseListener mCloseListener;
    private OnBaseRightClickListener mRightListener;
    private OnRightClickListener mRightTextListener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    /** Builds the bar once; later calls do nothing. */
    public void setup() {
        if (mBack != null) {
            return;
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mBack = new ImageView(getContext());
        mClose = new TextView(getContext());
        mClose.setVisibility(GONE);
        mCenter = new FrameLayout(getContext());
        mTitle = new TextView(getContext());
        mTitle.setGravity(Gravity.CENTER);
        mCenter.addView(mTitle);
        mRightText = new TextView(getContext());
        mRightText.setVisibility(GONE);
        mRightImage = new ImageView(getContext());
        mRightImage.setVisibility(GONE);
        addView(mBack);
        addView(mClose);
        addView(mCenter, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mRightText);
        addView(mRightImage);
        mBack.setOnClickListener(v -> {
            if (mLeftListener != null) {
                mLeftListener.onClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        mClose.setOnClickListener(v -> {
            if (mCloseListener != null) {
                mCloseListener.onClick();
            }
        });
        mRightText.setOnClickListener(v -> {
            if (mRightTextListener != null) {
                mRightTextListener.onClick();
            }
        });
        mRightImage.setOnClickListener(v -> {
            if (mRightListener != null) {
                mRightListener.onClick();
            }
        });
    }

    public void setTitleText(CharSequence title) {
        mTitle.setText(title);
    }

    /** Puts a custom view in place of the title text. */
    public void setTitleView(View view) {
        mCenter.removeAllViews();
        mCenter.addView(view);
    }

    public void setBackVisible(boolean visible) {
        mBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void hideBackButton() {
        setBackVisible(false);
    }

    public void setBackResource(int resId) {
        mBack.setImageResource(resId);
    }

    public void setCloseVisible(boolean visible) {
        mClose.setVisibility(visible ? VISIBLE : GONE);
    }

    public void showRightButton() {
        mRightImage.setVisibility(VISIBLE);
    }

    public void setRightResource(int resId) {
        mRightImage.setImageResource(resId);
    }

    public void hideRight() {
        mRightText.setVisibility(GONE);
        mRightImage.setVisibility(GONE);
    }

    public void setRightText(String text) {
        mRightText.setText(text);
        mRightText.setVisibility(VISIBLE);
    }

    public void setRightText(String text, OnRightClickListener listener) {
        setRightText(text);
        mRightTextListener = listener;
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    public void setRightTextSize(float size) {
        mRightText.setTextSize(size);
    }

    public void addOnBaseLeftClickListener(OnBaseLeftClickListener listener) {
        mLeftListener = listener;
    }

    public void addOnBaseLeftCloseListener(OnBaseLeftCloseListener listener) {
        mCloseListener = listener;
    }

    public void addOnBaseRightClickListener(OnBaseRightClickListener listener) {
        mRightListener = listener;
    }
}
