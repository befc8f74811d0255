/*
 * Shows a dialog with a title bar above a WebView that fills the rest of the screen and loads a
 * given URL. The constructor stores the title and URL, then calls setupWindow. setupWindow styles
 * the system bars from the shared DialogView status-bar config and builds the layout through
 * createContentView, which creates the webView field. Only after that does it attach a
 * WebViewClient and load the URL. Navigation requests stay inside the same WebView, and dismissing
 * the dialog stops any loading.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.cmic.sso.wy.utils.TitleBarUtils;

import callback.DialogView;

import config.StatusBarConfig;

public class ServerClauseDialog extends Dialog {

    public String title;
    public String url;
    public WebView webView;

    /**
     * setupWindow runs inside the constructor and reads title and url, so both fields must be
     * assigned before that call.
     */
    public ServerClauseDialog(Context context, int themeResId, String title, String url) {
        super(context, themeResId);
        this.title = title;
        this.url = url;
        setupWindow();
    }


    public void setupWindow() {
        // requestWindowFeature must come before setContentView, which setupWindow calls further
        // down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);
        StatusBarConfig statusBarConfig = DialogView.getInstance(null).getStatusBarConfig();
        int version = Build.VERSION.SDK_INT;
        // A configured color of 0 leaves the themed bar colors untouched. Any other value is
        // applied to both the status bar and the navigation bar.
        if (statusBarConfig.getStatusBarColor() != 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(statusBarConfig.getStatusBarColor());

            getWindow().setNavigationBarColor(statusBarConfig.getStatusBarColor());

        }
        // The light-status-bar flag exists only from API 23 (M). On newer versions a false config
        // resets the decor view to SYSTEM_UI_FLAG_VISIBLE.
        if (version >= android.os.Build.VERSION_CODES.M) {
            if (statusBarConfig.isLightStatusBar()) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
        ViewGroup rootView = createContentView();

        setContentView(rootView);
        // webView is assigned inside createContentView, so the client and the first load must
        // follow that call.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the new URL here keeps every navigation request
                // inside this dialog's WebView.
                webView.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Builds a vertical layout: a title bar first, then the WebView with MATCH_PARENT for the
     * remaining space. As a side effect it assigns the webView field.
     */
    public final ViewGroup createContentView() {
        LinearLayout rootView = new LinearLayout(getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DialogView mDialogUIContainer = DialogView.getInstance(null);
        int layoutId = mDialogUIContainer.getStatusBarConfig().getLayoutResId();
        int headerBackGroundResId = 0x111111, headerTextSize = 0x222222;
        // A null or empty title falls back to a fixed default label.
        String titleString = TextUtils.isEmpty(title) ? "服务条款" : title;
        // A layout id of -1 means no custom header. The default title bar is then built with a
        // text size and a click listener that stops loading and cancels the dialog. A custom
        // header gets text size 0 and no listener.
        if (layoutId != -1) {
            View titleView = getLayoutInflater().inflate(layoutId, rootView, false);
            rootView.addView(TitleBarUtils.createTitleBar(getContext(), titleView, headerBackGroundResId, 0, titleString, null));
        } else {
            rootView.addView(TitleBarUtils.createTitleBar(getContext(), null, headerBackGroundResId, headerTextSize, titleString, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.stopLoading();
                    cancel();
                }
            }));
        }
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.addView(webView, layoutParams1);
        return rootView;
    }

    /**
     * Stops any page load still running once the dialog is dismissed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        webView.stopLoading();
    }

}
