/*
 * Overlay that shows a playback tip message and a play button, for example when playback stops.
 * The caller controls the text and visibility of both views through setters. A click on the button
 * is forwarded to ErrorTipListener. The ignoreMobileNet flag is only stored and returned here, for
 * the caller to check.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.ShapeTextView;

public class VideoPlayTipLayout extends RelativeLayout implements View.OnClickListener {
    public ShapeTextView playButton;
    public TextView tipText;
    public boolean ignoreMobileNet = false;
    public ErrorTipListener errorTipListener;

    public VideoPlayTipLayout(Context context) {
        super(context);
        initViews();
    }

    public VideoPlayTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VideoPlayTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.tiku_video_net_change_layout, this);
        tipText = rootView.findViewById(R.id.tv_net_change_tip);
        playButton = rootView.findViewById(R.id.st_error_play);
        // Only the play button is clickable; onClick reacts to its id alone.
        playButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.st_error_play) {
            // Clicks are ignored while no listener is set.
            if (errorTipListener != null) {
                errorTipListener.onErrorTipClick();
            }
        }
    }

    public boolean isIgnoreMobileNet() {
        return ignoreMobileNet;
    }

    public void setIgnoreMobileNet(boolean ignoreMobileNet) {
        this.ignoreMobileNet = ignoreMobileNet;
    }

    public void setErrorTipClickListener(ErrorTipListener errorTipLisenter) {
        this.errorTipListener = errorTipLisenter;
    }

    /**
     * Both arguments are View visibility constants such as VISIBLE or GONE. The tip comes first in
     * the parameters, but the play button is set first.
     */
    public void setPlayAndTipStatus(int tipStatus,int playStatus) {
        setStPlayStatus(playStatus);
        setTvTipStatus(tipStatus);
    }

    public void setPlayAndTipText(String tipText, String playText) {
        setStPlayString(playText);
        setTvTipString(tipText);
    }

    /**
     * The status is passed straight to setVisibility, so it must be one of VISIBLE, INVISIBLE or
     * GONE.
     */
    public void setStPlayStatus(int status) {
        playButton.setVisibility(status);
    }

    public void setStPlayString(String playString) {
        playButton.setText(playString);
    }

    public void setTvTipStatus(int status) {
        tipText.setVisibility(status);
    }

    public void setTvTipString(String tipString) {
        tipText.setText(tipString);
    }

    public static interface ErrorTipListener {
        void onErrorTipClick();
    }
}
