/*
 * Shows a full-screen loading dialog with a transparent background, a frame animation and a
 * caption TextView. The animation starts as soon as the dialog is built, setLoadingText changes
 * the caption at any time, and dismissLoading stops the animation before closing.
 */
package landaria.zjconstruction.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.finance.common.R;

public class LoadingTextDialog extends Dialog {
    public final AnimationDrawable loadingAnimation;
    public final ImageView loadingView;
    public TextView loadingText;

    public LoadingTextDialog(Context ct) {
        super(ct, R.style.component_style_dialog_progress);
        setContentView(R.layout.zjgcommon_learn_dialog_text_layout);
        // Both views come from the inflated layout; the image must hold an AnimationDrawable or
        // the cast below throws ClassCastException.
        loadingView = (ImageView) this.findViewById(R.id.iv_loading);
        loadingText = (TextView) this.findViewById(R.id.loading_text);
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
        // pct is 1, so the window is exactly the display's pixel width and height.
        wlp.height = dm.getHeight() * pct;
        wlp.width = dm.getWidth() * pct;
        window.setAttributes(wlp);
    }

    /**
     * Any exception from stop or dismiss is swallowed. If stop fails, dismiss is never reached.
     */
    public void dismissLoading() {
        try {
            loadingAnimation.stop();
            dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * The caption view exists from construction, so this works before or after show.
     */
    public void setLoadingText(String text) {
        loadingText.setText(text);
    }
}
