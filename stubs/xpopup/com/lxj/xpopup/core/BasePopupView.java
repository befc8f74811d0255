// Stand-in for XPopup 2.x (com.lxj.xpopup): core.BasePopupView. show() lays the popup over the activity's content (dimmed when it has a shadow
// background), inflating getImplLayoutId() once and calling onCreate, then onShow; dismiss() removes it and
// calls onDismiss. A touch outside the content dismisses it when allowed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    private boolean created;
    private boolean showing;
    protected View contentView;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        if (activity == null) return this;
        if (!created) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams lp = new LayoutParams(contentView.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT : contentView.getLayoutParams().width,
                    contentView.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT : contentView.getLayoutParams().height, getContentGravity());
            addView(contentView, lp);
        }
        setBackgroundColor(hasShadowBg ? 0x7f000000 : 0);
        ViewGroup decor = activity.findViewById(android.R.id.content);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            onCreate();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside && contentView != null) {
            boolean inside = event.getX() >= contentView.getLeft() && event.getX() <= contentView.getRight()
                    && event.getY() >= contentView.getTop() && event.getY() <= contentView.getBottom();
            if (!inside) dismiss();
        }
        return true;
    }
}
