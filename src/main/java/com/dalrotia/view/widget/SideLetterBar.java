/*
 * Vertical index bar. The letters list set through setIndex is drawn in equal slots from top to
 * bottom, and touches map the finger's y position to a slot. When the slot changes during a press
 * or drag, the listener gets the letter, selectedIndex is updated and an optional overlay TextView
 * shows it. Lifting or cancelling clears the selection and hides the overlay.
 */
package com.dalrotia.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalrotia.common.R;

import java.util.ArrayList;

public class SideLetterBar extends View {
    public OnLetterChangedListener listener;
    /**
     * -1 means no letter is selected.
     */
    public int selectedIndex = -1;
    public Paint paint = new Paint();
    public TextView overlay;
    public boolean touching = false;
    public ArrayList<String> letters;

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no letters the event is not consumed, so it passes to the views behind.
        if (letters == null || letters.size() == 0) {
            return false;
        } else {
            final int action = event.getAction();
            final float y = event.getY();

            final int oldSelected = selectedIndex;
            final OnLetterChangedListener listener = this.listener;
            // Slot under the finger: height 520 with 26 letters and y 130 gives 6.5, truncated to
            // 6. Just above the top truncates to 0. Past the bottom gives size or more, and
            // further above the top gives negatives, which the range checks below ignore.
            final int index = (int) (y / getHeight() * letters.size());

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touching = true;
                    if (oldSelected != index) {
                        // Without a listener nothing changes, not even the selection or the
                        // overlay.
                        if (listener != null) {
                            if (index >= 0 && index < letters.size()) {
                                listener.onLetterChanged(letters.get(index));
                                selectedIndex = index;
                                invalidate();
                                if (overlay != null) {
                                    overlay.setVisibility(VISIBLE);
                                    overlay.setText(letters.get(index));
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Resetting to -1 means the next press always reports its letter, even the one
                    // chosen last time.
                    touching = false;
                    selectedIndex = -1;
                    invalidate();
                    if (overlay != null) {
                        overlay.setVisibility(GONE);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (oldSelected != index) {
                        if (listener != null) {
                            if (index >= 0 && index < letters.size()) {
                                listener.onLetterChanged(letters.get(index));
                                selectedIndex = index;
                                invalidate();
                                if (overlay != null) {
                                    overlay.setVisibility(VISIBLE);
                                    overlay.setText(letters.get(index));
                                }
                            }
                        }
                    }
                    break;
            }
            // Every event is consumed while letters exist, so the whole gesture stays with this
            // bar.
            return true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            canvas.drawColor(Color.TRANSPARENT);
        }
        if (letters != null) {
            if (letters.size() > 0) {
                int height = getHeight();
                int width = getWidth();
                // Integer division, so any remainder is left blank at the bottom.
                int singleHeight = height / letters.size();
                for (int i = 0; i < letters.size(); i++) {
                    // Size, colour and antialiasing are set again for every letter because reset
                    // at the end of the loop clears them.
                    paint.setTextSize(getResources().getDimension(R.dimen.common_dpsize_12));
                    paint.setColor(getResources().getColor(R.color.common_c7d829a));
                    paint.setAntiAlias(true);
                    if (i == selectedIndex) {
                        paint.setColor(getResources().getColor(R.color.common_c7d829a));
                    }
                    float xPos = width / 2 - paint.measureText(letters.get(i)) / 2;
                    // The baseline sits at the middle of the slot, so glyphs sit mostly in the
                    // upper half of their slot.
                    float yPos = singleHeight * i + singleHeight / 2;
                    canvas.drawText(letters.get(i), xPos, yPos, paint);
                    paint.reset();
                }
            }
        }
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    public void setIndex(ArrayList<String> l) {
        // The list is kept by reference, and touch mapping and drawing read it directly. Nothing
        // invalidates here, so new letters appear at the next draw.
        this.letters = l;
    }
}
