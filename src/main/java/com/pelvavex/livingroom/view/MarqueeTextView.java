/*
 * A TextView whose marquee scrolling is controlled by a flag instead of by real focus. It reports
 * focus as the flag and passes the flag in place of the actual focus values, so focus changes
 * neither start nor stop the scrolling. setMarqueeEnable changes the flag and the ellipsize mode
 * together.
 */
package com.pelvavex.livingroom.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public boolean marqueeEnabled = false;
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 重写 系统会根据 textview.isFocused 绘制跑马灯
     */
    @Override
    public boolean isFocused() {
        // TextView runs the marquee only while it reports being focused, so with the flag on, the
        // text scrolls even without focus.
        return marqueeEnabled;
    }

    /**
     * 重写 跟 isFocused 搭配使用
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Passes the flag instead of the real focus value, so losing focus does not stop the
        // marquee.
        super.onFocusChanged(marqueeEnabled, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(marqueeEnabled);
    }

    public boolean isMarqueeEnabled(){
        return marqueeEnabled;
    }

    /**
     * 外部调用设置支持跑马灯效果
     */
    public void setMarqueeEnable(boolean enable){
        // Setting the same value again returns without doing anything.
        if(marqueeEnabled != enable){

            marqueeEnabled = enable;
            if(marqueeEnabled){
                setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // A repeat limit of -1 makes the marquee repeat without end.
                setMarqueeRepeatLimit(-1);
            }else{
                setEllipsize(TextUtils.TruncateAt.END);
            }
            // Passes the new state to TextView now, so scrolling starts or stops at once instead
            // of waiting for the next focus event.
            onWindowFocusChanged(enable);
        }
    }
}
