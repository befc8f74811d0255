/*
 * Shows a volume icon and progress bar and turns swipe distances into one-step changes of the
 * system music stream volume. initViews reads the stream's maximum and current volume once and
 * sizes the bar to the maximum. setVolume reads the current volume again on each call, moves it by
 * at most one step, and writes it back to the bar and the AudioManager.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.DisplayUtils;

/**
 * @desc: 视频音量调节布局
 */
public class VideoVolumeLayout extends RelativeLayout {

    public ImageView volumeIcon;
    public ProgressBar volumeBar;

    public AudioManager audioManager;
    public int maxVolume;
    public int currentVolume;

    /**
     * A distance in dp, turned into pixels with DisplayUtils.dpToPx before each comparison.
     */
    public final static float VOLUME_STEP = 2f;

    public VideoVolumeLayout(Context context) {
        super(context);
        initViews();
    }

    public VideoVolumeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VideoVolumeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * description ：初始化View
     */
    public final void initViews() {
        View volumeView = LayoutInflater.from(getContext()).inflate(R.layout.tiku_video_volume_layout, this);
        volumeIcon = volumeView.findViewById(R.id.iv_video_volume);
        volumeBar = volumeView.findViewById(R.id.pb_video_volume);
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The bar's range is raw volume steps from 0 to maxVolume, not a percentage.
        volumeBar.setMax(maxVolume);
    }

    /**
     * description ：设置音量改变
     */
    public void setVolume(float volume) {
        // Read again on each call so changes made elsewhere, such as with hardware keys, are
        // picked up.
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (currentVolume == 0) {
            volumeBar.setProgress(0);
            volumeIcon.setImageResource(R.mipmap.video_volume_close);
        }
        // volume is a signed distance; only a move of at least VOLUME_STEP dp either way changes
        // the volume, by one step per call whatever its size. Example: with a 15-step stream
        // already at 15, an upward move keeps it at 15 and only resets the icon.
        if (volume >= DisplayUtils.dpToPx(VOLUME_STEP)) {
            //增大音量
            if (currentVolume < maxVolume) {
                currentVolume++;
            }
            volumeIcon.setImageResource(R.mipmap.video_volume);
        } else if(volume <= -DisplayUtils.dpToPx(VOLUME_STEP)) {
            //减小音量
            if (currentVolume > 0) {
                currentVolume--;
                if (currentVolume == 0) {
                    volumeIcon.setImageResource(R.mipmap.video_volume_close);
                }
            }
        }
        int process = currentVolume * 100 / maxVolume;
        // The bar gets the raw step count, matching the range set in initViews.
        volumeBar.setProgress(currentVolume);
        // Flags of 0 mean the system shows no volume panel and plays no sound for this change.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
    }
}
