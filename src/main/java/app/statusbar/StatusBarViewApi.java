/*
 * Colors the status bar by turning on translucent status and drawing a tagged StatusBarView at the
 * top of the decor view. The view is found by its tag and reused, so repeated calls only change
 * its background. Afterward the content's first child is set to fit system windows.
 */
package app.statusbar;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.githang.statusbar.StatusBarView;

/**
 * Use StatusBarView to set status bar.
 */
public class StatusBarViewApi implements StatusBarApi {
	public static final String STATUS_BAR_TAG = "ghStatusBarView";
	@Override
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void setStatusBarColor(Window window, int color) {
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		ViewGroup decorView = (ViewGroup) window.getDecorView();
		// The tag is what makes the view findable; without it each call would add another
		// StatusBarView.
		View statusBarView = decorView.findViewWithTag(STATUS_BAR_TAG);
		if (statusBarView == null) {
			statusBarView = new StatusBarView(window.getContext());
			statusBarView.setTag(STATUS_BAR_TAG);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.TOP;
			statusBarView.setLayoutParams(lp);
			decorView.addView(statusBarView);
		}
		statusBarView.setBackgroundColor(color);
		// Makes the content's first child fit system windows, so its content sits below the
		// translucent status bar rather than under it.
		StatusBarUtils.setTranslucentContent(window, true);
	}
}
