package app.statusbar;

import android.view.Window;

import androidx.annotation.ColorInt;

/**
 * Do nothing!
 */
public final class NoOpStatusBarApi implements StatusBarApi {
	/**
	 * Ignores both arguments, so the status bar keeps its current colour.
	 */
	@Override
	public void setStatusBarColor(Window window, @ColorInt int color) {

	}

}
