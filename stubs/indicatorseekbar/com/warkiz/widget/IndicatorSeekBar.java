// Stand-in for IndicatorSeekBar (com.warkiz.widget): a SeekBar over 0..max (isb_max, default 100) with
// isb_ticks_count ticks (default 0); reports the progress and the nearest tick as thumbPosition.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private OnSeekChangeListener listener;
    private final int ticksCount;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ticksCount = attrs == null ? 0 : attrs.getAttributeIntValue(NS, "isb_ticks_count", 0);
        setMax(attrs == null ? 100 : (int) attrs.getAttributeFloatValue(NS, "isb_max", 100f));
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null) return;
                SeekParams params = new SeekParams(IndicatorSeekBar.this);
                params.progress = progress;
                params.progressFloat = progress;
                params.fromUser = fromUser;
                params.thumbPosition = ticksCount > 1 ? Math.round(progress * (ticksCount - 1f) / Math.max(1, getMax())) : 0;
                listener.onSeeking(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
