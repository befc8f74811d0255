/*
 * Overlay shown when a video finishes, offering to replay it, to play the next one, or to cancel
 * auto-play. Every constructor inflates the layout into this view and binds the four clickable
 * children to one onClick. onClick tells them apart by view id and forwards each to the
 * CompletionListener. showNextVideo and showNoMoreVideos switch the overlay between its two states
 * by changing the visibility of the same set of children.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.tikulib.R;

public class VideoCompletionLayout extends RelativeLayout implements View.OnClickListener {

    public TextView restartText;
    public TextView cancelPlayText;
    public RelativeLayout completeLayout;
    public CompletedView nextVideoProgress;
    public TextView nextVideoNameText;
    public ImageView restartImage;
    public CompletionListener completionListener;

    public VideoCompletionLayout(Context context) {
        super(context);
        initViews();
    }

    public VideoCompletionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VideoCompletionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The layout is inflated with this as the parent, so the found views live inside this layout.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tiku_video_completion_layout, this);
        restartImage = view.findViewById(R.id.iv_restart_video);
        restartText = view.findViewById(R.id.tv_restart);
        completeLayout = view.findViewById(R.id.rl_complete);
        nextVideoProgress = view.findViewById(R.id.pb_next_video);
        cancelPlayText = view.findViewById(R.id.tv_cancel_play_next_video);
        nextVideoNameText = view.findViewById(R.id.tv_next_video_name);
        bindClickListeners();
    }

    /**
     * The text and the image both mean restart; the progress view doubles as the play-next button.
     */
    public final void bindClickListeners() {
        restartText.setOnClickListener(this);
        cancelPlayText.setOnClickListener(this);
        nextVideoProgress.setOnClickListener(this);
        restartImage.setOnClickListener(this);
    }

    /**
     * Shows the next video's name together with the progress, complete and cancel views. The
     * itemCount parameter is not read.
     */
    public void showNextVideo(String videoName, int itemCount) {
        nextVideoNameText.setText("自动播放下一讲：" + videoName);
        nextVideoNameText.setVisibility(VISIBLE);
        nextVideoProgress.setVisibility(VISIBLE);
        completeLayout.setVisibility(VISIBLE);
        cancelPlayText.setVisibility(VISIBLE);
    }

    /**
     * Hides the progress, complete and cancel views but only changes the name text, leaving its
     * visibility as it was.
     */
    public void showNoMoreVideos() {
        nextVideoNameText.setText("已经没有更多视频了");
        nextVideoProgress.setVisibility(GONE);
        completeLayout.setVisibility(GONE);
        cancelPlayText.setVisibility(GONE);
    }

    public void setTvCancelPlayNextVideo(String cancelPlayNextVideo) {
        cancelPlayText.setText(cancelPlayNextVideo);
    }

    /**
     * Forwards the value to the progress view unchanged.
     */
    public void setPbNextVideoProgress(int pbNextVideoProgress) {
        nextVideoProgress.setProgress(pbNextVideoProgress);
    }

    @Override
    public void onClick(View v) {
        // Each action is ignored when no listener is set.
        int id = v.getId();
        if (id == R.id.tv_restart || id == R.id.iv_restart_video) {
            if (completionListener != null) {
                completionListener.onRestart();
            }
        } else if (id == R.id.tv_cancel_play_next_video) {
            if (completionListener != null) {
                completionListener.onCancelNext();
            }
        } else if (id == R.id.pb_next_video) {
            if (completionListener != null) {
                completionListener.onPlayNext();
            }
        }
    }

    public void setVideoCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public static interface CompletionListener {
        void onRestart();

        void onPlayNext();

        void onCancelNext();
    }
}
