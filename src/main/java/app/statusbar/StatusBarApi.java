package app.statusbar;

import android.view.Window;

/**
 * StatusBar Apis.
 */
public interface StatusBarApi {
	/**
	 * Set the background color of status bar.
	 * @param window the window which should apply the color.
	 * @param color  a color integer.
	 */
	void setStatusBarColor(Window window, int color);
}
