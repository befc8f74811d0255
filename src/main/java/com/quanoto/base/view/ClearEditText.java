/*
 * An EditText that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when that icon is tapped. Each constructor calls initView, which makes the view
 * its own touch, focus and text listener. The public listener setters only store outside
 * listeners, which run after the built-in handling. Focus changes and text edits decide when the
 * icon shows, and shake plays a short horizontal wobble.
 */
package com.quanoto.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.quanoto.base.R;

public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {
    /**
     * The drawable's visible flag is the state that onTouch checks, so it must stay in step with
     * what setClearIconVisible draws.
     */
    public Drawable clearIcon;

    /**
     * Outside listeners kept here are called only after the built-in logic has run, so callers
     * cannot replace the clear behaviour.
     */
    public OnTouchListener touchListener;
    public OnFocusChangeListener focusChangeListener;

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClearEditText(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // The icon is tinted with the hint color so that it matches the placeholder text.
        Drawable clearDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.mipmap.ic_edittext_clear));
        DrawableCompat.setTint(clearDrawable, getCurrentHintTextColor());
        this.clearIcon = clearDrawable;
        // setCompoundDrawables uses the bounds as given, so they are set here as a square whose
        // side is the intrinsic height.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // super is called because the overrides below only store a listener and would never
        // register this view.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.touchListener = l;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener f) {
        this.focusChangeListener = f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        // The hit zone is the strip between the icon's left edge and the right padding, e.g. width
        // 400, paddingRight 20 and icon 48 give x > 332.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }
            // Every event in the zone is consumed, so the text is cleared once, on ACTION_UP, and
            // the caret is not moved; clearing the text calls onTextChanged, which then hides the
            // icon.
            return true;
        }
        // Outside the zone the result is the outer listener's, or false when none is set, which
        // lets the EditText handle the touch normally.
        return touchListener != null && touchListener.onTouch(v, event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (focusChangeListener != null)
            focusChangeListener.onFocusChange(v, hasFocus);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checking isFocused keeps a setText on an unfocused field from showing the icon.
        if (isFocused())
            setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        Drawable[] comDrawables = getCompoundDrawables();
        // The other compound drawables are kept (the array order is left, top, right, bottom), and
        // only the right slot is replaced.
        setCompoundDrawables(comDrawables[0], comDrawables[1], visible ? clearIcon : null, comDrawables[3]);
    }

    public void shake() {
        this.startAnimation(createShakeAnimation(5));
    }

    /**
     * The view moves 0 to 10 px on x, and CycleInterpolator makes that a back-and-forth swing
     * repeated counts times over 1000 ms; shake passes 5.
     */
    public static Animation createShakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
