package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumVideoType;

/**
 * Title bar over the player: back, room name, "whiteboard only" switch (whiteboard rooms), speed
 * rate (playback), evaluation and more (with a new-lottery dot).
 */
public class ZGLWbTitleView extends LinearLayout {

    public interface OnWbTitleRightViewClickListener extends ZGLEvaluateView.OnWbTitleRightViewClickListener {
        void onActionBack();

        void onActionMore();

        void onShowSpeedRateView();

        void onWbOnly(boolean isWbOnly);
    }

    public ImageView mIvMoreNewLottery;
    private final TextView mTvRoomName;
    private final TextView mTvSpeedRate;
    private final CheckBox mCbWbOnly;
    private final ImageView mIvMore;
    private final ZGLEvaluateView mEvaluateView;
    private OnWbTitleRightViewClickListener mListener;

    public ZGLWbTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.zgl_view_wb_title, this);
        mTvRoomName = findViewById(R.id.tv_room_name);
        mTvSpeedRate = findViewById(R.id.tv_speed_rate);
        mCbWbOnly = findViewById(R.id.cb_wb_only);
        mIvMore = findViewById(R.id.iv_more);
        mIvMoreNewLottery = findViewById(R.id.iv_more_new_lottery);
        mEvaluateView = findViewById(R.id.view_evaluate);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            if (mListener != null) mListener.onActionBack();
        });
        mIvMore.setOnClickListener(v -> {
            if (mListener != null) mListener.onActionMore();
        });
        mTvSpeedRate.setOnClickListener(v -> {
            if (mListener != null) mListener.onShowSpeedRateView();
        });
        mCbWbOnly.setOnClickListener(v -> {
            if (mListener != null) mListener.onWbOnly(mCbWbOnly.isChecked());
        });
    }

    public void setListener(OnWbTitleRightViewClickListener listener) {
        mListener = listener;
        mEvaluateView.setListener(listener);
    }

    public void setRoomName(String name) {
        mTvRoomName.setText(name);
    }

    public void setSpeedRateDesc(String desc) {
        mTvSpeedRate.setText(desc);
    }

    /**
     * Playback shows the speed rate; a live class shows the evaluation.
     */
    public void setVideoType(ZGLEnumVideoType type) {
        boolean playback = type == ZGLEnumVideoType.PLAYBACK || type == ZGLEnumVideoType.SC_PLAYBACK;
        mTvSpeedRate.setVisibility(playback ? VISIBLE : GONE);
        mEvaluateView.setVisibility(playback ? GONE : VISIBLE);
    }

    public void setRoomMode(boolean isWbMode) {
        mCbWbOnly.setVisibility(isWbMode ? VISIBLE : GONE);
    }

    public void setWbOnlyChecked(boolean checked) {
        mCbWbOnly.setChecked(checked);
    }

    public void setEvaluateState(boolean enabled, String state) {
        mEvaluateView.setEvaluateState(enabled, state);
    }

    public ZGLEvaluateView getTvEvaluate() {
        return mEvaluateView;
    }

    public void hideMoreButton() {
        mIvMore.setVisibility(GONE);
        mIvMoreNewLottery.setVisibility(GONE);
    }

    public void onDestroy() {
        mEvaluateView.onDestroy();
    }
}
