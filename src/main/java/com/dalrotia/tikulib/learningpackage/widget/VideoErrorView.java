/*
 * A RelativeLayout that inflates the video error layout into itself and shows one of three error
 * states chosen by setErrorType. Each state sets the icon and text and wires a click handler.
 * Every handler forwards to the single VideoErrorActionListener held in onReplayClick, which can
 * be set before or after the state is chosen because it is read at click time.
 */
package com.dalrotia.tikulib.learningpackage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.tikulib.R;

public class VideoErrorView extends RelativeLayout implements View.OnClickListener {
    public ImageView ivVideoError;
    public ImageView ivVideoErrorView;
    public TextView tvVideoErrorText;
    public LinearLayout llClickListener;

    public VideoErrorView(Context context) {
        super(context);
        init(context);
    }

    public VideoErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated views to this layout, and inflate returns
        // that root, so the lookups below search this view's own children.
        View errorView = layoutInflater.inflate(R.layout.nwn_learn_layout_video_error, this);
        ivVideoError = (ImageView) errorView.findViewById(R.id.iv_video_error);
        ivVideoErrorView = (ImageView) errorView.findViewById(R.id.iv_video_error_view);
        llClickListener = (LinearLayout) errorView.findViewById(R.id.ll_click_listen);
        tvVideoErrorText = (TextView) errorView.findViewById(R.id.tv_video_error_text);
        // A tap on any part of this view that no clickable child consumes falls through to onClick
        // and reports onClickEmptyImage.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (onReplayClick != null) {
            onReplayClick.onClickEmptyImage();
        }
    }

    public enum ErrorType {
        REPLAY, ERROR_NET, PLAY_ERROR
    }

    /**
     * A null type throws NullPointerException at the switch. A listener installed here stays on
     * its view until a later call replaces it.
     */
    public void setErrorType(ErrorType type) {
        switch (type) {
            case REPLAY:
                llClickListener.setOnClickListener(v -> {
                    if (onReplayClick != null) {
                        onReplayClick.onRestart();
                    }
                });
                llClickListener.setClickable(true);
                ivVideoErrorView.setImageResource(R.mipmap.icon_video_replay);
                tvVideoErrorText.setText(R.string.nwn_video_replay);
                break;
            case ERROR_NET:
                // The setOnClickListener call below makes llClickListener clickable again, so taps
                // on it still reach onReplayClick.
                llClickListener.setClickable(false);
                ivVideoErrorView.setImageResource(R.mipmap.icon_video_replay);
                tvVideoErrorText.setText(R.string.nwn_video_error_net);
                llClickListener.setOnClickListener(v -> {
                    if (onReplayClick != null) {
                        onReplayClick.onReplayClick();
                    }
                });
                break;
            case PLAY_ERROR:
                llClickListener.setClickable(false);
                // This attaches the handler to ivVideoError, not to llClickListener, so taps on
                // that image report onClickEmptyImage.
                ivVideoError.setOnClickListener(v -> {
                    if (onReplayClick != null) {
                        onReplayClick.onClickEmptyImage();
                    }
                });
                ivVideoErrorView.setImageResource(R.mipmap.icon_video_play_error);
                tvVideoErrorText.setText(R.string.nwn_video_error_other);
                break;
        }
    }

    /**
     * When null, every handler here does nothing.
     */
    public VideoErrorActionListener onReplayClick;

    public void setOnReplayClick(VideoErrorActionListener onReplayClick) {
        this.onReplayClick = onReplayClick;
    }

    /**
     * onReplayClick is fired from the ERROR_NET state and onRestart from REPLAY. onClickEmptyImage
     * is fired from taps on the background or on the PLAY_ERROR image.
     */
    public interface VideoErrorActionListener {
        /*重播*/
        void onReplayClick();

        void onRestart();

        void onClickEmptyImage();
    }
}
