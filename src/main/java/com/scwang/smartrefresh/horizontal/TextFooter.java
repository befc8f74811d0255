package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import i.z.a.c.a.f_2;
import i.z.a.c.a.i_2;
import i.z.a.c.a.j_2;
import i.z.a.c.e.b;

/**
 * Text-only footer: it inflates a fixed layout and leaves every callback empty, so it reacts to no
 * drag or state change.
 */
public class TextFooter extends LinearLayout implements f_2 {
    public TextFooter(Context context) {
        super(context);
        initView(context);
    }

    public TextFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }


    public TextFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here, so the layout is inflated once whichever way the view is
     * built.
     */
    private void initView(Context context) {
        inflate(context, R.layout.srl_text_footer, this);
        setMinimumHeight(b.a(160));
        setMinimumWidth(b.a(160));
    }

    @Override
    public void a(@NonNull i_2 kernel, int height, int maxDragHeight) {

    }

    @Override
    public void a(@NonNull j_2 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void a(@NonNull j_2 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void a(float percentX, int offsetX, int boundedDragOffsetX) {

    }

    @Override
    public void a(boolean isDragging, float percentX, int offsetX, int headerMaxDragOffsetX, int footerMaxDragOffsetX) {

    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void b(@NonNull j_2 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int a(@NonNull j_2 layout, boolean success) {
        // Returns 0 whatever the success flag.
        return 0;
    }

    @Override
    @NonNull
    public i.z.a.c.b.b getSpinnerStyle() {
        return i.z.a.c.b.b.d;
    }

    @Override
    @NonNull
    public View getView() {
        // The footer itself is the view handed back; no wrapper is created.
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean a(boolean noMoreData) {
        return false;
    }
}
