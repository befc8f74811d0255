// Stand-in for BasePopup 2.x (razerdp.basepopup): BasePopupWindow (members the app calls). The content
// view from onCreateContentView() is shown in a PopupWindow over the activity at the popup gravity;
// dismissal asks the listener's onBeforeDismiss first and tells onDismiss after.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        /** Returning false keeps the popup open. */
        public boolean onBeforeDismiss() {
            return true;
        }
    }

    private final Context context;
    private final PopupWindow popupWindow;
    private final FrameLayout container;
    private View contentView;
    private int popupGravity = Gravity.CENTER;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        container.setOnClickListener(v -> onBackPressedOutside());
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        contentView = onCreateContentView();
        if (contentView != null) {
            contentView.setClickable(true);
            container.addView(contentView, new FrameLayout.LayoutParams(
                    contentView.getLayoutParams() != null ? contentView.getLayoutParams().width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    contentView.getLayoutParams() != null ? contentView.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT, popupGravity));
        }
    }

    private void onBackPressedOutside() {
        dismiss();
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(durationMillis);
        return animation;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        if (contentView != null && contentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
        }
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public boolean onBackPressed() {
        return true;
    }

    public void showPopupWindow() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) return;
        View anchor = ((Activity) c).getWindow().getDecorView();
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null && contentView != null) contentView.startAnimation(animation);
    }

    public void dismiss() {
        if (onDismissListener != null && !onDismissListener.onBeforeDismiss()) return;
        popupWindow.dismiss();
    }
}
