/*
 * A compact player overlay with title, elapsed/total time, a type icon and buttons for close, full
 * screen, rewind, play/pause and fast forward. Each tap is forwarded to one
 * OnPlayerCoverMiniViewClickListener. The view keeps its own playing and finished flags: taps flip
 * the playing flag, while setIsFinished and setPlayEnabled overwrite it from outside. Close also
 * acts directly: it finishes ZGLLiveActivity, destroys the shared player manager and resets the
 * stored progress before notifying the listener.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLUtils;

import app.util7.ActivityStack;

public class ZGLPlayerCoverMiniView extends LinearLayout implements View.OnClickListener {
    /**
     * Starts true. It is flipped by play taps and overwritten by setPlayEnabled, so it tracks this
     * view's state rather than the player's.
     */
    private boolean mIsPlaying = true;

    public TextView mTvTitle;
    public TextView mTvTime;
    public ImageView mIvClose;
    public ImageView mIvType;
    public ImageView mIvPlay;
    public ImageView mIvPipRewind;
    public ImageView mIvPipPlay;
    public ImageView mIvPipFastForward;
    public ImageView mIvFull;
    public LinearLayout mContainerSeekbar;

    private long mCurProgressTime;

    public ZGLPlayerCoverMiniView(Context context) {
        super(context);
        init(context);
    }

    private OnPlayerCoverMiniViewClickListener mClickListener;

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_player_cover_mini, null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvTime = (TextView) view.findViewById(R.id.tv_time);

        mIvClose = (ImageView) view.findViewById(R.id.iv_close);
        mIvType = (ImageView) view.findViewById(R.id.iv_type);
        mIvFull = (ImageView) view.findViewById(R.id.iv_full);
        mIvPipRewind = (ImageView) view.findViewById(R.id.iv_pip_rewind);
        mIvPipPlay = (ImageView) view.findViewById(R.id.iv_pip_play);
        mIvPipFastForward = (ImageView) view.findViewById(R.id.iv_pip_fast_forward);
        mIvPlay = (ImageView) view.findViewById(R.id.iv_play_pause);
        mContainerSeekbar = (LinearLayout) view.findViewById(R.id.container_seekbar);

        mIvClose.setOnClickListener(this);
        mIvFull.setOnClickListener(this);
        mIvPipRewind.setOnClickListener(this);
        mIvPipPlay.setOnClickListener(this);
        mIvPipFastForward.setOnClickListener(this);
        mIvPlay.setOnClickListener(this);
    }

    /**
     * Set through setIsFinished. While true, every play tap is treated as a replay.
     */
    private boolean mIsFinished;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // Teardown comes first, then the listener. onClose therefore runs after the activity
            // is finished, the player manager is destroyed and sCurProgressTime is 0.
            ActivityStack.getInstance().finishActivityByClass(ZGLLiveActivity.class);
            if (ZGLConstants.sPlayerManager != null) {
                ZGLConstants.sPlayerManager.onDestroy();
            }
            ZGLConstants.sCurProgressTime = 0;
            if (mClickListener != null) {
                mClickListener.onClose();
            }
        } else if (id == R.id.iv_full) {
            if (mClickListener != null) {
                mClickListener.onFull();
            }
        } else if (id == R.id.iv_play_pause) {
            // The state is flipped before dispatch, or set to playing for a replay. Once finished,
            // the tap always means onRePlay.
            mIsPlaying = mIsFinished || !mIsPlaying;
            if (mClickListener != null) {
                if (mIsFinished) {
                    mClickListener.onRePlay();
                } else {
                    if (mIsPlaying) {
                        mClickListener.onPlay();
                    } else {
                        mClickListener.onPause();
                    }
                }
            }

        } else if (id == R.id.iv_pip_rewind) {
            if (mClickListener != null) {
                mClickListener.onRewind();
            }
        } else if (id == R.id.iv_pip_play) {
            // The picture-in-picture play button follows the same toggle and replay rules as the
            // main play button.
            mIsPlaying = mIsFinished || !mIsPlaying;
            if (mClickListener != null) {
                if (mIsFinished) {
                    mClickListener.onRePlay();
                } else {
                    if (mIsPlaying) {
                        mClickListener.onPlay();
                    } else {
                        mClickListener.onPause();
                    }
                }
            }
        } else if (id == R.id.iv_pip_fast_forward) {
            if (mClickListener != null) {
                mClickListener.onForward();
            }
        }
    }

    /**
     * Finishing calls setPlayEnabled(false), which clears mIsPlaying and swaps both play icons.
     * The next play tap then forces mIsPlaying to true and calls onRePlay.
     */
    public void setIsFinished(boolean isFinished) {
        this.mIsFinished = isFinished;
        setPlayEnabled(!mIsFinished);
    }

    /**
     * Passing true hides close, full screen and the three picture-in-picture controls, and false
     * shows them. The main play button and seekbar are not touched.
     */
    public void setPipModeVisible(boolean isVisible) {
        mIvClose.setVisibility(isVisible ? GONE : VISIBLE);
        mIvFull.setVisibility(isVisible ? GONE : VISIBLE);
        mIvPipPlay.setVisibility(isVisible ? GONE : VISIBLE);
        mIvPipFastForward.setVisibility(isVisible ? GONE : VISIBLE);
        mIvPipRewind.setVisibility(isVisible ? GONE : VISIBLE);
    }

    /**
     * Updates both play icons together and overwrites the toggle state, so the next tap flips from
     * this value.
     */
    public void setPlayEnabled(boolean isPlay) {
        mIvPlay.setImageResource(isPlay ? R.mipmap.zgl_ic_video_play : R.mipmap.zgl_ic_video_pause);
        mIvPipPlay.setImageResource(isPlay ? R.mipmap.zgl_ic_video_play : R.mipmap.zgl_ic_video_pause);
        mIsPlaying = isPlay;
    }

    /**
     * 播放进度和总时长
     *
     * @param curProgressTime
     * @param totalTime
     */
    public void setProgressTime(long curProgressTime, long totalTime) {
        this.mCurProgressTime = curProgressTime;
        String curProgressTimeFormat = ZGLUtils.formatFromMills(curProgressTime);
        String totalTimeFormat = ZGLUtils.formatFromMills(totalTime);
        // The clamp compares the formatted strings lexicographically, not the millisecond values,
        // so the current time is capped at the total only when both strings order the same way as
        // their numbers.
        curProgressTimeFormat = curProgressTimeFormat.compareTo(totalTimeFormat) > 0 ? totalTimeFormat : curProgressTimeFormat;
        mTvTime.setText(curProgressTimeFormat + "/" + totalTimeFormat);
    }

    public void setTypeLive(boolean isLive) {
        // The seekbar is only ever made visible here. A live call leaves it as the layout set it.
        if (!isLive) {
            mContainerSeekbar.setVisibility(VISIBLE);
        }
        mIvType.setImageResource(isLive ? R.mipmap.zgl_ic_videotype_live : R.mipmap.zgl_ic_videotype_playback);
    }

    public void setRoomTitle(String roomTitle) {
        mTvTitle.setText(roomTitle);
    }


    public boolean isPlaying() {
        return mIsPlaying;
    }

    public ZGLPlayerCoverMiniView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLPlayerCoverMiniView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLPlayerCoverMiniView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    public ImageView getIvPipFastForward() {
        return mIvPipFastForward;
    }

    public ImageView getIvPipPlay() {
        return mIvPipPlay;
    }

    public ImageView getIvPipRewind() {
        return mIvPipRewind;
    }

    public void setClickListener(OnPlayerCoverMiniViewClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Every callback is optional in practice: each click checks for a null listener before
     * dispatching.
     */
    public interface OnPlayerCoverMiniViewClickListener {

        void onPlay();

        void onRePlay();

        void onPause();

        void onRewind();

        void onForward();

        void onFull();

        void onClose();

    }
}
