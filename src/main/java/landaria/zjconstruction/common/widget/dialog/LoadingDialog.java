/*
 * Shows a full-screen loading dialog with a transparent background whose only content is a frame
 * animation. The animation starts in the constructor, dismissLoading stops it before closing, and
 * startAnimation can start it again when the same instance is reused.
 */
package landaria.zjconstruction.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.finance.common.R;

public class LoadingDialog extends Dialog {
    public ImageView loadingView;
    public AnimationDrawable loadingAnimation;

    /**
     * The layout's iv_loading image must hold an AnimationDrawable, otherwise the cast throws
     * ClassCastException while the dialog is being built.
     */
    public LoadingDialog(Context ct) {
        super(ct, R.style.component_style_dialog_progress);
        setContentView(R.layout.zjgcommon_learn_layout_dialog_loading);
        loadingView = (ImageView) this.findViewById(R.id.iv_loading);
        loadingAnimation = (AnimationDrawable) loadingView.getDrawable();
        loadingAnimation.start();
        // 点击任何区域弹框自动消失
        fillScreen();
    }

    public final void fillScreen() {
        this.setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = window.getAttributes();
        Display dm = this.getWindow().getWindowManager()
                .getDefaultDisplay();
        final int pct = 1;
        // With pct fixed at 1, the window takes the display's own pixel size; for example, a 1080
        // by 2340 display gives a 1080 by 2340 window.
        wlp.height = dm.getHeight() * pct;
        wlp.width = dm.getWidth() * pct;
        window.setAttributes(wlp);
    }

    /**
     * The animation is stopped before the dialog closes. Any exception from either call is
     * swallowed, so a failing stop also skips the dismiss.
     */
    public void dismissLoading() {
        try {
            loadingAnimation.stop();
            dismiss();
        } catch (Exception e) {

        }
    }

    public void startAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.start();
        }
    }
}
