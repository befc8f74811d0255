package app.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class StatusBarUtils {

	public static StatusBarApi impl;

	static {
		// Chosen once when the class loads; build.prop is read for the EMUI check only below API
		// 23.
		if (Build.VERSION.SDK_INT >= 23) {
			// Android 6.0 及以上
			impl = new MStatusBarApi();
		} else if (!isEmui()) {
			// 非 EMUI 系统
			impl = new DefaultStatusBarApi();
		} else {
			// EMUI 系统，使用 StatusBarView
			impl = new StatusBarViewApi();
		}
	}

	/**
	 * 检测是否是华为 EMUI 系统
	 * @return false:华为以外的设备
	 */
	public static boolean isEmui() {
		// 华为EMUI系统判断
		File file = new File(Environment.getRootDirectory(), "build.prop");
		// A missing build.prop, or any failure while reading it, counts as not EMUI.
		if (file.exists()) {
			boolean isEmui = false;
			FileInputStream is = null;
			try {
				Properties properties = new Properties();
				is = new FileInputStream(file);
				properties.load(is);
				// Only the presence of this key matters, not its value.
				isEmui = properties.containsKey("ro.build.hw_emui_api_level");
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			return isEmui;
		} else {
			return false;
		}
	}

	/**
	 * 清除一个View上的topMargin
	 * @param view 需要被清除的View
	 */
	public static void clearTopMargin(View view) {
		if (view != null) {
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			if (lp instanceof ViewGroup.MarginLayoutParams) {
				((ViewGroup.MarginLayoutParams) lp).topMargin = 0;
				view.setLayoutParams(lp);
			}
		}
	}

	/**
	 * 设置状态栏透明不遮挡下面的控件
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public static void setTranslucentContent(Window window, boolean fitsSystem) {
		// Only the first child of the content frame is changed; before any content view is set,
		// nothing happens.
		ViewGroup decorView = (ViewGroup) window.findViewById(android.R.id.content);
		View content = decorView.getChildAt(0);
		if (content != null) {
			content.setFitsSystemWindows(fitsSystem);
		}
	}

	/**
	 * 修改要被修改过margin的控件clearContentMargin对于没有修改过margin的控件clearContentMargin则不起作用
	 * @param window 当前windows窗体
	 */
	@SuppressWarnings(value = "checkstyle#CyclomaticComplexity")
	public static void clearContentMargin(Window window) {
		ViewGroup decorView = (ViewGroup) window.findViewById(android.R.id.content);
		// Treats child 1 of the content frame's parent as the view whose top margin is cleared;
		// with one child nothing changes.
		ViewGroup topView = (ViewGroup) decorView.getParent();
		if (topView.getChildCount() > 1) {
			View backView = topView.getChildAt(1);
			clearTopMargin(backView);
		}
	}

	/**
	 * 清楚View上面的空白区域
	 */
	public static void clearViewMargin(Window window, @IdRes int viewId) {
		View view = window.findViewById(viewId);
		clearTopMargin(view);
	}

	/**
	 * Change the color of status bar for an activity.
	 * @param activity the activity which needs to change the color of status bar.
	 * @param color    a color integer.
	 */
	public static void setActivityColor(Activity activity, @ColorInt int color) {
		// Colours whose weighted brightness is above 225 (of 255) get a light status bar.
		boolean isLight = isLightColor(color) > 225;
		applyColor(activity, color, isLight);
	}

	/**
	 * Set the background color of status bar.
	 * @param window the window which should apply the color.
	 * @param color  a color integer.
	 */
	public static void applyStatusBar(Window window, @ColorInt int color, boolean isLightBar) {
		// Full-screen windows and Meizu devices are left as they are; isMeizu is only true after
		// MeizuCheck.checkMeizu has run.
		if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) > 0 || MeizuCheck.isMeizu) {
			return;
		}
		impl.setStatusBarColor(window, color);
		LightStatusBarCompat.setLightStatusBar(window, isLightBar);
	}

	/**
	 * 设置状态栏全透明
	 */
	public static void setTranslucent(Window window, boolean translucentStatusBar) {
		if (translucentStatusBar) {
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			setTranslucentContent(window, false);
		} else {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	/**
	 * 计算颜色的亮度
	 * @param color 颜色值
	 */
	@SuppressWarnings(value = "magicnumber")
	public static int isLightColor(@ColorInt int color) {
		// The weights add up to 128, so >>7 gives 0–255: white gives 255, pure red (255*38)>>7 =
		// 75, pure green 149.
		return (Color.blue(color) * 15 + Color.green(color) * 75 + Color.red(color) * 38) >> 7;
	}

	/**
	 * Change the layout of window to whether fit the system window.
	 * @param window     the window which should apply the changes.
	 * @param fitSystem whether to fit the system window.
	 */
	public static void setFitsSystem(Window window, boolean fitSystem) {
		StatusBarUtils.setTranslucentContent(window, fitSystem);
	}

	/**
	 * Switch the status bar between light and dark mode.
	 * @param window     the window which should apply the changes.
	 * @param fitSystem whether to use the light status bar mode.
	 */
	public static void setFitsSystemWindows(Window window, boolean fitSystem) {
		LightStatusBarCompat.setLightStatusBar(window, fitSystem);
	}

	/**
	 * Apply the color to the status bar of an activity.
	 * @param activity  the activity which needs to change the color of status bar.
	 * @param color     a color integer.
	 */
	public static void applyColor(Activity activity, @ColorInt int color, boolean isLightBar) {
		applyStatusBar(activity.getWindow(), color, isLightBar);
	}
}
