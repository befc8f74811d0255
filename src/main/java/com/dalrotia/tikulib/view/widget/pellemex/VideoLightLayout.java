/*
 * Overlay that changes the window's screen brightness in steps as the user swipes, and shows the
 * level on a progress bar. The brightness field starts from the system value read through
 * BrightnessUtils. adjustBrightness moves it by 10 per call on a 0–255 scale, and applyBrightness
 * writes it both to the window attributes and to the bar. The caller supplies the swipe delta and
 * the Window.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.DisplayUtils;

import brightness.BrightnessUtils;

/**
 * <h1>屏幕亮度调节辅助布局</h1>
 */
public class VideoLightLayout extends RelativeLayout {
    /**
     * A swipe delta must reach this many dp, in either direction, before the brightness changes.
     */
    public static final float SWIPE_THRESHOLD_DP = 2.0f;
    public ProgressBar brightnessBar;
    /**
     * Initialized after the RelativeLayout constructor and before initView, and it casts the
     * context to Activity, so this view must be created with an Activity context.
     */
    public int brightness = BrightnessUtils.getBrightness((Activity) getContext());

    public VideoLightLayout(Context context) {
        super(context);
        initView();
    }

    public VideoLightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoLightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.tiku_video_light_layout, this);
        brightnessBar = rootView.findViewById(R.id.pb_video_light);
        // The maximum matches the 0–255 brightness scale, so the value can be shown without
        // conversion.
        brightnessBar.setMax(255);
    }

    public void adjustBrightness(float dY, Window window) {
        if (brightness >= 0 && brightness <= 255) {
            // A delta at or above the threshold adds 10 and one at or below its negative subtracts
            // 10, clamped to 0–255. For example, 250 goes to 255 instead of 260. A smaller delta
            // leaves the value as it is but still applies it.
            if (dY >= DisplayUtils.dipToPx(SWIPE_THRESHOLD_DP)) {
                if (brightness > 245) {
                    brightness = 255;
                } else {
                    brightness = brightness + 10;
                }
            } else if (dY <= -DisplayUtils.dipToPx(SWIPE_THRESHOLD_DP)) {
                if (brightness < 10) {
                    brightness = 0;
                } else {
                    brightness = brightness - 10;
                }
            }
        } else {
            // An out-of-range value is only clamped on this call; the step is skipped.
            if (brightness < 0) {
                brightness = 0;
            } else {
                brightness = 255;
            }
        }
        applyBrightness(brightness, window);
    }

    public final void applyBrightness(int brightness, Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Maps 0–255 to the window's 0–1 range; 128 gives about 0.50.
        attributes.screenBrightness = brightness / 255.0f;
        brightnessBar.setProgress(brightness);
        window.setAttributes(attributes);

    }
}
